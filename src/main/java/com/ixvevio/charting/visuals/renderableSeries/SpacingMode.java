package com.ixvevio.charting.visuals.renderableSeries;

/**
 * Spacing between side-by-side columns: Absolute is in pixels, Relative is a fraction of the
 * column width.
 */
public enum SpacingMode {
    Absolute,
    Relative
}
