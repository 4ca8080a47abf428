/*
 * Binds a list of DeviceFile records to rows that show each recording's start and end time, its
 * data-point count and its download state. onBindViewHolder passes each record, the shared date
 * formatter and the callback to HistoryViewHolder.updateUI, which fills the row and sets its click
 * listeners. Taps and long presses reach the Callback only after enableTouch(true) has been
 * called, because the flag starts false. A tap asks to view a downloaded record's details or, if
 * it is not downloaded, to download it; a long press asks to delete it.
 */
package com.calvavel.powermon.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvavel.powermon.R;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.views.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class HistoryFileAdapter extends RecyclerView.Adapter<HistoryFileAdapter.HistoryViewHolder> {

    public interface Callback {

        void downloadFile(DeviceFile file);

        void viewDetails(DeviceFile file);

        void deleteFile(DeviceFile file);
    }

    private List<DeviceFile> infos;
    /**
     * One formatter serves every row; its pattern gives the month name, day, year and a 12-hour
     * clock with AM/PM in the default locale.
     */
    private SimpleDateFormat dateFormat;
    private final Callback callback;
    /**
     * The row listeners read this when a click happens, not when the row is bound, so changing it
     * affects rows already on screen without a rebind.
     */
    private boolean enableTouch;

    public HistoryFileAdapter(List<DeviceFile> infos, Callback callback) {
        dateFormat = new SimpleDateFormat("MMM dd, yyyy  hh:mm aa");
        enableTouch = false;
        this.infos = infos;
        this.callback = callback;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_file, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so the count follows whatever the caller's list holds;
        // redrawing after a change still needs a notify call.
        return infos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        DeviceFile info = infos.get(position);
        holder.updateUI(info, dateFormat, callback);
    }

    public void enableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    /**
     * Not static, so its listeners can read the adapter's enableTouch field.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {

        CustomTextView startAt;
        CustomTextView endAt;
        ProgressBar progressBar;
        ImageView indicator;
        CustomTextView percent;
        CustomTextView dataPoints;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            startAt = itemView.findViewById(R.id.startAt);
            endAt = itemView.findViewById(R.id.endsAt);
            progressBar = itemView.findViewById(R.id.progressIndicator);
            indicator = itemView.findViewById(R.id.status);
            percent = itemView.findViewById(R.id.percent);
            dataPoints = itemView.findViewById(R.id.dataPoints);
        }

        public void updateUI(DeviceFile info, SimpleDateFormat format, Callback callback) {
            // Listeners are set again on every bind because holders are recycled, and each one
            // captures the record for the current position.
            itemView.setOnClickListener(v -> {
                if (!enableTouch) {
                    return;
                }

                if (info.isDownloaded()) {
                    callback.viewDetails(info);
                } else {
                    callback.downloadFile(info);
                }
            });

            itemView.setOnLongClickListener(v -> {
                if (!enableTouch) {
                    return false;
                }

                callback.deleteFile(info);
                return true;
            });

            // The maximum timestamp is treated as seconds, and DateTime takes milliseconds, so 90
            // becomes 90000.
            DateTime end = new DateTime(info.getMaxTimeStamp() * 1000L);
            Date endDate = end.toDate();

            startAt.setText(format.format(info.getDate()));
            endAt.setText(format.format(endDate));
            dataPoints.setText(String.format("%d data points", info.totalPointSize()));
            if (info.isDownloaded()) {
                indicator.setImageDrawable(ResourcesCompat.getDrawable(indicator.getResources(), R.drawable.ic_downloaded, indicator.getContext().getTheme()));
                percent.setText("");
                progressBar.setVisibility(View.GONE);
                indicator.setVisibility(View.VISIBLE);
            } else if (!info.isDownloading() && info.getProgress() <= 0) { // Not downloaded
                percent.setText("");
                progressBar.setVisibility(View.GONE);
                indicator.setVisibility(View.VISIBLE);
                indicator.setImageDrawable(ResourcesCompat.getDrawable(indicator.getResources(), R.drawable.ic_download, indicator.getContext().getTheme()));
            } else { // In progress
                progressBar.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.GONE);
                computeProgress(info);
                // Replaces the total-only count set above with the number of points received so
                // far.
                dataPoints.setText(String.format("%d / %d data points", info.currentPoints(), info.totalPointSize()));
            }
        }

        /**
         * The percent is progress divided by size, scaled to 100 and truncated: 512 of 2048 gives
         * 0.25, so both the bar and the label show 25.
         */
        private void computeProgress(DeviceFile file) {
            float progressNumber = (float) file.getProgress() / (float) file.getSize();
            int value = (int) (progressNumber * 100);
            progressBar.setProgress(value);
            percent.setText(String.format("%d%%", value));
        }
    }
}
