/*
 * Shows a tooltip and a cross marker at a touch point on a 3D chart. On each touch the point is
 * placed either at the midpoint of two fingers or at one finger shifted by an offset and
 * placement. It is then made relative to the modifier surface. Down, move and up events go to the
 * base tooltip behavior and then to the cross-drawable behavior. The selection pass is enabled
 * from touch down until touch up or detach. Crosshair, projection, axis-label and fill settings
 * are only stored here.
 */
package com.ixvevio.charting3d.modifiers;

import android.graphics.Color;
import android.graphics.PointF;

import com.ixvevio.charting.R;
import com.ixvevio.charting.modifiers.Placement;
import com.ixvevio.charting.modifiers.ShiftTooltipHelper;
import com.ixvevio.charting.modifiers.behaviors.CrossDrawableBehavior;
import com.ixvevio.charting.modifiers.behaviors.ModifierBehavior;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.charting3d.modifiers.behaviors.TooltipBehaviorWithCrosshairBehavior3D;
import com.ixvevio.charting3d.utility.ISelectionPassManager;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

public class TooltipModifier3D extends TooltipModifierBase3D {

    /**
     * Distance passed to ShiftTooltipHelper.shiftPoint for single-finger touches; two-finger
     * touches ignore it.
     */
    private float offset = 50;
    /**
     * Null unless set, and passed as is to shiftPoint together with the placement and offset.
     */
    private PointF customPointOffset = null;
    private Placement markerPlacement = Placement.Top;

    private CrosshairMode crosshairMode = CrosshairMode.None;
    private ProjectionMode projectionMode = ProjectionMode.Crosshair;
    /**
     * Defaults to 0; it is only stored and returned here.
     */
    private int lineProjectionMode;

    private boolean showAxisLabels;

    private int crosshairPlanesFill;
    private SolidPenStyle crosshairStrokeStyle;

    private final CrossDrawableBehavior<?> crossDrawableBehavior;
    private ISelectionPassManager selectionPassManager;

    public TooltipModifier3D(TooltipBehaviorWithCrosshairBehavior3D tooltipBehavior, CrossDrawableBehavior<?> crossDrawableBehavior) {
        super(tooltipBehavior);
        // Default crosshair stroke: white, anti-aliased, thickness 2. applyThemeProvider later
        // replaces it.
        this.crosshairStrokeStyle = new SolidPenStyle(Color.WHITE, true, 2, null);

        this.crossDrawableBehavior = crossDrawableBehavior;
    }

    public TooltipModifier3D() {
        // The default chain builds a cross behavior typed to this class, then uses the default
        // tooltip container layout for a new crosshair tooltip behavior.
        this(new CrossDrawableBehavior<TooltipModifier3D>(TooltipModifier3D.class));
    }

    public TooltipModifier3D(CrossDrawableBehavior<?> drawableBehavior) {
        this(drawableBehavior, R.layout.ixvevio_default_tooltip_modifier_tooltip_container);
    }

