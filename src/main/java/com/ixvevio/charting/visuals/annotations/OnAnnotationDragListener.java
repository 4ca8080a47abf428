package com.ixvevio.charting.visuals.annotations;

public interface OnAnnotationDragListener {
    void onDragStarted(IAnnotation annotation);

    void onDragEnded(IAnnotation annotation);

    /**
     * Called between onDragStarted and onDragEnded for each step of the drag.
     */
    void onDragDelta(IAnnotation annotation, float horizontalOffset, float verticalOffset);
}
