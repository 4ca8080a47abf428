/*
 * Callback that receives the camera controller when it reports an update.
 */
package com.ixvevio.charting3d.visuals.camera;

public interface ICameraUpdateListener {
	void onCameraUpdated(ICameraController cameraController);
}
