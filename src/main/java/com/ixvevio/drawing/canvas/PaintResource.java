package com.ixvevio.drawing.canvas;

import android.graphics.Paint;

import com.ixvevio.core.framework.DisposableBase;

/**
 * Base of the Canvas pens and brushes: each draws with the Paint it holds.
 */
abstract class PaintResource extends DisposableBase {
    /**
     * Each resource owns its Paint. Subclasses set it up, as SolidPen does with its colour.
     */
    protected final Paint paint = new Paint();
}
