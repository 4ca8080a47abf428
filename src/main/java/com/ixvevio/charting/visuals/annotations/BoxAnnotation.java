package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.visuals.layout.CanvasLayout;

/**
 * Represents an annotation about a box region on the XY data area
 */
public class BoxAnnotation extends AnnotationBase {

    public BoxAnnotation(Context context) {
        super(context);
    }

    public BoxAnnotation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxAnnotation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BoxAnnotation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Sets the content view of the BoxAnnotation
     * @param contentView the content view
     */
    public void setContentView(View contentView) {
        // Any earlier content view is removed first, so the box holds at most one child.
        removeAllViews();
        addView(contentView);
    }

    /**
     * Sets the content of the BoxAnnotation by inflating the layout with the specified id
     *
     * @param layoutId - layout Id to be inflated to BoxAnnotation
     */
    public void setContentId(int layoutId) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the layout's own root layout parameters are not applied
        // here.
        final View root = inflater.inflate(layoutId, null, false);
        setContentView(root);
    }

    /**
     * The coordinate system is not consulted; a Cartesian strategy is always used.
     */
    @Override
    protected IAnnotationPlacementStrategy initPlacementStrategy(CoordinateSystem coordinateSystem) {
        return new CartesianAnnotationPlacementStrategy(this, true);
    }

    protected static class CartesianAnnotationPlacementStrategy extends CartesianAnnotationPlacementStrategyBase<BoxAnnotation> {
        public CartesianAnnotationPlacementStrategy(BoxAnnotation annotation, boolean clipToSurface) {
            super(annotation, clipToSurface);
        }

        @Override
        public void placeAnnotation(AnnotationCoordinates annotationCoordinates, CanvasLayout.LayoutParams layoutParams) {
            // convert coordinates [(x1, y1), (x2, y2)] into bounding box and place annotation there

            float l = annotationCoordinates.pt1.x;
            float r = annotationCoordinates.pt2.x;
            float bottom = annotationCoordinates.pt1.y;
            float top = annotationCoordinates.pt2.y;

            // Normalises the corners so that l is never greater than r, whichever point is further
            // left.
            if (r < l) {
                float temp = r;
                r = l;
                l = temp;
            }

            if (!(top < bottom)) {
                float temp = bottom;
                bottom = top;
                top = temp;
            }

            // The +1 makes both edges inclusive: l = 10 and r = 20 give a width of 11 pixels, and
            // equal corners still give 1.
            float width = r - l + 1;
            float height = bottom - top + 1;

            // The smaller y goes to setTop because it is the upper edge; values are truncated
            // toward zero when cast to int.
            layoutParams.setTop((int) top);
            layoutParams.setLeft((int) l);
            layoutParams.setWidth((int) width);
            layoutParams.setHeight((int) height);
        }
    }
}
