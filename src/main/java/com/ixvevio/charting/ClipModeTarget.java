package com.ixvevio.charting;

/**
 * The range that a {@link ClipMode} clips to.
 */
public enum ClipModeTarget {
    MaximumRange, DataRange, VisibleRangeLimit
}
