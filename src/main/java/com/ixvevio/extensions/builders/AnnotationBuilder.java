package com.ixvevio.extensions.builders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.visuals.annotations.AnchorPointAnnotation;
import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode;
import com.ixvevio.charting.visuals.annotations.AnnotationLabel;
import com.ixvevio.charting.visuals.annotations.AnnotationSurfaceEnum;
import com.ixvevio.charting.visuals.annotations.AxisMarkerAnnotation;
import com.ixvevio.charting.visuals.annotations.BoxAnnotation;
import com.ixvevio.charting.visuals.annotations.CustomAnnotation;
import com.ixvevio.charting.visuals.annotations.HorizontalAnchorPoint;
import com.ixvevio.charting.visuals.annotations.HorizontalLineAnnotation;
import com.ixvevio.charting.visuals.annotations.IAnnotationSelectionDrawable;
import com.ixvevio.charting.visuals.annotations.IResizingGrip;
import com.ixvevio.charting.visuals.annotations.LabelPlacement;
import com.ixvevio.charting.visuals.annotations.LineAnnotation;
import com.ixvevio.charting.visuals.annotations.LineAnnotationBase;
import com.ixvevio.charting.visuals.annotations.LineAnnotationWithLabelsBase;
import com.ixvevio.charting.visuals.annotations.LineArrowAnnotation;
import com.ixvevio.charting.visuals.annotations.OnAnnotationDragListener;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;
import com.ixvevio.charting.visuals.annotations.VerticalAnchorPoint;
import com.ixvevio.charting.visuals.annotations.VerticalLineAnnotation;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.extensions.builders.base.FontStyleBuilder;
import com.ixvevio.extensions.builders.base.PenStyleBuilder;

/**
 * Builder used to facilitate the construction of {@link AnnotationBase} and its derivative annotation classes
 * <br>NOTE: The builder methods return the builder to allow chaining of methods in fluent style.
 */
