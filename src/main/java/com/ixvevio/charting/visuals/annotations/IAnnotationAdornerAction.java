package com.ixvevio.charting.visuals.annotations;

/**
 * What a drag started on an annotation's adorner does: move the annotation, resize it, etc.
 */
public interface IAnnotationAdornerAction {
    void onAdornerDragStarted(float x, float y);

    /**
     * Each delta is relative to the previous call, not to the drag start.
     */
    void onAdornerDragDelta(float deltaX, float deltaY);

    void onAdornedDragEnded();
}
