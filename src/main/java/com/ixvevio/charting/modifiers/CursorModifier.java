/*
 * Draws a crosshair cursor that follows touch, next to the tooltip and axis tooltip behaviors it
 * passes to its base class. The base class's master/slave dispatch calls updateCurrentPoint to
 * compute the point, then calls one of the six handlers. Each handler lets the base logic run
 * first, then forwards the same point to the crosshair behavior with a flag that tells master
 * input from slave input. The crosshair behavior is attached after the base and detached before
 * it, and it is themed and cleared along with the base.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.Paint;
import android.graphics.PointF;

import com.ixvevio.charting.R;
import com.ixvevio.charting.modifiers.behaviors.AxisTooltipsBehavior;
import com.ixvevio.charting.modifiers.behaviors.AxisTooltipsBehaviorBase;
import com.ixvevio.charting.modifiers.behaviors.CursorCrosshairDrawableBehavior;
import com.ixvevio.charting.modifiers.behaviors.CursorTooltipBehavior;
import com.ixvevio.charting.modifiers.behaviors.DrawableBehavior;
import com.ixvevio.charting.modifiers.behaviors.ModifierBehavior;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public class CursorModifier extends TooltipModifierWithAxisLabelsBase {
    /**
     * Distance handed to ShiftTooltipHelper.shiftPoint for single-pointer input; the two-pointer
     * midpoint is not shifted.
     */
    private float offset = 50;
    private PointF customPointOffset = null;
    private Placement markerPlacement = Placement.Top;
    private TooltipPosition tooltipPosition = TooltipPosition.TopRight;

    /**
     * Set up from the theme's cursor line style in applyThemeProvider; getCrosshairPaint returns
     * this same instance rather than a copy.
     */
    private final Paint crosshairPaint = new Paint();
    private final DrawableBehavior<?> crosshairDrawableBehavior;

    protected CursorModifier(CursorTooltipBehavior<?> tooltipBehavior, AxisTooltipsBehaviorBase<?> axisTooltipsBehavior, CursorCrosshairDrawableBehavior<?> crosshairBehavior) {
        super(tooltipBehavior, axisTooltipsBehavior);
        this.crosshairDrawableBehavior = crosshairBehavior;
    }

    public CursorModifier() {
        this(R.layout.ixvevio_default_cursor_modifier_tooltip_container);
    }

    public CursorModifier(int tooltipLayoutId) {
        // Builds the default tooltip, axis tooltip and crosshair behaviors, each bound to
        // CursorModifier.class, with the tooltip using the given layout resource.
        this(new CursorTooltipBehavior<CursorModifier>(CursorModifier.class, tooltipLayoutId),
                new AxisTooltipsBehavior<CursorModifier>(CursorModifier.class),
                new CursorCrosshairDrawableBehavior<CursorModifier>(CursorModifier.class));
    }

    public final float getOffset() {
        return offset;
    }

    public final void setOffset(float offset) {
        this.offset = offset;
    }

    public final PointF getCustomPointOffset() {
        return customPointOffset;
    }

    public final void setCustomPointOffset(PointF customPointOffset) {
        this.customPointOffset = customPointOffset;
    }

    public final Placement getMarkerPlacement() {
        return markerPlacement;
    }

    public void setMarkerPlacement(Placement markerPlacement) {
        this.markerPlacement = markerPlacement;
    }

    public final TooltipPosition getTooltipPosition() {
        return tooltipPosition;
    }

    public final void setTooltipPosition(TooltipPosition value) {
        this.tooltipPosition = value;
    }

    public final Paint getCrosshairPaint() {
        return crosshairPaint;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        themeProvider.getCursorLineStyle().initPaint(crosshairPaint);
        crosshairDrawableBehavior.applyThemeProvider(themeProvider);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // Runs after super.attachTo, so this modifier is already attached when the crosshair
        // behavior attaches to it.
        ModifierBehavior.attachTo(crosshairDrawableBehavior, this, true);
    }

    @Override
    public void detach() {
        // Reverse of attachTo: the crosshair behavior goes first, while the base is still
        // attached.
        crosshairDrawableBehavior.detach();
        super.detach();
    }

    //region Touch Modifier Base Overrides

    @Override
    protected void handleMasterTouchDownEvent(PointF currentPoint) {
        super.handleMasterTouchDownEvent(currentPoint);
        crosshairDrawableBehavior.onBeginUpdate(currentPoint, true);
    }

    @Override
    protected void handleMasterTouchUpEvent(PointF currentPoint) {
        super.handleMasterTouchUpEvent(currentPoint);   
        crosshairDrawableBehavior.onEndUpdate(currentPoint, true);
    }

    @Override
    protected void handleMasterTouchMoveEvent(PointF currentPoint) {
        super.handleMasterTouchMoveEvent(currentPoint);
        crosshairDrawableBehavior.onUpdate(currentPoint, true);
    }

    @Override
    protected void handleSlaveTouchDownEvent(PointF currentPoint) {
        super.handleSlaveTouchDownEvent(currentPoint);
        // Slave points are moved down by the full modifier-surface height before they reach the
        // crosshair, so on a 400 px surface a y of 120 becomes 520; this changes the base class's
        // shared point, which updateCurrentPoint overwrites on the next event.
        currentPoint.offset(0, getModifierSurface().getHeight());
        crosshairDrawableBehavior.onBeginUpdate(currentPoint, false);
    }

    @Override
    protected void handleSlaveTouchMoveEvent(PointF currentPoint) {
        super.handleSlaveTouchMoveEvent(currentPoint);
        currentPoint.offset(0, getModifierSurface().getHeight());
        crosshairDrawableBehavior.onUpdate(currentPoint, false);
    }

    @Override
    protected void handleSlaveTouchUpEvent(PointF currentPoint) {
        super.handleSlaveTouchUpEvent(currentPoint);
        currentPoint.offset(0, getModifierSurface().getHeight());
        crosshairDrawableBehavior.onEndUpdate(currentPoint, false);
    }

    @Override
    protected void clearAll() {
        super.clearAll();
        // The base calls clearAll whenever an event cannot be handled, so the crosshair is cleared
        // along with the tooltips.
        crosshairDrawableBehavior.clear();
    }

    //endregion

    //region MasterSlaveTouchModifierBase overrides

    @Override
    protected void updateCurrentPoint(PointF currentPoint, ModifierTouchEventArgs args) {
        PointF curPoint;
        // Exactly two pointers take their point from ShiftTooltipHelper.getMidpoint with no shift;
        // one pointer, or three or more, use the first pointer's coordinates, shifted by
        // markerPlacement, offset and customPointOffset through the display metrics transformer.
        if (args.e.getPointerCount() == 2) {
            curPoint = ShiftTooltipHelper.getMidpoint(args.e.getX(0), args.e.getY(0), args.e.getX(1), args.e.getY(1));
        } else {
            curPoint = new PointF(args.e.getX(), args.e.getY());
            ShiftTooltipHelper.shiftPoint(curPoint,
                    getServices().<IDisplayMetricsTransformer>getService(IDisplayMetricsTransformer.class),
                    customPointOffset,
                    markerPlacement,
                    offset);
        }

        // Copied into the caller's point instead of replacing it, because the base keeps and
        // reuses that one instance; the point is then made relative to the modifier surface.
        currentPoint.set(curPoint.x, curPoint.y);
        getPointRelativeTo(currentPoint, getModifierSurface());
    }

    //endregion

}
