package com.ixvevio.data.numerics.pointresamplers;

/**
 * Chooses the resampler for series whose x and y values have these types.
 */
public interface IPointResamplerFactory {

    /**
     * Returns the resampler to use for the given x and y value types.
     */
    IPointResampler get(Class<?> xType, Class<?> yType);
}
