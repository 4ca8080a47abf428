package com.ixvevio.charting.visuals.annotations;

/**
 * Receives the drag gestures of a selected annotation, in adorner layer coordinates.
 */
public interface IAnnotationInteractionService {
    /**
     * The result tells whether the annotation took the gesture.
     */
    boolean onDragStarted(float xCoord, float yCoord, IAdornerLayer parentAdornerLayer);

    boolean onDragDelta(float dxCoord, float dyCoord);

    void onDragEnded();
}
