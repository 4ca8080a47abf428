/*
 * Builds pen styles through chained calls. The abstract base holds anti-aliasing, thickness and
 * dash array, and each nested subclass adds its own paint source (a solid color, a linear or
 * radial gradient brush, or a texture brush) and creates the matching PenStyle in build. The
 * self-typed TBuilder parameter and getThis let base methods return the subclass, so
 * withThickness(2).withColor(c) compiles on a SolidPenStyleBuilder. Every build call creates a new
 * style from the current fields, so one builder can produce several pens.
 */
package com.ixvevio.extensions.builders.base;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.LinearGradientBrushStyle;
import com.ixvevio.drawing.common.LinearGradientPenStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.RadialGradientBrushStyle;
import com.ixvevio.drawing.common.RadialGradientPenStyle;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.drawing.common.TextureBrushStyle;
import com.ixvevio.drawing.common.TexturePenStyle;

public abstract class PenStyleBuilder<TPenStyle extends PenStyle, TBuilder extends PenStyleBuilder<TPenStyle, TBuilder>> {
    /**
     * Default for strokeDashArray is null, so no dash array is passed to the pen unless one is
     * set.
     */
    private static final float[] DEFAULT_STROKE_DASH_ARRAY = null;

    private final DisplayMetrics displayMetrics;

    protected boolean antiAliasing = true;
    /**
     * The default of 1 is stored as is; only a thickness set through withThickness is converted
     * from a unit.
     */
    protected float thickness = 1f;
    protected float[] strokeDashArray = DEFAULT_STROKE_DASH_ARRAY;
    protected BrushStyle fillStyle = null;

