/*
 * Shows a tooltip for every series along each entry in slices. Each series is hit-tested at the
 * slice's stored coordinate, not at the touch point. A full-size SliceLayout is added to the
 * modifier surface on attach and holds the tooltip views. Begin and update events refresh all
 * slices, while end and clear remove their tooltips. During layout, SliceLayout records each
 * child's bounds in sorted order in layoutChildAt, then in onLayout shifts them so they stop
 * overlapping, along y when isVertical is set and along x otherwise. In onDraw it draws the
 * overlay of each tooltip within data bounds. isVertical, recomputed on each update, is the state
 * the behavior and its layout share.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.charting.visuals.layout.CanvasViewContainer;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.charting.visuals.renderableSeries.tooltips.ISeriesTooltip;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Action2;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.utility.Guard;

import java.util.ArrayList;
import java.util.List;

/**
 * A base class for behaviors acting as vertical slices across chart view.
 * 
 * @param <T>
 *            The {@link IChartModifier} this behavior is linked to
 */
public abstract class VerticalSliceBehaviorBase<T extends IChartModifier> extends TooltipBehaviorBase<T> implements Func1<IRenderableSeries, ISeriesTooltip> {
    /**
     * Each slice's sliceTooltips gets the current series collection as its source in
     * onObservableSeriesDrasticallyChanged.
     */
    public final ObservableCollection<Slice> slices = new ObservableCollection<Slice>();

    private CanvasLayout.LayoutParams layoutParams = new CanvasLayout.LayoutParams(CanvasLayout.LayoutParams.MATCH_PARENT, CanvasLayout.LayoutParams.MATCH_PARENT);

    /**
     * One shared instance; for every successful tooltip it writes the slice coordinate into that
     * view's layout params.
     */
    private final SliceViewPositioner positioner = new SliceViewPositioner();
    /**
     * Reused by every vertical hit test; its contents are valid only until the next series is
     * tested.
     */
    private final HitTestInfo hitTestInfo = new HitTestInfo();

    private SliceLayout sliceLayout;
    /**
     * True when the X axis is horizontal, which stacks tooltips by top; false before the first
     * update and when there is no X axis, which stacks them by left.
     */
    private boolean isVertical;

    protected VerticalSliceBehaviorBase(Class<T> clazz) {
        super(clazz);
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        for (Slice slice : slices) {
            slice.applyThemeProvider(themeProvider);
        }
    }

    @Override
    public void onBeginUpdate(PointF point, boolean isTouch) {
        super.onBeginUpdate(point, isTouch);
        updateSliceTooltips(point);
    }

    private void updateSliceTooltips(PointF point) {

        // The point is not used here: every slice is hit-tested at its own xyCoordinate.
        if (!isAttached() || !getIsEnabled()) {
            return;
        }

        IAxis axis = modifier.getXAxis();

        isVertical = axis != null && axis.isHorizontalAxis();

        for (Slice slice : slices) {
            tryUpdateSliceTooltips(slice, slice.xyCoordinate.x, slice.xyCoordinate.y);
        }

        // Redraws the layout so onDraw repaints the tooltip overlays with the new hit data.
        sliceLayout.invalidate();
    }

    protected void tryUpdateSliceTooltips(Slice slice, float x, float y) {
        // A tooltip that succeeds jumps to the next one via continue. An invalid series or an
        // invalid hit falls through to the removal below, so each tooltip ends up either placed or
        // removed.
        for (ISeriesTooltip tooltip : slice.sliceTooltips) {

            final IRenderableSeries series = tooltip.getRenderableSeries();

            if (isSeriesValid(series)) {

                final IReadWriteLock d = series.getDataSeriesLock();
                final IReadWriteLock r = series.getRenderPassDataLock();
                // Same lock order as TooltipBehavior; the finally releases both locks even when
                // continue leaves the try.
                d.readLock();
                r.readLock();

                try {
                    series.verticalSliceHitTest(hitTestInfo, x, y);

                    if (isHitPointValid(hitTestInfo)) {
                        tooltip.update(hitTestInfo, getUseInterpolation());
                        tooltip.placeInto(sliceLayout);

                        // The positioner writes the slice coordinate as left and top, and
                        // SliceLayout.layoutChildAt then offsets and clamps it.
                        tooltip.updateTooltip(positioner, slice.xyCoordinate);

                        continue;
                    }

                } finally {
                    r.readUnlock();
                    d.readUnlock();
                }
            }

            tooltip.removeFrom(sliceLayout);
            tooltip.clear();
        }
    }

    @Override
    public void onUpdate(PointF point, boolean isTouch) {
        super.onUpdate(point, isTouch);
        updateSliceTooltips(point);
    }

    @Override
    public void onEndUpdate(PointF point, boolean isTouch) {
        super.onEndUpdate(point, isTouch);
        // The slices stay in the collection; only their tooltips are taken off the layout and
        // cleared.
        removeSlices();
    }

    @Override
    public void clear() {
        super.clear();
        removeSlices();
    }

