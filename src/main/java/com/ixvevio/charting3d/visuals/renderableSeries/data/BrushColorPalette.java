/*
 * Turns a brush style into a texture by drawing it into a bitmap of the requested size and
 * uploading that bitmap.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.data;

import android.graphics.Bitmap;

import com.ixvevio.charting3d.visuals.rendering.Texture2D;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.utility.BitmapUtil;

public class BrushColorPalette extends MeshColorPalette {
    private final BrushStyle brushStyle;

    public BrushColorPalette(BrushStyle brushStyle) {
        this.brushStyle = brushStyle;
    }

    @Override
    public Texture2D getTexture(int width, int height) {
        return createTexture(width, height, this.brushStyle);
    }

    private static Texture2D createTexture(int width, int height, BrushStyle brushStyle) {
        // A null brush gives a null texture and no bitmap.
        if (brushStyle == null) {
            return null;
        }

        final Bitmap bitmap = BitmapUtil.createFrom(brushStyle, width, height);

        try {
            return Texture2D.fromBitmap(bitmap);
        } finally {
            // Recycled after fromBitmap returns or throws, so the bitmap's pixel memory is
            // released either way.
            bitmap.recycle();
        }
    }
}
