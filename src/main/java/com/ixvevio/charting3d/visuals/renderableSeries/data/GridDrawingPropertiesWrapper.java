/*
 * Copies a contour mesh series' settings into one native grid drawing properties object, reused
 * across calls. initFrom derives two flags from the palette mode and a feature mask from the draw
 * style. It then sets thicknesses, contour interval and offset, and lighting values. The stroke
 * and contour colors are written into vectors taken from the native object.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.data;

import com.ixvevio.charting3d.common.utils.ColorUtil;
import com.ixvevio.charting3d.interop.SCRTGridDrawingProperties;
import com.ixvevio.charting3d.interop.TSRVector4;
import com.ixvevio.charting3d.visuals.renderableSeries.ContourMeshRenderableSeries3DBase;

public final class GridDrawingPropertiesWrapper {
    public final SCRTGridDrawingProperties nativeProperties = new SCRTGridDrawingProperties();

    /**
     * Fetched once from the native properties; initFrom writes colors into these vectors in place
     * rather than setting new ones.
     */
    protected final TSRVector4 wireframeStroke = this.nativeProperties.getM_vWireframeStroke();
    protected final TSRVector4 contourColor = this.nativeProperties.getM_vContourColor();

    public final void initFrom(ContourMeshRenderableSeries3DBase renderableSeries, float contourInterval, float contourOffset, boolean drawSegments) {
        final MeshPaletteMode paletteMode = renderableSeries.getMeshPaletteMode();
        // HeightMapInterpolated turns on the gradient only, HeightMapSolidCells both flags,
        // Textured neither, and TexturedSolidCells solid cells only.
        final boolean heightMap = paletteMode == MeshPaletteMode.HeightMapInterpolated || paletteMode == MeshPaletteMode.HeightMapSolidCells;
        final boolean drawSolidCells = paletteMode == MeshPaletteMode.HeightMapSolidCells || paletteMode == MeshPaletteMode.TexturedSolidCells;

        final DrawMeshAs drawAs = renderableSeries.getDrawMeshAs();
        // Bit 8 marks segment drawing on top of the style mask; for example Wireframe (2) with
        // drawSegments gives 10.
        final int drawingFeatures = drawSegments ? (drawAs.drawingFeatures | 8) : drawAs.drawingFeatures;

        this.nativeProperties.setM_eDrawMeshAs(drawingFeatures);
        this.nativeProperties.setM_bUseGradient(heightMap);
        this.nativeProperties.setM_bUseSolidCells(drawSolidCells);
        this.nativeProperties.setM_fStrokeThickness(renderableSeries.getStrokeThickness());
        this.nativeProperties.setM_fContourThickness(renderableSeries.getContourStrokeThickness());
        this.nativeProperties.setM_fContourInterval(contourInterval);
        this.nativeProperties.setM_fContourOffset(contourOffset);

        ColorUtil.initTsrVector4(renderableSeries.getStroke(), this.wireframeStroke);
        ColorUtil.initTsrVector4(renderableSeries.getContourStroke(), this.contourColor);

        this.nativeProperties.setM_fHighlight(renderableSeries.getHighlight());
        this.nativeProperties.setM_fShininess(renderableSeries.getShininess());
        this.nativeProperties.setM_fLightingAmount(renderableSeries.getLightingFactor());
    }
}
