/*
 * Base for annotations positioned by a single point, pt1, plus a horizontal and a vertical anchor
 * that say which part of the content sits on that point. The anchors default to Left and Top and
 * have a listener that does nothing, so a change takes effect only when placeAnnotation next reads
 * them. The nested placement strategy converts pt1 into layout parameters from the anchors, limits
 * drag moves so the point stays within the surface, and draws and hit-tests a single resizing grip
 * at pt1.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.framework.SmartProperty;

/**
 * Represents a base class for all {@link IAnnotation} that should be drawn relative to an anchor point
 */
public abstract class AnchorPointAnnotation extends AnnotationBase {

    protected AnchorPointAnnotation(Context context) {
        super(context);
    }

    protected AnchorPointAnnotation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected AnchorPointAnnotation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected AnchorPointAnnotation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Shared by both anchor properties; changing an anchor triggers no relayout or redraw from
     * within this class.
     */
    private final SmartProperty.IPropertyChangeListener noOpChangeListener = new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(final Object oldValue, final Object newValue) {

        }
    };

    /**
     * Subclasses can replace this default, as AxisMarkerAnnotation does with a weak value of
     * Center.
     */
    protected final SmartProperty<HorizontalAnchorPoint> horizontalAnchorPointProperty = new SmartProperty<>(noOpChangeListener, HorizontalAnchorPoint.Left);

    protected final SmartProperty<VerticalAnchorPoint> verticalAnchorPointProperty = new SmartProperty<>(noOpChangeListener, VerticalAnchorPoint.Top);

    /**
     * Gets a value, indicating how this annotation content should be positioned relative to the X1 axis
     *
     * @return Values in {@link HorizontalAnchorPoint} enum
     */
    public final HorizontalAnchorPoint getHorizontalAnchorPoint() {
        return horizontalAnchorPointProperty.getValue();
    }

    /**
     * Sets a value, indicating how this annotation content should be positioned relative to the X1 axis
     *
     * @param anchorPoint Values in {@link HorizontalAnchorPoint} enum
     */
    public final void setHorizontalAnchorPoint(HorizontalAnchorPoint anchorPoint) {
        horizontalAnchorPointProperty.setStrongValue(anchorPoint);
    }

    /**
     * Gets a value, indicating how this annotation content should be positioned relative to the Y1 axis
     *
     * @return Values in {@link VerticalAnchorPoint} enum
     */
    public final VerticalAnchorPoint getVerticalAnchorPoint() {
        return verticalAnchorPointProperty.getValue();
    }

    /**
     * Sets a value, indicating how this annotation content should be positioned relative to the Y1 axis
     *
     * @param anchorPoint Values in {@link VerticalAnchorPoint} enum
     */
    public final void setVerticalAnchorPoint(VerticalAnchorPoint anchorPoint) {
        verticalAnchorPointProperty.setStrongValue(anchorPoint);
    }

    /**
     * Placement strategy used for anchor-point annotations in a Cartesian coordinate system; it
     * reads the anchors from the annotation on every call.
     */
    protected abstract static class CartesianAnchorPointAnnotationPlacementStrategyBase<T extends AnchorPointAnnotation> extends AnnotationBase.CartesianAnnotationPlacementStrategyBase<T> {
        protected CartesianAnchorPointAnnotationPlacementStrategyBase(T annotation, boolean clipToSurface) {
            super(annotation, clipToSurface);
        }

        @Override
        public void placeAnnotation(final AnnotationCoordinates annotationCoordinates, final CanvasLayout.LayoutParams layoutParams) {
            // The pixel position is truncated to int because the layout parameters take whole
            // pixels.
            final int x1 = (int) annotationCoordinates.pt1.x;
            final int y1 = (int) annotationCoordinates.pt1.y;

            final HorizontalAnchorPoint horizontalAnchorPoint = annotation.getHorizontalAnchorPoint();

            // Left puts the left edge at x1; Center and Right hand x1 to the layout with an
            // alignment flag instead of computing the offset from the view width here.
            switch (horizontalAnchorPoint) {
                case Left:
                    layoutParams.setLeft(x1);
                    break;
                case Center:
                    layoutParams.setLeftWithAlignment(x1, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_CENTER);
                    break;
                case Right:
                    layoutParams.setLeftWithAlignment(x1, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT);
                    break;
                // Any other value leaves the horizontal layout parameters as they were.
                default:
                    // do nothing
            }

            final VerticalAnchorPoint verticalAnchorPoint = annotation.getVerticalAnchorPoint();

            // Same scheme vertically: Top sets the top edge at y1, Center and Bottom pass an
            // alignment flag.
            switch (verticalAnchorPoint) {
                case Top:
                    layoutParams.setTop(y1);
                    break;
                case Center:
                    layoutParams.setTopWithAlignment(y1, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_CENTER);
                    break;
                case Bottom:
                    layoutParams.setTopWithAlignment(y1, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_BOTTOM);
                    break;
                default:
                    // do nothing
            }
        }

        @Override
        protected void internalMoveAnnotationTo(final AnnotationCoordinates annotationCoordinates, float dx, float dy, final IAnnotationSurface annotationsSurface) {
            final float x1 = annotationCoordinates.pt1.x;
            final float y1 = annotationCoordinates.pt1.y;

            float targetX1 = x1 + dx;
            float targetY1 = y1 + dy;

            int layoutHeight = annotationsSurface.getLayoutHeight();
            int layoutWidth = annotationsSurface.getLayoutWidth();

            // Shrinks dx and dy so the moved point lands on the surface edge. With width 500, x1
            // 480 and dx 40 the target is 520, so dx becomes 40 - (520 - 499) = 19 and the point
            // ends at 499; with x1 10 and dx -30 the target is -20, so dx becomes -10 and the
            // point ends at 0.
            if (!isCoordinateValid(targetX1, layoutWidth) || !isCoordinateValid(targetY1, layoutHeight)) {

                // A NaN target becomes 0, which passes both bound tests below, so its delta is not
                // adjusted.
                if (Float.isNaN(targetX1)) targetX1 = 0.0f;
                if (Float.isNaN(targetY1)) targetY1 = 0.0f;

                if (targetX1 < 0) {
                    dx -= targetX1;
                }

                if (targetX1 > layoutWidth) {
                    dx -= targetX1 - (layoutWidth - 1);
                }

                if (targetY1 < 0) {
                    dy -= targetY1;
                }

                if (targetY1 > layoutHeight) {
                    dy -= targetY1 - (layoutHeight - 1);
                }
            }

            // Recomputed from the adjusted deltas, not from the target variables, so the clamping
            // above carries through.
            final float newX1 = x1 + dx;
            final float newY1 = y1 + dy;

            final IAxis xAxis = annotation.getXAxis();
            final IAxis yAxis = annotation.getYAxis();
            // The clamped pixel point is passed with both axes, so the annotation can convert it
            // back into data values.
            annotation.moveBasePointTo(newX1, newY1, 0, xAxis, yAxis);
        }

        @Override
        protected void drawResizingGrips(final Canvas canvas, final AnnotationCoordinates annotationCoordinates) {
            // Drawing uses canvas coordinates, so the surface's left and top offsets are added to
            // pt1; hit testing below compares against pt1 without that offset.
            final float x1 = annotationCoordinates.pt1.x + annotationCoordinates.annotationsSurfaceBounds.left;
            final float y1 = annotationCoordinates.pt1.y + annotationCoordinates.annotationsSurfaceBounds.top;

            annotation.getResizingGrip().onDraw(canvas, x1, y1);
        }

        @Override
        protected int getResizingGripHitIndex(final float hitX, final float hitY, final AnnotationCoordinates annotationCoordinates) {
            final float x1 = annotationCoordinates.pt1.x;
            final float y1 = annotationCoordinates.pt1.y;

            // There is only one grip: 0 when it is hit, -1 when it is not.
            return annotation.getResizingGrip().isHit(hitX, hitY, x1, y1) ? 0 : -1;
        }
    }
}
