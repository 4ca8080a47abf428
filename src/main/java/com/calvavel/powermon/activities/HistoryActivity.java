/*
 * Loads one stored device file and its sampled points from the database and draws them as six
 * time-series charts that share one zoomable time window. onCreate adds the charts hidden. An
 * RxJava chain then fetches the file record by the id in the "info" extra, loads its points, sorts
 * them by time and passes them to fileLoaded on a background thread. fileLoaded builds one list
 * per series, cuts SOC into runs of valid and invalid values, and works out the full time span and
 * the widest usable zoom. It then fills and shows the charts on the UI thread. Zoom callbacks from
 * the charts move xZoomIndex, and updateRange pushes the new window to every chart.
 */
package com.calvavel.powermon.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ixvevio.data.model.DateRange;
import com.calvavel.powermon.R;
import com.calvavel.powermon.db.DbAccess;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.db.entity.FilePoint;
import com.calvavel.powermon.models.bus.history.FileList;
import com.calvavel.powermon.views.CustomChartView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class HistoryActivity extends BaseToolbarActivity implements CustomChartView.XZoomListener {

    private DeviceFile deviceFile;
    private LinearLayout chartContainer;
    private ProgressBar progressBar;
    private long fileCacheInfoId;
    private Disposable pointsSub;
    private List<CustomChartView> chartViews = new ArrayList<>();
    /**
     * Full span of the loaded data, from the first point to the last; set in fileLoaded.
     */
    private DateRange maxRange;
    /**
     * Currently shown window; its start is kept when the zoom level changes.
     */
    private DateRange range;
    /**
     * Time zoom levels in seconds, from coarsest to finest, with -1 at index 0 for the whole span.
     * updateRange shows five times the level, so index 5 (3600) gives a 5-hour window.
     */
    private List<Integer> xZoomLevels = Arrays.asList(-1, 60 * 60 * 24, 60 * 60 * 12,
            60 * 60 * 6, 60 * 60 * 2, 60 * 60, 60 * 30,
            60 * 20, 60 * 10, 60 * 5, 60 * 2, 60, 30, 20, 10);
    /**
     * Per-series zoom steps passed to each chart, with the same -1 first entry as the time levels.
     */
    private List<Integer> voltageZoom = Arrays.asList(-1, 20, 10, 5, 2, 1);
    private List<Integer> currentZoom = Arrays.asList(-1, 200, 100, 50, 10, 5);
    private List<Integer> socZoom = Arrays.asList(-1, 80, 50, 20, 10, 5);
    private List<Integer> temperatureZoom = Arrays.asList(-1, 40, 30, 20, 10, 5, 1);
    /**
     * Index into xZoomLevels; 0 shows the whole span.
     */
    private int xZoomIndex = 0;
    /**
     * Widest zoom index whose window still fits inside the data span, or 0 when none does;
     * computed in fileLoaded.
     */
    private int maxXZoom = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        progressBar = findViewById(R.id.progress);
        chartContainer = findViewById(R.id.chartContainer);
        // Defaults to 0 when the extra is absent; HistoryListActivity puts the DeviceFile id under
        // this key.
        fileCacheInfoId = this.getIntent().getLongExtra("info", 0);

        setupChart();
        long start = System.currentTimeMillis();
        pointsSub = DbAccess.get().fileDao().findFirstById(fileCacheInfoId)
                .observeOn(Schedulers.io())
                .map(deviceFile -> {
                    // Kept in the field because the subscribe callback and fileLoaded read
                    // deviceFile from here rather than from the stream.
                    this.deviceFile = deviceFile;
                    return deviceFile;
                })
                .flatMap(file -> DbAccess.get().pointsDao().allPointsBetween(file.getId())
                        .map(filePoints -> {
                            Log.e("QUERY1", "" + (System.currentTimeMillis() - start));
                            // Points are ordered by ascending x so fileLoaded can take the first
                            // and last timestamps as the ends of the span.
                            Collections.sort(filePoints, (filePoint, other) -> {
                                if (filePoint.x > other.x) {
                                    return 1;
                                } else if (filePoint.x < other.x) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            });
                            Log.e("QUERY", "" + (System.currentTimeMillis() - start));
                            return filePoints;
                        })
                        .observeOn(Schedulers.io()))
                        .subscribeOn(Schedulers.io())
                .subscribe(filePoints -> fileLoaded(deviceFile, filePoints), throwable -> {
                    throwable.printStackTrace();
                });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        updateSpinner();
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.history);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileListed(FileList response) {
        Log.e("FILE", response.toString());
    }

    private void setupChart() {
        chartViews = Arrays.asList(
                new CustomChartView(this, CustomChartView.V1, this, voltageZoom),
                new CustomChartView(this, CustomChartView.V2, this, voltageZoom),
                new CustomChartView(this, CustomChartView.POWER, this, currentZoom),
                new CustomChartView(this, CustomChartView.CURRENT, this, currentZoom),
                new CustomChartView(this, CustomChartView.SOC, this, socZoom),
                new CustomChartView(this, CustomChartView.TEMPERATURE, this, temperatureZoom)
        );
        // Sorting by getType ties each list position to a type constant, and fileLoaded addresses
        // the charts by those positions.
        Collections.sort(chartViews, (customChartView, other) -> {
            if (customChartView.getType() == other.getType()) {
                return 0;
            } else if (customChartView.getType() > other.getType()) {
                return 1;
            } else {
                return -1;
            }
        });
        for (View v : chartViews) {
            chartContainer.addView(v);
            // INVISIBLE rather than GONE, so the charts keep their space while the data loads.
            v.setVisibility(View.INVISIBLE);
        }
    }

    private void updateSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.units, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Expects at least one point, sorted by x, because the span is read from the first and last
     * entries and get(0) on an empty list throws.
     */
    public void fileLoaded(DeviceFile file, List<FilePoint> points) {
        List<Date> timeStamps = new ArrayList<>();
        List<Float> v1Data = new ArrayList<>();
        List<Float> v2Data = new ArrayList<>();
        List<Float> currentData = new ArrayList<>();
        List<Float> powerData = new ArrayList<>();
        List<Float> temperatureData = new ArrayList<>();
        List<List<Date>> socDateSegments = new ArrayList<>();
        List<List<Float>> socDataSegments = new ArrayList<>();
        ArrayList<Date> currentSegmentDates = new ArrayList<>();
        ArrayList<Float> currentSegmentData = new ArrayList<>();

        long start = System.currentTimeMillis();
        for (FilePoint point : points) {
            int soc = point.soc;
            // x holds seconds; the long literal makes the millisecond product a long.
            Date date = new Date(point.x * 1000L);
            // SOC points are split into segments of valid values and invalid (-1) values
            if (soc > 0 && soc <= 100) {
                if (!currentSegmentData.isEmpty()) {
                    // All values in a segment have the same validity, so the first one shows which
                    // kind of run is open.
                    float lastValue = currentSegmentData.get(0);
                    if (lastValue <= 0 || lastValue > 100) {
                        socDateSegments.add(currentSegmentDates);
                        socDataSegments.add(currentSegmentData);
                        currentSegmentData = new ArrayList<>();
                        currentSegmentDates = new ArrayList<>();
                    }
                }
                currentSegmentData.add((float)soc);
                currentSegmentDates.add(date);
            } else if (soc <= 0 || soc > 100) {
                if (!currentSegmentData.isEmpty()) {
                    float lastValue = currentSegmentData.get(0);
                    if (lastValue > 0 && lastValue <= 100) {
                        socDateSegments.add(currentSegmentDates);
                        socDataSegments.add(currentSegmentData);
                        currentSegmentData = new ArrayList<>();
                        currentSegmentDates = new ArrayList<>();
                    }
                }
                currentSegmentData.add(-1.0f);
                currentSegmentDates.add(date);
            }
            timeStamps.add(date);
            v1Data.add(point.v1);
            // For is5S files no second voltage is collected, so v2Data stays empty and chart 1 is
            // dropped later.
            if (!deviceFile.is5S()) {
                v2Data.add(point.v2);
            }
            currentData.add(point.current);
            powerData.add(point.power);
            temperatureData.add(point.temperature);
        }
        // Closes the last open run, which the loop never flushes.
        socDateSegments.add(currentSegmentDates);
        socDataSegments.add(currentSegmentData);

        Date minXDate = timeStamps.get(0);

        DateTime rangeTo = new DateTime(minXDate);
        rangeTo.plusSeconds(xZoomLevels.get(xZoomIndex));
        range = new DateRange(minXDate, rangeTo.toDate());
        maxRange = new DateRange(timeStamps.get(0), timeStamps.get(timeStamps.size() - 1));

        // finest zoom level one step past the first level whose window exceeds the data span
        DateTime max = new DateTime(maxRange.getMax());
        maxXZoom = 0;
        // Scans from the finest level down, so each level already passed had a five-times window
        // no longer than the span. A 3-hour span (10800 s) passes index 6 (9000 s) and first falls
        // short of the window at index 5 (18000 s), giving maxXZoom 6. A span of at least 5 days
        // never falls short and leaves maxXZoom at 0.
        for (int i = xZoomLevels.size() - 1; i > 0; i--) {
            if (new DateTime(minXDate).plusSeconds(xZoomLevels.get(i) * 5).isAfter(max)) {
                // Clamped so that a span shorter than even the finest window maps to the last
                // index.
                maxXZoom = Math.min(i + 1, xZoomLevels.size() - 1);
                break;
            }
        }

        Log.e("THE DIFF", " +++ " + (System.currentTimeMillis() - start));

        runOnUiThread(() -> {
            if (deviceFile.is5S()) {
                // Removes the container's second chart, the one that would receive v2Data; it
                // stays in chartViews but is never filled or shown.
                chartContainer.removeViewAt(1);
            }
            chartViews.get(0).addAllEntities(timeStamps, v1Data, file.getMaxV1(), true, maxRange);
            chartViews.get(0).setVisibility(View.VISIBLE);
            if (!deviceFile.is5S()) {
                chartViews.get(1).addAllEntities(timeStamps, v2Data, file.getMaxV2(), true, maxRange);
                chartViews.get(1).setVisibility(View.VISIBLE);
            }
            // The maximum passed for current is never below 10, and for power never below 100.
            chartViews.get(2).addAllEntities(timeStamps, currentData, Math.max(file.getMaxCurrent(), 10f), false, maxRange);
            chartViews.get(2).setVisibility(View.VISIBLE);
            // SOC goes in as separate segment lists so invalid runs stay apart from valid ones.
            chartViews.get(4).addSOC(socDateSegments, socDataSegments, maxRange);
            chartViews.get(4).setVisibility(View.VISIBLE);
            chartViews.get(3).addAllEntities(timeStamps, powerData, Math.max(file.getMaxPower(), 100f), false, maxRange);
            chartViews.get(3).setVisibility(View.VISIBLE);
            chartViews.get(5).addAllEntities(timeStamps, temperatureData, file.getMaxTemperature(), true, maxRange);
            chartViews.get(5).setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // Applies the current zoom index, 0 on first load, to every chart.
            updateRange(range.getMin());
        });
    }

    @Override
    public void onRangeChanged(DateRange range) {
    }

    @Override
    public void onZoomIncrease() {
        // The first zoom-in from the full view jumps straight to maxXZoom, skipping levels whose
        // window would cover all the data. Otherwise it steps one level finer and stops at index
        // 13.
        if (xZoomIndex == 0 && maxXZoom != 0) {
            xZoomIndex = maxXZoom;
        } else if (xZoomIndex < xZoomLevels.size() - 2) {
            xZoomIndex++;
        }
        updateRange(range.getMin());
    }

    @Override
    public void onZoomDecrease() {
        // Steps coarser down to maxXZoom; the next zoom-out after that returns to the full view at
        // index 0.
        if (xZoomIndex > maxXZoom) {
            xZoomIndex--;
        } else {
            xZoomIndex = 0;
        }
        updateRange(range.getMin());
    }

    private void updateRange(Date minDate) {
        DateTime rangeTo = new DateTime(minDate);
        Date maxDate;
        if (xZoomIndex != 0) {
            // The window is five times the level: index 8 (600 s) shows 3000 s, or 50 minutes,
            // starting at minDate.
            rangeTo = rangeTo.plusSeconds(xZoomLevels.get(xZoomIndex) * 5);
            maxDate = rangeTo.toDate();
        } else {
            // Index 0 shows everything up to the last sample.
            maxDate = maxRange.getMax();
        }
        range = new DateRange(minDate, maxDate);
        for (CustomChartView view : chartViews) {
            // Each chart also receives the raw level, which is -1 at index 0.
            view.updateRange(range, xZoomLevels.get(xZoomIndex));
        }
    }

    @Override
    protected boolean shouldDisplayBack() {
        return true;
    }
}
