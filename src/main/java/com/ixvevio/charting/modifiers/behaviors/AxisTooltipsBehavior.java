/*
 * Shows a tooltip on each axis at the touch point. For each tooltip, the point is translated into
 * that axis's coordinates, and the component that matches the axis orientation is checked against
 * the axis layout size. If it is in range, the tooltip gets the data value under the raw point and
 * is laid out through a reused AxisLayoutUpdater action. If it is out of range, the tooltip is
 * removed from the axis modifier surface. The scratch point and updater are instance fields
 * overwritten on every call.
 */
package com.ixvevio.charting.modifiers.behaviors;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.modifiers.IChartModifier;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.IAxisTooltip;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.common.Func1;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.utility.Guard;

public class AxisTooltipsBehavior<T extends IChartModifier> extends AxisTooltipsBehaviorBase<T> implements Func1<IAxis, IAxisTooltip> {

    /**
     * Scratch copy of the touch point, reset from xyPoint at the start of each update so no PointF
     * is allocated per touch.
     */
    private final PointF translatedPoint = new PointF();
    /**
     * Single layout action reused for every tooltip; it only holds the axis between
     * setAxisAndValue and dispose.
     */
    private final AxisLayoutUpdater layoutUpdater = new AxisLayoutUpdater();

    public AxisTooltipsBehavior(Class<T> modifierType) {
        super(modifierType);
    }

    @Override
    protected void updateXAxisTooltip(IAxisTooltip tooltip, PointF xyPoint) {
        updateAxisTooltip(tooltip, xyPoint);
    }

    @Override
    protected void updateYAxisTooltip(IAxisTooltip tooltip, PointF xyPoint) {
        updateAxisTooltip(tooltip, xyPoint);
    }

    private void updateAxisTooltip(IAxisTooltip tooltip, PointF xyPoint) {
        final IAxis axis = tooltip.getAxis();

        // Copy before translating so xyPoint stays in modifier-surface coordinates; only the copy
        // is moved into the axis's coordinate space.
        translatedPoint.set(xyPoint);
        modifier.getModifierSurface().translatePoint(translatedPoint, axis);

        final ICoordinateCalculator coordinateCalculator = axis.getCurrentCoordinateCalculator();

        final float translatedValue, rawValue;

        // The calculator's orientation picks the component: for a horizontal calculator both
        // values come from x, otherwise both come from y.
        if (coordinateCalculator.isHorizontalAxisCalculator()) {
            translatedValue = translatedPoint.x;
            rawValue = xyPoint.x;
        } else {
            translatedValue = translatedPoint.y;
            rawValue = xyPoint.y;
        }

        if (isWithinAxisBounds(axis, translatedValue)) {
            // The data value comes from the untranslated coordinate, while the bounds check and
            // the layout use the translated one.
            tooltip.update(coordinateCalculator.getDataValue(rawValue));
            tryAddTooltip(tooltip);

            // The finally block clears the updater's axis even if updateTooltip throws, so the
            // reused updater never keeps an axis from an earlier call.
            try {
                layoutUpdater.setAxisAndValue(axis, translatedValue);
                tooltip.updateTooltip(layoutUpdater);
            } finally {
                layoutUpdater.dispose();
            }
        } else {
            tooltip.removeFrom(axis.getAxisModifierSurface());
        }
    }

    /**
     * The range is inclusive at both ends. For an axis 200 wide, 0 and 200 are inside, while -1
     * and 200.5 fail.
     */
    private static boolean isWithinAxisBounds(IAxis axis, float translatedValue) {
        return axis.isHorizontalAxis() ?
                translatedValue <= axis.getLayoutWidth() && translatedValue >= 0 :
                translatedValue <= axis.getLayoutHeight() && translatedValue >= 0;
    }

    /**
     * A horizontal axis pins the tooltip to the top edge for Auto or Bottom alignment and to the
     * bottom edge otherwise. A vertical axis centres it vertically on the translated value,
     * truncated to int.
     */
    private static void positionVertically(IAxis axis, CanvasLayout.LayoutParams params, float translatedValue) {
        if (axis.isHorizontalAxis()) {
            final AxisAlignment alignment = axis.getAxisAlignment();

            if (alignment == AxisAlignment.Auto || alignment == AxisAlignment.Bottom) {
                params.setTop(0);
            } else {
                params.setBottom(0);
            }
        } else {
            params.setTopWithAlignment((int) translatedValue, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_CENTER);
        }
    }

    /**
     * A horizontal axis centres the tooltip horizontally on the value. A vertical axis pins it to
     * the left edge for Auto or Right alignment and to the right edge otherwise.
     */
    private static void positionHorizontally(IAxis axis, CanvasLayout.LayoutParams params, float translatedValue) {
        if (axis.isHorizontalAxis()) {
            params.setLeftWithAlignment((int) translatedValue, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_CENTER);
        } else {
            final AxisAlignment alignment = axis.getAxisAlignment();

            if (alignment == AxisAlignment.Auto || alignment == AxisAlignment.Right) {
                params.setLeft(0);
            } else {
                params.setRight(0);
            }
        }
    }

    /**
     * Action passed to the tooltip, which applies it to its view; execute casts the argument to
     * View.
     */
    private static final class AxisLayoutUpdater extends DisposableBase implements Action1 {
        private IAxis axis;
        private float value;


        @Override
        public void execute(Object view) {
            layoutView((View) view);
        }

        public void setAxisAndValue(IAxis axis, float value) {
            this.axis = axis;
            this.value = value;
        }

        public void layoutView(View view) {
            CanvasLayout.LayoutParams layoutParams = Guard.as(view.getLayoutParams(), CanvasLayout.LayoutParams.class);

            // With no usable CanvasLayout params, new wrap-content params are positioned and set
            // on the view. Otherwise the existing params are changed in place, so requestLayout
            // and invalidate are needed to apply the new position.
            if (layoutParams == null) {
                layoutParams = new CanvasLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                applyLayout(layoutParams);
                view.setLayoutParams(layoutParams);
            } else {
                applyLayout(layoutParams);
                view.requestLayout();
                view.invalidate();
            }
        }

        private void applyLayout(CanvasLayout.LayoutParams layoutParams) {
            positionHorizontally(axis, layoutParams, value);
            positionVertically(axis, layoutParams, value);
        }

        @Override
        public void dispose() {
            axis = null;
        }
    }
}
