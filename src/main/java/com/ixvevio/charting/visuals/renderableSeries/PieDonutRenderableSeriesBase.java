/*
 * Turns a collection of pie segments into cached drawing data and draws it for one pie or donut
 * series on a pie chart surface. Changes to properties and segments do not draw straight away:
 * they set isRenderPassDataDirty and ask the parent surface to redraw or relayout. On the next
 * onDraw, updateRenderPassData rebuilds the segment angles under the pass data's write lock, then
 * the subclass's internalDraw paints them. Layout runs through updateLayoutPassData, which fixes
 * center and outerRadius before the rebuild. Hit testing reads the same pass data under its read
 * lock, and a second collection tracks which segments are selected.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.ixvevio.charting.SizingMode;
import com.ixvevio.charting.model.PieSegmentCollection;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.utility.ReadWriteLock;
import com.ixvevio.charting.utility.propertyHelpers.CollectionPropertyHelper;
import com.ixvevio.charting.visuals.DefaultPieChartChangeService;
import com.ixvevio.charting.visuals.ISciPieChartSurface;
import com.ixvevio.charting.visuals.PieChartLayoutState;
import com.ixvevio.charting.visuals.changeListener.IChartListenerService;
import com.ixvevio.charting.visuals.renderableSeries.data.IPieDonutRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.PieDonutRenderPassDataBase;
import com.ixvevio.charting.visuals.renderableSeries.data.PieSegmentRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultPieChartSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IPieChartHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IPieSeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PieHitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.seriesAnimators.ISeriesAnimator;
import com.ixvevio.charting.visuals.renderableSeries.seriesAnimators.PieDonutSeriesSweepAnimator;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Predicate;
import com.ixvevio.core.framework.InvalidatableElementCallback;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ICollectionObserver;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.ListUtil;

import java.util.ArrayList;

/**
 * Subclasses supply the concrete pass data and hit provider and implement internalDraw; the rest
 * of the lifecycle (attach, layout, rebuild, draw, hit test) is handled here.
 */
public abstract class PieDonutRenderableSeriesBase extends RenderableSeriesCore implements IPieRenderableSeries {

    /**
     * Two kinds of invalidation: the element callback asks only for a redraw, while the layout
     * callback makes the surface recompute layout, which in turn calls updateLayoutPassData.
     */
    protected final InvalidatableElementCallback invalidateElementListener = new InvalidatableElementCallback(this);
    protected final InvalidateLayoutCallback invalidateLayoutListener = new InvalidateLayoutCallback(this);

    public static final int DEGREE_IN_CIRCLE = 360;

