package com.ixvevio.charting.visuals.annotations;

import android.graphics.Canvas;

import com.ixvevio.charting.visuals.layout.CanvasLayout;

/**
 * Places, moves and hit-tests an annotation for one coordinate system.
 */
public interface IAnnotationPlacementStrategy {
    void placeAnnotation(AnnotationCoordinates annotationCoordinates, CanvasLayout.LayoutParams layoutParams);

    boolean isInBounds(AnnotationCoordinates annotationCoordinates, IAnnotationSurface surface);

    /**
     * pointIndex is the grip index of the point; the coordinates are on the annotation surface.
     */
    void moveBasePointTo(float xCoord, float yCoord, int pointIndex);

    /**
     * The deltas are pixels, and the surface gives the bounds of the move.
     */
    void moveAnnotationTo(AnnotationCoordinates annotationCoordinates, float dCoordX, float dCoordY, IAnnotationSurface surface);

    IAnnotationAdornerAction selectAdornerActionForPoint(float x, float y, IAdornerLayer adornerLayer);

    void drawAdorner(Canvas canvas);
}
