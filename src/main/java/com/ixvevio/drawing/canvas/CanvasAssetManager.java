/*
 * Canvas-backed asset factory that turns abstract pen, brush and font styles into concrete
 * paint-based resources and creates bitmap textures. Pens and brushes are chosen by testing the
 * style's runtime type in a fixed order: solid, linear gradient, radial gradient, then texture.
 * The style and opacity, plus the mapping mode for brushes, are passed to the matching class, and
 * a style matching none of them throws. Every pixel or canvas texture is a BitmapTexture.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.ixvevio.drawing.common.AssetManagerBase;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IPixelTexture2D;
import com.ixvevio.drawing.common.LinearGradientBrushStyle;
import com.ixvevio.drawing.common.LinearGradientPenStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.RadialGradientBrushStyle;
import com.ixvevio.drawing.common.RadialGradientPenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.drawing.common.TextureBrushStyle;
import com.ixvevio.drawing.common.TextureMappingMode;
import com.ixvevio.drawing.common.TexturePenStyle;

public final class CanvasAssetManager extends AssetManagerBase {

    @Override
    protected IPen2D createNewPenFrom(PenStyle style, float opacity) {
        if (style instanceof SolidPenStyle) {
            SolidPenStyle solidPenStyle = (SolidPenStyle) style;
            return new SolidPen(solidPenStyle, opacity);
        }
        if (style instanceof LinearGradientPenStyle) {
            LinearGradientPenStyle linearGradientPenStyle = (LinearGradientPenStyle) style;
            return new LinearGradientPen(linearGradientPenStyle, opacity);
        }
        if (style instanceof RadialGradientPenStyle) {
            RadialGradientPenStyle radialGradientPenStyle = (RadialGradientPenStyle) style;
            return new RadialGradientPen(radialGradientPenStyle, opacity);
        }
        if (style instanceof TexturePenStyle) {
            TexturePenStyle texturePenStyle = (TexturePenStyle) style;
            return new TexturePen(texturePenStyle, opacity);
        }

        // Any other pen style is rejected with UnsupportedOperationException, whereas the brush
        // factory below throws IllegalArgumentException in the same situation, so a caller
        // catching one type will not catch the other.
        throw new UnsupportedOperationException("Unsupported pen style");
    }

    @Override
    protected IBrush2D createNewBrushFrom(BrushStyle style, TextureMappingMode mappingMode, float opacity) {
        if (style instanceof SolidBrushStyle) {
            SolidBrushStyle solidBrushStyle = (SolidBrushStyle) style;
            return new SolidBrush(solidBrushStyle, opacity, mappingMode);
        }
        if (style instanceof LinearGradientBrushStyle) {
            LinearGradientBrushStyle linearGradientBrushStyle = (LinearGradientBrushStyle) style;
            return new LinearGradientBrush(linearGradientBrushStyle, opacity, mappingMode);
        }
        if (style instanceof RadialGradientBrushStyle) {
            RadialGradientBrushStyle radialGradientBrushStyle = (RadialGradientBrushStyle) style;
            return new RadialGradientBrush(radialGradientBrushStyle, opacity, mappingMode);
        }
        if (style instanceof TextureBrushStyle) {
            TextureBrushStyle textureBrushStyle = (TextureBrushStyle) style;
            return new TextureBrush(textureBrushStyle, opacity, mappingMode);
        }

        throw new IllegalArgumentException("Unsupported brush style");
    }

    @Override
    protected IFont createNewFontFrom(FontStyle style) {
        // Each call builds a new font whose paint is configured once by the style.
        return new CanvasFont(style);
    }

    @Override
    public IPixelTexture2D createTexture(Bitmap bitmap, RectF source) {
        // Passes the bitmap and source rectangle straight to BitmapTexture.
        return new BitmapTexture(bitmap, source);
    }

    @Override
    public IPixelTexture2D createTexture(int width, int height) {
        return new BitmapTexture(width, height);
    }

    @Override
    public ICanvasTexture2D createCanvasTexture(int width, int height) {
        // A canvas texture is the same BitmapTexture type as a pixel texture of the given size,
        // returned through the drawable-canvas interface.
        return new BitmapTexture(width, height);
    }
}