    /**
     * Shared by properties that change segment geometry: it marks the pass data for rebuild and
     * then requests a redraw, so the next onDraw recomputes angles.
     */
    private final SmartPropertyFloat.IPropertyChangeListener invalidateRenderPassDataListener = new SmartPropertyFloat.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(float oldValue, float newValue) {
            isRenderPassDataDirty = true;
            invalidateElement();
        }
    };

    /**
     * Label visibility only needs a redraw, size and offset properties go through layout, and
     * start angle and spacing force a pass data rebuild.
     */
    protected final SmartPropertyBoolean drawLabelsProperty = new SmartPropertyBoolean(invalidateElementListener, true);
    protected final SmartPropertyFloat startAngleProperty = new SmartPropertyFloat(invalidateRenderPassDataListener, 0);
    protected final SmartPropertyFloat heightProperty = new SmartPropertyFloat(invalidateLayoutListener, 1f);
    protected final SmartPropertyFloat selectedSegmentOffsetProperty = new SmartPropertyFloat(invalidateLayoutListener, 10f);
    protected final SmartProperty<SizingMode> heightSizingModeProperty = new SmartProperty<SizingMode>(invalidateLayoutListener, SizingMode.Relative);
    protected final SmartPropertyFloat segmentSpacingProperty = new SmartPropertyFloat(invalidateRenderPassDataListener, 5);
    /**
     * Behaves like invalidateRenderPassDataListener, since scale multiplies every segment angle in
     * internalUpdateRenderPassData.
     */
    protected final SmartPropertyFloat scaleProperty = new SmartPropertyFloat(new SmartPropertyFloat.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(float oldValue, float newValue) {
            isRenderPassDataDirty = true;
            invalidateElement();
        }
    }, 1f);
    protected final SmartProperty<String> seriesNameProperty = new SmartProperty<String>(invalidateElementListener);
    /**
     * Mirrors the segments whose selected flag is set; its changes are forwarded to the chart
     * listener service from the constructor.
     */
    private final PieSegmentCollection selectedSegments = new PieSegmentCollection();

    private final IPieDonutRenderPassData renderPassData;
    private final IPieChartHitProvider hitProvider;

    private PieSegmentCollection segmentsCollection;
    private IPieSeriesInfoProvider seriesInfoProvider;
    private IPieSegmentLabelFormatter pieSegmentLabelFormatter;
    private ISeriesAnimator seriesAnimator;
    private ISciPieChartSurface parentSurface;
    /**
     * Set by listeners and layout, cleared by updateRenderPassData; volatile so a write made on
     * one thread is seen by the thread that draws.
     */
    private volatile boolean isRenderPassDataDirty;
    /**
     * Filled by updateLayoutPassData and copied into the pass data on every rebuild.
     */
    protected final PointF center = new PointF();
    protected float outerRadius;
    /**
     * Set by LicenseValidator in the constructor and again in attachTo; when false, onDraw still
     * rebuilds the data but skips drawing.
     */
    private boolean isLicenseValid;

    /**
     * Attaches listeners to each segment that enters the segments collection and removes them from
     * each that leaves, including when the whole collection is replaced.
     */
    private final CollectionPropertyHelper<IPieSegment> segmentsPropertyHelper = new CollectionPropertyHelper<IPieSegment>(this, DefaultPieChartChangeService.PIE_SEGMENTS) {
        @Override
        protected void attachTo(IPieSegment item, IServiceContainer services) {
            onSegmentAttached(item, services);
        }

        @Override
        protected void detach(IPieSegment item) {
            onSegmentDetached(item);
        }

        protected void onSegmentDetached(IPieSegment segment) {
            removeSegmentListeners(segment);
        }

        protected void onSegmentAttached(IPieSegment segment, IServiceContainer services) {
            addSegmentListeners(segment);
        }

        @Override
        protected void invalidatePropertyHolder() {
            // Marked dirty before the base call, so the redraw that the base may trigger already
            // sees that the data must be rebuilt.
            isRenderPassDataDirty = true;
            super.invalidatePropertyHolder();
        }
    };

    /**
     * Runs when a segment's selected flag flips. It updates the series' own selected state, keeps
     * selectedSegments in step, and forces a rebuild because isSelected is copied into the pass
     * data.
     */
    private final PieSegmentChangeListener isSelectedChangeListener = new PieSegmentChangeListener() {
        @Override
        public void onPieSegmentChanged(IPieSegment segment) {
            // The predicate reads each segment's current flag, so a segment being deselected here
            // does not count even though it is still in selectedSegments; the OR covers a segment
            // that has just become selected and is not added yet.
            setIsSelected(/*any segment selected*/ ListUtil.any(selectedSegments, isSegmentSelectedPredicate) || segment.getIsSelected());

            if (segment.getIsSelected()) {
                selectedSegments.add(segment);
            } else
                selectedSegments.remove(segment);

            isRenderPassDataDirty = true;
            invalidateElement();
        }
    };

    /**
     * Any other segment change (value, styles) just invalidates the pass data and redraws.
     */
    private final PieSegmentChangeListener segmentChangeListener = new PieSegmentChangeListener() {
        @Override
        public void onPieSegmentChanged(IPieSegment segment) {
            isRenderPassDataDirty = true;
            invalidateElement();
        }
    };

    private final Predicate<IPieSegment> isSegmentSelectedPredicate = new Predicate<IPieSegment>() {
        @Override
        public boolean select(IPieSegment value) {
            return isSegmentSelected(value);
        }

        public boolean isSegmentSelected(IPieSegment segment) {
            return segment.getIsSelected();
        }
    };

    /**
     * Defaults are installed through the setters rather than by assigning fields, so the same
     * detach and attach path runs as for later replacements.
     */
    protected PieDonutRenderableSeriesBase(final IPieDonutRenderPassData renderPassData, final IPieChartHitProvider hitProvider) {
        this.renderPassData = renderPassData;
        this.hitProvider = hitProvider;

        // Registered so that parts attached to this series can look it up by interface.
        services.registerService(IPieRenderableSeries.class, this);

        setSegmentsCollection(new PieSegmentCollection());
        setSeriesInfoProvider(new DefaultPieChartSeriesInfoProvider());
        setSeriesAnimator(new PieDonutSeriesSweepAnimator());
        setPieSegmentLabelFormatter(new DefaultPieSegmentLabelFormatter());

        // Forwards every add or remove on the selected set to the chart listener service under the
        // SELECTED_PIE_SEGMENTS key.
        selectedSegments.addObserver(new ICollectionObserver<IPieSegment>() {
            @Override
            public void onCollectionChanged(ObservableCollection<IPieSegment> sender, CollectionChangedEventArgs<IPieSegment> args)
                    throws Exception {
                services.getService(IChartListenerService.class).onCollectionChanged(DefaultPieChartChangeService.SELECTED_PIE_SEGMENTS, args);
            }
        });

        // Checked once here and again on each attach.
        new LicenseValidator().validate(this);
    }

    @Override
    public final boolean getDrawLabels() {
        return drawLabelsProperty.getValue();
    }

    @Override
    public final void setDrawLabels(final boolean drawDataLabels) {
        drawLabelsProperty.setStrongValue(drawDataLabels);
    }

    @Override
    public final float getStartAngle() {
        return startAngleProperty.getValue();
    }

    @Override
    public final void setStartAngle(final float startAngle) {
        startAngleProperty.setStrongValue(startAngle);
    }

    @Override
    public final float getHeight() {
        return heightProperty.getValue();
    }

    @Override
    public final void setHeight(final float height) {
        heightProperty.setStrongValue(height);
    }

    @Override
    public final float getSelectedSegmentOffset() {
        return selectedSegmentOffsetProperty.getValue();
    }

    @Override
    public final void setSelectedSegmentOffset(final float selectedSegmentOffset) {
        selectedSegmentOffsetProperty.setStrongValue(selectedSegmentOffset);
    }

    @Override
    public final SizingMode getHeightSizingMode() {
        return heightSizingModeProperty.getValue();
    }

    @Override
    public final void setHeightSizingMode(final SizingMode sizingMode) {
        heightSizingModeProperty.setStrongValue(sizingMode);
    }

    @Override
    public final float getSegmentSpacing() {
        return segmentSpacingProperty.getValue();
    }

    @Override
    public final void setSegmentSpacing(final float segmentSpacing) {
        segmentSpacingProperty.setStrongValue(segmentSpacing);
    }

    @Override
    public final float getScale() {
        return scaleProperty.getValue();
    }

    @Override
    public final void setScale(final float scale) {
        scaleProperty.setStrongValue(scale);
    }

    @Override
    public final String getSeriesName() {
        return seriesNameProperty.getValue();
    }

    @Override
    public final void setSeriesName(final String seriesName) {
        seriesNameProperty.setStrongValue(seriesName);
    }

    @Override
    public final PieSegmentCollection getSegmentsCollection() {
        return segmentsCollection;
    }

    @Override
    public final PieSegmentCollection getSelectedSegmentsCollection() {
        return selectedSegments;
    }

    /**
     * Setting the same instance does nothing. Otherwise the helper detaches the old segments and
     * attaches the new ones, which resyncs listeners and selectedSegments.
     */
    public final void setSegmentsCollection(final PieSegmentCollection segmentsCollection) {
        final PieSegmentCollection oldValue = this.segmentsCollection;

        if (oldValue == segmentsCollection)
            return;

        this.segmentsCollection = segmentsCollection;

        segmentsPropertyHelper.onCollectionDrasticallyChanged(oldValue, segmentsCollection);
    }

    @Override
    public final boolean hasSegments() {
        // Reads the field once into a local so the null check and the size call see the same
        // collection.
        final PieSegmentCollection segments = segmentsCollection;
        return segments != null && segments.size() > 0;
    }

    @Override
    public final IPieSeriesInfoProvider getSeriesInfoProvider() {
        return seriesInfoProvider;
    }

    @Override
    public final void setSeriesInfoProvider(final IPieSeriesInfoProvider seriesInfoProvider) {
        // Same pattern as the other pluggable parts: no-op for the same instance, detach the old
        // one, attach the new one, then redraw.
        final IPieSeriesInfoProvider oldValue = this.seriesInfoProvider;
        if (oldValue == seriesInfoProvider) {
            return;
        }
        AttachableHelper.tryDetachFrom(this, oldValue);
        this.seriesInfoProvider = seriesInfoProvider;
        AttachableHelper.tryAttachTo(this, seriesInfoProvider);
        invalidateElement();
    }

    @Override
    public final IPieSegmentLabelFormatter getPieSegmentLabelFormatter() {
        return pieSegmentLabelFormatter;
    }

    @Override
    public void setPieSegmentLabelFormatter(final IPieSegmentLabelFormatter labelFormatter) {
        final IPieSegmentLabelFormatter oldValue = this.pieSegmentLabelFormatter;

        if (oldValue == labelFormatter)
            return;

        AttachableHelper.tryDetachFrom(this, oldValue);
        this.pieSegmentLabelFormatter = labelFormatter;
        AttachableHelper.tryAttachTo(this, labelFormatter);
        invalidateElement();
    }

    protected final ISeriesAnimator getSeriesAnimator() {
        return seriesAnimator;
    }

    protected final void setSeriesAnimator(ISeriesAnimator seriesAnimator) {
        // Unlike the other pluggable parts, the animator can never be null, because animate calls
        // it without a check.
        Guard.notNull(seriesAnimator, "SeriesAnimator should not be null.");
        final ISeriesAnimator oldValue = this.seriesAnimator;
        if (oldValue == seriesAnimator) {
            return;
        }
        AttachableHelper.tryDetachFrom(this, oldValue);
        this.seriesAnimator = seriesAnimator;
        AttachableHelper.tryAttachTo(this, seriesAnimator);
        invalidateElement();
    }

    /**
     * Without a parent surface this does nothing, so changes made before attaching only leave the
     * dirty flag set until the first draw.
     */
    @Override
    public void invalidateElement() {
        final ISciPieChartSurface surface = this.parentSurface;
        if (surface != null) {
            surface.invalidateElement();
        }
    }

    @Override
    public void invalidateLayout() {
        final ISciPieChartSurface surface = this.parentSurface;
        if (surface != null) {
            surface.invalidateLayout();
        }
    }

    @Override
    public final Context getContext() {
        final ISciPieChartSurface surface = this.parentSurface;
        return surface != null ? surface.getContext() : null;
    }

    @Override
    public final ISciPieChartSurface getParentSurface() {
        return parentSurface;
    }

    @Override
    public final IPieDonutRenderPassData getCurrentRenderPassData() {
        return renderPassData;
    }

    /**
     * Order matters: the license is re-checked, the base attach runs, then the surface is looked
     * up because later steps need its theme. After that the helper parts attach and cached pass
     * data is released.
     */
    @Override
    public void attachTo(final IServiceContainer services) {
        new LicenseValidator().validate(this);

        super.attachTo(services);

        parentSurface = services.getService(ISciPieChartSurface.class);
        // Assumes the container holds an ISciPieChartSurface, since getTheme is called on it
        // without a null check.
        final IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());

        if (themeProvider != null)
            applyThemeProvider(themeProvider);


        AttachableHelper.tryAttachTo(this, seriesAnimator);
        AttachableHelper.tryAttachTo(this, seriesInfoProvider);
        AttachableHelper.tryAttachTo(this, hitProvider);
        AttachableHelper.tryAttachTo(this, pieSegmentLabelFormatter);
        // Releases whatever the pass data has cached, both here and in detach.
        disposeCachedData();
    }

    @Override
    public void detach() {
        AttachableHelper.tryDetachFrom(this, pieSegmentLabelFormatter);
        AttachableHelper.tryDetachFrom(this, hitProvider);
        AttachableHelper.tryDetachFrom(this, seriesInfoProvider);
        AttachableHelper.tryDetachFrom(this, seriesAnimator);
        parentSurface = null;
        super.detach();
        disposeCachedData();
    }

    protected void disposeCachedData() {
        renderPassData.dispose();
    }

    /**
     * Passes the theme to each segment in turn; the series itself has no themed properties here.
     */
    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        final int count = segmentsCollection.size();

        for (int i = 0; i < count; i++)
            segmentsCollection.get(i).applyThemeProvider(themeProvider);
    }

    /**
     * Relative mode scales height by the layout's pixels per unit: height 1 with 200 px per unit
     * gives a radius of 200, while Absolute uses height as pixels. The radius is added to the
     * shared layout.outerRadius, so a later series given the same layout state starts where this
     * one ends.
     */
    @Override
    public void updateLayoutPassData(final PieChartLayoutState layout) {
        center.set(layout.center);
        final float height = getHeight();
        final float baseRadius = getHeightSizingMode() == SizingMode.Relative ? height * layout.pixelPerRelativeUnit : height;
        layout.outerRadius += baseRadius;
        this.outerRadius = layout.outerRadius;
        // Center and radius go into the pass data, so it must be rebuilt on the next draw.
        isRenderPassDataDirty = true;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The rebuild happens before the validity check, because isValidForDrawing asks whether
        // the pass data is valid.
        updateRenderPassData();

        if (isValidForDrawing() && isLicensed())
            internalDraw(canvas, renderPassData);
    }

    protected abstract void internalDraw(final Canvas canvas, final IPieDonutRenderPassData renderPassData);

    @Override
    public void animate(final long durationMs) {
        // Uses linear timing when none is given.
        this.animate(durationMs, new LinearInterpolator());
    }

    @Override
    public void animate(final long durationMs, final TimeInterpolator animationTimeInterpolator) {
        // Any running animation is cancelled first, so a new call restarts rather than
        // overlapping.
        seriesAnimator.cancelAnimation();
        seriesAnimator.animate(durationMs, animationTimeInterpolator);
    }

    @Override
    public boolean isValidForUpdate() {
        // Needs at least one segment and a visible series; drawing also needs valid pass data.
        return hasSegments() && getIsVisible();
    }

    @Override
    public boolean isValidForDrawing() {
        return renderPassData.isValid() && isValidForUpdate();
    }

    private boolean isLicensed() {
        return isLicenseValid;
    }

    /**
     * Runs only when something has marked the data dirty. It holds the write lock for the whole
     * rebuild so hitTest, which takes the read lock, never sees half-built data.
     */
    private void updateRenderPassData() {
        if (!isUpdateOfRenderPassDataRequired())
            return;

        final IReadWriteLock lock = renderPassData.getLock();

        lock.writeLock();

        // Cleared before the rebuild so a change made during it marks the data dirty again.
        isRenderPassDataDirty = false;

        try {
            // Old segment entries are cleared first because internalUpdateRenderPassData only
            // appends to the segments list.
            renderPassData.clear();

            renderPassData.onBeginDataUpdate();

            internalUpdateRenderPassData(renderPassData);

            renderPassData.onEndDataUpdate();
        } finally {
            lock.writeUnlock();
        }
    }

    protected boolean isUpdateOfRenderPassDataRequired() {
        return isRenderPassDataDirty;
    }

    /**
     * Two passes over the segments under their read lock: first the total value, then one entry
     * per segment with consecutive angles. For values 1, 2, 3 the sum is 6 and degreesPerValue 60;
     * with start angle 0 and scale 1 the segments start at 0, 60 and 180 and sweep 60, 120 and
     * 180.
     */
    protected void internalUpdateRenderPassData(IPieDonutRenderPassData renderPassData) {
        final PieDonutRenderPassDataBase desiredRenderPassData = (PieDonutRenderPassDataBase) renderPassData;

        final PieSegmentCollection segmentsCollection = getSegmentsCollection();
        // The read lock keeps segments from being added or removed while both passes run, so the
        // sum and the angles agree.
        ReadWriteLock lock = segmentsCollection.lock;

        lock.readLock();
        try {
            double sum = 0;
            for (int i = 0; i < segmentsCollection.size(); ++i) {
                final IPieSegment segment = segmentsCollection.get(i);

                sum += segment.getValue();
            }
            desiredRenderPassData.degreesPerValue = (float) (DEGREE_IN_CIRCLE / sum);

            desiredRenderPassData.startAngle = getStartAngle();
            desiredRenderPassData.center.set(center);
            desiredRenderPassData.outerRadius = outerRadius;

            final float spacing = getSegmentSpacing();
            float startAngle = desiredRenderPassData.startAngle;

            final ArrayList<PieSegmentRenderPassData> segmentRenderPassDataCollection = desiredRenderPassData.segments;

            desiredRenderPassData.segmentSpacing = spacing;

            for (int i = 0, count = segmentsCollection.size(); i < count; ++i) {
                final IPieSegment segment = segmentsCollection.get(i);

                // Scale shrinks every sweep in proportion: with scale 0.5 the sweeps above become
                // 30, 60 and 90, covering half the circle.
                final float segmentAngle = (float) (segment.getValue() * desiredRenderPassData.degreesPerValue) * getScale();

                final PieSegmentRenderPassData data = new PieSegmentRenderPassData();

                data.startAngle = startAngle;
                data.segmentAngle = segmentAngle;
                data.titleStyle = segment.getTitleStyle();
                data.strokeStyle = segment.getStrokeStyle();
                data.fillStyle = segment.getFillStyle();
                data.isSelected = segment.getIsSelected();
                // Labels are formatted during the rebuild, so the formatter must be set by then.
                data.formattedLabel = pieSegmentLabelFormatter.formatLabel(segment);

                segmentRenderPassDataCollection.add(data);

                // Each segment starts where the previous one ended; spacing is not subtracted here
                // but stored once for the drawing step.
                startAngle += segmentAngle;
            }
        } finally {
            lock.readUnlock();
        }
    }

    /**
     * The result is cleared first, so with no segments or invalid pass data the caller gets an
     * empty result rather than stale values.
     */
    @Override
    public final void hitTest(final PieHitTestInfo result, final float x, final float y) {
        Guard.notNull(result, "hitTestResult");

        result.clear();

        if (!hasSegments())
            return;

        final IReadWriteLock lock = renderPassData.getLock();

        lock.readLock();

        try {
            if (renderPassData.isValid()) {
                hitProvider.update(result, x, y);
            }
        } finally {
            lock.readUnlock();
        }
    }

    /**
     * Also drops the segment from selectedSegments so a removed segment cannot stay selected.
     */
    private void removeSegmentListeners(IPieSegment segment) {
        segment.removeIsSelectedChangeListener(isSelectedChangeListener);
        segment.removeChangeListener(segmentChangeListener);
        selectedSegments.remove(segment);
    }

    /**
     * Removing before adding keeps a single registration when the same segment is attached again.
     */
    private void addSegmentListeners(IPieSegment segment) {
        segment.removeIsSelectedChangeListener(isSelectedChangeListener);
        segment.addIsSelectedChangeListener(isSelectedChangeListener);
        segment.removeChangeListener(segmentChangeListener);
        segment.addChangeListener(segmentChangeListener);

        // The contains check keeps a segment from being listed twice as selected.
        if (segment.getIsSelected() && !selectedSegments.contains(segment)) {
            selectedSegments.add(segment);
        }
    }

    /**
     * Sets the series' flag from the inherited credential checks, needing both a valid license and
     * the 2D feature; instances of other types are left untouched.
     */
    private static final class LicenseValidator extends Credentials implements ILicenseProvider {

        @Override
        public void validate(final Object instance) {
            if (instance instanceof PieDonutRenderableSeriesBase)
                ((PieDonutRenderableSeriesBase) instance).isLicenseValid = isLicenseValid() && hasFeature(FEATURE_2D);
        }

    }
}
