package com.ixvevio.charting.utility;

import android.graphics.Rect;

public final class RectUtil {
    private RectUtil() {
    }

    /**
     * Sets the rect to the bounds of two corner points given in any order.
     */
    public static void updateRect(Rect rect, float x1, float y1, float x2, float y2) {
        // The casts truncate toward zero, e.g. 2.7 becomes 2 and -2.7 becomes -2.
        rect.set((int) Math.min(x1, x2), (int) Math.min(y1, y2), (int) Math.max(x1, x2), (int) Math.max(y1, y2));
    }
}
