package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.charting3d.visuals.renderableSeries.data.DrawMeshAs;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshColorPalette;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshPaletteMode;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.DefaultMeshSeriesInfo3DProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.ISelectableMetadataProvider3D;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;
import com.ixvevio.charting3d.visuals.rendering.Texture2D;
import com.ixvevio.core.common.Size;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;

public abstract class ContourMeshRenderableSeries3DBase extends BaseRenderableSeries3D {
    /**
     * Caches the palette texture and rebuilds it lazily. It listens to the palette and palette
     * size properties, so either change marks the cache stale and invalidates the series.
     */
    private static final class ColorMapTextureProvider implements SmartProperty.IPropertyChangeListener {
        private final ContourMeshRenderableSeries3DBase series;
        /**
         * Starts true so the first getTexture call on an attached series builds the texture. It is
         * volatile so a flag set on one thread is seen by the thread that builds the texture.
         */
        private volatile boolean dirty = true;
        private Texture2D texture = null;

        private ColorMapTextureProvider(ContourMeshRenderableSeries3DBase series) {
            this.series = series;
        }

        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            // Only flags the texture here; the rebuild happens on the next getTexture call.
            dirty = true;
            series.invalidateElement();
        }

        final Texture2D getTexture() {
            // The texture is rebuilt only after a palette property changed and while the series is attached
            if (dirty && series.isAttached()) {
                // If the series is detached, the flag stays set and the rebuild waits until it is
                // attached.
                try {
                    MeshColorPalette colorPalette = series.getMeshColorPalette();
                    Size size = series.getMeshColorPaletteSize();
                    texture = colorPalette.getTexture(size.width, size.height);
                } finally {
                    // The flag is cleared even when building throws, for example on a null
                    // palette. The exception then surfaces once, and later calls return the
                    // previous texture (null before any successful build) until a palette property
                    // changes again.
                    dirty = false;
                }
            }
            return texture;
        }


    }

    /**
     * Must be declared before the palette properties below. Field initializers run in order, so
     * those properties would otherwise receive a null listener.
     */
    private final ColorMapTextureProvider colorMapTextureProvider = new ColorMapTextureProvider(this);

    protected final SmartProperty<DrawMeshAs> drawMeshAsProperty = new SmartProperty<>(invalidateElementCallback, DrawMeshAs.SolidWireframe);
    protected final SmartPropertyInteger strokeProperty = new SmartPropertyInteger(invalidateElementCallback, 0xFFFFFFFF);
    protected final SmartPropertyFloat strokeThicknessProperty = new SmartPropertyFloat(invalidateElementCallback, 1);

    /**
     * Palette and palette size notify the texture provider instead of invalidateElementCallback.
     * The provider then both marks the texture stale and invalidates the series.
     */
    protected final SmartProperty<MeshColorPalette> meshColorPaletteProperty = new SmartProperty(colorMapTextureProvider, null);
    /**
     * The default 1024x1 gives a single row of 1024 color steps.
     */
    protected final SmartProperty<Size> meshColorPaletteSize = new SmartProperty(colorMapTextureProvider, new Size(1024, 1));
    protected final SmartProperty<MeshPaletteMode> meshPaletteModeProperty = new SmartProperty(invalidateElementCallback, MeshPaletteMode.HeightMapInterpolated);

    protected final SmartPropertyFloat highlightProperty = new SmartPropertyFloat(invalidateElementCallback, 0.05f);
    protected final SmartPropertyFloat lightingFactorProperty = new SmartPropertyFloat(invalidateElementCallback, 0.8f);

    protected final SmartPropertyInteger contourStrokeProperty = new SmartPropertyInteger(invalidateElementCallback, 0xFFFFFFFF);
    protected final SmartPropertyFloat contourOffsetProperty = new SmartPropertyFloat(invalidateElementCallback, 0.1f);
    protected final SmartPropertyFloat contourIntervalProperty = new SmartPropertyFloat(invalidateElementCallback, 10f);
    protected final SmartPropertyFloat contourStrokeThicknessProperty = new SmartPropertyFloat(invalidateElementCallback, 2f);

    /**
     * Render pass data must be grid data so the scene entity can split vertex ids into X and Z
     * indices.
     */
    protected ContourMeshRenderableSeries3DBase(GridXyzRenderPassData3D renderPassData, BaseRenderableSeriesSceneEntity3D sceneEntity) {
        super(renderPassData, sceneEntity);
        setSeriesInfoProvider(new DefaultMeshSeriesInfo3DProvider());
    }

    /**
     * Contour mesh line stroke color.
     *
     * @param value The Color as unsigned integer in ARGB byte ordering
     */
    public final void setStroke(int value) {
        this.strokeProperty.setStrongValue(value);
    }

    /**
     * Contour mesh line stroke color.
     *
     * @return The Color as unsigned integer in ARGB byte ordering
     */
    public final int getStroke() {
        return this.strokeProperty.getValue();
    }

    /**
     * Contour mesh line stroke thickness, in pixels.
     *
     * @param value The thickness in pixels.
     */
    public final void setStrokeThickness(float value) {
        this.strokeThicknessProperty.setStrongValue(value);
    }

    /**
     * Contour mesh line stroke thickness, in pixels.
     *
     * @return The thickness in pixels.
     */
    public final float getStrokeThickness() {
        return this.strokeThicknessProperty.getValue();
    }

    /**
     * Controls whether to draw the contour mesh as filled-in Solid, a Wireframe or not in any way
     *
     * @param value an enum from {@link DrawMeshAs}
     */
    public final void setDrawMeshAs(DrawMeshAs value) {
        this.drawMeshAsProperty.setStrongValue(value);
    }

    /**
     * Controls whether to draw the contour mesh as filled-in Solid, a Wireframe or not in any way
     *
     * @return an enum from {@link DrawMeshAs}
     */
    public final DrawMeshAs getDrawMeshAs() {
        return this.drawMeshAsProperty.getValue();
    }

    /**
     * Sets the color of contour lines drawn over the mesh
     *
     * @param value The Color as unsigned integer in ARGB byte ordering
     */
    public final void setContourStroke(int value) {
        this.contourStrokeProperty.setStrongValue(value);
    }

    /**
     * Gets the color of contour lines drawn over the mesh
     *
     * @return The Color as unsigned integer in ARGB byte ordering
     */
    public final int getContourStroke() {
        return this.contourStrokeProperty.getValue();
    }

    /**
     * Sets the starting contour line value for drawing the contours over the mesh. Subsequent contour lines are drawn every {@link #setContourInterval(float)}
     */
    public final void setContourOffset(float value) {
        this.contourOffsetProperty.setStrongValue(value);
    }

    /**
     * Gets the starting contour line value for drawing the contours over the mesh. Subsequent contour lines are drawn every {@link #setContourInterval(float)}
     */
    public final float getContourOffset() {
        return this.contourOffsetProperty.getValue();
    }

    /**
     * Sets the Contour interval
     */
    public final void setContourInterval(float value) {
        this.contourIntervalProperty.setStrongValue(value);
    }

    /**
     * Gets the contour interval
     */
    public final float getContourInterval() {
        return this.contourIntervalProperty.getValue();
    }

    /**
     * Sets the contour line thickness, in pixels
     */
    public final void setContourStrokeThickness(float value) {
        this.contourStrokeThicknessProperty.setStrongValue(value);
    }

    /**
     * Gets the contour line thickness, in pixels
     */
    public final float getContourStrokeThickness() {
        return this.contourStrokeThicknessProperty.getValue();
    }

    /**
     * Sets the {@link MeshColorPalette} to shade the mesh by.
     */
    public final void setMeshColorPalette(MeshColorPalette value) {
        this.meshColorPaletteProperty.setStrongValue(value);
    }

    /**
     * Gets the {@link MeshColorPalette} to shade the mesh by.
     */
    public final MeshColorPalette getMeshColorPalette() {
        return this.meshColorPaletteProperty.getValue();
    }

    /**
     * Sets the {@link MeshColorPalette} resolution. Default is 1024x1. Higher resolutions allow sharper transitions between mesh colors at cost of performance and memory. Smaller resolutions
     * create the banded effect.
     */
    public final void setMeshColorPaletteSize(Size value) {
        this.meshColorPaletteSize.setStrongValue(value);
    }

    /**
     * Gets the {@link MeshColorPalette} resolution. Default is 1024x1. Higher resolutions allow sharper transitions between mesh colors at cost of performance and memory. Smaller resolutions
     * create the banded effect.
     */
    public final Size getMeshColorPaletteSize() {
        return this.meshColorPaletteSize.getValue();
    }


    /**
     * Sets the shading or coloring mode of the mesh.
     */
    public final void setMeshPaletteMode(MeshPaletteMode value) {
        this.meshPaletteModeProperty.setStrongValue(value);
    }

    /**
     * Gets the shading or coloring mode of the mesh.
     */
    public final MeshPaletteMode getMeshPaletteMode() {
        return this.meshPaletteModeProperty.getValue();
    }


    /**
     * The amount of lighting to apply. .5 = only half intensity, 1.0 = full (or overbright), .0 = dark
     */
    public final void setLightingFactor(float value) {
        this.lightingFactorProperty.setStrongValue(value);
    }

    /**
     * The amount of lighting to apply. .5 = only half intensity, 1.0 = full (or overbright), .0 = dark
     */
    public final float getLightingFactor() {
        return this.lightingFactorProperty.getValue();
    }

    /**
     * Selected vertex effect. Fraction of X and Z to divide by to emboss the mesh when selecting a single vertex or point.
     */
    public final void setHighlight(float value) {
        this.highlightProperty.setStrongValue(value);
    }

    /**
     * Selected vertex effect. Fraction of X and Z to divide by to emboss the mesh when selecting a single vertex or point.
     */
    public final float getHighlight() {
        return this.highlightProperty.getValue();
    }

    /** Internal use only. The Texture for the color palette */
    public Texture2D getColorMapTexture() {
        return this.colorMapTextureProvider.getTexture();
    }

    @Override
    public int getSeriesColor() {
        return getStroke();
    }

    @Override
    protected boolean canUpdateRenderPassData(RenderPassState3D renderPassState) {
        if (!renderPassState.isVertexTexturesSupported) {
            renderPassState.addError("Device does not support vertex textures.");
            return false;
        }
        return super.canUpdateRenderPassData(renderPassState);
    }

    @Override
    public void performSelection(boolean isSelected, HitTestInfo3D vertex) {
        final ISelectableMetadataProvider3D metadataProvider = Guard.as(getMetadataProvider(), ISelectableMetadataProvider3D.class);
        if (metadataProvider != null) {
            metadataProvider.performSelection(isSelected, vertex.vertexId);
        } else {
            IxveVioDebugLogger.instance().logWarning("RenderableSeries3D", "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D");
        }
    }

    @Override
    public void performSelection(HitTestInfo3D vertex) {
        final ISelectableMetadataProvider3D metadataProvider = Guard.as(getMetadataProvider(), ISelectableMetadataProvider3D.class);
        if (metadataProvider != null) {
            metadataProvider.performSelection(vertex.vertexId);
        } else {
            IxveVioDebugLogger.instance().logWarning("RenderableSeries3D", "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D");
        }
    }

    @Override
    public void deselectAll() {
        final ISelectableMetadataProvider3D metadataProvider = Guard.as(getMetadataProvider(), ISelectableMetadataProvider3D.class);
        if (metadataProvider != null) {
            metadataProvider.deselectAll();
        } else {
            IxveVioDebugLogger.instance().logWarning("RenderableSeries3D", "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D");
        }
    }
}
