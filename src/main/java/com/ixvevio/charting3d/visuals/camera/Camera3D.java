/*
 * Orbit camera for a 3D surface. Target and position vectors define the view, and orbitalAngles
 * holds the matching pitch and yaw in degrees. Setting position or target recomputes the angles,
 * while setting pitch, yaw or radius moves the position around a fixed target. Projection settings
 * are SmartProperty fields built with a callback wrapping this camera. invalidateElement forwards
 * to the parent surface unless updates are suspended. Attaching binds the surface's native main
 * camera, and each update pass sizes the projection from the viewport, runs any pending zoom to
 * fit, copies all state to the native camera and notifies the listener.
 */
package com.ixvevio.charting3d.visuals.camera;

import android.graphics.PointF;

import com.ixvevio.charting3d.common.math.BoundingBoxUtil;
import com.ixvevio.charting3d.common.math.Math3D;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.interop.TSRCamera;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.InvalidatableElementCallback;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.NativeLibraryHelper;
import com.ixvevio.core.utility.IxveVioDebugLogger;

/**
 * @exclude
 */
public class Camera3D implements ICameraController {

    static {
        // Runs once at class initialization, before any instance exists or touches the native
        // camera type.
        NativeLibraryHelper.tryLoadCharting3DLibrary();
    }

    private static String logTag = "Camera3D";

    /**
     * Target point that the camera will track to maintain orientation.
     * Note that the target must not be colinear with the up vector.
     */
    private final Vector3 target;

    /**
     * The camera's position (i.e. world-space coordinates).
     */
    private final Vector3 position;

    /**
     * X is pitch, Y is yaw.
     */
    private final PointF orbitalAngles;

    /**
     * Field to keep orthoganal height property.
     */
    private final SmartPropertyFloat orthoHeight;

    /**
     * Field to keep orthoganal width property.
     */
    private final SmartPropertyFloat orthoWidth;

    /**
     * Field to keep aspect ratio property.
     */
    private final SmartPropertyFloat aspectRatio;

    /**
     * Field to keep far clip distance property.
     */
    private final SmartPropertyFloat farClip;

    /**
     * Field to keep near clip distance property.
     */
    private final SmartPropertyFloat nearClip;

    /**
     * Field to keep field of view property.
     */
    private final SmartPropertyFloat fieldOfView;

    /**
     * Field to keep projection mode property.
     */
    private final SmartProperty<CameraProjectionMode> projectionMode;

    /**
     * Field to keep zoomToFitOnAttach property.
     */
    private boolean zoomToFitOnAttach;

    /**
     * The unit vector pointing up in world-space.
     */
    private final Vector3 worldUp;

    /**
     * Set by attachTo and cleared by detach. While it is null, invalidateElement does nothing.
     */
    private IIxveVioSurface3D parentSurface;

    /**
     * scratchForward and scratchUp are returned directly by getForward and getUp, so the next call
     * overwrites a result the caller still holds; copy it to keep it. scratchSide holds the
     * intermediate cross product in getUp.
     */
    private final Vector3 scratchForward;
    private final Vector3 scratchSide;
    private final Vector3 scratchUp;

    /**
     * scratchSideResult is what getSide returns. scratchOffset is used only by getRadius, so
     * getRadius can run while scratchForward holds a pending direction, as setOrbitalYaw and
     * setOrbitalPitch rely on.
     */
    private final Vector3 scratchSideResult;
    private final Vector3 scratchOffset;

    /**
     * Obtained from the surface's world in attachTo. syncNativeCamera skips all writes while it is
     * null.
     */
    private TSRCamera nativeCamera;

    private ICameraAnimator cameraAnimator;

    private final AttachableServiceContainer services;

    /**
     * Set on attach when zoomToFitOnAttach is true and cleared by update after the fit runs. It is
     * volatile so a write made on one thread is seen by the thread running update.
     */
    private volatile boolean zoomToFitPending;

