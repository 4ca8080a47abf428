package com.ixvevio.data.numerics;

/**
 * How many points stand for each pixel column when a series has more points than pixels.
 */
public enum ResamplingMode {
    /** Every point is kept. */
    None,
    /** The lowest and the highest point of each column, in order. */
    Auto,
    /** The lowest point of each column. */
    Min,
    /** The highest point of each column. */
    Max
}
