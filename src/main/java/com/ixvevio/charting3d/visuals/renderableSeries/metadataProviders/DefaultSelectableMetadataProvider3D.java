/*
 * Builds per-vertex colors, and point scales, from the selection flags kept by the base class.
 * Each selected index takes the series' selected vertex color, and every other index takes the
 * color passed in, or the series color for meshes. Each update first resizes the output buffer to
 * the number of selection flags and then writes into its backing array. The output length
 * therefore follows the data series count tracked by the base class rather than a render pass
 * count.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.charting3d.visuals.renderableSeries.BaseRenderableSeries3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

public class DefaultSelectableMetadataProvider3D
        extends SelectableMetadataProvider3DBase<BaseRenderableSeries3D>
        implements IFillMetadataProvider3D,
        IPointMetadataProvider3D,
        IStrokeMetadataProvider3D,
        ISurfaceMeshMetadataProvider3D {
  public DefaultSelectableMetadataProvider3D() {
    super(BaseRenderableSeries3D.class);
  }

  @Override
  public void updateFillColors(IntegerValues fillColors, int pointColor) {
    final int vertexColor = renderableSeries.getSelectedVertexColor();
    // Example: flags {false, true, false} with pointColor P give {P, selected color, P}.
    final int length = isSelectedValues.size();
    fillColors.setSize(length);
    final boolean[] isSelectedArray = isSelectedValues.getItemsArray();
    final int[] vertexColors = fillColors.getItemsArray();

    for (int i = 0; i < length; ++i) {
      if (isSelectedArray[i]) {
        vertexColors[i] = vertexColor;
      } else {
        vertexColors[i] = pointColor;
      }
    }
  }

  @Override
  public void updatePointMetadata(IntegerValues colors, FloatValues scales, int pointColor, float pointScale) {
    final int vertexColor = renderableSeries.getSelectedVertexColor();
    final int length = isSelectedValues.size();
    colors.setSize(length);
    scales.setSize(length);

    final boolean[] isSelectedArray = isSelectedValues.getItemsArray();
    final int[] vertexColors = colors.getItemsArray();
    final float[] pointScales = scales.getItemsArray();

    // Both branches write the same scale, so selection changes only the color of a point, never
    // its size.
    for (int i = 0; i < length; ++i) {
      if (isSelectedArray[i]) {
        vertexColors[i] = vertexColor;
        pointScales[i] = pointScale;
      } else {
        vertexColors[i] = pointColor;
        pointScales[i] = pointScale;
      }
    }
  }

  @Override
  public void updateStrokeColors(IntegerValues strokeColors, int strokeColor) {
    final int vertexColor = renderableSeries.getSelectedVertexColor();
    final int length = isSelectedValues.size();
    strokeColors.setSize(length);
    final boolean[] isSelectedArray = isSelectedValues.getItemsArray();
    final int[] vertexColors = strokeColors.getItemsArray();

    for (int i = 0; i < length; ++i) {
      if (isSelectedArray[i]) {
        vertexColors[i] = vertexColor;
      } else {
        vertexColors[i] = strokeColor;
      }
    }
  }

  @Override
  public void updateMeshColors(IntegerValues meshMetadataColors) {
    final int vertexColor = renderableSeries.getSelectedVertexColor();
    // Unselected mesh vertices take getSeriesColor, which for an impulse series is its stroke
    // color.
    final int normalColor = renderableSeries.getSeriesColor();
    final int length = isSelectedValues.size();
    meshMetadataColors.setSize(length);
    final boolean[] isSelectedArray = isSelectedValues.getItemsArray();
    final int[] vertexColors = meshMetadataColors.getItemsArray();

    for (int i = 0; i < length; ++i) {
      if (isSelectedArray[i]) {
        vertexColors[i] = vertexColor;
      } else {
        vertexColors[i] = normalColor;
      }
    }
  }
}
