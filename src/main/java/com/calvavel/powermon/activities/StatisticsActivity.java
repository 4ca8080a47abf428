package com.calvavel.powermon.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvavel.powermon.R;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.bus.StatisticsList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fuel gauge statistics of the connected device, one label and value row each.
 */
public class StatisticsActivity extends BaseToolbarActivity {

    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        mListView = findViewById(R.id.statistics_list);
        // The spinner stands in for the list until the device answers.
        mListView.setEmptyView(findViewById(R.id.progress));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume. The answer is expected as a StatisticsList event, handled in
        // onEvent.
        BleManager.sharedManager().fgGetFGStatistics();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StatisticsList list) {
        // A new adapter replaces the old one on each answer.
        mListView.setAdapter(new ArrayAdapter<StatisticsList.KeyPair>(this, android.R.layout.simple_list_item_2,
                android.R.id.text1, list.getStatistics()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base adapter fills text1 from toString; both rows are overwritten with the
                // key and value.
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getKey());
                ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getValue());
                return view;
            }
        });
    }

    @Override
    protected String getToolBarTitle() {
        return "Statistics";
    }

    @Override
    protected boolean shouldDisplayBack() {
        return true;
    }
}
