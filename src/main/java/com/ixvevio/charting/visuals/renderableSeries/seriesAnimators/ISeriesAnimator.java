package com.ixvevio.charting.visuals.renderableSeries.seriesAnimators;

import android.animation.TimeInterpolator;

import com.ixvevio.core.framework.IAttachable;

public interface ISeriesAnimator extends IAttachable {
    /**
     * Runs over durationMs, with the given interpolator shaping progress.
     */
    void animate(long durationMs, TimeInterpolator interpolator);

    void cancelAnimation();
}
