/*
 * Two camera projection kinds, each tied to a fixed integer value.
 */
package com.ixvevio.charting3d.visuals.camera;

public enum CameraProjectionMode {
    Perspective(0),
    Orthogonal(1);

    final int value;

    private CameraProjectionMode(int value) {
        this.value = value;
    }


}
