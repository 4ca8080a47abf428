/*
 * Waterfall clip modes, each holding the integer code that the scene entity forwards to the native
 * entity.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.waterfall;

public enum WaterfallClipMode {
    AboveZero(0),
    BelowZero(1),
    None(2);

    final int value;

    WaterfallClipMode(int v) {
        this.value = v;
    }
}
