package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.PenStyle;

/**
 * The fill and stroke a point marker is drawn with, passed through the drawing manager.
 */
public class MarkerStyles extends DisposableBase implements IPathColor {
    public final BrushStyle fillStyle;
    public final PenStyle strokeStyle;

    public MarkerStyles(BrushStyle fillStyle, PenStyle strokeStyle) {
        this.fillStyle = fillStyle;
        this.strokeStyle = strokeStyle;
    }

    @Override
    public int getColorCode() {
        // The colour code is taken from the fill. With no fill it is 0.
        return fillStyle != null ? fillStyle.getColor() : 0;
    }

    @Override
    public boolean isTransparent() {
        // Transparent only when neither the fill nor the stroke is visible; a null style counts as
        // not visible.
        return (fillStyle == null || !fillStyle.isVisible()) && (strokeStyle == null || !strokeStyle.isVisible());
    }

    @Override
    public void dispose() {
        // Styles hold no resources.
    }
}