    /**
     * Passed to BoundingBoxUtil.calculateCameraDistance when fitting; it defaults to
     * Defaults.ZOOM_TO_FIT_SCALE.
     */
    private float zoomToFitScaleFactor;

    private ICameraUpdateListener cameraUpdateListener = null;

    /**
     * Wraps this camera and is handed to every SmartProperty field below.
     */
    private final InvalidatableElementCallback invalidateCallback;

    public Camera3D() {
        this.invalidateCallback = new InvalidatableElementCallback(this);

        this.scratchForward = new Vector3();
        this.scratchSide = new Vector3();
        this.scratchUp = new Vector3();
        this.scratchSideResult = new Vector3();
        this.scratchOffset = new Vector3();

        this.target = new Vector3(0, 0, 0);
        // The default position lies about 435.9 units from the origin target, the square root of
        // 300 squared plus 100 squared plus 300 squared.
        this.position = new Vector3(-300, 100, -300);
        this.orbitalAngles = new PointF(45f, 45f);

        // Camera parameters

        this.orthoHeight = new SmartPropertyFloat(invalidateCallback, Defaults.ORTHO_HEIGHT);
        this.orthoWidth = new SmartPropertyFloat(invalidateCallback, Defaults.ORTHO_WIDTH);
        this.aspectRatio = new SmartPropertyFloat(invalidateCallback, Defaults.ASPECT_RATIO);
        this.farClip = new SmartPropertyFloat(invalidateCallback, Defaults.FAR_CLIP);
        this.nearClip = new SmartPropertyFloat(invalidateCallback, Defaults.NEAR_CLIP);
        this.fieldOfView = new SmartPropertyFloat(invalidateCallback, Defaults.FIELD_OF_VIEW);
        this.projectionMode = new SmartProperty<>(invalidateCallback, Defaults.PROJECTION_MODE);

        zoomToFitOnAttach = true;

        this.worldUp = new Vector3(0, 1, 0);

        this.cameraAnimator = null;

        this.services = new AttachableServiceContainer();
        // Registers the camera in its own container, so anything resolving ICameraController
        // through getServices gets this instance.
        services.registerService(ICameraController.class, this);

        this.zoomToFitPending = false;
        this.zoomToFitScaleFactor = Defaults.ZOOM_TO_FIT_SCALE;

        // Goes through the setter so the default animator is attached the same way a replacement
        // would be.
        setCameraAnimator(new CameraAnimator());
    }

    // ICameraController

    @Override
    public final IServiceContainer getServices() {
        return services;
    }

    public final ICameraAnimator getCameraAnimator() {
        return cameraAnimator;
    }

    public final void setCameraAnimator(ICameraAnimator cameraAnimator) {
        Guard.notNull(cameraAnimator, "CameraAnimator should not be null.");

        // For the same instance there is nothing to detach, reattach or invalidate.
        if (this.cameraAnimator == cameraAnimator) {
            return;
        }

        // Detach the old animator while the field still points at it, then attach the new one.
        AttachableHelper.tryDetachFrom(this, this.cameraAnimator);
        this.cameraAnimator = cameraAnimator;
        AttachableHelper.tryAttachTo(this, this.cameraAnimator);

        invalidateElement();
    }

    @Override
    public final Vector3 getPosition() {
        return position;
    }

