package com.ixvevio.data.model;

/**
 * Which end of a range is clipped: minimum, maximum, or both.
 */
public enum RangeClipMode {
    Min,
    Max,
    MinMax
}
