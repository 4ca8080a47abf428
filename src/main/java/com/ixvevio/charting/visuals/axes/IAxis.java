/*
 * Declares the full axis contract for the charting code. It merges the range, tick and styling
 * contract of IAxisCore with layout, drawing, hit-testing, render-surface-change and update
 * interfaces. It then adds placement, title layout, label styling, zoom and scroll operations, and
 * access to interaction and layout state. Only signatures are declared here, so each
 * implementation decides how a zoom or scroll request changes the visible range.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.ClipModeTarget;
import com.ixvevio.charting.layoutManagers.ILayoutable;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.rendering.IRenderSurfaceChangedListener;
import com.ixvevio.charting.visuals.rendering.IUpdatable;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.framework.IContextProvider;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IDrawable;

import java.util.Map;

public interface IAxis extends ILayoutable, IAxisCore, IAxisGridLinesDrawable, IRenderSurfaceChangedListener,
        IUpdatable, IContextProvider, IHitTestable, IDrawable {

    AxisAlignment getAxisAlignment();

    void setAxisAlignment(AxisAlignment axisAlignment);

    boolean getAutoFitMarginalLabels();

    void setAutoFitMarginalLabels(boolean autoFitMarginalLabels);

    /**
     * Orientation is a plain int, as are title gravity and, in IAxisCore, visibility. Unlike the
     * enum-typed alignment and title settings, the type does not limit which values can be passed.
     */
    int getOrientation();

    void setOrientation(int orientation);

    AxisTitleOrientation getAxisTitleOrientation();

    void setAxisTitleOrientation(AxisTitleOrientation axisTitleOrientation);

    AxisTitlePlacement getAxisTitlePlacement();

    void setAxisTitlePlacement(AxisTitlePlacement axisTitlePlacement);

    int getAxisTitleGravity();

    void setAxisTitleGravity(int axisTitleGravity);

    int getAxisTitleMarginLeft();

    void setAxisTitleMargins(int margins);

    void setAxisTitleMargins(int left, int top, int right, int bottom);

    /**
     * Kept next to setAxisTitleMargins, which takes the same arguments in the same left, top,
     * right, bottom order.
     */
    @Deprecated
    void setMargins(int margins);

    @Deprecated
    void setMargins(int left, int top, int right, int bottom);

    int getAxisTitleMarginBottom();

    int getAxisTitleMarginRight();

    int getAxisTitleMarginTop();

    AxisTickLabelStyle getAxisTickLabelStyle();

    void setAxisTickLabelStyle(AxisTickLabelStyle axisTickLabelStyle);

    FontStyle getTitleStyle();

    void setTitleStyle(FontStyle value);

    FontStyle getTickLabelStyle();

    void setTickLabelStyle(FontStyle value);

    boolean isHorizontalAxis();

    boolean isCategoryAxis();

    boolean isCenterAxis();

    void setIsCenterAxis(boolean isCenterAxis);

    boolean isXAxis();

    void setIsXAxis(boolean isXAxis);

    boolean getIsPrimaryAxis();

    void setIsPrimaryAxis(boolean isPrimaryAxis);

    boolean getIsAxisFlipped();

    boolean getIsLabelCullingEnabled();

    void setIsLabelCullingEnabled(boolean isLabelCullingEnabled);

    IAxisInteractivityHelper getCurrentInteractivityHelper();

    /**
     * zoom takes a pair of float coordinates while zoomBy takes double deltas, and each has an
     * overload with an extra long duration.
     */
    void zoom(float minCoordinate, float maxCoordinate);

    void zoom(float minCoordinate, float maxCoordinate, long duration);

    void zoomBy(double deltaMin, double deltaMax);

    void zoomBy(double deltaMin, double deltaMax, long duration);

    /**
     * The lower end takes a ClipMode, but the upper end in the longer overloads takes a
     * ClipModeTarget, so the two ends are typed differently.
     */
    void scroll(float deltaCoordinate, ClipMode clipModeMin);

    void scroll(float deltaCoordinate, ClipMode clipModeMin, long duration);

    void scroll(float deltaCoordinate, ClipMode clipModeMin, ClipModeTarget clipModeMax);

    void scroll(float deltaCoordinate, ClipMode clipModeMin, ClipModeTarget clipModeMax, long duration);

    int getAxisOffset();

    AxisInfo hitTest(Comparable x);

    IAxisInfoProvider getAxisInfoProvider();

    void setAxisInfoProvider(IAxisInfoProvider axisInfoProvider);

    /**
     * The coordinate calculators arrive in a map keyed by String; this interface does not say what
     * the keys mean, so each implementation reads them its own way.
     */
    IRange getWindowedYRange(Map<String, ICoordinateCalculator> yCoordinateCalculators);

    void updateAxisMeasurements();

    IAxisModifierSurface getAxisModifierSurface();

    /**
     * updateCore takes a RenderPassState and is declared separately from whatever update entry
     * point IUpdatable provides.
     */
    void updateCore(RenderPassState renderPassState);

    AxisLayoutState getAxisLayoutState();
}