@SuppressWarnings("unchecked")
public abstract class AnnotationBuilder<TAnnotation extends AnnotationBase,
        TBuilder extends AnnotationBuilder<TAnnotation, TBuilder>> {

    /**
     * This single instance is created when the builder is created and is modified by every with
     * call. build() returns this same object rather than a copy.
     */
    protected final TAnnotation annotation;

    AnnotationBuilder(TAnnotation annotation) {
        this.annotation = annotation;
    }

    /**
     * Builds the constructed <TAnnotation/> instance and returns the result
     * @return a <TAnnotation/> instance with the configured settings
     */
    public TAnnotation build() {
        // This returns the same annotation each time it is called. Calling with methods after
        // build() still changes the object that was already returned.
        return annotation;
    }

    /**
     * Allows chaining of the builder methods
     * @return this <TBuilder/> instance
     */
    protected abstract TBuilder getThis();

    /**
     * Sets the x1 coordinate of the annotation
     * @param x1 a <see cref="Comparable"/> X-coordinate value
     * @return this <TBuilder/> instance
     */
    public TBuilder withX1(Comparable x1) {
        annotation.setX1(x1);
        // Each setter returns getThis() so that a chain keeps the concrete builder type, and
        // methods specific to a subclass stay callable after it.
        return getThis();
    }

    /**
     * Sets the y1 coordinate of the annotation
     * @param y1 a <see cref="Comparable"/> Y-coordinate value
     * @return this <TBuilder/> instance
     */
    public TBuilder withY1(Comparable y1) {
        annotation.setY1(y1);
        return getThis();
    }

    /**
     * Sets the x2 coordinate of the annotation
     * @param x2 a <see cref="Comparable"/> X-coordinate value
     * @return this <TBuilder/> instance
     */
    public TBuilder withX2(Comparable x2) {
        annotation.setX2(x2);
        return getThis();
    }

    /**
     * Sets the y2 coordinate of the annotation
     * @param y2 a <see cref="Comparable"/> Y-coordinate value
     * @return this <TBuilder/> instance
     */
    public TBuilder withY2(Comparable y2) {
        annotation.setY2(y2);
        return getThis();
    }

    /**
     * Sets the x1 and y1 coordinates of the annotation
     * @param x1 a <see cref="Comparable"/> X-coordinate value
     * @param y1 a <see cref="Comparable"/> Y-coordinate value
     * @return this <TBuilder/> instance
     */
    public TBuilder withPosition(Comparable x1, Comparable y1) {
        // Only X1 and Y1 are set here. Any X2 or Y2 set earlier on the annotation is left as it
        // was.
        return getThis().withX1(x1).withY1(y1);
    }

    /**
     * Sets the x1, y1, x2 and y2 coordinates of the annotation
     * @param x1 a <see cref="Comparable"/> X-coordinate value
     * @param y1 a <see cref="Comparable"/> Y-coordinate value
     * @param x2 a <see cref="Comparable"/> X-coordinate value
     * @param y2 a <see cref="Comparable"/> Y-coordinate value
     * @return this <TBuilder/> instance
     */
    public TBuilder withPosition(Comparable x1, Comparable y1, Comparable x2, Comparable y2) {
        // The setters run in the order X1, Y1, X2, Y2, each through its own with method, so an
        // override of withX1 and the others in a subclass is also honoured here.
        return getThis().withX1(x1).withY1(y1).withX2(x2).withY2(y2);
    }

    /**
     * Set the axis Id that will be assocated with the annotation
     * @param xAxisId a string with the X-axis Id to be associated with the annotation
     * @return this <TBuilder/> instance
     */
    public TBuilder withXAxisId(String xAxisId) {
        annotation.setXAxisId(xAxisId);
        return getThis();
    }

    /**
     * Set the axis Id that will be assocated with the annotation
     * @param yAxisId a string with the Y-axis Id to be associated with the annotation
     * @return this <TBuilder/> instance
     */
    public TBuilder withYAxisId(String yAxisId) {
        annotation.setYAxisId(yAxisId);
        return getThis();
    }

    /**
     * Sets the annotation state to editable
     * <br>NOTE: The annotation must be editable in order for the user to be able to drag or resize it on the chart
     * @param isEditable boolean flag indicating if the annotation should be editable
     * @return this <TBuilder/> instance
     */
    public TBuilder withIsEditable(boolean isEditable) {
        // Without this flag set, the drag and resize direction settings have no effect for the
        // user, as the NOTE above says.
        annotation.setIsEditable(isEditable);
        return getThis();
    }

    /**
     * Sets the annotation state to hidden
     * @param isHidden boolean flag indicating if the annotations should be hidden
     * @return this <TBuilder/> instance
     */
    public TBuilder withIsHidden(boolean isHidden) {
        annotation.setIsHidden(isHidden);
        return getThis();
    }

    /**
     * Sets the Z-index of the annotation in the extended view container
     * @param zIndex an int representing the Z-index of the annotation object in its parent
     * @return this <TBuilder/> instance
     */
    public TBuilder withZIndex(int zIndex) {
        annotation.setZIndex(zIndex);
        return getThis();
    }

    /**
     * Sets the direction in which the annotation can be dragged by the user
     * @param direction the <see cref="Direction2D"> direction</see> in which the user can drag the annotation
     * @return this <TBuilder/> instance
     */
    public TBuilder withDragDirections(Direction2D direction) {
        annotation.setDragDirections(direction);
        return getThis();
    }

    /**
     * Sets the direction in which the annotation can be resized by the user
     * @param direction the <see cref="Direction2D"> direction</see> in which the user can resize the annotation
     * @return this <TBuilder/> instance
     */
    public TBuilder withResizeDirections(Direction2D direction) {
        annotation.setResizeDirections(direction);
        return getThis();
    }

    /**
     * Sets which <see cref="AnnotationSurfaceEnum">Surface</see> the annotation will be rendered on. .
     * @param surface the <see cref="AnnotationSurfaceEnum">Surface</see> to host the annotation's rendering
     * @return this <TBuilder/> instance
     */
    public TBuilder withAnnotationSurface(AnnotationSurfaceEnum surface) {
        annotation.setAnnotationSurface(surface);
        return getThis();
    }

    /**
     * Sets the type of coordinate mode to use with this annotation
     * @param mode the <see cref="AnnotationCoordinateMode">type of coordinate system</see>  to use
     * @return this <TBuilder/> instance
     */
    public TBuilder withCoordinateMode(AnnotationCoordinateMode mode) {
        annotation.setCoordinateMode(mode);
        return getThis();
    }

    /**
     * Sets a background color for the annotation
     * @param color a ARGB color to used as a background color for the annotation host widget
     * @return this <TBuilder/> instance
     */
    public TBuilder withBackgroundColor(int color) {
        annotation.setBackgroundColor(color);
        return getThis();
    }

    /**
     * Convenience method to set a backgroud drawable resource Id for the annotation
     * @param resId an int representing the backgroud drawable resource Id for the annotation
     * @return this <TBuilder/> instance
     */
    public TBuilder withBackgroundDrawableId(int resId) {
        // The value is passed to setBackgroundResource as a drawable resource id. It is not a
        // color, so withBackgroundColor is the method for ARGB values.
        annotation.setBackgroundResource(resId);
        return getThis();
    }

    /**
     * Sets a listener that will be called when an annotation is dragged by the user
     * @param listener an <see cref="OnAnnotationDragListener"/> instance that will be called while the annotation is being dragged
     * @return this <TBuilder/> instance
     */
    public TBuilder withAnnotationDragListener(OnAnnotationDragListener listener) {
        annotation.setOnAnnotationDragListener(listener);
        return getThis();
    }

    /**
     * Sets a custom <see cref="IResizingGrip"/> instance that will be used to render the resize grips for annotations that support resizing
     * <br>A custom implementation of <see cref="IResizingGrip">IResizingGrip interface</see> can be provided by the developer as needed.
     * @param grip an <see cref="IResizingGrip"/> instance that will be used to render the resize grips for annotations that support resizing
     * @return this <TBuilder/> instance
     */
    public TBuilder withResizingGrip(IResizingGrip grip) {
        annotation.setResizingGrip(grip);
        return getThis();
    }

    public TBuilder withAnnotationSelectionDrawable(IAnnotationSelectionDrawable drawable) {
        annotation.setAnnotationSelectionDrawable(drawable);
        return getThis();
    }

    /**
     * Concrete builder for a instances of <see cref="CustomAnnotation">CustomAnnotations</see>
     */
    public static class CustomAnnotationBuilder extends AnchorPointAnnotationBuilder<CustomAnnotation,
            CustomAnnotationBuilder> {

        /**
         * The constructor is package-private, so instances are created from within this package
         * only. The builder creates its annotation here using the supplied context.
         */
        CustomAnnotationBuilder(Context context) {
            super(new CustomAnnotation(context));
        }

        @Override
        protected CustomAnnotationBuilder getThis() {
            // Returning this satisfies the self-type contract that the unchecked casts in the base
            // builders depend on.
            return this;
        }

        /**
         * Sets the content of the custom annotation. .
         * @param contentId the layout identifier for a <see cref="android.view.ViewGroup"/> instance used to create the content of the annotation within the host ViewGroup
         * @return this <see cref="CustomAnnotationBuilder"/> instance
         */
        public CustomAnnotationBuilder withContent(int contentId) {
            // The int is a layout resource id for the content. The View overload sets the content
            // view directly instead.
            annotation.setContentId(contentId);
            return getThis();
        }

        /**
         * Sets the content of the custom annotation
         * @param view a <see cref="View"/> instance used to create the content of the annotation within its host ViewGroup
         * @return this <see cref="CustomAnnotationBuilder"/> instance
         */
        public CustomAnnotationBuilder withContent(View view) {
            annotation.setContentView(view);
            return getThis();
        }
    }

    /**
     * Concrete builder for a instances of <see cref="AxisMarkerAnnotation">AxisMarkerAnnotations</see>
     */
    public static class AxisMarkerAnnotationBuilder extends AnchorPointAnnotationBuilder<AxisMarkerAnnotation,
            AxisMarkerAnnotationBuilder> {

        AxisMarkerAnnotationBuilder(Context context) {
            super(new AxisMarkerAnnotation(context));
        }

        @Override
        protected AxisMarkerAnnotationBuilder getThis() {
            return this;
        }

        /**
         * Sets the formatted value text for the axis marker
         * @param formattedValue the formatted value text to display
         * @return this <TAnnotation></TAnnotation>Builder/> instance
         */
        public AxisMarkerAnnotationBuilder withFormattedValue(CharSequence formattedValue) {
            annotation.setFormattedValue(formattedValue);
            return getThis();
        }

        /**
         * Sets the font style to be used for the axis marker label.
         * <br>NOTE: An convenience builder, <see cref="FontStyleBuilder"/>, is available to simplify <see cref="FontStyle"/> construction
         * @param fontStyle the required colors and size configurations for the font style
         * @return this <TAnnotation></TAnnotation>Builder/> instance
         */
        public AxisMarkerAnnotationBuilder withFontStyle(FontStyle fontStyle) {
            annotation.setFontStyle(fontStyle);
            return getThis();
        }

        /**
         * Convenience method to set the axis marker label font style
         * @param typeface the typeface to use with the axis marker label
         * @param fontSize the font size in sp to use for the axis marker label
         * @param foregroundColor the ARGB int color to use for the axis marker label text
         * @return this <TAnnotation></TAnnotation>Builder/> instance
         */
        public AxisMarkerAnnotationBuilder withFontStyle(Typeface typeface, float fontSize, int foregroundColor) {
            // The font size is always read as sp here, so it scales with the user's font size
            // setting. A FontStyle built in pixels has to be passed to the other overload instead.
            return getThis().withFontStyle(new FontStyleBuilder(annotation.getContext())
                    .withTypeface(typeface)
                    .withTextSize(fontSize, TypedValue.COMPLEX_UNIT_SP)
                    .withTextColor(foregroundColor)
                    .build());
        }

        /**
         * Convenience method to set the axis marker label font style using the default system font family
         * @param fontSize the font size in sp to use for the axis marker label
         * @param foregroundColor the ARGB int color to use for the axis marker label text
         * @return this <TAnnotation></TAnnotation>Builder/> instance
         */
        public AxisMarkerAnnotationBuilder withFontStyle(float fontSize, int foregroundColor) {
            // Typeface.DEFAULT is filled in here, and the size is still taken as sp by the
            // three-argument overload.
            return getThis().withFontStyle(Typeface.DEFAULT, fontSize, foregroundColor);
        }
    }

    /**
     * Concrete builder for a instances of <see cref="TextAnnotation">TextAnnotations</see>
     */
    public static class TextAnnotationBuilder extends AnchorPointAnnotationBuilder<TextAnnotation,
            TextAnnotationBuilder> {

        TextAnnotationBuilder(Context context) {
            super(new TextAnnotation(context));
        }

        @Override
        protected TextAnnotationBuilder getThis() {
            return this;
        }

        /**
         * Sets the text to use for the TextAnnotation
         * @param text the text to use for the TextAnnotation
         * @return this <see cref="TextAnnotationBuilder"/> instance
         */
        public TextAnnotationBuilder withText(String text) {
            annotation.setText(text);
            return getThis();
        }


        /**
         * Sets the font style to be used for the annotation's caption text.
         * <br>NOTE: An convenience builder, <see cref="FontStyleBuilder"/>, is available to simplify <see cref="FontStyle"/> construction
         * @param fontStyle the required colors and size configurations for the font style
         * @return this <see cref="TextAnnotationBuilder"/> instance
         */
        public TextAnnotationBuilder withFontStyle(FontStyle fontStyle) {
            annotation.setFontStyle(fontStyle);
            return getThis();
        }

        /**
         * Convenience method to set the TextAnnotation caption font style
         * @param typeface the typeface to use for the TextAnnotation caption
         * @param textSize the font size in sp to use for the TextAnnotation caption
         * @param textColor the ARGB int color to use for the TextAnnotation caption text
         * @return this <see cref="TextAnnotationBuilder"/> instance
         */
        public TextAnnotationBuilder withFontStyle(Typeface typeface, float textSize, int textColor) {
            // This is the same as the axis marker shorthand: the size is taken as sp, and the
            // FontStyle is built with the annotation's context before it is handed to the
            // FontStyle overload.
            return getThis().withFontStyle(new FontStyleBuilder(annotation.getContext())
                    .withTypeface(typeface)
                    .withTextSize(textSize, TypedValue.COMPLEX_UNIT_SP)
                    .withTextColor(textColor)
                    .build());
        }

        /**
         * Convenience method to set the TextAnnotation caption font style using the default system font family
         * @param textSize the font size in sp to use for the TextAnnotation caption
         * @param textColor the ARGB int color to use for the TextAnnotation caption text
         * @return this <see cref="TextAnnotationBuilder"/> instance
         */
        public TextAnnotationBuilder withFontStyle(float textSize, int textColor) {
            // This uses the system default typeface. The size passes on unchanged and is
            // interpreted as sp.
            return getThis().withFontStyle(Typeface.DEFAULT, textSize, textColor);
        }

        /**
         * Sets the gravity of the TextAnnotation text
         * @param textGravity an int representing the gravity to be applied to the text
         * @return this <TAnnotation></TAnnotation>Builder/> instance
         */
        public TextAnnotationBuilder withTextGravity(int textGravity) {
            annotation.setTextGravity(textGravity);
            return getThis();
        }

        /**
         * Sets a value indicating whether the TextAnnotation allows the user to edit its text
         * @param canEditText a boolean flag indicating whether to allow the user to edit the TextAnnotation content
         * @return this <see cref="TextAnnotationBuilder"/> instance
         */
        public TextAnnotationBuilder withCanEditText(boolean canEditText) {
            annotation.setCanEditText(canEditText);
            return getThis();
        }

        /**
         * Sets the padding values for the TextAnnotation; values are given in dp and converted to pixels
         * @param left an int representing the left padding value in dp
         * @param top an int representing the top padding value in dp
         * @param right an int representing the right padding value in dp
         * @param bottom an int representing the bottom padding value in dp
         * @return  this <TAnnotation></TAnnotation>Builder/> instance
         */
        public TextAnnotationBuilder withPadding(int left, int top, int right, int bottom) {
            Resources resources = annotation.getContext().getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // Each edge is converted from dp to pixels and rounded to the nearest int, so the four
            // edges of one call are scaled the same way. With a display density of 1.5, 10 dp
            // becomes 15 px and 3 dp becomes 4.5 px, which rounds to 5 px.
            left = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, metrics));
            top = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, metrics));
            right = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, metrics));
            bottom = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, metrics));
            // setPadding receives the converted pixel values, because the dp arguments have been
            // overwritten in place by this point. Calling setPadding again afterwards on the built
            // annotation replaces these values.
            annotation.setPadding(left, top, right, bottom);
            return getThis();
        }

        /**
         * Sets the same padding value for all edges of the TextAnnotation
         * @param allSidesPadding an int representing the padding value to be used for all sides of the annotation in dp
         * @return  this <TAnnotation></TAnnotation>Builder/> instance
         */
        public TextAnnotationBuilder withPadding(int allSidesPadding) {
            // This delegates to the four-edge overload, so the single value is also taken as dp
            // and converted once per edge, not once in total.
            return withPadding(allSidesPadding, allSidesPadding, allSidesPadding, allSidesPadding);
        }

        /**
         * Sets the rotation angle of the TextAnnotation
         * @param degrees a float rotation angle for the TextAnnotation
         * @return this <see cref="TextAnnotationBuilder"/> instance
         */
        public TextAnnotationBuilder withRotationAngle(float degrees) {
            annotation.setRotationAngle(degrees);
            return getThis();
        }
    }

    /**
     * Concrete builder for a instances of <see cref="BoxAnnotation">BoxAnnotations</see>
     */
    public static class BoxAnnotationBuilder extends AnnotationBuilder<BoxAnnotation,
            BoxAnnotationBuilder> {

        BoxAnnotationBuilder(Context context) {
            super(new BoxAnnotation(context));
        }

        @Override
        protected BoxAnnotationBuilder getThis() {
            return this;
        }

        /**
         * Sets the content of the box annotation
         * @param contentId the layout identifier for a <see cref="android.view.ViewGroup"/> instance used to create the content of the annotation within the host ViewGroup
         * @return this <see cref="BoxAnnotationBuilder"/> instance
         */
        public BoxAnnotationBuilder withContent(int contentId) {
            // The int is a layout id, in the same way as for CustomAnnotation. The View overload
            // sets an existing view instead.
            annotation.setContentId(contentId);
            return getThis();
        }

        /**
         * Sets the content of the box annotation
         * @param view a <see cref="View"/> instance used to create the content of the annotation within its host ViewGroup
         * @return this <see cref="BoxAnnotationBuilder"/> instance
         */
        public BoxAnnotationBuilder withContent(View view) {
            annotation.setContentView(view);
            return getThis();
        }
    }

    /**
     * Abstract builder for a instances of <see cref="AnchorPointAnnotation">AnchorPointAnnotations</see>
     */
    public abstract static class AnchorPointAnnotationBuilder<TAnnotation extends AnchorPointAnnotation,
            TBuilder extends AnchorPointAnnotationBuilder<TAnnotation, TBuilder>>
            extends AnnotationBuilder<TAnnotation, TBuilder> {

        AnchorPointAnnotationBuilder(TAnnotation annotation) {
            super(annotation);
        }

        /**
         * Sets the horizontal anchor point for an {@link AnchorPointAnnotation}
         * @param horizontalAnchorPoint the horizontal anchor point for a {@link AnchorPointAnnotation}
         * @return this <TBuilder/> instance
         */
        public TBuilder withHorizontalAnchorPoint(HorizontalAnchorPoint horizontalAnchorPoint) {
            annotation.setHorizontalAnchorPoint(horizontalAnchorPoint);
            // This cast is unchecked and is covered by the class-level SuppressWarnings. It holds
            // only while each concrete subclass returns itself from getThis() and declares itself
            // as TBuilder.
            return (TBuilder) getThis();
        }

        /**
         * Sets the vertical anchor point for an {@link AnchorPointAnnotation}
         * @param verticalAnchorPoint the vertical anchor point for a {@link AnchorPointAnnotation}
         * @return this <TBuilder/> instance
         */
        public TBuilder withVerticalAnchorPoint(VerticalAnchorPoint verticalAnchorPoint) {
            annotation.setVerticalAnchorPoint(verticalAnchorPoint);
            return (TBuilder) getThis();
        }
    }

    /**
     * Abstract builder for a instances of <see cref="LineAnnotationBase">LineAnnotationBases</see>
     */
    protected static abstract class LineAnnotationBuilderBase<TAnnotation extends LineAnnotationBase,
            TBuilder extends LineAnnotationBuilderBase<TAnnotation, TBuilder>>
            extends AnnotationBuilder<TAnnotation, TBuilder> {

        LineAnnotationBuilderBase(TAnnotation annotation) {
            super(annotation);
        }

        /**
         * Sets the {@link PenStyle} to be used to render the internal line
         * @param stroke a <see cref="PenStyle"/> object used to render the internal line .
         * @return this <TLineAnnotation></TLineAnnotation>Builder/> instance
         */
        public TBuilder withStroke(PenStyle stroke) {
            annotation.setStroke(stroke);
            // This is the same unchecked self-type cast as in the anchor point builder. It is
            // correct only if getThis() returns the concrete builder.
            return (TBuilder) getThis();
        }

        /**
         * Convenience method to allow the configuration of the annotation's {@link PenStyle} using Android specific values
         * @param thickness a float value indicating the thickness of the pen
         * @param color an int  ARGB color to use to render the internal line
         * @return this <TBuilder/> instance
         */
        public TBuilder withStroke(float thickness, int color) {
            // The shorthand builds a solid pen from the annotation's own context and then goes
            // through the PenStyle overload, so any later change to how the stroke is applied
            // needs to be made in one place only.
            return withStroke(new PenStyleBuilder.SolidPenStyleBuilder(annotation.getContext())
                    .withThickness(thickness)
                    .withColor(color)
                    .build());
        }
    }

    /**
     * Base builder for {@link HorizontalLineAnnotation} and {@link VerticalLineAnnotation} supporting addition of {@link AnnotationLabel} instances
     */
    protected static abstract class LineAnnotationWithLabelsBuilderBase<TAnnotation extends LineAnnotationWithLabelsBase,
            TBuilder extends LineAnnotationWithLabelsBuilderBase<TAnnotation, TBuilder>>
            extends LineAnnotationBuilderBase<TAnnotation, TBuilder> {

        LineAnnotationWithLabelsBuilderBase(TAnnotation annotation) {
            super(annotation);
        }

        /**
         * Adds a <see cref="AnnotationLabel"/> instance with automatic placement to the {@link LineAnnotationWithLabelsBase} instance
         * <br>NOTE: Annotation labels added using this method don't have text content and are not rotated.
         * @return this annotation builder initialized with the newly created <see cref="AnnotationLabel"/>
        */
        public TBuilder withAnnotationLabel() {
            // The no-argument form is the same as asking for LabelPlacement.Auto with no text and
            // no rotation.
            return withAnnotationLabel(LabelPlacement.Auto);
        }

        /**
         * Adds a <see cref="AnnotationLabel"/> instance to the {@link LineAnnotationWithLabelsBase} instance
         * <br>NOTE: Annotation labels added using this method don't have text content and are not rotated.
         * @param labelPlacement specifies where the label will be placed within the annotation
         * @return this annotation builder initialized with the newly created <see cref="AnnotationLabel"/>
        */
        public TBuilder withAnnotationLabel(LabelPlacement labelPlacement) {
            return withAnnotationLabel(labelPlacement, null);
        }

        /**
         * Adds a <see cref="AnnotationLabel"/> instance to the {@link LineAnnotationWithLabelsBase} instance
         * @param labelPlacement specifies where the label will be placed within the annotation
         * @param text the default text to be used for the new created <see cref="AnnotationLabel"/>
         * @return this annotation builder initialized with the newly created <see cref="AnnotationLabel"/>
        */
        public TBuilder withAnnotationLabel(LabelPlacement labelPlacement, CharSequence text) {
            // A label created without an explicit angle is given a rotation of 0, which is why the
            // shorter overloads produce labels that are not rotated.
            return withAnnotationLabel(labelPlacement, text, 0f);
        }

        /**
         * Adds a <see cref="AnnotationLabel"/> instance to the {@link LineAnnotationWithLabelsBase} instance
         * @param labelPlacement specifies where the label will be placed within the annotation
         * @param text the default text to be used for the new created <see cref="AnnotationLabel"/>
         * @param rotationAngle the rotation angle to be applied to the new annotation label instance
         * @return this annotation builder initialized with the newly created <see cref="AnnotationLabel"/>
         */
        public TBuilder withAnnotationLabel(LabelPlacement labelPlacement, CharSequence text, float rotationAngle) {
            // Each call creates a new label and appends it to the list. Calling this method twice
            // adds two labels, even when the placement and text are the same.
            AnnotationLabel annotationLabel = new AnnotationLabel(annotation.getContext());
            annotationLabel.setLabelPlacement(labelPlacement);
            annotationLabel.setRotationAngle(rotationAngle);
            // A null text skips setText, so the label keeps whatever text AnnotationLabel starts
            // with. The shorter overloads rely on this, because they pass null when no text is
            // given.
            if (text != null) {
                annotationLabel.setText(text);
            }
            // The label is added straight to the annotation's label list, not through a setter.
            // Labels added here stay on the annotation that build() returns.
            annotation.annotationLabels.add(annotationLabel);
            return (TBuilder) getThis();
        }
    }

    /**
     * Builder for {@link HorizontalLineAnnotation} instance
     */
    public static class HorizontalLineAnnotationBuilder extends LineAnnotationWithLabelsBuilderBase<HorizontalLineAnnotation, HorizontalLineAnnotationBuilder> {

        HorizontalLineAnnotationBuilder(Context context) {
            super(new HorizontalLineAnnotation(context));
        }

        @Override
        protected HorizontalLineAnnotationBuilder getThis() {
            return this;
        }

        /**
         * Sets the y coordinate of the horizontal line annotation
         * @param yValue a <see cref="Comparable"/> Y-coordinate value
         * @return  this annotation builder
         */
        public HorizontalLineAnnotationBuilder withYValue(Comparable yValue) {
            // A horizontal line is positioned only by its Y1 coordinate, so this is the same as
            // calling withY1. Unlike the base setters, it returns this directly instead of
            // getThis(), which gives the same object here because getThis() returns this.
            annotation.setY1(yValue);
            return this;
        }

        /**
         * Sets the horizontal gravity of the horizontal line annotation
         * @param horizontalGravity the horizontal gravity of the annotation
         * @return this annotation builder
         */
        public HorizontalLineAnnotationBuilder withHorizontalGravity(int horizontalGravity) {
            annotation.setHorizontalGravity(horizontalGravity);
            return this;
        }
    }

    /**
     * Builder for {@link VerticalLineAnnotation} instance
     */
    public static class VerticalLineAnnotationBuilder extends LineAnnotationWithLabelsBuilderBase<VerticalLineAnnotation, VerticalLineAnnotationBuilder> {

        /**
         * Unlike the other concrete builders, this constructor is public, so the builder can be
         * created directly from outside the package.
         */
        public VerticalLineAnnotationBuilder(Context context) {
            super(new VerticalLineAnnotation(context));
        }

        @Override
        protected VerticalLineAnnotationBuilder getThis() {
            return this;
        }

        /**
         * Sets the x coordinate of the vertical line annotation
         * @param xValue a <see cref="Comparable"/> X-coordinate value
         * @return  this annotation builder
         */
        public VerticalLineAnnotationBuilder withXValue(Comparable xValue) {
            // A vertical line is positioned only by its X1 coordinate, so this is the same as
            // calling withX1.
            annotation.setX1(xValue);
            return this;
        }

        /**
         * Sets the vertical gravity of the vertical line annotation
         * @param verticalGravity the vertical gravity of the annotation
         * @return  this annotation builder
         */
        public VerticalLineAnnotationBuilder withVerticalGravity(int verticalGravity) {
            annotation.setVerticalGravity(verticalGravity);
            return this;
        }
    }

    /**
     * Concrete builder for a instances of <see cref="LineAnnotation">LineAnnotations</see>
     */
    public static class LineAnnotationBuilder extends LineAnnotationBuilderBase<LineAnnotation, LineAnnotationBuilder> {

        LineAnnotationBuilder(Context context) {
            super(new LineAnnotation(context));
        }

        @Override
        protected LineAnnotationBuilder getThis() {
            return this;
        }
    }

    /**
     * Concrete builder for a instances of <see cref="LineArrowAnnotation">LineArrowAnnotations</see>
     */
    public static class LineArrowAnnotationBuilder extends LineAnnotationBuilderBase<LineArrowAnnotation, LineArrowAnnotationBuilder> {

        LineArrowAnnotationBuilder(Context context) {
            super(new LineArrowAnnotation(context));
        }

        @Override
        protected LineArrowAnnotationBuilder getThis() {
            return this;
        }

        /**
         * Sets the arrow head's width; the value is given in dp and converted to pixels
         * @param headWidth a float value representing the arrow head's width in dp
         * @return this annotation builder
         */
        public LineArrowAnnotationBuilder withArrowHeadWidth(float headWidth) {
            Resources resources = annotation.getContext().getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // The width is scaled by density and left as a float, with no rounding, unlike the
            // padding. At a density of 2.0, 6 dp becomes a 12.0 px head width.
            headWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headWidth, metrics);
            annotation.setHeadWidth(headWidth);
            return getThis();
    }

        /**
         * Sets the arrow head's length; the value is given in dp and converted to pixels
         * @param headLength a float value representing the arrow head's length in dp
         * @return this annotation builder
         */
        public LineArrowAnnotationBuilder withArrowHeadLength(float headLength) {
            Resources resources = annotation.getContext().getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // The length uses the same dp-to-pixel scaling as the head width and is also left
            // unrounded. At a density of 3.0, 4.5 dp becomes 13.5 px.
            headLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, headLength, metrics);
            annotation.setHeadLength(headLength);
            return getThis();
        }
    }

}
