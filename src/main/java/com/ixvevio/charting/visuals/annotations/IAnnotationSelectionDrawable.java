package com.ixvevio.charting.visuals.annotations;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * Draws the selection overlay of an annotation along the given path.
 */
public interface IAnnotationSelectionDrawable {
    /**
     * Called for a selected annotation with the outline to highlight.
     */
    void onDraw(Canvas canvas, Path selectionPath);
}
