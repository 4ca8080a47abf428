package com.ixvevio.charting.visuals.annotations;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.axes.IAxis;

/**
 * Moves one base point of the annotation with the drag of its resize grip. The touch arrives in
 * adorner layer coordinates; (dx, dy) shifts it onto the annotation surface.
 */
public class ResizingGripAdornerAction<T extends AnnotationBase> implements IAnnotationAdornerAction {
    protected final T annotation;
    private final int gripIndex;
    private final int dx;
    private final int dy;

    private float x;
    private float y;

    public ResizingGripAdornerAction(T annotation, int gripIndex, int dx, int dy) {
        this.annotation = annotation;
        this.gripIndex = gripIndex;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void onAdornerDragStarted(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void onAdornerDragDelta(float deltaX, float deltaY) {
        final Direction2D direction = annotation.getResizeDirections();
        if (direction != Direction2D.XyDirection) {
            final IAxis xAxis = annotation.getXAxis();
            // Same direction rule as the whole-annotation drag: the kept screen axis follows the X
            // axis orientation.
            final boolean alongScreenX = (xAxis == null || xAxis.isHorizontalAxis()) == (direction == Direction2D.XDirection);
            if (alongScreenX) {
                deltaY = 0;
            } else {
                deltaX = 0;
            }
        }
        // x and y hold the running touch position from the drag start, so each delta adds to it.
        // E.g. start (100, 50), deltas (5, 0) and (3, 0), shift (-20, -10) move the point to (88,
        // 40).
        x += deltaX;
        y += deltaY;
        annotation.moveBasePointTo(x + dx, y + dy, gripIndex);
    }

    @Override
    public void onAdornedDragEnded() {
    }
}
