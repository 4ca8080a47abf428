package com.ixvevio.charting.modifiers;

import android.content.Context;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.ISciPieChartSurface;
import com.ixvevio.charting.visuals.ISciPieChartSurfaceProvider;
import com.ixvevio.charting.visuals.PieChartRenderedMessage;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.Collections;
import java.util.List;

/**
 * Base for modifiers on a pie chart surface. The surface is looked up on attach and cleared on
 * detach.
 */
public abstract class PieChartModifierBase extends ChartModifierCore implements IPieChartModifier, ISciPieChartSurfaceProvider {

  /**
   * Initializes a new instance of the PieChartModifierBase class.
   */
  public PieChartModifierBase() {
    // This lets code holding the modifier's container resolve it by the IPieChartModifier type.
    services.registerService(IPieChartModifier.class, this);
  }

  private ISciPieChartSurface parentSurface;

  @Nullable
  @Override
  public ISciPieChartSurface getParentSurface() {
    return this.parentSurface;
  }

  @Override
  public void attachTo(@NonNull IServiceContainer services) {
    super.attachTo(services);
    // Looked up after super.attachTo; it is null when the container holds no ISciPieChartSurface.
    this.parentSurface = services.getService(ISciPieChartSurface.class);
  }

  @Override
  public void detach() {
    // Cleared before super.detach, so getParentSurface returns null from then on.
    this.parentSurface = null;
    super.detach();
  }

  @Override
  public final List<IPieRenderableSeries> getRenderableSeries() {
    // While detached this returns an immutable empty list, so callers must not add to it.
    return services.isAttached() ? parentSurface.getRenderableSeries() : Collections.<IPieRenderableSeries>emptyList();
  }

  @Override
  public final IChartModifierSurface getModifierSurface() {
    // Null while detached, which touch handling checks before using the surface.
    return services.isAttached() ? parentSurface.getModifierSurface() : null;
  }

  @Override
  public final Context getContext() {
    return this.services.isAttached() ? parentSurface.getContext() : null;
  }

  public final boolean getPointRelativeTo(final PointF thePoint, final IHitTestable target) {
    // Requires an attached modifier, since the surface is used directly. The point is changed in
    // place and the translation's result is returned.
    return parentSurface.translatePoint(thePoint, target);
  }

  /**
   * Called, if a parent render surface is resized
   * @param msg the ResizedMessage object that describes the resize
   */
  @Override
  public void onParentSurfaceResized(@NonNull ResizedMessage msg) {
  }

  /**
   * Called, if the rendering completed
   * @param msg the PieChartRenderedMessage object that describes the completed render pass
   */
  @Override
  public void onPieRenderSurfaceRendered(PieChartRenderedMessage msg) {
  }

  /**
   * Called, if the segment collection is drastically changed.
   */
  @Override
  public void onSegmentCollectionDrasticallyChanged() {
  }

  /**
   * Called, if the segments collection is changed.
   *
   * @param t the CollectionChangedEventArgs object that holds data about Collection changes
   */
  @Override
  public void onSegmentsCollectionChanged(@NonNull CollectionChangedEventArgs<IPieSegment> t) {
  }

  /**
   * Called, if the selected segments collection is changed.
   *
   * @param t the CollectionChangedEventArgs object that holds data about Collection changes
   */
  @Override
  public void onSelectedSegmentsCollectionChanged(@Nullable CollectionChangedEventArgs<IPieSegment> t) {
  }

  /**
   * Called, if the RenderableSeriesCollection is changed for the SciPieChartSurface.
   *
   * @param t the CollectionChangedEventArgs object that holds data about Collection changes
   */
  @Override
  public void onRenderableSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> t) {
  }

  /**
   * Called, if the RenderableSeriesCollection is drastically changed for the SciPieChartSurface.
   */
  @Override
  public void onRenderableSeriesDrasticallyChanged() {
  }

  /**
   * Called, if the SelectedSeriesCollection is changed for the SciPieChartSurface.
   *
   * @param t the CollectionChangedEventArgs object that holds data about Collection changes
   */
  @Override
  public void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> t) {
  }
}
