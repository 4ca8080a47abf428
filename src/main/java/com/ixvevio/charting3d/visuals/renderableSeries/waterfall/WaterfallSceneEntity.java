/*
 * Connects a waterfall series to its native SCRTWaterfallSceneEntity, which is added as a child on
 * construction. updateNativeMeshes builds palette textures and point-marker settings, converts the
 * pass data to centred world coordinates and sends the geometry. updateNativeEntity pushes the
 * palette modes, clip mode and stroke settings, and updateScene replays the selection list. Entity
 * id, material and visibility are mirrored onto the native entity, and hit tests translate its
 * vertex id into slice and point indices.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.waterfall;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.interop.SCRTWaterfallSceneEntity;
import com.ixvevio.charting3d.interop.TSRIndexedMesh;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.interop.TSRTexture;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseMeshPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BaseTexturePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.MarkerType;
import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeriesSceneEntity3D;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshColorPalette;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.rendering.Texture2D;
import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class WaterfallSceneEntity extends BaseRenderableSeriesSceneEntity3D<WaterfallRenderPassData3D> {
    /**
     * These fields are overwritten in updateTextures only when the matching palette is non-null,
     * and all are set to null on detach.
     */
    private Texture2D strokeTexture;
    private Texture2D fillTexture;
    private Texture2D selectedTexture;

    private final SCRTWaterfallSceneEntity nativeEntity;

    /**
     * Reused buffer that receives the X coordinate of each slice on every mesh update.
     */
    private final FloatValues xCoords;

    public WaterfallSceneEntity() {
        super(WaterfallRenderPassData3D.class);

        this.nativeEntity = new SCRTWaterfallSceneEntity();
        this.xCoords = new FloatValues();

        addChildEntityInternal(nativeEntity);
    }

    @Override
    public void detach() {
        // Texture references are dropped before the base detach runs.
        strokeTexture = null;
        fillTexture = null;
        selectedTexture = null;

        super.detach();
    }

    @Override
    public void setEntityId(int entityId) {
        super.setEntityId(entityId);

        nativeEntity.setEntityId(entityId);
    }

    @Override
    protected void updateScene(final WaterfallRenderPassData3D renderPassData) {
        super.updateScene(renderPassData);

        final IntegerValues selectedSlices = renderPassData.selectedSlices;

        // The full selection is cleared and reapplied on each scene update, so slices removed from
        // selectedSlices are deselected without tracking changes.
        nativeEntity.deselectAllSlices();

        final int selectedSlicesCount = selectedSlices.size();
        for (int i = 0; i < selectedSlicesCount; i++) {
            nativeEntity.selectSlice(selectedSlices.get(i));
        }
    }

    @Override
    protected void updateNativeMeshes(final WaterfallRenderPassData3D renderPassData) {
        final WaterfallRenderableSeries3D r = (WaterfallRenderableSeries3D) this.renderableSeries;

        // Both values go unchanged to each palette's getTexture call.
        final int textureSize = 1024;
        final int textureEffect = 1;

        updateTextures(textureSize, textureEffect);
        updatePointMarker();

        // Coordinates are shifted by half the world size so the mesh is centred on the origin. For
        // example, a world X of 200 and a calculated coordinate of 150 give 150 - 100 = 50.
        Vector3 wd = r.getParentSurface().getWorldDimensions();
        final float wdX = wd.getX() * 0.5f;
        final float wdZ = wd.getZ() * 0.5f;

        final ICoordinateCalculator xCalc = renderPassData.getXCoordinateCalculator();
        final DoubleValues linesCenterValues = renderPassData.slicePoints;
        final int createSlicesX = linesCenterValues.size();
        xCoords.setSize(createSlicesX);
        final float[] computedLinesCenter = xCoords.getItemsArray();
        // Converts every slice X data value to a coordinate in one call, writing into the xCoords
        // buffer.
        xCalc.getCoordinates(linesCenterValues.getItemsArray(), computedLinesCenter, createSlicesX);
        for (int i = 0; i < createSlicesX; i++) {
            computedLinesCenter[i] -= wdX;
        }

        final ICoordinateCalculator zPixelCalc = renderPassData.getZCoordinateCalculator();
        // The Z extent of each line gets the same half-width shift as X, using the Z world
        // dimension.
        final float lineCoordStart = zPixelCalc.getCoordinate(renderPassData.sliceMin) - wdZ;
        final float lineCoordEnd = zPixelCalc.getCoordinate(renderPassData.sliceMax) - wdZ;

        final float sliceThickness = r.getSliceThickness();

        // Takes the already converted yCoords from the base pass data, not the raw yValues copied
        // in updateSliceData.
        final float[] yValues = renderPassData.yCoords.getItemsArray();

        nativeEntity.updateMeshes(computedLinesCenter, yValues, renderPassData.countX, renderPassData.countZ, lineCoordStart, lineCoordEnd, sliceThickness);
    }

    @Override
    protected void updateNativeEntity(final WaterfallRenderPassData3D renderPassData) {
        final WaterfallRenderableSeries3D r = (WaterfallRenderableSeries3D) this.renderableSeries;

        // Fill palette mode is 2 for a Z mapping, 1 for a Y mapping and 0 for neither. Z wins when
        // both are set, matching the texture choice in updateTextures.
        int paletteMode = 0;
        if (r.getZColorMapping() != null) {
            paletteMode = 2;
        } else if (r.getYColorMapping() != null) {
            paletteMode = 1;
        }
        nativeEntity.setPaletteMode(paletteMode);

        int strokePalleteMode = 0;
        if (r.getZStrokeColorMapping() != null) {
            strokePalleteMode = 2;
        } else if (r.getYStrokeColorMapping() != null) {
            strokePalleteMode = 1;
        }
        nativeEntity.setStrokePaletteMode(strokePalleteMode);

        // Sends the enum's integer code, not its ordinal.
        nativeEntity.setClipMode(r.getClipMode().value);

        nativeEntity.setStrokeProps(r.getStrokeThickness(), r.getStroke());
    }

    private void updateTextures(int textureSize, int textureY) {
        final WaterfallRenderableSeries3D rs = (WaterfallRenderableSeries3D) this.renderableSeries;

        final MeshColorPalette colorMappingY = rs.getYColorMapping();
        final MeshColorPalette colorMappingZ = rs.getZColorMapping();
        final MeshColorPalette selectedColorMapping = rs.getSelectedColorMapping();

        final MeshColorPalette strokeColorMappingY = rs.getYStrokeColorMapping();
        final MeshColorPalette strokeColorMappingZ = rs.getZStrokeColorMapping();

        final boolean hasColorMappingY = colorMappingY != null;
        final boolean hasColorMappingZ = colorMappingZ != null;
        final boolean selectedHasColorMapping = selectedColorMapping != null;

        final boolean hasStrokeColorMappingY = strokeColorMappingY != null;
        final boolean hasStrokeColorMappingZ = strokeColorMappingZ != null;

        // Z mapping is preferred over Y, so the fill texture matches the palette mode sent in
        // updateNativeEntity.
        if (hasColorMappingZ) {
            fillTexture = colorMappingZ.getTexture(textureSize, textureY);
        } else if (hasColorMappingY) {
            fillTexture = colorMappingY.getTexture(textureSize, textureY);
        }

        if (selectedHasColorMapping) {
            selectedTexture = selectedColorMapping.getTexture(textureSize, textureY);
        }

        if (hasStrokeColorMappingZ) {
            strokeTexture = strokeColorMappingZ.getTexture(textureSize, textureY);
        } else if (hasStrokeColorMappingY) {
            strokeTexture = strokeColorMappingY.getTexture(textureSize, textureY);
        }

        // Each field's current texture is sent, including one kept from an earlier call whose
        // palette is now null.
        nativeEntity.setFillTexture(Texture2D.getNativeTexture(fillTexture));
        nativeEntity.setSelectedTexture(Texture2D.getNativeTexture(selectedTexture));
        nativeEntity.setStrokeTexture(Texture2D.getNativeTexture(strokeTexture));
    }

    private void updatePointMarker() {
        TSRTexture texture = null;
        TSRIndexedMesh mesh = null;

        // native marker kind: 0 - pixel, 1 - textured quad, 2 - instanced mesh
        int markerType = 0;
        // Without a point marker, the native entity gets pixel type, zero size and a fully
        // transparent fill.
        float markerSize = 0.f;
        int markerFill = 0x00000000;

        final BasePointMarker3D pointMarker = renderableSeries.getPointMarker();
        if (pointMarker != null) {
            // Pixel markers always report size 0; other types use the marker's own size.
            markerSize = pointMarker.markerType == MarkerType.Pixel ? 0.f : pointMarker.getSize();
            markerFill = pointMarker.getFill();

            switch (pointMarker.markerType) {
                case Pixel:
                    markerType = 0;
                    break;
                case TexturedQuad:
                    // Textured-quad markers must be BaseTexturePointMarker3D and instanced-mesh
                    // markers BaseMeshPointMarker3D, or the casts fail.
                    texture = ((BaseTexturePointMarker3D) pointMarker).getPointTexture().tsrTexture;
                    markerType = 1;
                    break;
                case InstancedMesh:
                    mesh = ((BaseMeshPointMarker3D) pointMarker).getPointsMesh();
                    markerType = 2;
                    break;
                default:
                    // Any other marker type stops the update with an exception.
                    throw new IllegalArgumentException("Unsupported marker type");
            }
        }

        nativeEntity.setPointMarkerProps(markerSize, markerFill, markerType, texture, mesh);
    }

    @Override
    public void setMaterial(final TSRMaterial material) {
        super.setMaterial(material);

        nativeEntity.setMaterial(material);
    }

    @Override
    public void hitTest(final HitTestInfo3D hitTestInfo, long hitTestFlags) {
        super.hitTest(hitTestInfo, hitTestFlags);

        // Single-element arrays act as out parameters for the native conversion.
        final int [] slice = new int[1];
        final int [] x = new int[1];
        nativeEntity.convertVertexIdToSliceIndexAndPointIndex(hitTestInfo.vertexId, slice, x);
        // The slice goes into zIndex, the value that the series' selection methods add and remove.
        hitTestInfo.zIndex = slice[0];
        hitTestInfo.xIndex = x[0];
    }

    @Override
    protected void onVisibilityChanged(final boolean isVisible) {
        super.onVisibilityChanged(isVisible);

        // The native child's visibility is kept in step with this entity's.
        nativeEntity.setVisible(isVisible);
    }
}
