/*
 * Pie chart tooltip modifier that pairs the tooltip behavior held by its base class with a
 * drawable behavior, a cross by default, which follows master touches. The drawable is attached
 * after the base and detached before it, cleared whenever the base clears, and told to begin,
 * update and end on master down, move and up. Single-pointer touches are shifted by the offset
 * settings before use, while two-pointer touches use a point computed from both pointers.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.Paint;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvevio.charting.R;
import com.ixvevio.charting.modifiers.behaviors.DrawableBehavior;
import com.ixvevio.charting.modifiers.behaviors.ModifierBehavior;
import com.ixvevio.charting.modifiers.behaviors.PieChartCrossDrawableBehavior;
import com.ixvevio.charting.modifiers.behaviors.PieChartTooltipBehavior;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public class PieChartTooltipModifier extends PieChartTooltipModifierBase {

    private final DrawableBehavior<?> drawableBehavior;
    /**
     * Default shift distance of 50, passed to ShiftTooltipHelper.shiftPoint together with the
     * marker placement and any custom offset.
     */
    private float offset = 50f;
    @Nullable
    private PointF customPointOffset = null;
    @NonNull
    private Placement markerPlacement = Placement.Top;
    @NonNull
    private TooltipPosition tooltipPosition = TooltipPosition.TopRight;
    @NonNull
    private final Paint tooltipPointMarkerPaint = new Paint();

    public PieChartTooltipModifier() {
        // The default chain uses a cross drawable and the default tooltip container layout
        // resource.
        this(new PieChartCrossDrawableBehavior(PieChartTooltipModifier.class));
    }

    public PieChartTooltipModifier(@NonNull DrawableBehavior<?> drawableBehavior) {
        this(drawableBehavior, R.layout.ixvevio_default_tooltip_modifier_tooltip_container);
    }

    public PieChartTooltipModifier(@NonNull DrawableBehavior<?> drawableBehavior, int tooltipContainerLayout) {
        // The tooltip behavior goes to the base class, while this class keeps the drawable
        // behavior.
        this(new PieChartTooltipBehavior(PieChartTooltipModifier.class, tooltipContainerLayout), drawableBehavior);
    }

    protected PieChartTooltipModifier(@NonNull PieChartTooltipBehavior<?> tooltipModifierBehavior, @NonNull DrawableBehavior<?> drawableBehavior) {
        super(tooltipModifierBehavior);
        this.drawableBehavior = drawableBehavior;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    @Nullable
    public PointF getCustomPointOffset() {
        return customPointOffset;
    }

    public void setCustomPointOffset(@Nullable PointF customPointOffset) {
        this.customPointOffset = customPointOffset;
    }

    @NonNull
    public Placement getMarkerPlacement() {
        return markerPlacement;
    }

    public void setMarkerPlacement(@NonNull Placement markerPlacement) {
        this.markerPlacement = markerPlacement;
    }

    @NonNull
    public TooltipPosition getTooltipPosition() {
        return tooltipPosition;
    }

    public void setTooltipPosition(@NonNull TooltipPosition tooltipPosition) {
        this.tooltipPosition = tooltipPosition;
    }

    /**
     * Returns the same Paint instance each time, so callers configure it in place.
     */
    @NonNull
    public final Paint getTooltipPointMarkerPaint() {
        return this.tooltipPointMarkerPaint;
    }

    @Override
    public void attachTo(@NonNull IServiceContainer services) {
        super.attachTo(services);
        ModifierBehavior.attachTo(this.drawableBehavior, this, true);
    }

    @Override
    public void detach() {
        // The drawable is detached before the base class, the reverse of the order in attachTo.
        this.drawableBehavior.detach();
        super.detach();
    }

    @Override
    protected void clearAll() {
        super.clearAll();
        this.drawableBehavior.clear();
    }

    @Override
    protected void handleMasterTouchDownEvent(@NonNull PointF currentPoint) {
        super.handleMasterTouchDownEvent(currentPoint);
        // Each master handler lets the base class update the tooltip first, then moves the
        // drawable to the same translated point; slave touches use only the inherited handlers.
        this.drawableBehavior.onBeginUpdate(currentPoint, true);
    }

    @Override
    protected void handleMasterTouchUpEvent(@NonNull PointF currentPoint) {
        super.handleMasterTouchUpEvent(currentPoint);
        this.drawableBehavior.onEndUpdate(currentPoint, true);
    }

    @Override
    protected void handleMasterTouchMoveEvent(@NonNull PointF currentPoint) {
        super.handleMasterTouchMoveEvent(currentPoint);
        this.drawableBehavior.onUpdate(currentPoint, true);
    }

    @Override
    protected void updateCurrentPoint(@NonNull PointF currentPoint, @NonNull ModifierTouchEventArgs args) {
        // Exactly two pointers use the point ShiftTooltipHelper.getMidpoint derives from pointers
        // 0 and 1, with no offset applied. One pointer, or three or more, takes the else branch,
        // which reads only the primary pointer's coordinates and shifts them.
        if (args.e.getPointerCount() == 2) {
            final PointF point = ShiftTooltipHelper.getMidpoint(args.e.getX(0), args.e.getY(0), args.e.getX(1), args.e.getY(1));
            currentPoint.set(point.x, point.y);
        } else {
            final PointF point = new PointF(args.e.getX(), args.e.getY());
            // The shift uses the display-metrics transformer from the services together with
            // customPointOffset, markerPlacement and offset.
            ShiftTooltipHelper.shiftPoint(point, getServices().getService(IDisplayMetricsTransformer.class), customPointOffset, markerPlacement, offset);
            currentPoint.set(point.x, point.y);
        }

        // Both branches end with translation into modifier-surface coordinates, so any shift is
        // applied in raw event coordinates.
        getPointRelativeTo(currentPoint, getModifierSurface());
    }
}