    private void removeSlices() {
        for (Slice slice : slices) {
            removeSliceFromLayout(slice, sliceLayout);
        }
    }

    /**
     * Override point for subclasses that must also remove their own slice views.
     */
    protected void removeSliceFromLayout(Slice slice, SliceLayout sliceLayout) {
        for (ISeriesTooltip tooltip : slice.sliceTooltips) {
            tooltip.removeFrom(sliceLayout);
            tooltip.clear();
        }
    }

    @Override
    protected void onObservableSeriesDrasticallyChanged() {
        ObservableCollection<IRenderableSeries> observableSeries = getObservableSeries();
        for (Slice slice : slices) {
            slice.sliceTooltips.setSourceCollection(observableSeries);
        }
    }

    @Override
    public void detach() {
        // Takes the slice layout off the modifier surface before the base detach runs.
        modifier.getModifierSurface().safeRemove(sliceLayout);
        super.detach();
        sliceLayout = null;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // Runs after the base attach, since it needs parentSurface to get the context and modifier
        // surface.
        sliceLayout = createSliceLayout(parentSurface.getContext());
        parentSurface.getModifierSurface().safeAdd(sliceLayout, layoutParams);
    }

    protected SliceLayout createSliceLayout(Context context) {
        return new SliceLayout(context, this);
    }

    @Override
    protected boolean isHitPointValid(HitTestInfo hitInfo) {
        // Looser than a direct hit: a point between samples still counts while it lies within the
        // data bounds, so slices can show values between samples.
        return !hitInfo.isEmpty() && (hitInfo.isHit || hitInfo.isWithinDataBounds);
    }

    private final static class SliceViewPositioner implements Action2 {
        @Override
        public void execute(Object view, Object coordinate) {
            setPosition((View) view, (PointF) coordinate);
        }

        public void setPosition(View view, PointF coordinate) {
            // If no CanvasLayout params are found, new SliceLayoutParams are set, and
            // setLayoutParams itself requests layout; otherwise the existing params are changed in
            // place and layout is requested explicitly.
            CanvasLayout.LayoutParams layoutParams = Guard.as(view.getLayoutParams(), CanvasLayout.LayoutParams.class);
            if (layoutParams == null) {
                SliceLayoutParams sliceLayoutParams = new SliceLayoutParams(CanvasLayout.LayoutParams.WRAP_CONTENT, CanvasLayout.LayoutParams.WRAP_CONTENT);
                applyPosition(coordinate, sliceLayoutParams);
                view.setLayoutParams(sliceLayoutParams);
            } else {
                applyPosition(coordinate, layoutParams);
                view.requestLayout();
                view.invalidate();
            }
        }

        protected void applyPosition(PointF coordinate, CanvasLayout.LayoutParams layoutParams) {
            // The casts truncate, so a coordinate of (10.7, 20.2) becomes left 10, top 20.
            layoutParams.setLeft((int) coordinate.x);
            layoutParams.setTop((int) coordinate.y);
        }
    }

    public static class SliceLayout extends CanvasViewContainer {
        /**
         * Parallel to childRects and sorted the same way; each value is the order in which a child
         * reached layoutChildAt, and getChildAt uses it as the child index.
         */
        private final IntegerValues childIndices = new IntegerValues();
        private final List<Rect> childRects = new ArrayList<Rect>();

        protected final VerticalSliceBehaviorBase<?> sliceBehavior;

        public SliceLayout(Context context, VerticalSliceBehaviorBase<?> sliceBehavior) {
            super(context);
            this.sliceBehavior = sliceBehavior;
            setWillNotDraw(false);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Uses the rects recorded by layoutChildAt; the finally empties both lists so the next
            // pass starts fresh even if placement throws.
            super.onLayout(changed, l, t, r, b);

            int size = childIndices.size();
            if (size > 0) {
                try {
                    if (sliceBehavior.isVertical) {
                        placeViewsVertically(childIndices, childRects, size);
                    } else {
                        placeViewsHorizontally(childIndices, childRects, size);
                    }
                } finally {
                    childIndices.clear();
                    childRects.clear();
                }
            }
        }

        /**
         * Two passes: bottom-up, each rect moves up so it ends above the one below it or the view
         * bottom; then top-down, each moves down so it starts below the previous one. Example with
         * height 100 and rects [80,110], [90,120]: the first pass gives [70,100] and then [40,70],
         * and the second pass leaves them as they are.
         */
        protected void placeViewsVertically(IntegerValues childIndices, List<Rect> childRects, int size) {

            int maxBottom = getHeight();

            for (int i = size - 1; i >= 0; i--) {

                Rect childRect = childRects.get(i);

                if (childRect.bottom > maxBottom) {
                    int diff = maxBottom - childRect.bottom;
                    childRect.top += diff;
                    childRect.bottom += diff;
                }

                maxBottom = childRect.top;
            }

            int minTop = 0;

            for (int i = 0; i < size; i++) {
                int childIndex = childIndices.get(i);

                Rect childRect = childRects.get(i);

                if (childRect.top < minTop) {
                    int diff = minTop - childRect.top;
                    childRect.top += diff;
                    childRect.bottom += diff;
                }

                View child = getChildAt(childIndex);

                child.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);

                minTop = childRect.bottom;
            }
        }

