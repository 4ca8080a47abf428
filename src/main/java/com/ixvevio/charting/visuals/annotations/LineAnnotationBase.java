package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.ViewUtil;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.utility.PointUtil;

/**
 * Base for annotations drawn as a segment between two pixel points. Changing the stroke calls the
 * subclass's onStrokeChanged and then asks for a redraw; the theme's default line style is applied
 * as a weak value. onDraw copies the stored pixel coordinates into scratch points before passing
 * them to internalDraw, so subclasses can adjust the drawn ends without moving the annotation. A
 * point hits the line when its distance to the segment is under 14 px. The strategy fills the
 * parent and draws the selection path and the two end grips in surface-offset canvas coordinates.
 */
public abstract class LineAnnotationBase extends AnnotationBase {
    /**
     * Scratch copies of the endpoints, reused on every draw. Subclasses may change them, as
     * HorizontalLineAnnotation does when it trims the line around its labels.
     */
    private final PointF startPoint = new PointF();
    private final PointF endPoint = new PointF();

    /**
     * Each change re-initialises the paint through onStrokeChanged and then calls postInvalidate,
     * which may be called from any thread.
     */
    protected final SmartProperty<PenStyle> strokeProperty = new SmartProperty<PenStyle>(new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            onStrokeChanged(Guard.as(newValue, PenStyle.class));
            postInvalidate();
        }
    }, null);

    protected LineAnnotationBase(Context context) {
        super(context);
        registerServices();
    }

    protected LineAnnotationBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerServices();
    }

    protected LineAnnotationBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerServices();
    }

    protected LineAnnotationBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerServices();
    }

    private void registerServices() {
        // to force onDraw calls
        setWillNotDraw(false);
    }

    /**
     * Receives null when the stroke is cleared or the new value is not a PenStyle.
     */
    protected abstract void onStrokeChanged(PenStyle stroke);

    /**
     * Gets the stroke style used to adorn this line
     */
    public final PenStyle getStroke() {
        return strokeProperty.getValue();
    }

    /**
     * Sets the stroke style used to adorn this line
     */
    public final void setStroke(PenStyle value) {
        strokeProperty.setStrongValue(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The coordinates are copied rather than passed directly, so changes made inside
        // internalDraw do not reach annotationCoordinates.
        startPoint.set(annotationCoordinates.pt1);
        endPoint.set(annotationCoordinates.pt2);
        internalDraw(canvas, startPoint, endPoint);
    }

    protected abstract void internalDraw(Canvas canvas, PointF pt1, PointF pt2);

    @Override
    protected boolean isPointWithinBounds(float x, float y, IHitTestable child) {
        // Maps the child's point into this view's coordinates, so that the same segment test
        // applies to touches on children.
        final PointF p = new PointF(x, y);
        ViewUtil.translatePoint(child.getView(), p, this);

        return isPointWithinBounds(p.x, p.y);
    }

    @Override
    protected boolean isPointWithinBounds(float x, float y) {
        // The test is strict, so a point exactly 14 px from the segment is a miss.
        return PointUtil.distanceFromLineSegment(x, y, annotationCoordinates.pt1.x, annotationCoordinates.pt1.y, annotationCoordinates.pt2.x, annotationCoordinates.pt2.y) < 14.0F;
    }

    @Override
    public void applyThemeProvider(IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);
        // The theme's default line style is set as a weak value.
        strokeProperty.setWeakValue(themeProvider.getDefaultLineAnnotationStyle());
    }

    @Override
    protected void setXYPropertiesFromIndex(Comparable xValue, Comparable yValue, final int pointIndex) {
        // index 0 is the first point, any other index is the second point
        if (pointIndex == 0) {
            setX1(xValue);
            setY1(yValue);
        } else {
            setX2(xValue);
            setY2(yValue);
        }
    }

    @Override
    public void setBackgroundColor(int value) {
        // background color is ignored
    }

    @Override
    protected IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem) {
        // The strategy is created with clipToSurface set to true.
        return new CartesianAnnotationPlacementStrategy(this, true);
    }

    protected static class CartesianAnnotationPlacementStrategy<T extends LineAnnotationBase> extends CartesianAnnotationPlacementStrategyBase<T> {
        protected CartesianAnnotationPlacementStrategy(T annotation, boolean clipToSurface) {
            super(annotation, clipToSurface);
        }

        @Override
        public void placeAnnotation(AnnotationCoordinates annotationCoordinates, CanvasLayout.LayoutParams layoutParams) {
            // fill parent
            layoutParams.setLeft(0);
            layoutParams.setTop(0);
            layoutParams.setWidth(-1);
            layoutParams.setHeight(-1);
        }

        @Override
        protected void updateSelectionOverlay(Path path, AnnotationCoordinates annotationCoordinates) {
            // The points are offset by the surface bounds because the overlay path is drawn in
            // canvas space rather than in surface space.
            final Rect bounds = annotationCoordinates.annotationsSurfaceBounds;
            final float startX = annotationCoordinates.pt1.x + bounds.left;
            final float startY = annotationCoordinates.pt1.y + bounds.top;
            final float endX = annotationCoordinates.pt2.x + bounds.left;
            final float endY = annotationCoordinates.pt2.y + bounds.top;
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
        }

        @Override
        protected void drawResizingGrips(Canvas canvas, AnnotationCoordinates annotationCoordinates) {
            final Rect bounds = annotationCoordinates.annotationsSurfaceBounds;
            final int boundsLeft = bounds.left;
            final int boundsTop = bounds.top;

            float x0 = annotationCoordinates.pt1.x + boundsLeft;
            float y0 = annotationCoordinates.pt1.y + boundsTop;

            float x1 = annotationCoordinates.pt2.x + boundsLeft;
            float y1 = annotationCoordinates.pt2.y + boundsTop;

            // A grip is drawn at each end. The indices match setXYPropertiesFromIndex: 0 is the
            // first point and 1 is the second.
            final IResizingGrip grip = annotation.getResizingGrip();
            grip.onDraw(canvas, x0, y0);
            grip.onDraw(canvas, x1, y1);
        }

        @Override
        protected int getResizingGripHitIndex(float canvasX, float canvasY, AnnotationCoordinates annotationCoordinates) {
            float x0 = annotationCoordinates.pt1.x;
            float x1 = annotationCoordinates.pt2.x;
            float y0 = annotationCoordinates.pt1.y;
            float y1 = annotationCoordinates.pt2.y;
            final IResizingGrip grip = annotation.getResizingGrip();
            // The first point is tested first, so when both grips overlap the hit resolves to
            // index 0; -1 means no grip was hit.
            if (grip.isHit(canvasX, canvasY, x0, y0)) {
                return 0;
            } else if (grip.isHit(canvasX, canvasY, x1, y1)) {
                return 1;
            }
            return -1;
        }
    }
}
