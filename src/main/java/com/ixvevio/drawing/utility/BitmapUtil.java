/*
 * Builds bitmaps in two ways: by cropping a source bitmap with a rectangle given in fractions of
 * its size, or by filling a new ARGB_8888 bitmap with a brush.
 */
package com.ixvevio.drawing.utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixvevio.drawing.common.BrushStyle;

public final class BitmapUtil {
    /**
     * textureBounds holds fractions of the source size, and each product is truncated by the int
     * cast. For example, a 200x100 source with bounds (0.25, 0, 0.75, 0.5) yields x 50, y 0, width
     * 100 and height 50.
     */
    public static Bitmap createFrom(Bitmap sourceBitmap, RectF textureBounds) {
        final int bitmapWidth = sourceBitmap.getWidth();
        final int bitmapHeight = sourceBitmap.getHeight();

        return Bitmap.createBitmap(sourceBitmap,
                (int) (bitmapWidth * textureBounds.left),
                (int) (bitmapHeight * textureBounds.top),
                (int) (bitmapWidth * textureBounds.width()),
                (int) (bitmapHeight * textureBounds.height())
        );
    }

    public static Bitmap createFrom(BrushStyle brushStyle, int width, int height) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The brush sets up the paint over the full bitmap area before a single rectangle covers
        // every pixel.
        brushStyle.initPaint(paint, 0, 0, width, height);

        final Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, width, height, paint);

        return bitmap;
    }
}
