/*
 * Provides fluent builders that configure 3D renderable series before use. Each concrete nested
 * builder creates a new series object in its constructor, and every with-method passes one value
 * to a setter on that object, then returns the builder so calls can be chained. The generic base
 * holds the setters shared by all 3D series, such as data, metadata, point markers and lighting
 * colours. ContourMeshRenderableSeries3DBaseBuilder adds the contour and palette setters shared by
 * the surface-mesh and free-surface builders. Thickness methods that take units convert through
 * TypedValue.applyDimension with the display metrics given at construction, so callers can pass
 * sizes in density-independent pixels.
 */
package com.ixvevio.extensions3d.builders;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.ContourMeshRenderableSeries3DBase;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnSpacingMode;
import com.ixvevio.charting3d.visuals.renderableSeries.data.DrawMeshAs;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshColorPalette;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshPaletteMode;
import com.ixvevio.charting3d.visuals.renderableSeries.freeSurface.FreeSurfacePaletteMinMaxMode;
import com.ixvevio.charting3d.visuals.renderableSeries.freeSurface.FreeSurfaceRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.ISeriesInfo3DProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.impulse.ImpulseRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.pointLine.PointLineRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.scatter.ScatterRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh.MeshResolution;
import com.ixvevio.charting3d.visuals.renderableSeries.surfaceMesh.SurfaceMeshRenderableSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.waterfall.WaterfallClipMode;
import com.ixvevio.charting3d.visuals.renderableSeries.waterfall.WaterfallRenderableSeries3D;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;
import com.ixvevio.core.common.Size;
import com.ixvevio.extensions.builders.base.RenderableSeriesCoreBuilder;

/**
 * TBuilder is the concrete builder type itself, and each with-method returns getThis() typed as
 * TBuilder. This lets a chain started on a subclass keep that subclass's extra methods: a column
 * builder's withOpacity(...).withFill(...) compiles without a cast.
 */
public abstract class RenderableSeries3DBuilder<TRenderableSeries3D extends BaseRenderableSeries3D, TBuilder extends RenderableSeries3DBuilder<TRenderableSeries3D, TBuilder>> extends RenderableSeriesCoreBuilder<TRenderableSeries3D, TBuilder> {
    /**
     * Package-private, so only code in this package can create builders. The series instance
     * passed here is the one object that all later with-calls change.
     */
    RenderableSeries3DBuilder(TRenderableSeries3D renderableSeries, DisplayMetrics displayMetrics) {
        super(renderableSeries, displayMetrics);
    }

    /**
     * Overrides the core builder's opacity method so it calls the 3D series' own setOpacity, while
     * still returning TBuilder for chaining.
     */
    @Override
    public TBuilder withOpacity(float opacity) {
        renderableSeries.setOpacity(opacity);

        return getThis();
    }

    /**
     * Each with-method applies its value at once instead of storing it, so the series receives
     * values in the order the calls are made. If a method is called twice, the later value is the
     * last one handed to the setter.
     */
    public TBuilder withDataSeries(IDataSeries3D dataSeries) {
        renderableSeries.setDataSeries(dataSeries);

        return getThis();
    }

    /**
     * Passes the provider straight through with no null or type check in this builder.
     */
    public TBuilder withMetadataProvider(IMetadataProvider3D metadataProvider) {
        renderableSeries.setMetadataProvider(metadataProvider);

        return getThis();
    }

    public TBuilder withPointMarker(BasePointMarker3D pointMarker) {
        renderableSeries.setPointMarker(pointMarker);

        return getThis();
    }

    /**
     * Shininess and specular strength are passed on as given. This builder applies no range check
     * or clamping to either value.
     */
    public TBuilder withShininess(float shininess) {
        renderableSeries.setShininess(shininess);

        return getThis();
    }

    public TBuilder withSpecularStrength(float specularStrength) {
        renderableSeries.setSpecularStrength(specularStrength);

        return getThis();
    }

    /**
     * Colours are Android packed ARGB ints, for example 0xFF00FF00 for opaque green, and they
     * reach the series unchanged.
     */
    public TBuilder withDiffuseColor(int diffuseColor) {
        renderableSeries.setDiffuseColor(diffuseColor);

        return getThis();
    }

    public TBuilder withSpecularColor(int specularColor) {
        renderableSeries.setSpecularColor(specularColor);

        return getThis();
    }

