/*
 * Copies colors and scales from a caller-filled list of PointMetadata3D, one per point, into the
 * series' buffers. Point, fill and stroke updates all size their buffer to the point count of the
 * series' current render pass. They read the list from index 0 and ignore the default color and
 * scale they are given. The list must hold at least that many entries, or ArrayList.get throws
 * IndexOutOfBoundsException.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import java.util.ArrayList;

public class PointMetadataProvider3D extends MetadataProvider3DBase<IRenderableSeries3D>
  implements IFillMetadataProvider3D,
  IPointMetadataProvider3D,
  IStrokeMetadataProvider3D
{
  /**
   * Entry i describes point i of the current render pass; the list is public and filled by the
   * caller.
   */
  public final ArrayList<PointMetadata3D> metadata = new ArrayList<>();

  public PointMetadataProvider3D()
  {
    super(IRenderableSeries3D.class);
  }

  @Override
  public void updatePointMetadata(IntegerValues pointColors, FloatValues pointScales, int pointColor, float pointScale)
  {
    int size = renderableSeries.getCurrentRenderPassData().getPointsCount();
    pointColors.setSize(size);
    pointScales.setSize(size);

    final int[] pointColorsArray = pointColors.getItemsArray();
    final float[] pointScalesArray = pointScales.getItemsArray();

    for (int i = 0; i < size; i++)
    {
      PointMetadata3D pointMetadata = metadata.get(i);
      pointColorsArray[i] = pointMetadata.vertexColor;
      pointScalesArray[i] = pointMetadata.scale;
    }
  }

  @Override
  public void updateStrokeColors(IntegerValues strokeColors, int strokeColor)
  {
    // Stroke and fill both use each entry's vertexColor, so the strokeColor and pointColor
    // arguments go unused.
    fillVertexColors(strokeColors);
  }

  @Override
  public void updateFillColors(IntegerValues fillColors, int pointColor)
  {
    fillVertexColors(fillColors);
  }

  private void fillVertexColors(IntegerValues vertexColors)
  {
    int size = renderableSeries.getCurrentRenderPassData().getPointsCount();
    vertexColors.setSize(size);

    final int[] vertexColorsArray = vertexColors.getItemsArray();

    for (int i = 0; i < size; i++)
    {
      PointMetadata3D pointMetadata = metadata.get(i);
      vertexColorsArray[i] = pointMetadata.vertexColor;
    }
  }

  public static class PointMetadata3D
  {
    public final int vertexColor;
    public final float scale;

    /**
     * The scale defaults to 1.
     */
    public PointMetadata3D(int vertexColor)
    {
      this(vertexColor, 1.f);
    }

    public PointMetadata3D(int vertexColor, float scale)
    {
      this.vertexColor = vertexColor;
      this.scale = scale;
    }
  }
}