        /**
         * Only pushes rects to the right: rects spanning 10–60 and 40–90 end at 10–60 and 60–110;
         * nothing limits the right edge.
         */
        protected void placeViewsHorizontally(IntegerValues childIndices, List<Rect> childRects, int size) {

            int minLeft = 0;

            for (int i = 0; i < size; i++) {
                int childIndex = childIndices.get(i);

                Rect childRect = childRects.get(i);

                if (childRect.left < minLeft) {
                    int diff = minLeft - childRect.left;
                    childRect.left += diff;
                    childRect.right += diff;
                }

                View child = getChildAt(childIndex);

                child.layout(childRect.left, childRect.top, childRect.right, childRect.bottom);

                minLeft = childRect.right;
            }
        }

        @Override
        protected void layoutChildAt(View child, int l, int t, int r, int b) {
            int w = child.getMeasuredWidth();
            float aBit = TooltipLayout.TOOLTIP_XY_OFFSET;

            // translate vertical and horizontal
            l += aBit;
            t += aBit;
            r += aBit;
            b += aBit;

            // if there is not enough width, flip to the other side of the point
            if (r > getWidth()) {
                l -= w + 2 * aBit;
                r -= w + 2 * aBit;
            }

            // if there is not enough height, shift up
            int h = getHeight();
            if (b > h) {
                int diff = b - h;
                t -= diff;
                b -= diff;
            }

            // check top bounds
            if (t < 0) {
                int diff = -t;
                t += diff;
                b += diff;
            }

            // The layout-params overrides below give every child SliceLayoutParams, so this cast
            // holds for children laid out here.
            SliceLayoutParams params = (SliceLayoutParams) child.getLayoutParams();

            Rect bounds = params.bounds;
            bounds.set(l, t, r, b);

            // The params' own Rect is inserted, so later shifts in onLayout change the stored
            // bounds too.
            placeRect(bounds);
        }

        /**
         * Keeps childRects sorted by top when isVertical and by left otherwise; a rect whose key
         * equals an existing one is inserted after it.
         */
        private void placeRect(Rect bounds) {

            final int size = childRects.size();

            if (size > 0) {
                if (sliceBehavior.isVertical) {
                    placeRectVertically(bounds, size);
                } else {
                    placeRectHorizontally(bounds, size);
                }
            } else {
                insertRect(0, bounds);
            }
        }

        private void placeRectVertically(Rect bounds, final int size) {
            int top = bounds.top;
            if (top < childRects.get(0).top) {
                insertRect(0, bounds);
            } else {
                for (int i = 0; i < size; i++) {
                    if (top < childRects.get(i).top) {
                        insertRect(i, bounds);
                        return;
                    }
                }
                insertRect(size, bounds);
            }
        }

        private void placeRectHorizontally(Rect bounds, final int size) {
            int left = bounds.left;
            if (left < childRects.get(0).left) {
                insertRect(0, bounds);
            } else {
                for (int i = 0; i < size; i++) {
                    if (left < childRects.get(i).left) {
                        insertRect(i, bounds);
                        return;
                    }
                }
                insertRect(size, bounds);
            }
        }

        private void insertRect(int i, Rect rect) {
            childRects.add(i, rect);
            // Stores the arrival count before the insert, so the n-th child laid out keeps index n
            // wherever its rect lands.
            childIndices.add(i, childIndices.size());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Skipped when detached, because the slices' tooltips may no longer be attached.
            if (!sliceBehavior.isAttached()) {
                return;
            }

            for (Slice slice : sliceBehavior.slices) {

                List<ISeriesTooltip> tooltips = slice.sliceTooltips;

                for (int j = 0; j < tooltips.size(); j++) {
                    ISeriesTooltip tooltip = tooltips.get(j);

                    // Draws overlays only for tooltips within data bounds, so a hit outside them
                    // shows its view but no overlay.
                    if (tooltip.getSeriesInfo().isWithinDataBounds) {
                        tooltip.onDrawTooltipOverlay(canvas);
                    }
                }
            }
        }

        /**
         * These four overrides make sure every child of this layout carries SliceLayoutParams,
         * which layoutChildAt casts to.
         */
        @Override
        protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
            return new SliceLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
            return new SliceLayoutParams(getContext(), attrs);
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return p instanceof SliceLayoutParams;
        }

        @Override
        protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
            return new SliceLayoutParams(p);
        }
    }

    public static class SliceLayoutParams extends CanvasLayout.LayoutParams {
        /**
         * Holds the rect computed in layoutChildAt; childRects keeps references to these same
         * objects between layoutChildAt and onLayout.
         */
        private final Rect bounds = new Rect();

        SliceLayoutParams(int width, int height) {
            super(width, height);
        }

        SliceLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        SliceLayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }
    }
}
