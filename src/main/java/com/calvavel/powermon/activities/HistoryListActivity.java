/*
 * Lists the history files reported by HistoryFilesReader and lets the user download, delete or
 * open each one. Every resume clears the list, shows the loading indicator and asks the reader for
 * the files again. Its callbacks post to the UI thread before refilling cacheInfos, the list that
 * backs the adapter. Downloads go through HistoryDataReader, whose per-file updates redraw the
 * matching row. An opened file is shown by HistoryActivity using its database id. Deleting removes
 * the row, optionally asks the device over BLE to delete the file, and removes it from the local
 * cache.
 */
package com.calvavel.powermon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvavel.powermon.R;
import com.calvavel.powermon.adapters.HistoryFileAdapter;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.manager.history.HistoryCacheManager;
import com.calvavel.powermon.manager.history.HistoryDataReader;
import com.calvavel.powermon.manager.history.HistoryFilesReader;
import com.calvavel.powermon.models.ble.history.BLERequestDeleteFile;
import com.calvavel.powermon.views.CustomTextView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryListActivity extends BaseToolbarActivity implements HistoryFilesReader.Callback,
        HistoryDataReader.Callback, HistoryFileAdapter.Callback {

    private RecyclerView files;
    private DeviceFile pendingInfo;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by a notify call,
     * so every change happens on the UI thread.
     */
    private List<DeviceFile> cacheInfos;
    private HistoryFilesReader deviceHistoryRepo;
    private HistoryCacheManager historyFileCache;
    private HistoryDataReader deviceFileReader;
    /**
     * Holds the cache-deletion subscriptions.
     */
    private CompositeDisposable bag = new CompositeDisposable();
    HistoryFileAdapter adapter;
    private ProgressBar progressBar;
    private LinearLayout indicator;
    private CustomTextView noFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_list);
        indicator = findViewById(R.id.loadingIndicator);
        progressBar = findViewById(R.id.progress);
        noFiles = findViewById(R.id.noFiles);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        historyFileCache = new HistoryCacheManager();
        // The reader takes historyFileCache at construction, so the cache is created first.
        deviceFileReader = new HistoryDataReader(historyFileCache, this);
        files = findViewById(R.id.files);
        cacheInfos = new ArrayList<>();
        adapter = new HistoryFileAdapter(cacheInfos, this);
        files.setAdapter(adapter);
        files.setLayoutManager(new LinearLayoutManager(this));
        deviceHistoryRepo = new HistoryFilesReader(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        indicator.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        if (this.cacheInfos != null) {
            this.cacheInfos.clear();
            adapter.notifyDataSetChanged();
        }
        // Touch stays off until onAllFilesListed, so rows cannot be used while the list is being
        // rebuilt.
        adapter.enableTouch(false);
        deviceHistoryRepo.listFiles();
    }

    @Override
    protected String getToolBarTitle() {
        return "History Files";
    }

    @Override
    public void onBackPressed() {
        // Stops both readers before leaving; viewDetails also calls saveAndDestroy before opening
        // a file.
        deviceFileReader.saveAndDestroy();
        deviceHistoryRepo.forceKill();
        deviceHistoryRepo.destroy();
        super.onBackPressed();
    }

    @Override
    public void onNewFileListed(DeviceFile deviceFile) {

    }

    @Override
    public void onAllFilesListed(List<DeviceFile> deviceFiles) {
        runOnUiThread(() -> {
            adapter.enableTouch(true);
            cacheInfos.clear();
            cacheInfos.addAll(deviceFiles);
            adapter.notifyDataSetChanged();
            checkItemsCount();
        });
    }

    private void checkItemsCount() {
        indicator.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);
        if (adapter.getItemCount() == 0) {
            noFiles.setVisibility(View.VISIBLE);
            files.setVisibility(View.GONE);
        } else {
            noFiles.setVisibility(View.GONE);
            files.setVisibility(View.VISIBLE);
        }
    }

    private void updateNewFile(DeviceFile deviceFile) {
        runOnUiThread(() -> {
            // The lookup uses DeviceFile equality, and an update for a file no longer in the list,
            // such as one deleted meanwhile, is ignored.
            int index = cacheInfos.indexOf(deviceFile);
            if (index != -1) {
                cacheInfos.set(index, deviceFile);
                adapter.notifyItemChanged(index);
            }
        });
    }

    @Override
    public void onFileCompleted(DeviceFile deviceFile) {
        updateNewFile(deviceFile);

    }

    @Override
    public void onFileUpdate(DeviceFile deviceFile) {
        updateNewFile(deviceFile);
    }

    @Override
    public void onFileLoadError(DeviceFile deviceFile) {
        runOnUiThread(() -> {
            // A file that failed to load is dropped from the list.
            cacheInfos.remove(deviceFile);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void downloadFile(DeviceFile deviceFile) {

        // Only one download runs at a time; a second request only shows a toast.
        if (deviceFileReader.isDownloading()) {
            Toast.makeText(this, "File download already in progress.", Toast.LENGTH_SHORT).show();
        } else {
            // The file is marked as downloading and its row redrawn before the read starts.
            deviceFile.setDownloading(true);
            updateNewFile(deviceFile);
            deviceFileReader.readFile(deviceFile);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void didDeleteFile(BLERequestDeleteFile deleteFile) {
        Toast.makeText(this, "File deleted", Toast.LENGTH_LONG).show();
    }

    @Override
    public void deleteFile(DeviceFile deviceFile) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("Delete file");
        alert.setMessage("Are you sure you want to delete this file?");
        alert.setPositiveButton(R.string.continue_button, (dialogInterface, i) -> {
            // The row is removed and any running download stopped before the device and the cache
            // are told.
            cacheInfos.remove(deviceFile);
            adapter.notifyDataSetChanged();
            deviceFileReader.forceStop();
            checkItemsCount();
            // Files flagged database-only skip the device request; the others go through
            // submitMasterProtectedRequest.
            boolean isLegacy = deviceFile.isDatabaseOnly();
            if (!isLegacy) {
                BleManager.sharedManager().submitMasterProtectedRequest(
                        new BLERequestDeleteFile(deviceFile.getIndex(),
                                deviceFile.getTag(), -10), this);
            }
            // An id of 0 skips the cache deletion; the returned stream is subscribed and kept in
            // bag.
            if (deviceFile.getId() != 0) {
                bag.add(historyFileCache.deleteFile(deviceFile)
                        .subscribe());
            }
            dialogInterface.dismiss();
        });
        alert.setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        alert.create().show();
    }

    @Override
    public void viewDetails(DeviceFile deviceFile) {
        // Saves the reader state before leaving; the id goes in the "info" extra that
        // HistoryActivity reads.
        deviceFileReader.saveAndDestroy();
        Intent intent = new Intent(this, HistoryActivity.class);
        intent.putExtra("info", deviceFile.getId());
        startActivity(intent);
    }

    @Override
    protected boolean shouldDisplayBack() {
        return true;
    }
}
