package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * Drags the whole annotation, limited to its drag directions.
 */
public class AnnotationHitAdornerAction implements IAnnotationAdornerAction {
    protected final AnnotationBase annotation;

    public AnnotationHitAdornerAction(AnnotationBase annotation) {
        this.annotation = annotation;
    }

    /**
     * Only the deltas are needed; the start point is not kept.
     */
    @Override
    public void onAdornerDragStarted(float x, float y) {
    }

    @Override
    public void onAdornerDragDelta(float deltaX, float deltaY) {
        final Direction2D direction = annotation.getDragDirections();
        if (direction != Direction2D.XyDirection) {
            // On a vertical X axis the X direction runs along the screen's Y.
            final IAxis xAxis = annotation.getXAxis();
            // The drag keeps the screen axis that carries the allowed direction, and a missing X
            // axis counts as horizontal. E.g. XDirection on a vertical X axis gives false, so
            // deltaX is zeroed and the vertical drag stays.
            final boolean alongScreenX = (xAxis == null || xAxis.isHorizontalAxis()) == (direction == Direction2D.XDirection);
            if (alongScreenX) {
                deltaY = 0;
            } else {
                deltaX = 0;
            }
        }
        annotation.moveAnnotation(deltaX, deltaY);
    }

    @Override
    public void onAdornedDragEnded() {
    }
}
