/*
 * Contract for animating a camera's position and target over a duration, with a cancel and a
 * running check.
 */
package com.ixvevio.charting3d.visuals.camera;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.core.framework.IAttachable;

public interface ICameraAnimator extends IAttachable {

    void animate(Vector3 position, Vector3 target, long animDuration);

    void cancelAnimation();

    boolean isAnimating();
}
