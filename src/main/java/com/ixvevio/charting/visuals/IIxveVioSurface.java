package com.ixvevio.charting.visuals;

import com.ixvevio.charting.layoutManagers.ILayoutManager;
import com.ixvevio.charting.model.AnnotationCollection;
import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.model.ChartModifierCollection;
import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.charting.viewportManagers.IViewportManager;
import com.ixvevio.charting.visuals.annotations.IAdornerLayer;
import com.ixvevio.charting.visuals.annotations.IAnnotationSurface;
import com.ixvevio.charting.visuals.axes.IAxisModifierSurface;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.IRenderSurface;
import com.ixvevio.drawing.common.PenStyle;

/**
 * Defines a contract for IxveVioSurfaces
 */
public interface IIxveVioSurface extends IIxveVioController, IIxveVioSurfaceBase {
    /**
     * Gets the render surface used to host {@link IRenderable} elements on this chart
     *
     * @return the render surface
     */
    IRenderSurface getRenderSurface();

    /**
     * Sets the render surface used to host {@link IRenderable} elements on this chart
     *
     * @param renderSurface the render surface
     */
    void setRenderSurface(IRenderSurface renderSurface);

    /**
     * Gets a collection of X Axes which are attached to this chart
     *
     * @return the XAxes collection
     */
    AxisCollection getXAxes();

    /**
     * Gets a collection of Y Axes which are attached to this chart
     *
     * @return the YAxes collection
     */
    AxisCollection getYAxes();

    /**
     * Gets the Layout manager for this IxveVioSurface
     *
     * @return The layout manager
     */
    ILayoutManager getLayoutManager();

    /**
     * Sets the Layout manager for this IxveVioSurface
     */
    void setLayoutManager(ILayoutManager layoutManager);

    /**
     * Gets the viewport manager for this surface
     */
    IViewportManager getViewportManager();

    /**
     * Sets the viewport manager for this surface
     *
     * @param viewportManager The viewport manager
     */
    void setViewportManager(IViewportManager viewportManager);

    /**
     * Gets the {@link IRenderableSeriesArea} is the area where {@link IRenderableSeries} are drawn on the chart
     *
     * @return the {@link IRenderableSeriesArea}
     */
    IRenderableSeriesArea getRenderableSeriesArea();

    /**
     * Pen used to draw the border around the renderable series area.
     */
    PenStyle getRenderableSeriesAreaBorderStyle();

    /**
     * Brush used to fill the renderable series area behind the series.
     */
    BrushStyle getRenderableSeriesAreaFillStyle();

    /**
     * Gets the list of {@link IRenderableSeries} attached to this IxveVioSurface
     *
     * @return the renderableSeries collection
     */
    RenderableSeriesCollection getRenderableSeries();

    /**
     * Gets the list of selected {@link IRenderableSeries} attached to this IxveVioSurface
     *
     * @return the SelectedRenderableSeries collection
     */
    RenderableSeriesCollection getSelectedRenderableSeries();

    /**
     * Gets a collection of Annotations to the chart
     *
     * @return the Annotation collection
     */
    AnnotationCollection getAnnotations();

    /**
     * Gets the {@link IAdornerLayer} of this chart
     */
    IAdornerLayer getAdornerLayer();

    /**
     * Gets the annotation underlay surface of this chart
     *
     * @return the annotation underlay surface
     */
    IAnnotationSurface getAnnotationUnderlaySurface();

    /**
     * Gets the annotation overlay surface of this chart
     *
     * @return The annotation surface
     */
    IAnnotationSurface getAnnotationOverlaySurface();

    /**
     * Adds an {@link IAxisModifierSurface} to this chart
     *
     * @param axisModifierSurface The AxisModifierSurface to add
     */
    void addAxisModifierSurface(IAxisModifierSurface axisModifierSurface);

    /**
     * Removes an {@link IAxisModifierSurface} from this chart
     *
     * @param axisModifierSurface The AxisModifierSurface to remove
     */
    void removeAxisModifierSurface(IAxisModifierSurface axisModifierSurface);

    /**
     * @return a composite modifier
     */
    ChartModifierCollection getChartModifiers();

    /**
     * Sets the listener which is notified when the chart is rendered
     *
     * @param onIxveVioRenderedListener on rendered listener
     */
    void setRenderedListener(IIxveVioSurfaceRenderedListener onIxveVioRenderedListener);

    /**
     * Called when the chart has been rendered
     *
     * @param renderContext the render context
     * @param assetManager  the asset manager
     * @param renderPass    renderPass
     */
    void onIxveVioRendered(IRenderContext2D renderContext, IAssetManager2D assetManager, int renderPass);
}
