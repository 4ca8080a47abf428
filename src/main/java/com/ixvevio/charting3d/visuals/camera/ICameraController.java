/*
 * Declares the camera that a 3D chart reads and drives. It covers position, target, radius and
 * orbital pitch and yaw, along with field of view, clip planes, aspect ratio and orthographic
 * width and height for the two CameraProjectionMode values. Zoom-to-fit operations come with or
 * without a Vector3 argument and run either at once or animated over a duration. The camera also
 * takes on update, service-provider, attach, invalidate and suspend roles and accepts a listener
 * for camera updates.
 */
package com.ixvevio.charting3d.visuals.camera;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.visuals.rendering.IUpdatable3D;
import com.ixvevio.core.IServiceProvider;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IInvalidatableElement;
import com.ixvevio.core.framework.ISuspendable;

public interface ICameraController extends IUpdatable3D,
        IServiceProvider,
        IAttachable,
        IInvalidatableElement,
        ISuspendable {

    void animate(Vector3 position, Vector3 target, long animDuration);

    /**
     * Sets both vectors in one call, and CameraAnimator calls it on every animation frame and at
     * the final snap.
     */
    void setPositionAndTarget(Vector3 position, Vector3 target);

    void setCameraUpdateListener(ICameraUpdateListener value);

    boolean getZoomToFitOnAttach();

    void setZoomToFitOnAttach(boolean value);

    void zoomToFit(Vector3 value);

    void animateZoomToFit(Vector3 target, long animDuration);

    void zoomToFit();

    void animateZoomToFit(long animDuration);

    float getZoomToFitScaleFactor();

    void setZoomToFitScaleFactor(float value);


    Vector3 getPosition();
    void setPosition(Vector3 value);
    Vector3 getTarget();
    void setTarget(Vector3 value);
    float getRadius();
    void setRadius(float value);
    Vector3 getUp();
    Vector3 getForward();
    Vector3 getSide();
    float getFieldOfView();
    void setFieldOfView(float value);
    float getAspectRatio();
    void setAspectRatio(float value);
    float getNearClip();
    void setNearClip(float value);
    float getFarClip();
    void setFarClip(float value);
    float getOrbitalPitch();
    void setOrbitalPitch(float value);
    float getOrbitalYaw();
    void setOrbitalYaw(float value);
    CameraProjectionMode getProjectionMode();
    void setProjectionMode(CameraProjectionMode value);
    float getOrthoWidth();
    void setOrthoWidth(float value);
    float getOrthoHeight();
    void setOrthoHeight(float value);

    void toOrthogonal();
    void toPerspective();

    float calculateRadiusAndTargetToFit(Vector3 value);
}
