/*
 * Chooses how columns are sized: from closest-point spacing or a fixed size.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.columns;

public enum ColumnSpacingMode {
    MaxNonOverlapping,
    FixedSize
}