    public TooltipModifier3D(CrossDrawableBehavior<?> drawableBehavior, int tooltipLayoutId) {
        this(new TooltipBehaviorWithCrosshairBehavior3D(tooltipLayoutId), drawableBehavior);
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public PointF getCustomPointOffset() {
        return customPointOffset;
    }

    public void setCustomPointOffset(PointF customPointOffset) {
        this.customPointOffset = customPointOffset;
    }

    public Placement getMarkerPlacement() {
        return markerPlacement;
    }

    public void setMarkerPlacement(Placement markerPlacement) {
        this.markerPlacement = markerPlacement;
    }

    public final void setCrosshairMode(CrosshairMode value) {
        // Assigning the current value again returns early. The same pattern recurs in the setters
        // below; none of them does anything beyond storing the value.
        if (this.crosshairMode == value) return;
        this.crosshairMode = value;
    }

    public final CrosshairMode getCrosshairMode() {
        return this.crosshairMode;
    }

    public final void setProjectionMode(ProjectionMode value) {
        if (this.projectionMode == value) return;
        this.projectionMode = value;
    }

    public final ProjectionMode getProjectionMode() {
        return this.projectionMode;
    }

    public final void setCrosshairStrokeStyle(SolidPenStyle value) {
        if (this.crosshairStrokeStyle == value) return;
        this.crosshairStrokeStyle = value;
    }

    public final SolidPenStyle getCrosshairStrokeStyle() {
        return crosshairStrokeStyle;
    }

    public final void setLineProjectionMode(int value) {
        if (this.lineProjectionMode == value) return;
        this.lineProjectionMode = value;
    }

    public final int getLineProjectionMode() {
        return this.lineProjectionMode;
    }

    public final void setShowAxisLabels(boolean value) {
        if (this.showAxisLabels == value) return;
        this.showAxisLabels = value;
    }

    public final boolean getShowAxisLabels() {
        return this.showAxisLabels;
    }

    public final void setCrosshairPlanesFill(int value) {
        if (this.crosshairPlanesFill == value) return;
        this.crosshairPlanesFill = value;
    }

    public final int getCrosshairPlanesFill() {
        return crosshairPlanesFill;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);

        // The theme's cursor line style overwrites any crosshair stroke set earlier, copying only
        // its color, anti-aliasing and thickness.
        final PenStyle crosshairLineStyle = themeProvider.getCursorLineStyle();
        crosshairStrokeStyle = new SolidPenStyle(
                crosshairLineStyle.getColor(),
                crosshairLineStyle.antiAliasing,
                crosshairLineStyle.thickness, null);

        // Initializes the cross behavior's marker paint from the theme's cross-pointer line style
        // before the behavior applies the theme itself.
        themeProvider.getCrossPointerLineStyle().initPaint(crossDrawableBehavior.tooltipPointMarkerPaint);
        crossDrawableBehavior.applyThemeProvider(themeProvider);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // The selection-pass manager is looked up once on attach and used by the touch-down,
        // touch-up and detach handlers.
        selectionPassManager = services.getService(ISelectionPassManager.class);
        // The cross behavior is attached as enabled regardless of the showTooltip setting.
        ModifierBehavior.attachTo(crossDrawableBehavior, this, true);
    }

    @Override
    public void detach() {
        // The cross behavior is detached first. The selection pass is switched off and the manager
        // reference dropped before the base class detaches the tooltip behavior.
        crossDrawableBehavior.detach();

        selectionPassManager.tryDisableSelectionPassFor(this);
        selectionPassManager = null;

        super.detach();
    }

    @Override
    protected void clearAll() {
        super.clearAll();
        crossDrawableBehavior.clear();
    }

    @Override
    protected void handleMasterTouchDownEvent(PointF cursorPoint) {
        // The selection pass is enabled before any behavior begins updating for this touch.
        selectionPassManager.tryEnableSelectionPassFor(this);
        super.handleMasterTouchDownEvent(cursorPoint);
        crossDrawableBehavior.onBeginUpdate(cursorPoint, true);
    }

    @Override
    protected void handleMasterTouchMoveEvent(PointF cursorPoint) {
        super.handleMasterTouchMoveEvent(cursorPoint);
        crossDrawableBehavior.onUpdate(cursorPoint, true);
    }

    @Override
    protected void handleMasterTouchUpEvent(PointF cursorPoint) {
        super.handleMasterTouchUpEvent(cursorPoint);
        crossDrawableBehavior.onEndUpdate(cursorPoint, true);
        // The selection pass is disabled only after both behaviors have ended their update.
        selectionPassManager.tryDisableSelectionPassFor(this);
    }

    @Override
    protected void updateCurrentPoint(PointF cursorPoint, ModifierTouchEventArgs touchArgs) {
        final PointF point;
        // Exactly two pointers give their midpoint with no offset shift; any other count uses the
        // primary pointer shifted by offset, placement and the display-metrics transformer.
        if (touchArgs.e.getPointerCount() == 2) {
            final float x1 = touchArgs.e.getX(0);
            final float y1 = touchArgs.e.getY(0);
            final float x2 = touchArgs.e.getX(1);
            final float y2 = touchArgs.e.getY(1);
            point = ShiftTooltipHelper.getMidpoint(x1, y1, x2, y2);
        } else {
            point = new PointF(touchArgs.e.getX(), touchArgs.e.getY());
            final IServiceContainer services = getServices();
            final IDisplayMetricsTransformer transformer = services.getService(IDisplayMetricsTransformer.class);
            ShiftTooltipHelper.shiftPoint(point, transformer, customPointOffset, markerPlacement, offset);
        }
        // The computed point is copied into the caller's cursorPoint, which is then converted to
        // coordinates relative to the modifier surface.
        cursorPoint.set(point.x, point.y);
        getPointRelativeTo(cursorPoint, getModifierSurface());
    }
}
