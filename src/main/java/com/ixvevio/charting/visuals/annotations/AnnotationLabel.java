/*
 * A text label owned by a LineAnnotationWithLabelsBase, which it finds through the service
 * container in attachTo. Once attached, it adds itself to the parent's label surface for its
 * placement and moves to another surface when the placement changes. It then restyles itself with
 * the axis style action if the parent resolves the placement to Axis, or with the normal style
 * action otherwise. updateLabel copies the parent's label value into the text. Style and placement
 * work only between attachTo and detach, because parentAnnotation is null outside that window.
 */
package com.ixvevio.charting.visuals.annotations;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.util.TypedValue;

import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.utility.ColorUtil;

public class AnnotationLabel extends TextLabelContainer {
    /**
     * Default for non-axis placements: removes the background and colours the text with the
     * parent's stroke colour.
     */
    public static final Action1<AnnotationLabel> DEFAULT_LABEL_STYLE_ACTION = new Action1() {
        @Override
        public void execute(Object o) {
            applyDefaultLabelStyle((AnnotationLabel) o);
        }

        public void applyDefaultLabelStyle(AnnotationLabel annotationLabel) {
            annotationLabel.setBackground(null);
            applyFontColor(annotationLabel, AnnotationLabel.getStrokeColor(annotationLabel));
        }
    };

    /**
     * Default for axis placements: a filled background in the stroke colour with rounded corners,
     * and text in the inverted colour of it.
     */
    public static final Action1<AnnotationLabel> DEFAULT_AXIS_LABEL_STYLE_ACTION = new Action1() {
        @Override
        public void execute(Object o) {
            applyDefaultAxisLabelStyle((AnnotationLabel) o);
        }

        public void applyDefaultAxisLabelStyle(AnnotationLabel annotationLabel) {
            int labelColor = AnnotationLabel.getStrokeColor(annotationLabel);
            // 2 dp in pixels, rounded; at a display density of 3.0 this gives a radius of 6.
            int cornerRadiusDp = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, annotationLabel.getContext().getResources().getDisplayMetrics()));
            final PaintDrawable drawable = new PaintDrawable(labelColor);
            drawable.setCornerRadius(cornerRadiusDp);
            annotationLabel.setBackground(drawable);
            int fontColor = ColorUtil.getInvertedColor(labelColor);
            applyFontColor(annotationLabel, fontColor);
        }
    };

    protected LineAnnotationWithLabelsBase parentAnnotation;

    protected final SmartProperty<LabelPlacement> labelPlacementSmartProperty = new SmartProperty<>(
            new SmartProperty.IPropertyChangeListener() {
                @Override
                public void onPropertyChanged(Object oldValue, Object newValue) {
                    // Before attachment only the value is stored; attachTo later adds the label to
                    // the surface for whatever placement is current.
                    if (!isAttached()) {
                        return;
                    }

                    final LabelPlacement oldPlacement = (LabelPlacement) oldValue;
                    final LabelPlacement newPlacement = (LabelPlacement) newValue;

                    // The old surface is looked up with the old value, so the label leaves the
                    // surface it was actually on.
                    parentAnnotation.getLabelSurface(oldPlacement).safeRemove(AnnotationLabel.this);
                    parentAnnotation.getLabelSurface(newPlacement).safeAdd(AnnotationLabel.this);
                    // Restyled because the new placement may switch between the axis style and the
                    // normal style.
                    applyLabelStyle();
                    parentAnnotation.refresh();
                }
            }, LabelPlacement.Auto);

    private final SmartProperty.IPropertyChangeListener styleChangeListener = new SmartProperty.IPropertyChangeListener() {
        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            applyLabelStyle();
        }
    };

    /**
     * Both style properties share one listener, so changing either style reapplies whichever one
     * the current placement selects.
     */
    protected final SmartProperty<Action1<AnnotationLabel>> labelStyleProperty = new SmartProperty(styleChangeListener, DEFAULT_LABEL_STYLE_ACTION);

    protected final SmartProperty<Action1<AnnotationLabel>> axisLabelStyleProperty = new SmartProperty(styleChangeListener, DEFAULT_AXIS_LABEL_STYLE_ACTION);

    public AnnotationLabel(Context context) {
        super(context);

        // The layoutParams field below is already set here, because field initializers run before
        // the constructor body.
        setLayoutParams(layoutParams);

        // 2 dp of padding on every side, converted to pixels for this display.
        int paddingDp = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()));
        setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
    }

    final CanvasLayout.LayoutParams layoutParams = new CanvasLayout.LayoutParams(
            CanvasLayout.LayoutParams.WRAP_CONTENT,
            CanvasLayout.LayoutParams.WRAP_CONTENT
    );

    public final LabelPlacement getLabelPlacement() {
        return labelPlacementSmartProperty.getValue();
    }

    public final void setLabelPlacement(LabelPlacement value) {
        labelPlacementSmartProperty.setStrongValue(value);
    }

    public final Action1<AnnotationLabel> getLabelStyle() {
        return labelStyleProperty.getValue();
    }

    public final void setLabelStyle(Action1<AnnotationLabel> labelStyle) {
        labelStyleProperty.setStrongValue(labelStyle);
    }

    public final Action1<AnnotationLabel> getAxisLabelStyle() {
        return axisLabelStyleProperty.getValue();
    }

    public final void setAxisLabelStyle(Action1<AnnotationLabel> labelStyle) {
        axisLabelStyleProperty.setStrongValue(labelStyle);
    }

    protected void updateLabel() {
        if (parentAnnotation != null) {
            // Without a parent the text is left unchanged.
            textProperty.setWeakValue(parentAnnotation.getLabelValue());
        }
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);

        // Must be set before applyLabelStyle and getSurface, both of which read parentAnnotation.
        parentAnnotation = Guard.instanceOf(services.getService(IAnnotation.class), LineAnnotationWithLabelsBase.class);

        applyLabelStyle();

        getSurface().safeAdd(AnnotationLabel.this);

    }

    private IAnnotationSurface getSurface() {
        return parentAnnotation.getLabelSurface(getLabelPlacement());
    }

    @Override
    public void detach() {
        // The surface is resolved before parentAnnotation is cleared, because getSurface
        // dereferences it.
        final IAnnotationSurface surface = getSurface();
        surface.safeRemove(AnnotationLabel.this);
        parentAnnotation = null;

        super.detach();
    }

    final void applyLabelStyle() {
        if (parentAnnotation == null) {
            return;
        }

        // The parent's resolved placement decides the style, not the stored placement value.
        if (parentAnnotation.resolvePlacement(getLabelPlacement()) == LabelPlacement.Axis) {
            getAxisLabelStyle().execute(this);
        } else {
            getLabelStyle().execute(this);
        }
    }

    private static int getStrokeColor(AnnotationLabel annotationLabel) {
        // Dereferences parentAnnotation, so the style actions that call this work only on an
        // attached label; a null stroke falls back to black.
        PenStyle stroke = annotationLabel.parentAnnotation.getStroke();
        return stroke != null ? stroke.getColor() : Color.BLACK;
    }

    private static void applyFontColor(AnnotationLabel annotationLabel, int fontColor) {
        FontStyle fontStyle = annotationLabel.getFontStyle();
        // A new FontStyle keeps the typeface, size and anti-aliasing and replaces only the colour.
        final FontStyle newFontStyle = new FontStyle(fontStyle.typeface, fontStyle.textSize, fontColor, fontStyle.antiAliasing);
        annotationLabel.fontStyleProperty.setWeakValue(newFontStyle);
    }
}
