/*
 * An anchor-point annotation that shows a value marker on an axis. It inflates a text view inside
 * a rotatable layout, and by default places itself on the Y-axis surface, centred on its point.
 * Each update refreshes an AxisInfo for X1 or Y1, formats it through the value provider into the
 * text, and sets padding and rotation from the axis alignment. draw then clips the view to a box
 * with a pointed tip in the padded side. The nested strategy hands placement, bounds, movement and
 * grips to AnnotationAxisLayout for the marker's axis.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.R;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.strategyManager.CoordinateSystem;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.axes.AxisAlignment;
import com.ixvevio.charting.visuals.axes.AxisInfo;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.charting.visuals.layout.RotateLinearLayout;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.utility.Dispatcher;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.drawing.common.FontStyle;

public class AxisMarkerAnnotation extends AnchorPointAnnotation {
    private TextView textView;
    private RotateLinearLayout rotateLayout;
    /**
     * Set by setLayoutFlags and pushed to rotateLayout at the end of update.
     */
    private boolean shouldRotate;
    /**
     * Reused across draws and rewound after each clipped draw.
     */
    private final Path clipPath = new Path();

    /**
     * Cached hit-test result for the current axis; updated in place while the axis stays the same,
     * replaced when it changes.
     */
    private AxisInfo axisInfo;

    protected final SmartProperty<IFormattedValueProvider> formattedValueProviderProperty = new SmartProperty<>(new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            // A null provider is ignored and the last formatted text stays.
            if (newValue != null) {
                IFormattedValueProvider newFormattedValueProvider = (IFormattedValueProvider) newValue;
                updateFormattedValue(newFormattedValueProvider);
            }
        }
    }, new DefaultFormattedValueProvider());

    private void updateFormattedValue(final IFormattedValueProvider formattedValueProvider) {
        if (formattedValueProvider != null && axisInfo != null) {
            formattedValueProperty.setWeakValue(formattedValueProvider.formatValue(axisInfo));
        }
    }

    protected final SmartProperty<CharSequence> formattedValueProperty = new SmartProperty<>(new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(Object oldValue, final Object value) {
            // The text is set on the UI thread, so the value may be changed from another thread.
            Dispatcher.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    textView.setText((CharSequence) value);
                }
            });
        }
    });

    protected final SmartProperty<FontStyle> fontStyleProperty = new SmartProperty<>(new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            final FontStyle fontStyle = Guard.as(newValue, FontStyle.class);

            // A value that is not a FontStyle, including null, leaves the text view unchanged.
            if (fontStyle != null) {
                fontStyle.initTextView(textView);
            }
        }
    });

    /**
     * Width of the pointed tip in pixels, default 8; a change only schedules an invalidate on the
     * UI thread, and the new padding is applied at the next update.
     */
    protected final SmartPropertyInteger markerPointWidthProperty = new SmartPropertyInteger(new SmartPropertyInteger.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(int oldValue, int newValue) {
            Dispatcher.runOnUiThread(invalidateRunnable);

        }
    }, 8);

    public AxisMarkerAnnotation(final Context context) {
        super(context);

        initViews(context);
    }

    public AxisMarkerAnnotation(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    public AxisMarkerAnnotation(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        initViews(context);
    }

    public AxisMarkerAnnotation(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context);
    }

    private void initViews(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated into this view, so the findViewById calls below find the layout's children.
        inflater.inflate(R.layout.axis_marker_annotation_layout, this, true);

        textView = (TextView) findViewById(R.id.text);
        rotateLayout = (RotateLinearLayout) findViewById(R.id.rotateLayout);

        // Weak defaults override the base Left/Top anchors and place the marker on the Y-axis
        // surface, centred on its point.
        annotationSurfaceProperty.setWeakValue(AnnotationSurfaceEnum.YAxis);
        horizontalAnchorPointProperty.setWeakValue(HorizontalAnchorPoint.Center);
        verticalAnchorPointProperty.setWeakValue(VerticalAnchorPoint.Center);
    }

    public final CharSequence getFormattedValue() {
        return formattedValueProperty.getValue();
    }

    public final void setFormattedValue(final CharSequence value) {
        formattedValueProperty.setStrongValue(value);
    }

    public final IFormattedValueProvider getFormattedValueProvider() {
        return formattedValueProviderProperty.getValue();
    }

    public final void setFormattedValueProvider(final IFormattedValueProvider value) {
        formattedValueProviderProperty.setStrongValue(value);
    }

    public final FontStyle getFontStyle() {
        return fontStyleProperty.getValue();
    }

    public final void setFontStyle(final FontStyle fontStyle) {
        fontStyleProperty.setStrongValue(fontStyle);
    }

    /**
     * Gets a value, indicating a width of the marker point
     * @return width in pixels
     */
    public final int getMarkerPointWidth() {
        return markerPointWidthProperty.getValue();
    }

    /**
     * Sets a value, indicating a width of the marker point
     * @param width width to set
     */
    public final void setMarkerPointWidth(int width) {
        markerPointWidthProperty.setStrongValue(width);
    }

    public final IAxis getAxis() {
        // Any surface other than YAxis uses the X axis.
        return getAnnotationSurface() == AnnotationSurfaceEnum.YAxis ? getYAxis() : getXAxis();
    }

    public final AxisInfo getAxisInfo() {
        return axisInfo;
    }


    @Override
    public void applyThemeProvider(final IThemeProvider themeProvider) {
        super.applyThemeProvider(themeProvider);

        // The theme colour applies only when no background has been set.
        if (getBackground() == null) {
            setBackgroundColor(themeProvider.getRubberBandStrokeStyle().getColor());
        }
    }

    @Override
    protected void tryUpdate(final ICoordinateCalculator xCalculator, final ICoordinateCalculator yCalculator) {
        // Updates only when the calculator for the marker's own axis is present; a change
        // affecting only the other axis is skipped.
        final boolean isOfInterest = getAxis().isXAxis() ? xCalculator != null : yCalculator != null;
        if (isOfInterest) {
            update(xCalculator, yCalculator);
        }
    }

    @Override
    protected void update(final ICoordinateCalculator xCalculator, final ICoordinateCalculator yCalculator) {
        super.update(xCalculator, yCalculator);

        final IAxis axis = getAxis();

        // Order matters: formatting reads axisInfo, and rotateLayout reads the shouldRotate value
        // that setLayoutFlags has just set.
        updateAxisInfo(axis);
        updateFormattedValue(getFormattedValueProvider());

        setLayoutFlags(axis);
        rotateLayout.setShouldRotate(shouldRotate);
    }

    private void updateAxisInfo(final IAxis axis) {
        // The marker's value is X1 on an X axis and Y1 on a Y axis.
        final Comparable x1 = axis.isXAxis() ? getX1() : getY1();

        if (axisInfo != null && axisInfo.getAxis() == axis) {
            axisInfo.update(x1);
        } else {
            axisInfo = axis.hitTest(x1);
        }
    }

    private void setLayoutFlags(final IAxis axis) {
        AxisAlignment axisAlignment = axis.getAxisAlignment();

        // Pads exactly one side by the marker width, and fillMarkerClipPath turns that side into
        // the tip. Left pads right, Right pads left, Top pads bottom and Bottom pads top. Top and
        // Bottom rotate the text.
        switch (axisAlignment) {
            case Left:
                shouldRotate = false;
                setPadding(0,0, getMarkerPointWidth(),0);
                break;

            case Top:
                shouldRotate = true;
                setPadding(0,0,0, getMarkerPointWidth());
                break;

            case Bottom:
                shouldRotate = true;
                setPadding(0, getMarkerPointWidth(), 0, 0);

                break;
            case Right:
                shouldRotate = false;
                setPadding(getMarkerPointWidth(), 0, 0, 0);

                break;
            // Auto is treated like Bottom for an X axis and like Right for a Y axis.
            case Auto:

                if (axis.isXAxis()) {
                    shouldRotate = true;
                    setPadding(0, getMarkerPointWidth(), 0, 0);

                } else {
                    shouldRotate = false;
                    setPadding(getMarkerPointWidth(), 0, 0, 0);
                }
                break;
            // Any other alignment is rejected.
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void draw(final Canvas canvas) {
        // Clips only when there is a marker width; otherwise the view draws unclipped.
        if (fillMarkerClipPath(clipPath)) {

            canvas.save();
            canvas.clipPath(clipPath);

            super.draw(canvas);

            canvas.restore();

            // Rewound so the next draw builds the path from empty instead of appending to it.
            clipPath.rewind();
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Builds the clip outline: a box inset by the padding, with an extra vertex at the middle of
     * each padded side. For width 60, height 20 and paddingLeft 8 it goes (8,0), (60,0), (60,20),
     * (8,20), (0,10), forming a tip pointing left at (0,10). Returns whether a path was built.
     */
    private boolean fillMarkerClipPath(final Path clipPath) {
        final int markerPointWidth = getMarkerPointWidth();
        final boolean shouldClip = markerPointWidth > 0;

        if (shouldClip) {

            final int paddingLeft = getPaddingLeft();
            final int paddingTop = getPaddingTop();
            final int paddingRight = getPaddingRight();
            final int paddingBottom = getPaddingBottom();

            final int width = getWidth();
            final int height = getHeight();

            final int x1 = 0;
            final int y1 = 0;
            final int x2 = x1 + width - paddingRight;
            final int y2 = y1 + height - paddingBottom;

            // Integer division happens before the conversion to float: a width of 61 gives a
            // centerX of 30.0.
            final float centerX = width / 2;
            final float centerY = height / 2;

            clipPath.moveTo(x1 + paddingLeft, y1 + paddingTop);

            if (paddingTop != 0) {
                clipPath.lineTo(centerX, y1);
            }

            clipPath.lineTo(x2, y1 + paddingTop);

            if (paddingRight != 0) {
                clipPath.lineTo(x2 + paddingRight, centerY);
            }

            clipPath.lineTo(x2, y2);

            if (paddingBottom != 0) {
                clipPath.lineTo(centerX, y2 + paddingBottom);
            }

            clipPath.lineTo(x1 + paddingLeft, y2);

            if (paddingLeft != 0) {
                clipPath.lineTo(x1, centerY);
            }

            clipPath.close();
        }

        return shouldClip;
    }

    @Override
    protected float toCoordinate(final Comparable dataValue, final int surfaceSize, final ICoordinateCalculator calculator, final Direction2D direction2D) {
        // The base coordinate is shifted back by the calculator's coordinates offset.
        return super.toCoordinate(dataValue, surfaceSize, calculator, direction2D) - calculator.getCoordinatesOffset();
    }

    @Override
    protected IAnnotationPlacementStrategy initPlacementStrategy(final CoordinateSystem coordinateSystem) {
        // The marker's adorner is not clipped to the surface (false); movement goes along the axis
        // via the strategy below.
        return new CartesianAnnotationPlacementStrategy(this, false);
    }

    /**
     * Anchor placement from the base strategy, followed by axis-specific layout, bounds, movement
     * and grip handling from AnnotationAxisLayout.
     */
    protected static class CartesianAnnotationPlacementStrategy<T extends AxisMarkerAnnotation> extends CartesianAnchorPointAnnotationPlacementStrategyBase<T> {
        protected CartesianAnnotationPlacementStrategy(final T annotation, final boolean clipToSurface) {
            super(annotation, clipToSurface);
        }

        @Override
        public void placeAnnotation(final AnnotationCoordinates annotationCoordinates, final CanvasLayout.LayoutParams layoutParams) {
            super.placeAnnotation(annotationCoordinates, layoutParams);

            // Runs after the anchor placement, so the axis layout can adjust the parameters that
            // the anchors produced.
            AnnotationAxisLayout.applyAxisLayout(annotation.getAxis(), layoutParams);
        }

        @Override
        public boolean isInBounds(final AnnotationCoordinates annotationCoordinates, final IAnnotationSurface annotationsSurface) {
            return AnnotationAxisLayout.isInAxisBounds(annotation.getAxis(), annotationCoordinates, annotationsSurface);
        }

        @Override
        protected void internalMoveAnnotationTo(final AnnotationCoordinates annotationCoordinates, final float dx, final float dy, final IAnnotationSurface annotationsSurface) {
            // Replaces the base clamped two-dimensional move with movement along the marker's
            // axis.
            AnnotationAxisLayout.moveAnnotationAlongAxis(annotation, annotation.getAxis(), dx, dy, annotationsSurface, annotationCoordinates);
        }

        @Override
        protected void drawResizingGrips(final Canvas canvas, final AnnotationCoordinates annotationCoordinates) {
            AnnotationAxisLayout.drawAxisResizingGrip(annotation.getAxis(), annotation.getResizingGrip(), canvas, annotationCoordinates);
        }

        @Override
        protected IAnnotationAdornerAction createAdornerActionForResizingGripWithIndex(final int gripIndex, final int xpx, final int ypx) {
            // Whatever grip is hit, the result is the same AnnotationHitAdornerAction for this
            // annotation.
            return new AnnotationHitAdornerAction(annotation);
        }

        @Override
        protected int getResizingGripHitIndex(final float hitX, final float hitY, final AnnotationCoordinates annotationCoordinates) {
            return AnnotationAxisLayout.getAxisResizingGripHitIndex(annotation.getAxis(), annotation.getResizingGrip(), hitX, hitY, annotationCoordinates);
        }
    }
}