    @Override
    public final void setPosition(Vector3 newPosition) {
        if (position.equals(newPosition)) {
            return;
        }

        position.assign(newPosition);

        // Recompute pitch and yaw from the new view direction, so the orbital setters start from
        // the current pose.
        Math3D.directionToPitchAndYaw(getForward(), orbitalAngles);

        invalidateElement();
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final Vector3 getTarget() {
        return target;
    }

    @Override
    public void setTarget(Vector3 newTarget) {
        if (target.equals(newTarget)) {
            return;
        }

        target.assign(newTarget);

        Math3D.directionToPitchAndYaw(getForward(), orbitalAngles);

        invalidateElement();
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final Vector3 getUp() {
        // Builds an up vector perpendicular to forward: side is forward cross worldUp, then up is
        // side cross forward. For example, forward (0,0,1) with worldUp (0,1,0) gives side
        // (-1,0,0) and up (0,1,0).
        Vector3 forward = getForward();

        scratchSide.cross(forward, worldUp);
        scratchUp.cross(scratchSide, forward);

        scratchUp.normalize();

        return scratchUp;
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final Vector3 getForward() {
        // Direction from position toward target, normalized. With the defaults it is
        // (300,-100,300) before normalizing.
        scratchForward.subtract(target, position);
        scratchForward.normalize();

        return scratchForward;
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final Vector3 getSide() {
        // getUp calls getForward again, rewriting scratchForward with the same value, so forward
        // stays valid here.
        Vector3 forward = getForward();
        Vector3 up = getUp();

        scratchSideResult.cross(up, forward);
        scratchSideResult.normalize();

        return scratchSideResult;
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final float getFieldOfView() {
        return fieldOfView.getValue();
    }

    /**
     * @param newFieldOfView {@inheritDoc}
     */
    @Override
    public void setFieldOfView(float newFieldOfView) {
        fieldOfView.setStrongValue(newFieldOfView);
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final float getNearClip() {
        return nearClip.getValue();
    }

    /**
     * @param newNearClip {@inheritDoc}
     */
    @Override
    public void setNearClip(float newNearClip) {
        nearClip.setStrongValue(newNearClip);
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public float getFarClip() {
        return farClip.getValue();
    }

    /**
     * @param newFarClip {@inheritDoc}
     */
    @Override
    public final void setFarClip(float newFarClip) {
        farClip.setStrongValue(newFarClip);
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final float getOrbitalYaw() {
        return orbitalAngles.y;
    }

    /**
     * @param newOrbitalYaw {@inheritDoc}
     */
    @Override
    public final void setOrbitalYaw(float newOrbitalYaw) {
        // Uses Float.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0; only a
        // real change moves the camera.
        if (Float.compare(orbitalAngles.y, newOrbitalYaw) == 0) {
            return;
        }

        orbitalAngles.y = newOrbitalYaw;

        // Turn the angles into a direction and scale it by the current distance. Then place the
        // position that far back from the unchanged target: position = target minus direction
        // times radius.
        Math3D.pitchAndYawToDirection(orbitalAngles.x, orbitalAngles.y, scratchForward);
        scratchForward.multiplyBy(getRadius());

        position.subtract(target, scratchForward);

        invalidateElement();
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final float getOrbitalPitch() {
        return orbitalAngles.x;
    }

    /**
     * @param newOrbitalPitch {@inheritDoc}
     */
    @Override
    public final void setOrbitalPitch(float newOrbitalPitch) {
        if (Float.compare(orbitalAngles.x, newOrbitalPitch) == 0) {
            return;
        }

        orbitalAngles.x = newOrbitalPitch;

        // Same placement as setOrbitalYaw, using the new pitch.
        Math3D.pitchAndYawToDirection(orbitalAngles.x, orbitalAngles.y, scratchForward);
        scratchForward.multiplyBy(getRadius());

        position.subtract(target, scratchForward);

        invalidateElement();
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final float getRadius() {
        // Distance between target and position; with the defaults it is about 435.9.
        scratchOffset.subtract(target, position);
        return scratchOffset.getLength();
    }

    /**
     * @param newRadius {@inheritDoc}
     */
    @Override
    public final void setRadius(float newRadius) {
        // For example, setRadius(0.5) places the camera 1 unit from the target. NaN fails the
        // comparison and passes through unchanged.
        final float minRadius = 1.0f;

        // Clamp the radius to at least 1.0
        float radius = newRadius <= minRadius ? minRadius : newRadius;

        // forward is the shared scratch vector, scaled in place. The position moves along the
        // current view line and the target stays put.
        Vector3 forward = getForward();
        forward.multiplyBy(radius);

        position.subtract(target, forward);

        invalidateElement();
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final float getAspectRatio() {
        return aspectRatio.getValue();
    }

    /**
     * @param newAspectRatio {@inheritDoc}
     */
    @Override
    public final void setAspectRatio(float newAspectRatio) {
        aspectRatio.setStrongValue(newAspectRatio);

        // Keeps the orthographic width in step with the ratio. Height 400 with ratio 1.5 gives
        // width 600, the Defaults pair.
        float height = getOrthoHeight();
        float width = newAspectRatio * height;

        setOrthoWidth(width);
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final CameraProjectionMode getProjectionMode() {
        return projectionMode.getValue();
    }

    /**
     * @param newProjectionMode {@inheritDoc}
     */
    @Override
    public final void setProjectionMode(CameraProjectionMode newProjectionMode) {
        projectionMode.setStrongValue(newProjectionMode);
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final float getOrthoWidth() {
        return orthoWidth.getValue();
    }

    /**
     * @param newOrthoWidth {@inheritDoc}
     */
    @Override
    public final void setOrthoWidth(float newOrthoWidth) {
        orthoWidth.setStrongValue(newOrthoWidth);
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final float getOrthoHeight() {
        return orthoHeight.getValue();
    }

    /**
     * @param newOrthoHeight {@inheritDoc}
     */
    @Override
    public final void setOrthoHeight(float newOrthoHeight) {
        orthoHeight.setStrongValue(newOrthoHeight);
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final boolean getZoomToFitOnAttach() {
        return zoomToFitOnAttach;
    }

    /**
     * @param newZoomToFitOnAttach {@inheritDoc}
     */
    @Override
    public final void setZoomToFitOnAttach(boolean newZoomToFitOnAttach) {
        zoomToFitOnAttach = newZoomToFitOnAttach;
    }

    /**
     * @return ${inheritDoc}
     */
    @Override
    public final float getZoomToFitScaleFactor() {
        return zoomToFitScaleFactor;
    }

    /**
     * @param newZoomToFitScaleFactor {@inheritDoc}
     */
    @Override
    public final void setZoomToFitScaleFactor(float newZoomToFitScaleFactor) {
        zoomToFitScaleFactor = newZoomToFitScaleFactor;
    }

    /**
     * Sets the position of the camera looking at a position in world space.
     * <p>
     * Warning! You have to ensure that target look at direction will not be collinear to <see cref="Up"/> vector.
     */
    @Override
    public void setPositionAndTarget(Vector3 newPosition, Vector3 newTarget) {
        if (position.equals(newPosition) && target.equals(newTarget)) {
            return;
        }

        // Both vectors change before the angles are recomputed, so forward reflects the new pair.
        // The early return needs both to be unchanged.
        target.assign(newTarget);
        position.assign(newPosition);

        Math3D.directionToPitchAndYaw(getForward(), orbitalAngles);

        invalidateElement();
    }

    /**
     * Tries to change the camera projection mode to orthogonal preserving current radius.
     */
    @Override
    public final void toOrthogonal() {
        // While the suspender keeps getIsSuspended true, invalidations from the setters below are
        // only logged. dispose runs in finally even if a setter throws.
        IUpdateSuspender updateSuspender = suspendUpdates();

        try {
            // The camera distance becomes the orthographic width. Radius 600 with aspect 1.5 gives
            // width 600 and height 400.
            float radius = getRadius();

            setProjectionMode(CameraProjectionMode.Orthogonal);

            setOrthoWidth(radius);
            setOrthoHeight(radius / getAspectRatio());
        } finally {
            updateSuspender.dispose();
        }
    }

    /**
     * Tries to change the camera projection mode to perspective.
     */
    @Override
    public final void toPerspective() {
        IUpdateSuspender updateSuspender = suspendUpdates();

        try {
            setProjectionMode(CameraProjectionMode.Perspective);

            // Reverse of toOrthogonal: the orthographic width becomes the distance, clamped by
            // setRadius to at least 1.
            float radius = getOrthoWidth();
            setRadius(radius);
        } finally {
            updateSuspender.dispose();
        }
    }

    @Override
    public final boolean getIsSuspended() {
        return UpdateSuspender.getIsSuspended(this);
    }

    @Override
    public final IUpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public void decrementSuspend() {

    }

    @Override
    public void resumeUpdates(IUpdateSuspender suspender) {
        // Issues one invalidation after suspended changes. invalidateElement still returns early
        // if getIsSuspended is true.
        invalidateElement();
    }

    /**
     * Attaches the <see cref="ICameraController"/> to the parent <see cref="IIxveVioSurface3D"/>.
     *
     * @param services The services container which provides default services for this object.
     */
    @Override
    public void attachTo(IServiceContainer services) {
        this.services.attachTo(services);

        // The surface is looked up in the given container. The chain to the native main camera
        // needs a registered surface there, or a NullPointerException follows.
        this.parentSurface = services.getService(IIxveVioSurface3D.class);
        this.nativeCamera = this.parentSurface.getViewport3D().getWorld().getMainCamera();

        AttachableHelper.tryAttachTo(this, cameraAnimator);

        // The fit is deferred to the next update, which refreshes the aspect ratio from the
        // viewport just before zoomToFit reads it.
        if (getZoomToFitOnAttach()) {
            zoomToFitPending = true;
        }
    }

    @Override
    public void detach() {
        AttachableHelper.tryDetach(cameraAnimator);

        // After detach, invalidateElement and syncNativeCamera do nothing because both references
        // are null.
        this.parentSurface = null;
        this.nativeCamera = null;

        this.services.detach();
    }

    @Override
    public final boolean isAttached() {
        return services.isAttached();
    }

    @Override
    public void invalidateElement() {
        if (getIsSuspended()) {
            IxveVioDebugLogger.instance().writeLine(logTag, "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }

        // Read the field once into a local, so a detach that nulls it between the check and the
        // call cannot cause a NullPointerException.
        IIxveVioSurface3D parentSurface = this.parentSurface;
        if (parentSurface != null) {
            parentSurface.invalidateElement();
        }
    }

    @Override
    public void update(RenderPassState3D renderPassState) {
        final float viewportWidth = renderPassState.viewportWidth;
        final float viewportHeight = renderPassState.viewportHeight;

        // Viewport size feeds the orthographic size and aspect ratio through setWeakValue. A
        // viewport height of 0 makes the ratio infinite or NaN by float division.
        orthoWidth.setWeakValue(viewportWidth);
        orthoHeight.setWeakValue(viewportHeight);
        aspectRatio.setWeakValue(viewportWidth / viewportHeight);

        if (zoomToFitPending) {
            try {
                zoomToFit();
            } finally {
                // Cleared in finally so a fit that throws is not retried on every pass.
                zoomToFitPending = false;
            }
        }

        // Sync after the fit so the native camera receives the fitted position and target in the
        // same pass.
        syncNativeCamera();

        // The local copy guards against the listener being swapped or cleared between the check
        // and the call.
        ICameraUpdateListener cameraUpdateListener = this.cameraUpdateListener;

        if (cameraUpdateListener != null) {
            cameraUpdateListener.onCameraUpdated(this);
        }
    }

    private void syncNativeCamera() {
        if (this.nativeCamera != null) {

            this.nativeCamera.setM_Loc(position);
            this.nativeCamera.setM_At(target);
            nativeCamera.setM_fFarClip(getFarClip());
            nativeCamera.setM_fNearClip(getNearClip());
            // Angles are kept in degrees and converted to radians for the native camera.
            nativeCamera.setM_fFovAngle(Math3D.degToRad(getFieldOfView()));
            nativeCamera.setM_ProjectionMode(getProjectionMode().value);
            nativeCamera.setOrthoWidth(getOrthoWidth());
            nativeCamera.setOrthoHeight(getOrthoHeight());
            nativeCamera.setAspectRatio(getAspectRatio());
            nativeCamera.setYaw(Math3D.degToRad(getOrbitalYaw()));
            nativeCamera.setPitch(Math3D.degToRad(getOrbitalPitch()));
        }
    }

    @Override
    public float calculateRadiusAndTargetToFit(Vector3 target) {
        // The parameter shadows the field: it is filled with the fitted center from the world
        // dimensions, and the camera's own target is left unchanged. This needs an attached
        // surface.
        Vector3 worldDimensions = parentSurface.getWorldDimensions();
        BoundingBoxUtil.calculateCenter(target, worldDimensions);

        // The distance is computed from the world size, the current field of view, the aspect
        // ratio and zoomToFitScaleFactor.
        final float radius = BoundingBoxUtil.calculateCameraDistance(worldDimensions,
                getFieldOfView(), getAspectRatio(), zoomToFitScaleFactor);

        return radius;
    }

    @Override
    public final void zoomToFit() {
        // The current position serves as the reference point, so the camera keeps viewing from the
        // same side.
        animateZoomToFit(getPosition(), 0);
    }

    @Override
    public final void zoomToFit(Vector3 forward) {
        animateZoomToFit(forward, 0);
    }

    @Override
    public final void animateZoomToFit(long timeMs) {
        animateZoomToFit(getPosition(), timeMs);
    }

    @Override
    public final void animateZoomToFit(Vector3 forward, long timeMs) {
        // An unattached camera ignores the call, since the fit needs the parent surface.
        if (isAttached()) {
            // Fresh locals shadow the fields, so the current pose is untouched until animate
            // applies the result.
            Vector3 position = new Vector3();
            Vector3 target = new Vector3();

            final float radius = calculateRadiusAndTargetToFit(target);

            // Computes position = target + radius times unit(forward minus target). With target
            // (0,0,0), forward (0,0,-10) and radius 5, the steps give (0,0,10), then (0,0,1), then
            // (0,0,-5), and finally (0,0,-5).
            position.subtract(target, forward);
            position.normalize();
            position.multiplyBy(-radius);
            position.add(target, position);

            animate(position, target, timeMs);
        }
    }

    @Override
    public final void animate(Vector3 position, Vector3 target, long timeMs) {
        // A zero duration applies the pose at once. Any other value cancels a running animation
        // before starting the new one.
        if (timeMs == 0) {
            setPositionAndTarget(position, target);
        } else {
            cameraAnimator.cancelAnimation();
            cameraAnimator.animate(position, target, timeMs);
        }
    }

    @Override
    public void setCameraUpdateListener(ICameraUpdateListener listener) {
        this.cameraUpdateListener = listener;
    }
}

/**
 * Defaults
 */
class Defaults {

    /**
     * Width and height match ASPECT_RATIO: 600 / 400 = 1.5.
     */
    public static final float ORTHO_HEIGHT = 400;
    public static final float ORTHO_WIDTH = 600;
    /**
     * The 2f forces float division; 3 / 2 would be the integer 1.
     */
    public static final float ASPECT_RATIO = 3 / 2f;
    public static final float FAR_CLIP = 4000f;
    public static final float NEAR_CLIP = 1f;
    public static final float FIELD_OF_VIEW = 60f;
    public static final CameraProjectionMode PROJECTION_MODE = CameraProjectionMode.Perspective;

    /**
     * Defines the default zoom to fit scale factor for <see cref="Camera3D"/>.
     */
    public static final float ZOOM_TO_FIT_SCALE = 1.2f;
}
