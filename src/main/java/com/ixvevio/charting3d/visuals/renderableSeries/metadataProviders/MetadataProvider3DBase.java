/*
 * Common base for 3D metadata providers: data series notifications do nothing by default, and
 * invalidateElement asks the attached series to rebuild its metadata.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.charting.model.dataSeries.IDataSeriesCore;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesProviderBase;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.framework.IInvalidatableElement;

public abstract class MetadataProvider3DBase<T extends IRenderableSeries3D>
  extends RenderableSeriesProviderBase<T>
  implements IMetadataProvider3D, IInvalidatableElement
{
  public static int TRANSPARENT = 0xFFFFFF;
  public static int DEFAULT_COLOR;

  protected MetadataProvider3DBase(Class<T> type)
  {
    super(type);
  }

  @SuppressWarnings("unused")
  @Override
  public void onDataSeriesChanged(IDataSeriesCore dataSeries, int changes)
  {
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public void onDataSeriesDrasticallyChanged(IDataSeriesCore dataSeries)
  {
  }

  @Override
  public final void invalidateElement()
  {
    // Before attachment there is no series to notify, so the call does nothing and is harmless to
    // make at any time.
    if (isAttached())
    {
      renderableSeries.invalidateMetadata();
    }
  }
}
