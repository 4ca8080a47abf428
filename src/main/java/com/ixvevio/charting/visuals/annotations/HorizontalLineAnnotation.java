/*
 * Draws a horizontal line whose pixel y comes from the first point and whose x extent is set by a
 * horizontal gravity. updateAnnotationCoordinates lets the base compute both points, then copies
 * pt1.y into pt2.y and rewrites both x values per gravity. On each draw, internalDraw measures the
 * widest Left and Right labels and shortens the segment by those widths before the base draws it.
 * The nested strategy places labels against the line's y and sorted x range, makes label drags
 * move the line only vertically, and fits grip hit tests and grip drawing to the gravity.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.framework.SmartPropertyInteger;

/**
 * Represents a horizontal line annotation on the XY data area
 */
public class HorizontalLineAnnotation extends LineAnnotationWithLabelsBase {
    /**
     * Holds the gravity; only its HORIZONTAL_GRAVITY_MASK bits are read, and they must be LEFT,
     * RIGHT, CENTER_HORIZONTAL or FILL_HORIZONTAL, or updateAnnotationCoordinates throws. The
     * listener takes no action on change.
     */
    protected final SmartPropertyInteger horizontalGravityProperty = new SmartPropertyInteger(new SmartPropertyInteger.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(int oldValue, int newValue) {
        }
    }, Gravity.FILL_HORIZONTAL);

    /**
     * Widest measured widths among labels that resolve to Left or Right placement;
     * registerServices resets and recomputes them on every draw.
     */
    private int leftLabelWidth, rightLabelWidth;

    public HorizontalLineAnnotation(Context context) {
        super(context);
    }

    public HorizontalLineAnnotation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalLineAnnotation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HorizontalLineAnnotation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void setHorizontalGravity(int horizontalGravity) {
        horizontalGravityProperty.setStrongValue(horizontalGravity);
    }

    public final int getHorizontalGravity() {
        return horizontalGravityProperty.getValue();
    }

    @Override
    protected void updateAnnotationCoordinates(AnnotationCoordinates annotationCoordinates, IAnnotationSurface annotationSurface, ICoordinateCalculator xCoordinateCalculator, ICoordinateCalculator yCoordinateCalculator) {
        // The base fills both points from the data values first; everything after this only
        // overwrites them.
        super.updateAnnotationCoordinates(annotationCoordinates, annotationSurface, xCoordinateCalculator, yCoordinateCalculator);
        // Both ends share the first point's y, so Y2 has no effect on where the line sits.
        annotationCoordinates.pt2.y = annotationCoordinates.pt1.y;
        final float x1;
        final float x2;
        // Example: with pt1.x = 120, LEFT draws from 120 to 0, RIGHT from 120 to the surface
        // width, CENTER_HORIZONTAL keeps 120 to pt2.x, and FILL_HORIZONTAL ignores both x values
        // and spans 0 to the width.
        switch (getHorizontalGravityMasked()) {
            case Gravity.LEFT:
                x1 = annotationCoordinates.pt1.x;
                x2 = 0;
                break;

            case Gravity.RIGHT:
                x1 = annotationCoordinates.pt1.x;
                x2 = annotationSurface.getLayoutWidth();
                break;

            case Gravity.CENTER_HORIZONTAL:
                x1 = annotationCoordinates.pt1.x;
                x2 = annotationCoordinates.pt2.x;
                break;

            case Gravity.FILL_HORIZONTAL:
                x1 = 0;
                x2 = annotationSurface.getLayoutWidth();
                break;

            default:
                throw new UnsupportedOperationException("The only supported gravity is Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL and Gravity.FILL_HORIZONTAL");
        }
        annotationCoordinates.pt1.x = x1;
        annotationCoordinates.pt2.x = x2;
    }

    private int getHorizontalGravityMasked() {
        // The mask drops the vertical bits, so a combined value such as TOP | RIGHT is handled as
        // RIGHT.
        return getHorizontalGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    protected IAxis getUsedAxis() {
        final IAxis xAxis = getXAxis();
        // The line marks a value on whichever axis runs vertically: normally the Y axis, or the X
        // axis when the X axis is not horizontal.
        return xAxis.isHorizontalAxis() ? getYAxis() : xAxis;
    }

    @Override
    protected LabelPlacement resolveAutoPlacement() {
        final LabelPlacement result;
        // LEFT puts the label at TopLeft, RIGHT at TopRight and FILL_HORIZONTAL on the axis;
        // CENTER_HORIZONTAL and any other value fall back to Top.
        switch (getHorizontalGravityMasked()) {
            case Gravity.LEFT:
                result = LabelPlacement.TopLeft;
                break;
            case Gravity.RIGHT:
                result = LabelPlacement.TopRight;
                break;
            case Gravity.FILL_HORIZONTAL:
                result = LabelPlacement.Axis;
                break;
            case Gravity.CENTER_HORIZONTAL:
            default:
                result = LabelPlacement.Top;
                break;
        }
        return result;
    }

    @Override
    protected void internalDraw(Canvas canvas, PointF pt1, PointF pt2) {
        // Label widths are recomputed first, because labels can change between draws.
        registerServices();
        // Either point order is handled, so the left width always trims the smaller-x end and the
        // right width the larger-x end. Example: ends at 0 and 500, with a 60-wide Left label and
        // a 40-wide Right label, give a segment from 60 to 460. The points are copies made in
        // LineAnnotationBase.onDraw, so the stored coordinates stay unchanged.
        if (pt1.x < pt2.x) {
            pt1.x += leftLabelWidth;
            pt2.x -= rightLabelWidth;
        } else {
            pt2.x += leftLabelWidth;
            pt1.x -= rightLabelWidth;
        }
        super.internalDraw(canvas, pt1, pt2);
    }

    private void registerServices() {
        leftLabelWidth = rightLabelWidth = 0;
        // Only labels resolved to Left or Right count. Widths come from getMeasuredWidth, so they
        // reflect each label's last measure pass.
        for (int i = 0; i < annotationLabels.size(); ++i) {
            final AnnotationLabel label = annotationLabels.get(i);
            final LabelPlacement placement = resolvePlacement(label.getLabelPlacement());
            if (placement == LabelPlacement.Left) {
                leftLabelWidth = Math.max(leftLabelWidth, label.getMeasuredWidth());
            } else if (placement == LabelPlacement.Right) {
                rightLabelWidth = Math.max(rightLabelWidth, label.getMeasuredWidth());
            }
        }
    }

    @Override
    protected IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem) {
        return new HorizontalLineAnnotation.CartesianAnnotationPlacementStrategy(this, true);
    }

    protected static class CartesianAnnotationPlacementStrategy extends CartesianAnnotationWithLabelsPlacementStrategyBase<HorizontalLineAnnotation> {
        protected CartesianAnnotationPlacementStrategy(HorizontalLineAnnotation annotation, boolean clipToSurface) {
            super(annotation, clipToSurface);
        }

        @Override
        protected void placeAnnotationLabel(AnnotationCoordinates annotationCoordinates, CanvasLayout.LayoutParams layoutParams, LabelPlacement labelPlacement) {
            // The x range is sorted so that right-side placements anchor at the larger x whatever
            // the order of the points.
            final int y = (int) annotationCoordinates.pt1.y;
            final int x1, x2;
            if (annotationCoordinates.pt1.x < annotationCoordinates.pt2.x) {
                x1 = (int) annotationCoordinates.pt1.x;
                x2 = (int) annotationCoordinates.pt2.x;
            } else {
                x1 = (int) annotationCoordinates.pt2.x;
                x2 = (int) annotationCoordinates.pt1.x;
            }

            // Placements named Top are aligned by their bottom edge at y and those named Bottom by
            // their top edge, while Left and Right are centred on y. Centred placements use the
            // integer midpoint, e.g. x1 = 100 and x2 = 301 give 200.
            switch (labelPlacement) {
                case BottomRight:
                    layoutParams.setLeftWithAlignment(x2, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT);
                    layoutParams.setTopWithAlignment(y, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_TOP);
                    break;
                case Right:
                    layoutParams.setLeftWithAlignment(x2, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT);
                    layoutParams.setTopWithAlignment(y, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_CENTER);
                    break;
                case TopRight:
                    layoutParams.setLeftWithAlignment(x2, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT);
                    layoutParams.setTopWithAlignment(y, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_BOTTOM);
                    break;
                case Bottom:
                    layoutParams.setLeftWithAlignment((x1 + x2) / 2, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_CENTER);
                    layoutParams.setTopWithAlignment(y, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_TOP);
                    break;
                case BottomLeft:
                    layoutParams.setLeftWithAlignment(x1, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_LEFT);
                    layoutParams.setTopWithAlignment(y, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_TOP);
                    break;
                case Left:
                    layoutParams.setLeftWithAlignment(x1, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_LEFT);
                    layoutParams.setTopWithAlignment(y, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_CENTER);
                    break;
                case TopLeft:
                    layoutParams.setLeftWithAlignment(x1, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_LEFT);
                    layoutParams.setTopWithAlignment(y, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_BOTTOM);
                    break;
                case Top:
                    layoutParams.setLeftWithAlignment((x1 + x2) / 2, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_CENTER);
                    layoutParams.setTopWithAlignment(y, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_BOTTOM);
                    break;
                case Axis:
                    // Both values start from y; applyAxisLayout then positions the label on the used
                    // axis.
                    layoutParams.setLeftWithAlignment(y, CanvasLayout.LayoutParams.HORIZONTAL_ALIGNMENT_CENTER);
                    layoutParams.setTopWithAlignment(y, CanvasLayout.LayoutParams.VERTICAL_ALIGNMENT_CENTER);
                    AnnotationAxisLayout.applyAxisLayout(annotation.getUsedAxis(), layoutParams);
                    break;
                default:
                    // Reached for any placement not listed above, such as a value that was never
                    // resolved to a concrete placement.
                    throw new UnsupportedOperationException("There was unsupported label placement");
            }
        }

        @Override
        protected IAnnotationAdornerAction createAdornerActionForAnnotationLabel(com.ixvevio.charting.visuals.annotations.AnnotationLabel annotationLabel) {
            return new IAnnotationAdornerAction() {
                @Override
                public void onAdornerDragStarted(float offsetX, float offsetY) {
                    // do nothing
                }

                @Override
                public void onAdornerDragDelta(float dx, float dy) {
                    // dx is dropped, so dragging a label only changes the line's vertical
                    // position.
                    annotation.moveAnnotation(0, dy);
                }

                @Override
                public void onAdornedDragEnded() {
                    // do nothing
                }
            };
        }

        @Override
        protected int getResizingGripHitIndex(float canvasX, float canvasY, AnnotationCoordinates annotationCoordinates) {
            final int result;
            // For LEFT and RIGHT, the first point is the only movable end; the other end is fixed
            // at a surface edge.
            final float x = annotationCoordinates.pt1.x;
            final float y = annotationCoordinates.pt1.y;
            // CENTER_HORIZONTAL keeps the base result for both ends. LEFT and RIGHT test only the
            // grip at the first point. FILL_HORIZONTAL turns any base hit into index 0, so either
            // grip moves the first point.
            switch (((HorizontalLineAnnotation) annotation).getHorizontalGravityMasked()) {
                case Gravity.CENTER_HORIZONTAL:
                    result = super.getResizingGripHitIndex(canvasX, canvasY, annotationCoordinates);
                    break;

                case Gravity.LEFT:
                case Gravity.RIGHT:
                    result = annotation.getResizingGrip().isHit(canvasX, canvasY, x, y) ? 0 : -1;
                    break;

                case Gravity.FILL_HORIZONTAL:
                    result = super.getResizingGripHitIndex(canvasX, canvasY, annotationCoordinates) != -1 ? 0 : -1;
                    break;

                default:
                    //impossible if concrete gravity is validated
                    result = -1;
                    break;
            }
            return result;
        }

        @Override
        protected void drawResizingGrips(Canvas canvas, AnnotationCoordinates annotationCoordinates) {
            // CENTER_HORIZONTAL and FILL_HORIZONTAL draw the base grips. Every other gravity draws
            // one grip at the first point, shifted by the surface bounds into canvas coordinates.
            switch (((HorizontalLineAnnotation) annotation).getHorizontalGravityMasked()) {
                case Gravity.CENTER_HORIZONTAL:
                case Gravity.FILL_HORIZONTAL:
                    super.drawResizingGrips(canvas, annotationCoordinates);
                    break;

                case Gravity.LEFT:
                case Gravity.RIGHT:
                default:
                    final float canvasX = annotationCoordinates.pt1.x + annotationCoordinates.annotationsSurfaceBounds.left;
                    final float canvasY = annotationCoordinates.pt1.y + annotationCoordinates.annotationsSurfaceBounds.top;
                    final IResizingGrip resizingGrip = annotation.getResizingGrip();
                    resizingGrip.onDraw(canvas, canvasX, canvasY);
                    break;
            }
        }

        /**
         * Overridden so that nothing is added to the overlay path.
         */
        @Override
        protected void updateSelectionOverlay(Path path, AnnotationCoordinates annotationCoordinates) {
            // no selection overlay is drawn
        }
    }
}
