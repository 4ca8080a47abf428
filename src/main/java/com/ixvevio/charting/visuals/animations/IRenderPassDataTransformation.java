package com.ixvevio.charting.visuals.animations;

import com.ixvevio.core.framework.IAttachable;

/**
 * Changes a series' render pass data in place while an animation runs.
 */
public interface IRenderPassDataTransformation extends IAttachable {
    /**
     * Sets the progress that the next transform call brings the data to.
     */
    void setCurrentProgress(float value);

    void onAnimationStart(float initialTransformationValue);

    void onAnimationEnd();

    /**
     * Applies the progress made since the last call; runs right before each draw.
     */
    void transform();

    void onRenderPassDataChanged();
}
