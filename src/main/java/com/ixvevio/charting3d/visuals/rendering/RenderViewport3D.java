/*
 * Wraps a native scene world as a 3D viewport. The constructor creates the world, and initialize
 * records the size, configures the world and registers it with the global callbacks. drawFrame
 * pushes the clip planes, a light that follows the camera and the overlay flags to those
 * callbacks, then asks them to update and draw. Initialization and disposal both lock on the class
 * object, so they are serialized across every instance, because all instances share the static
 * callbacks. dispose deletes the world once, and later calls return early.
 */
package com.ixvevio.charting3d.visuals.rendering;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.interop.SCRTCallbacks;
import com.ixvevio.charting3d.interop.SCRTSceneWorld;
import com.ixvevio.charting3d.interop.TSRCamera;
import com.ixvevio.charting3d.interop.TSRVector4;
import com.ixvevio.charting3d.visuals.primitives.DefaultEntityIdProvider;
import com.ixvevio.charting3d.visuals.primitives.IEntityIdProvider;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.utility.NativeLibraryHelper;
import com.ixvevio.core.utility.IxveVioDebugLogger;

final class RenderViewport3D extends DisposableBase implements IViewport3D {

    static {
        NativeLibraryHelper.tryLoadCharting3DLibrary();
    }

    private boolean fpsCounterVisible;
    private boolean xyzGizmoVisible;

    private int viewportWidth;

    private int viewportHeight;

    /**
     * These two objects are reused on every frame, so rendering allocates nothing per frame; their
     * contents are only valid inside renderFrame.
     */
    private final Vector3 cameraDirection = new Vector3();
    private final TSRVector4 lightDirection = new TSRVector4();

    /**
     * The flag is volatile, so a thread that has not taken the class lock still sees the final
     * value.
     */
    private volatile boolean disposed = false;

    private final SCRTSceneWorld world;
    /**
     * Default extents of 300 by 200 by 300; the world receives them again on each initialize, and
     * the getter returns this same object, so changes made through it affect later
     * initializations.
     */
    private final Vector3 worldDimensions = new Vector3(300, 200, 300);
    private final IEntityIdProvider idProvider = new DefaultEntityIdProvider();

    public RenderViewport3D() {
        this.world = new SCRTSceneWorld();
    }

    final void initialize(int width, int height) {

        this.viewportWidth = width;
        this.viewportHeight = height;

        // Ids are reset, so calling initialize again starts numbering from a clean state.
        idProvider.clear();

        // The lock is on the class rather than this instance, because the callbacks' active world
        // is shared by all viewports.
        synchronized (RenderViewport3D.class) {
            try {
                world.init();
                world.setWorldDimensions(worldDimensions);

                SCRTCallbacks callBacks = SCRTCallbacks.getCallBacks();

                // When no callbacks exist, the world is still initialized but is not made active.
                if (callBacks != null) {
                    callBacks.setActiveWorld(world);
                }
            } catch (Exception e) {
                IxveVioDebugLogger.instance().handleException(e);
            }
        }
    }

    @Override
    public final boolean isVertexTexturesSupported() {

        SCRTCallbacks callBacks = SCRTCallbacks.getCallBacks();

        if (callBacks != null) {
            return callBacks.isVertexTexturesSupported();
        }

        // Without callbacks there is no way to ask, so the answer defaults to false.
        return false;
    }

    @Override
    public final IEntityIdProvider getIdProvider() {
        return idProvider;
    }

    @Override
    public final boolean getIsLeftHandedCoordinateSystem() {
        return world.isLeftHanded();
    }

    @Override
    public final void setIsLeftHandedCoordinateSystem(boolean value) {
        world.setLeftHanded(value);
    }

    @Override
    public final boolean getIsFpsCounterVisible() {
        return fpsCounterVisible;
    }

    @Override
    public final void setIsFpsCounterVisible(boolean visible) {
        this.fpsCounterVisible = visible;
    }

    @Override
    public final boolean getIsXyzGizmoVisible() {
        return xyzGizmoVisible;
    }

    @Override
    public final void setIsXyzGizmoVisible(boolean visible) {
        this.xyzGizmoVisible = visible;
    }

    @Override
    public void drawFrame(RenderPassState3D renderState) {

        // The array must have at least six entries, one per side; entry i switches clip plane i on
        // or off.
        boolean[] sideClippings = renderState.sideClippings;

        for (int i = 0; i < 6; i++) {
            world.setClipPlane(i, sideClippings[i]);
        }

        renderFrame();
    }

    @Override
    public final int getViewportWidth() {
        return viewportWidth;
    }

    @Override
    public final int getViewportHeight() {
        return viewportHeight;
    }

    @Override
    public final Vector3 getWorldDimensions() {
        return worldDimensions;
    }

    @Override
    public final SCRTSceneWorld getWorld() {
        return world;
    }

    /**
     * Does nothing without callbacks, so frames drawn before the callbacks exist are silently
     * skipped.
     */
    private void renderFrame() {

        SCRTCallbacks callBacks = SCRTCallbacks.getCallBacks();

        if (callBacks != null) {

            TSRCamera camera = world.getMainCamera();

            // The view direction is target minus location, normalized; for example, a location of
            // (0,0,10) and a target of (0,0,0) give (0,0,-10), which becomes (0,0,-1).
            cameraDirection.subtract(camera.getM_At(), camera.getM_Loc());
            cameraDirection.normalize();

            // The main light points the same way the camera looks, with w set to 0, so the
            // lighting follows the viewpoint.
            lightDirection.assign(cameraDirection.getX(), cameraDirection.getY(), cameraDirection.getZ(), 0);

            callBacks.getMainLight().setM_Direction(lightDirection);

            callBacks.setDrawFps(fpsCounterVisible);
            callBacks.setDrawXyzGizmo(xyzGizmoVisible);
            // This world is made active again on each frame, so with several viewports the one
            // that draws last stays active.
            callBacks.setActiveWorld(world);
            // The update uses a fixed step of 0.033 seconds, about 30 frames per second, whatever
            // time has actually passed.
            callBacks.onUpdate(0.033f);
            callBacks.onDrawFrame();
        }
    }

    @Override
    public void dispose() {
        synchronized (RenderViewport3D.class) {

            // The early return makes dispose safe to call more than once, so the world is deleted
            // only a single time.
            if (disposed) {
                return;
            }

            world.delete();

            disposed = true;
        }
    }
}
