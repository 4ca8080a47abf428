package com.ixvevio.charting;

/**
 * Whether a size is given in pixels or in relative units.
 */
public enum SizingMode {
    Absolute, Relative
}
