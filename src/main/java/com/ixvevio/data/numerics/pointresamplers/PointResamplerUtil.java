package com.ixvevio.data.numerics.pointresamplers;

import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.numerics.ResamplingMode;

public final class PointResamplerUtil {

    /**
     * True when resampling is on and the range holds more points than two per pixel, the most
     * that Auto keeps.
     */
    public static boolean requiresReduction(ResamplingMode mode, IndexRange pointRange, int viewportSize) {
        // For example, 2,001 points on a 1,000 pixel viewport need reduction, but 2,000 do not.
        return mode != ResamplingMode.None && pointRange.getIsDefined()
                && pointRange.getMax() - pointRange.getMin() + 1 > 2 * viewportSize;
    }
}
