/*
 * Shows a list of BleTimer schedules, one row per timer, with its name, its on and off times on a
 * 12-hour clock, and a repeat line naming weekdays or a day of the month. The adapter loads the
 * weekday names from resources once, and getView gives that same list to each newly created
 * Holder, where setReptition looks names up by weekday position. setInEditMode turns every row's
 * checkmark on or off and redraws the list. In edit mode, the checkmark is selected for timers
 * flagged for deletion.
 */
package com.calvavel.powermon.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.calvavel.powermon.R;
import com.calvavel.powermon.models.BleTimer;
import com.calvavel.powermon.views.CustomTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimersAdapter extends ArrayAdapter<BleTimer> {

    private static class Holder {
        CustomTextView mTimerName;
        CustomTextView mTimerOn;
        CustomTextView mTimerOff;
        CustomTextView mRepeat;
        ImageView mCheckmark;
        public ArrayList<String> days;

        public Holder(@NonNull View view) {
            mTimerName = view.findViewById(R.id.timerName);
            mTimerOn = view.findViewById(R.id.on_timer);
            mTimerOff = view.findViewById(R.id.off_timer);
            mRepeat = view.findViewById(R.id.repetition);

            mCheckmark = view.findViewById(R.id.checkbox);
        }

        public void bindData(BleTimer timer, boolean inEditMode) {
            mTimerName.setText(timer.getNameStringValue());
            if (timer.isStartTimeEnabled()) {
                // Hours above 12 drop by 12 and read PM, 12 stays 12 PM, and lower hours read AM
                // unchanged: 15:05 gives 03:05 PM, 9:30 gives 09:30 AM and 0:30 gives 00:30 AM.
                if (timer.getStartHour() > 12) {
                    mTimerOn.setText(String.format("%02d:%02d PM", timer.getStartHour() - 12, timer.getStartMinute()));
                } else if (timer.getStartHour() == 12) {
                    mTimerOn.setText(String.format("%02d:%02d PM", timer.getStartHour(), timer.getStartMinute()));

                } else {
                    mTimerOn.setText(String.format("%02d:%02d AM", timer.getStartHour(), timer.getStartMinute()));
                }

                // Selected is true only for the disabled text, and it is reset here so a recycled
                // row does not keep the previous timer's state.
                mTimerOn.setSelected(false);

            } else {
                mTimerOn.setText(R.string.disabled);
                mTimerOn.setSelected(true);
            }

            if (timer.isEndTimeEnabled()) {
                // Uses the same 12-hour conversion as the on time.
                if (timer.getEndHour() > 12) {
                    mTimerOff.setText(String.format("%02d:%02d PM", timer.getEndHour() - 12, timer.getEndMinute()));
                } else if (timer.getEndHour() == 12) {
                    mTimerOff.setText(String.format("%02d:%02d PM", timer.getEndHour(), timer.getEndMinute()));

                } else {
                    mTimerOff.setText(String.format("%02d:%02d AM", timer.getEndHour(), timer.getEndMinute()));
                }

                mTimerOff.setSelected(false);
            } else {
                mTimerOff.setText(R.string.disabled);
                mTimerOff.setSelected(true);
            }

            if (inEditMode) {
                mCheckmark.setVisibility(View.VISIBLE);
                // Reflects whether this timer is flagged for deletion.
                mCheckmark.setSelected(timer.isShouldDelete());
            } else {
                mCheckmark.setVisibility(View.GONE);
            }

            setReptition(timer);
        }

        private void setReptition(BleTimer timer) {
            if (!timer.isDayOfMonth()) {
                String repeatText = "";
                // Flag i of the selection maps to days.get(i), so the resource array must hold at
                // least as many names as there are flags; for example, flags set at positions 1
                // and 3 produce those two names joined by a comma.
                for (int i = 0; i < timer.getSelectedDayOfWeeks().size(); i++) {
                    if (timer.getSelectedDayOfWeeks().get(i)) {
                        repeatText += days.get(i) + ", ";
                    }
                }
                // Removes the trailing ", ". If no day is selected, the text is cleared.
                if (repeatText.length() > 2) {
                    mRepeat.setText(repeatText.substring(0, repeatText.length() - 2));
                } else {
                    mRepeat.setText("");
                }
            } else {
                mRepeat.setText(String.format("On the %d%s of the month", timer.getDayOfMonth(), getDayNumberSuffix(timer.getDayOfMonth())));
            }
        }

        /**
         * Ordinal suffix: 11, 12 and 13 take th; otherwise the last digit decides, so 1 gives st,
         * 22 gives nd, 23 gives rd and 14 gives th.
         */
        private String getDayNumberSuffix(int day) {
            if (day >= 11 && day <= 13) {
                return "th";
            }
            switch (day % 10) {
                case 1:
                    return "st";
                case 2:
                    return "nd";
                case 3:
                    return "rd";
                default:
                    return "th";
            }
        }
    }

    /**
     * Built once from the days_of_week array and shared by reference with every Holder.
     */
    private ArrayList<String> days;

    private boolean isInEditMode;

    public TimersAdapter(@NonNull Context context, List<BleTimer> timers) {
        super(context, 0, timers);
        days = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.days_of_week)));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_timer, parent, false);
            holder = new Holder(convertView);
            // Only new holders need the list; a recycled view keeps the holder stored in its tag.
            holder.days = days;
            convertView.setTag(holder);
        }

        holder = (Holder) convertView.getTag();
        BleTimer timer = getItem(position);

        holder.bindData(timer, isInEditMode);

        return convertView;
    }

    /**
     * Rows read the flag when they are bound, so the redraw is what shows or hides the checkmarks.
     */
    public void setInEditMode(boolean inEditMode) {
        isInEditMode = inEditMode;
        notifyDataSetChanged();
    }
}
