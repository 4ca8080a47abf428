/*
 * Contract for a 3D chart surface. It combines the base surface, controller and
 * render-notification roles with access to series, camera, modifiers, scene root, axes and
 * viewport.
 */
package com.ixvevio.charting3d.visuals;

import com.ixvevio.charting.visuals.IIxveVioSurfaceBase;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.model.ChartModifier3DCollection;
import com.ixvevio.charting3d.model.RenderableSeries3DCollection;
import com.ixvevio.charting3d.viewportManagers.IViewportManager3D;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;
import com.ixvevio.charting3d.visuals.camera.ICameraController;
import com.ixvevio.charting3d.visuals.rendering.IViewport3D;

public interface IIxveVioSurface3D extends IIxveVioSurfaceBase, IIxveVioController3D, IIxveVioSurface3DRenderedListener {
    RenderableSeries3DCollection getRenderableSeries();
    /**
     * A second collection of the same type, kept apart from the one returned by
     * getRenderableSeries.
     */
    RenderableSeries3DCollection getSelectedRenderableSeries();
    ICameraController getCamera();

    ChartModifier3DCollection getChartModifiers();
    IRootSceneEntity getRootSceneEntity();
    IViewportManager3D getViewportManager();

    /**
     * Size of the chart's world space, returned as one vector.
     */
    Vector3 getWorldDimensions();

    IAxis3D getXAxis();
    IAxis3D getYAxis();
    IAxis3D getZAxis();

    IViewport3D getViewport3D();
}
