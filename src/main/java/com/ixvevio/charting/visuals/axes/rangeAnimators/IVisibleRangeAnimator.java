package com.ixvevio.charting.visuals.axes.rangeAnimators;

import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.data.model.IRange;

/**
 * Animates the visible range of an axis towards a target range.
 */
public interface IVisibleRangeAnimator extends IAttachable {
    boolean isAnimating();

    /**
     * Animates from the current visible range to endRange over the given duration.
     */
    void animate(IRange endRange, long animationDuration);

    void cancelAnimation();
}