    protected PenStyleBuilder(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    protected PenStyleBuilder(Context context) {
        this(context.getResources().getDisplayMetrics());
    }

    /**
     * Copies only the shared fields: the thickness is taken as already in pixels and not converted
     * again, and the dash array is shared by reference rather than copied. Subclasses override
     * this to copy their paint source as well.
     */
    public TBuilder withPenStyle(TPenStyle penStyle) {
        this.antiAliasing = penStyle.antiAliasing;
        this.thickness = penStyle.thickness;
        this.strokeDashArray = penStyle.strokeDashArray;
        return this.getThis();
    }

    public TBuilder withAntiAliasing(boolean antiAliasing) {
        this.antiAliasing = antiAliasing;
        return this.getThis();
    }

    /**
     * Converts with applyDimension; for example 2 dp on a screen with density 1.5 gives 3 pixels.
     */
    public TBuilder withThickness(float thickness, int unit) {
        this.thickness = TypedValue.applyDimension(unit, thickness, displayMetrics);
        return this.getThis();
    }

    public TBuilder withThickness(float thickness) {
        return this.withThickness(thickness, TypedValue.COMPLEX_UNIT_DIP);
    }

    /**
     * The array is kept by reference, so changing its contents before build alters the pen that
     * gets built.
     */
    public TBuilder withStrokeDashArray(float[] strokeDashArray) {
        this.strokeDashArray = strokeDashArray;
        return this.getThis();
    }

    protected abstract TBuilder getThis();

    /**
     * Declared to return PenStyle, so a caller that needs the concrete pen type must cast.
     */
    public abstract PenStyle build();

    public static class SolidPenStyleBuilder extends PenStyleBuilder<SolidPenStyle, SolidPenStyleBuilder> {
        /**
         * Black unless withColor or withPenStyle sets another color.
         */
        protected int color = Color.BLACK;

        public SolidPenStyleBuilder(DisplayMetrics displayMetrics) {
            super(displayMetrics);
        }

        public SolidPenStyleBuilder(Context context) {
            super(context);
        }

        @Override
        public SolidPenStyleBuilder withPenStyle(SolidPenStyle penStyle) {
            // super.withPenStyle returns this builder already typed as SolidPenStyleBuilder, which
            // is what allows the color copy to be chained onto it.
            return super.withPenStyle(penStyle)
                    .withColor(penStyle.color);
        }

        public SolidPenStyleBuilder withColor(int color) {
            this.color = color;
            return this.getThis();
        }

        @Override
        protected SolidPenStyleBuilder getThis() {
            return this;
        }

        @Override
        public PenStyle build() {
            return new SolidPenStyle(this.color, this.antiAliasing, this.thickness, this.strokeDashArray);
        }
    }

    public static class LinearGradientPenStyleBuilder extends PenStyleBuilder<LinearGradientPenStyle, LinearGradientPenStyleBuilder> {
        /**
         * Stays null until withLinearGradientBrush or withPenStyle sets it; build passes it on as
         * it is.
         */
        private LinearGradientBrushStyle linearGradientBrushStyle;

        public LinearGradientPenStyleBuilder(DisplayMetrics displayMetrics) {
            super(displayMetrics);
        }

        public LinearGradientPenStyleBuilder(Context context) {
            super(context);
        }

        @Override
        public LinearGradientPenStyleBuilder withPenStyle(LinearGradientPenStyle penStyle) {
            return super.withPenStyle(penStyle)
                    .withLinearGradientBrush(penStyle.gradientStyle);
        }

        public LinearGradientPenStyleBuilder withLinearGradientBrush(LinearGradientBrushStyle linearGradientBrushStyle) {
            this.linearGradientBrushStyle = linearGradientBrushStyle;
            return this.getThis();
        }

        @Override
        protected LinearGradientPenStyleBuilder getThis() {
            return this;
        }

        @Override
        public PenStyle build() {
            return new LinearGradientPenStyle(this.linearGradientBrushStyle, this.antiAliasing, this.thickness, this.strokeDashArray);
        }
    }

    public static class RadialGradientPenStyleBuilder extends PenStyleBuilder<RadialGradientPenStyle, RadialGradientPenStyleBuilder> {
        /**
         * Stays null until withRadialGradientBrush or withPenStyle sets it; build passes it on as
         * it is.
         */
        private RadialGradientBrushStyle radialGradientBrushStyle;

        public RadialGradientPenStyleBuilder(DisplayMetrics displayMetrics) {
            super(displayMetrics);
        }

        public RadialGradientPenStyleBuilder(Context context) {
            super(context);
        }

        @Override
        public RadialGradientPenStyleBuilder withPenStyle(RadialGradientPenStyle penStyle) {
            return super.withPenStyle(penStyle)
                    .withRadialGradientBrush(penStyle.gradientStyle);
        }

        public RadialGradientPenStyleBuilder withRadialGradientBrush(RadialGradientBrushStyle radialGradientBrushStyle) {
            this.radialGradientBrushStyle = radialGradientBrushStyle;
            return this.getThis();
        }

        @Override
        protected RadialGradientPenStyleBuilder getThis() {
            return this;
        }

        @Override
        public PenStyle build() {
            return new RadialGradientPenStyle(this.radialGradientBrushStyle, this.antiAliasing, this.thickness, this.strokeDashArray);
        }
    }

    public static class TexturePenStyleBuilder extends PenStyleBuilder<TexturePenStyle, TexturePenStyleBuilder> {
        /**
         * Stays null until withTextureBrush or withPenStyle sets it; build passes it on as it is.
         */
        private TextureBrushStyle textureBrushStyle;

        public TexturePenStyleBuilder(DisplayMetrics displayMetrics) {
            super(displayMetrics);
        }

        public TexturePenStyleBuilder(Context context) {
            super(context);
        }

        @Override
        public TexturePenStyleBuilder withPenStyle(TexturePenStyle penStyle) {
            return super.withPenStyle(penStyle)
                    .withTextureBrush(penStyle.textureBrushStyle);
        }

        public TexturePenStyleBuilder withTextureBrush(TextureBrushStyle textureBrushStyle) {
            this.textureBrushStyle = textureBrushStyle;
            return this.getThis();
        }

        @Override
        protected TexturePenStyleBuilder getThis() {
            return this;
        }

        @Override
        public PenStyle build() {
            return new TexturePenStyle(this.textureBrushStyle, this.antiAliasing, this.thickness, this.strokeDashArray);
        }
    }
}
