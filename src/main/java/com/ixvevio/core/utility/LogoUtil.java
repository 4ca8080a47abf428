package com.ixvevio.core.utility;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Placeholder for the missing logo art: a dark badge with the words "Powered by IxveVio" in the
 * bottom right corner of whatever it is drawn on.
 */
public final class LogoUtil {

    public static Drawable getPoweredByIxveVioLogoDrawable() {
        return new Drawable() {
            // One paint is kept across draws and carries the filter from setColorFilter.
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                final String text = "Powered by IxveVio";
                // Placed against the clip bounds, so the badge sits in the corner of the visible
                // area.
                final Rect clip = canvas.getClipBounds();
                paint.setTextSize(28);
                // 12 pixels of padding on each side, so text 176 wide gives a badge 200 wide.
                final float width = paint.measureText(text) + 24;
                paint.setColor(0xCC202020);
                // 48 pixels high. The text baseline sits 14 pixels above the bottom edge.
                canvas.drawRect(clip.right - width, clip.bottom - 48, clip.right, clip.bottom, paint);
                paint.setColor(0xFFFFFFFF);
                canvas.drawText(text, clip.right - width + 12, clip.bottom - 14, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                // Translucent because the badge covers only a corner and its fill is partly
                // transparent.
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
