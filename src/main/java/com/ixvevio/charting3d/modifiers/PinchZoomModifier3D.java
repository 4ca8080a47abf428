/*
 * Turns pinch gestures into camera zoom. Each scale event becomes a multiplier applied to the
 * orbit radius for a perspective camera, or to the ortho width and height for any other projection
 * mode.
 */
package com.ixvevio.charting3d.modifiers;

import android.view.ScaleGestureDetector;

import com.ixvevio.charting3d.visuals.camera.CameraProjectionMode;
import com.ixvevio.charting3d.visuals.camera.ICameraController;
import com.ixvevio.core.framework.IUpdateSuspender;

public class PinchZoomModifier3D extends ScaleModifierBase3D {
    private float scaleFactor = 2f;

    public final float getScaleFactor() {
        return scaleFactor;
    }

    public final void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Fingers moving apart give a detector factor above 1 and a multiplier below 1. With a
        // detector factor of 1.1 and scaleFactor 2, the result is 1 + (-0.1 * 2) = 0.8 (zoom in);
        // 0.9 gives 1.2 (zoom out).
        float zoomFactor = 1 + (1f - detector.getScaleFactor()) * scaleFactor;
        zoomCamera(zoomFactor);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    private void zoomCamera(float factor) {
        final ICameraController camera = getCamera();

        if(camera == null) {
            return;
        }

        if(camera.getProjectionMode() == CameraProjectionMode.Perspective) {
            camera.setRadius(camera.getRadius() * factor);
        } else {
            // Both ortho dimensions change under one update suspension, and the finally block
            // disposes it even if a setter throws.
            IUpdateSuspender dummy = camera.suspendUpdates();

            try {
                camera.setOrthoWidth(camera.getOrthoWidth() * factor);
                camera.setOrthoHeight(camera.getOrthoHeight() * factor);
            } finally {
                dummy.dispose();
            }
        }

    }
}