    public TBuilder withSelectedVertexColor(int selectedVertexColor) {
        renderableSeries.setSelectedVertexColor(selectedVertexColor);

        return getThis();
    }

    public TBuilder withSeriesInfoProvider(ISeriesInfo3DProvider seriesInfoProvider) {
        renderableSeries.setSeriesInfoProvider(seriesInfoProvider);

        return getThis();
    }

    /**
     * Scatter series need no options beyond the shared ones. This builder only fixes the type
     * parameters and supplies getThis().
     */
    public static class ScatterRenderableSeries3DBuilder extends RenderableSeries3DBuilder<ScatterRenderableSeries3D, ScatterRenderableSeries3DBuilder> {
        ScatterRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new ScatterRenderableSeries3D(), displayMetrics);
        }

        /**
         * Returns this under the concrete type. The base class's chained methods rely on this
         * method, so every concrete builder has to implement it.
         */
        @Override
        protected ScatterRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Adds line-specific options to the shared set: stroke colour, stroke thickness with unit
     * conversion, antialiasing and line-strip mode.
     */
    public static class PointLineRenderableSeries3DBuilder extends RenderableSeries3DBuilder<PointLineRenderableSeries3D, PointLineRenderableSeries3DBuilder> {
        PointLineRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new PointLineRenderableSeries3D(), displayMetrics);
        }

        public PointLineRenderableSeries3DBuilder withStroke(int stroke) {
            renderableSeries.setStroke(stroke);

            return getThis();
        }

        /**
         * The single-argument form treats the value as density-independent pixels and delegates to
         * the two-argument overload. For example, 2 at a display density of 3.0 sets a thickness
         * of 6 pixels.
         */
        public PointLineRenderableSeries3DBuilder withStrokeThicknes(float strokeThickness) {
            return withStrokeThickness(strokeThickness, TypedValue.COMPLEX_UNIT_DIP);
        }

        /**
         * units is one of the TypedValue.COMPLEX_UNIT_* constants, and applyDimension converts the
         * value to pixels using the builder's display metrics. With COMPLEX_UNIT_PX the number
         * passes through unchanged.
         */
        public PointLineRenderableSeries3DBuilder withStrokeThickness(float strokeThickness, int units) {
            renderableSeries.setStrokeThickness(TypedValue.applyDimension(units, strokeThickness, displayMetrics));

            return getThis();
        }

        public PointLineRenderableSeries3DBuilder withIsAntialiased(boolean isAntialiased) {
            renderableSeries.setIsAntialiased(isAntialiased);

            return getThis();
        }

        public PointLineRenderableSeries3DBuilder withIsLineStrips(boolean isLineStrips) {
            renderableSeries.setIsLineStrips(isLineStrips);

            return getThis();
        }

        @Override
        protected PointLineRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Column builder. Each width and spacing method sets one property on its own, and this builder
     * does not combine the overall width with the X and Z widths, or the spacing mode with the
     * fixed size.
     */
    public static class ColumnRenderableSeries3DBuilder extends RenderableSeries3DBuilder<ColumnRenderableSeries3D, ColumnRenderableSeries3DBuilder> {
        ColumnRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new ColumnRenderableSeries3D(), displayMetrics);
        }

        public ColumnRenderableSeries3DBuilder withFill(int fill) {
            renderableSeries.setFill(fill);

            return getThis();
        }

        public ColumnRenderableSeries3DBuilder withDataPointWidthX(double dataPointWidthX) {
            renderableSeries.setDataPointWidthX(dataPointWidthX);

            return getThis();
        }

        public ColumnRenderableSeries3DBuilder withDataPointWidthZ(double dataPointWidthZ) {
            renderableSeries.setDataPointWidthZ(dataPointWidthZ);

            return getThis();
        }

        public ColumnRenderableSeries3DBuilder withDataPointWidth(double dataPointWidth) {
            renderableSeries.setDataPointWidth(dataPointWidth);

            return getThis();
        }

        public ColumnRenderableSeries3DBuilder withColumnShape(IxveVioMeshTemplate columnShape) {
            renderableSeries.setColumnShape(columnShape);

            return getThis();
        }

        public ColumnRenderableSeries3DBuilder withColumnSpacingMode(ColumnSpacingMode columnSpacingMode) {
            renderableSeries.setColumnSpacingMode(columnSpacingMode);

            return getThis();
        }

        public ColumnRenderableSeries3DBuilder withColumnFixedSize(float columnFixedSize) {
            renderableSeries.setColumnFixedSize(columnFixedSize);

            return getThis();
        }

        @Override
        protected ColumnRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Impulse builder offers only stroke colour and stroke thickness on top of the shared options.
     */
    public static class ImpulseRenderableSeries3DBuilder extends RenderableSeries3DBuilder<ImpulseRenderableSeries3D, ImpulseRenderableSeries3DBuilder> {
        ImpulseRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new ImpulseRenderableSeries3D(), displayMetrics);
        }

        public ImpulseRenderableSeries3DBuilder withStroke(int stroke) {
            renderableSeries.setStroke(stroke);

            return getThis();
        }

        /**
         * Forwards the value as given, without going through the display metrics. So 2 here
         * reaches the series as 2 whatever the screen density.
         */
        public ImpulseRenderableSeries3DBuilder withStrokeThicknes(float strokeThickness) {
            renderableSeries.setStrokeThickness(strokeThickness);

            return getThis();
        }

        @Override
        protected ImpulseRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Abstract middle layer for series that extend ContourMeshRenderableSeries3DBase. It leaves
     * the self-type parameter open, so the surface-mesh and free-surface builders share these
     * contour, stroke and palette setters while still returning their own types.
     */
    public static abstract class ContourMeshRenderableSeries3DBaseBuilder<TRenderableSeries3D extends ContourMeshRenderableSeries3DBase, TBuilder extends ContourMeshRenderableSeries3DBaseBuilder<TRenderableSeries3D, TBuilder>> extends RenderableSeries3DBuilder<TRenderableSeries3D, TBuilder> {
        ContourMeshRenderableSeries3DBaseBuilder(TRenderableSeries3D renderableSeries, DisplayMetrics displayMetrics) {
            super(renderableSeries, displayMetrics);
        }

        public TBuilder withStroke(int stroke) {
            renderableSeries.setStroke(stroke);

            return getThis();
        }

        /**
         * Defaults the unit to dip and delegates, matching the point-line builder, so 1.5 at
         * density 2.0 becomes 3 pixels.
         */
        public TBuilder withStrokeThicknes(float strokeThickness) {
            return withStrokeThickness(strokeThickness, TypedValue.COMPLEX_UNIT_DIP);
        }

        public TBuilder withStrokeThickness(float strokeThickness, int units) {
            renderableSeries.setStrokeThickness(TypedValue.applyDimension(units, strokeThickness, displayMetrics));

            return getThis();
        }

        /**
         * Contour line thickness uses the same dip default and pixel conversion as the stroke
         * thickness. It goes to a separate property, so setting one leaves the other as it was.
         */
        public TBuilder withContourStrokeThickness(float contourStrokeThickness) {
            return withContourStrokeThickness(contourStrokeThickness, TypedValue.COMPLEX_UNIT_DIP);
        }

        /**
         * Same conversion as withStrokeThickness(float, int), but the result goes to the contour
         * stroke property.
         */
        public TBuilder withContourStrokeThickness(float contourStrokeThickness, int units) {
            renderableSeries.setContourStrokeThickness(TypedValue.applyDimension(units, contourStrokeThickness, displayMetrics));

            return getThis();
        }

        public TBuilder withDrawMeshAs(DrawMeshAs drawMeshAs) {
            renderableSeries.setDrawMeshAs(drawMeshAs);

            return getThis();
        }

        public TBuilder withContourStroke(int contourStroke) {
            renderableSeries.setContourStroke(contourStroke);

            return getThis();
        }

        public TBuilder withContourOffset(float contourOffset) {
            renderableSeries.setContourOffset(contourOffset);

            return getThis();
        }

        /**
         * Offset and interval are forwarded unchanged. The builder does not reject a zero or
         * negative interval.
         */
        public TBuilder withContourInterval(float contourInterval) {
            renderableSeries.setContourInterval(contourInterval);

            return getThis();
        }

        public TBuilder withMeshColorPalette(MeshColorPalette meshColorPalette) {
            renderableSeries.setMeshColorPalette(meshColorPalette);

            return getThis();
        }

        /**
         * The Size is passed as given. It is not derived from the palette set by
         * withMeshColorPalette, so the two must be set by separate calls.
         */
        public TBuilder withMeshColorPaletteSize(Size meshColorPaletteSize) {
            renderableSeries.setMeshColorPaletteSize(meshColorPaletteSize);

            return getThis();
        }

        public TBuilder withMeshPaletteMode(MeshPaletteMode meshPaletteMode) {
            renderableSeries.setMeshPaletteMode(meshPaletteMode);

            return getThis();
        }

        /**
         * Lighting factor and highlight are plain float pass-throughs with no range check in this
         * builder.
         */
        public TBuilder withLightingFactor(float lightingFactor) {
            renderableSeries.setLightingFactor(lightingFactor);

            return getThis();
        }

        public TBuilder withHighlight(float highlight) {
            renderableSeries.setHighlight(highlight);

            return getThis();
        }
    }

    /**
     * Surface-mesh builder; adds skirt drawing, a value range, mesh resolution and height options
     * to the shared contour set.
     */
    public static class SurfaceMeshRenderableSeries3DBuilder extends ContourMeshRenderableSeries3DBaseBuilder<SurfaceMeshRenderableSeries3D, SurfaceMeshRenderableSeries3DBuilder> {
        SurfaceMeshRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new SurfaceMeshRenderableSeries3D(), displayMetrics);
        }

        public SurfaceMeshRenderableSeries3DBuilder withDrawSkirt(boolean drawSkirt) {
            renderableSeries.setDrawSkirt(drawSkirt);

            return getThis();
        }

        /**
         * Minimum and maximum are separate calls. The builder does not check that the minimum is
         * below the maximum.
         */
        public SurfaceMeshRenderableSeries3DBuilder withMinimum(double minimum) {
            renderableSeries.setMinimum(minimum);

            return getThis();
        }

        public SurfaceMeshRenderableSeries3DBuilder withMaximum(double maximum) {
            renderableSeries.setMaximum(maximum);

            return getThis();
        }

        public SurfaceMeshRenderableSeries3DBuilder withMeshResolution(MeshResolution meshResolution) {
            renderableSeries.setMeshResolution(meshResolution);

            return getThis();
        }

        /**
         * Height scale factor and Y offset are forwarded as floats with no conversion through the
         * display metrics.
         */
        public SurfaceMeshRenderableSeries3DBuilder withHeightScaleFactor(float heightScaleFactor) {
            renderableSeries.setHeightScaleFactor(heightScaleFactor);

            return getThis();
        }

        public SurfaceMeshRenderableSeries3DBuilder withYOffset(float yOffset) {
            renderableSeries.setYOffset(yOffset);

            return getThis();
        }

        @Override
        protected SurfaceMeshRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Free-surface builder; adds palette controls given as Vector3 bounds and per-direction
     * factors, plus back-side drawing.
     */
    public static class FreeSurfaceRenderableSeries3DBuilder extends ContourMeshRenderableSeries3DBaseBuilder<FreeSurfaceRenderableSeries3D, FreeSurfaceRenderableSeries3DBuilder> {
        FreeSurfaceRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new FreeSurfaceRenderableSeries3D(), displayMetrics);
        }

        public FreeSurfaceRenderableSeries3DBuilder withContourAxis(AxisDirection3D contourAxis) {
            renderableSeries.setContourAxis(contourAxis);

            return getThis();
        }

        public FreeSurfaceRenderableSeries3DBuilder withPaletteMinMaxMode(FreeSurfacePaletteMinMaxMode paletteMinMaxMode) {
            renderableSeries.setPaletteMinMaxMode(paletteMinMaxMode);

            return getThis();
        }

        /**
         * The Vector3 bounds are handed to the series as passed, with no check that the minimum
         * lies below the maximum on each component.
         */
        public FreeSurfaceRenderableSeries3DBuilder withPaletteMinimum(Vector3 paletteMinimum) {
            renderableSeries.setPaletteMinimum(paletteMinimum);

            return getThis();
        }

        public FreeSurfaceRenderableSeries3DBuilder withPaletteMaximum(Vector3 paletteMaximum) {
            renderableSeries.setPaletteMaximum(paletteMaximum);

            return getThis();
        }

        public FreeSurfaceRenderableSeries3DBuilder withPaletteRadialFactor(float paletteRadialFactor) {
            renderableSeries.setPaletteRadialFactor(paletteRadialFactor);

            return getThis();
        }

        /**
         * Takes a Vector3, whereas the radial, azimuthal and polar factors each take a single
         * float.
         */
        public FreeSurfaceRenderableSeries3DBuilder withPaleteeAxialFactor(Vector3 paletteAxialFactor) {
            renderableSeries.setPaletteAxialFactor(paletteAxialFactor);

            return getThis();
        }

        public FreeSurfaceRenderableSeries3DBuilder withPaletteAzimuthalFactor(float paletteAzimuthalFactor) {
            renderableSeries.setPaletteAzimuthalFactor(paletteAzimuthalFactor);

            return getThis();
        }

        public FreeSurfaceRenderableSeries3DBuilder withPalettePolarFactor(float palettePolarFactor) {
            renderableSeries.setPalettePolarFactor(palettePolarFactor);

            return getThis();
        }

        public FreeSurfaceRenderableSeries3DBuilder withDrawBackSide(boolean drawBackSide) {
            renderableSeries.setDrawBackSide(drawBackSide);

            return getThis();
        }

        @Override
        protected FreeSurfaceRenderableSeries3DBuilder getThis() {
            return this;
        }
    }

    /**
     * Waterfall builder extends the shared base directly rather than the contour layer. It adds
     * stroke, clip mode, colour mappings and slice thickness.
     */
    public static class WaterfallRenderableSeries3DBuilder extends RenderableSeries3DBuilder<WaterfallRenderableSeries3D, WaterfallRenderableSeries3DBuilder> {
        WaterfallRenderableSeries3DBuilder(DisplayMetrics displayMetrics) {
            super(new WaterfallRenderableSeries3D(), displayMetrics);
        }

        /**
         * Returns this directly. Because the class fixes TBuilder to itself, this is the same
         * object that getThis() returns, so chaining behaves the same.
         */
        public WaterfallRenderableSeries3DBuilder withStroke(int stroke) {
            renderableSeries.setStroke(stroke);

            return this;
        }

        /**
         * Defaults to dip and delegates, the same as the other stroke-thickness shortcuts in this
         * file.
         */
        public WaterfallRenderableSeries3DBuilder withStrokeThicknes(float strokeThickness) {
            return withStrokeThickness(strokeThickness, TypedValue.COMPLEX_UNIT_DIP);
        }

        /**
         * Converts with applyDimension using the builder's display metrics. For example, 3 dip at
         * density 2.0 gives 6 pixels.
         */
        public WaterfallRenderableSeries3DBuilder withStrokeThickness(float strokeThickness, int units) {
            renderableSeries.setStrokeThickness(TypedValue.applyDimension(units, strokeThickness, displayMetrics));

            return getThis();
        }

        public WaterfallRenderableSeries3DBuilder withClipMode(WaterfallClipMode clipMode) {
            renderableSeries.setClipMode(clipMode);

            return this;
        }

        /**
         * Fill mappings along Y and Z, the selection mapping, and stroke mappings along Y and Z
         * are each set by their own call. Setting one does not touch the others.
         */
        public WaterfallRenderableSeries3DBuilder withYColorMapping(MeshColorPalette yColorMapping) {
            renderableSeries.setYColorMapping(yColorMapping);

            return this;
        }

        public WaterfallRenderableSeries3DBuilder withZColorMapping(MeshColorPalette zColorMapping) {
            renderableSeries.setZColorMapping(zColorMapping);

            return this;
        }

        public WaterfallRenderableSeries3DBuilder withSelectedColorMapping(MeshColorPalette selectedColorMapping) {
            renderableSeries.setSelectedColorMapping(selectedColorMapping);

            return this;
        }

        public WaterfallRenderableSeries3DBuilder withYStrokeColorMapping(MeshColorPalette yStrokeColorMapping) {
            renderableSeries.setYStrokeColorMapping(yStrokeColorMapping);

            return this;
        }

        public WaterfallRenderableSeries3DBuilder withZStrokeColorMapping(MeshColorPalette zStrokeColorMapping) {
            renderableSeries.setZStrokeColorMapping(zStrokeColorMapping);

            return this;
        }

        /**
         * Slice thickness is forwarded as given, unlike the stroke thickness above, which goes
         * through applyDimension.
         */
        public WaterfallRenderableSeries3DBuilder withSliceThickness(float sliceThickness) {
            renderableSeries.setSliceThickness(sliceThickness);

            return this;
        }

        /**
         * Completes the self-type contract, so the inherited base methods return a
         * WaterfallRenderableSeries3DBuilder.
         */
        @Override
        protected WaterfallRenderableSeries3DBuilder getThis() {
            return this;
        }
    }
}
