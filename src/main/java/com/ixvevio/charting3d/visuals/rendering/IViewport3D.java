/*
 * Disposable drawing target for one 3D surface. It draws a frame from a RenderPassState3D and
 * exposes the native scene world, its pixel size, its entity id provider and its world dimensions.
 * It also carries display toggles for coordinate handedness, the XYZ gizmo and the FPS counter.
 */
package com.ixvevio.charting3d.visuals.rendering;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.interop.SCRTSceneWorld;
import com.ixvevio.charting3d.visuals.primitives.IEntityIdProvider;
import com.ixvevio.core.framework.IDisposable;

public interface IViewport3D extends IDisposable {
    void drawFrame(RenderPassState3D renderPassState);

    SCRTSceneWorld getWorld();

    /**
     * IxveVio3DRenderer refuses to render and records an error when either this width or the
     * height is below 2.
     */
    int getViewportWidth();
    int getViewportHeight();

    IEntityIdProvider getIdProvider();

    boolean getIsLeftHandedCoordinateSystem();
    void setIsLeftHandedCoordinateSystem(boolean value);

    boolean getIsXyzGizmoVisible();
    void setIsXyzGizmoVisible(boolean value);

    boolean getIsFpsCounterVisible();
    void setIsFpsCounterVisible(boolean value);

    boolean isVertexTexturesSupported();

    Vector3 getWorldDimensions();
}
