/*
 * Turns scroll gestures into camera orbiting. Each scroll step that passes the pointer-count check
 * scales the pixel deltas by a degrees-per-pixel sensitivity and adds them to the camera's orbital
 * yaw and pitch.
 */
package com.ixvevio.charting3d.modifiers;

import android.view.MotionEvent;

import com.ixvevio.charting3d.visuals.camera.ICameraController;

public class OrbitModifier3D extends GestureModifierBase3D {
    private float degreesPerPixelSensitivity = 0.2f;
    /**
     * Passed unchanged to checkPointerCounter on every scroll; -1 is the value that check gets
     * unless a caller sets another.
     */
    private int executeOnPointerCount = -1;

    public final void setExecuteOnPointerCount(int value) {
        executeOnPointerCount = value;
    }

    public final int getExecuteOnPointerCount() {
        return executeOnPointerCount;
    }

    public final float getDegreesPerPixelSensitivity() {
        return degreesPerPixelSensitivity;
    }

    public final void setDegreesPerPixelSensitivity(float degreesPerPixelSensitivity) {
        this.degreesPerPixelSensitivity = degreesPerPixelSensitivity;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (checkPointerCounter(e2, executeOnPointerCount)) {
            orbitCamera(distanceX, distanceY);
        }
        // The scroll counts as handled even when the pointer-count check rejects it and the camera
        // does not move.
        return true;
    }

    private void orbitCamera(float distanceX, float distanceY) {
        final ICameraController camera = getCamera();

        // With no camera attached, the gesture changes nothing.
        if(camera == null){
            return;
        }

        float sensitivity = degreesPerPixelSensitivity;

        // Horizontal distance is added to yaw and vertical distance is subtracted from pitch; with
        // sensitivity 0.2 and distanceX = distanceY = 10 px, yaw gains 2 degrees and pitch loses
        // 2.
        float yaw = (camera.getOrbitalYaw() + distanceX * sensitivity);
        float pitch = (camera.getOrbitalPitch() - distanceY * sensitivity);

        camera.setOrbitalYaw(yaw);
        camera.setOrbitalPitch(pitch);
    }
}
