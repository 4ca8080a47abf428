/*
 * Shows a legend for the segments of one pie series inside a FrameLayout placeholder that is added
 * to and removed from the parent pie surface. The placeholder layout is inflated to match the
 * legend orientation. When the modifier places the legend view itself, it adds the legend to that
 * placeholder through the UI thread and moves it when the orientation changes. The adapter's data
 * set comes from the source series and is refreshed on attach and on each segment or
 * selected-segment change, but only while the modifier is enabled and attached and the series has
 * segments.
 */
package com.ixvevio.charting.modifiers;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvevio.charting.R;
import com.ixvevio.charting.model.PieSegmentCollection;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.legend.PieSegmentsLegendAdapter;
import com.ixvevio.charting.visuals.legend.IxveVioLegend;
import com.ixvevio.charting.visuals.renderableSeries.IPieRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IPieSegment;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IViewContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.Dispatcher;

public class PieChartLegendModifier extends PieChartModifierBase {
  @NonNull
  private final IxveVioLegend legend;
  @NonNull
  private final PieSegmentsLegendAdapter legendAdapter;
  @NonNull
  private final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
  /**
   * True for the Context constructor, which creates the legend itself; false when a legend is
   * passed in without the flag.
   */
  private final boolean addLegendToView;
  private boolean showLegend = true;
  private FrameLayout legendContainer;
  private IPieRenderableSeries sourceSeries;

  public PieChartLegendModifier(@NonNull Context context) {
    this(new IxveVioLegend(context), true);
  }

  public PieChartLegendModifier(@NonNull IxveVioLegend legend) {
    this(legend, false);
  }

  public PieChartLegendModifier(@NonNull IxveVioLegend legend, boolean addLegendToView) {
    this(legend, new PieSegmentsLegendAdapter(), addLegendToView);
  }

  public PieChartLegendModifier(@NonNull IxveVioLegend legend, @NonNull PieSegmentsLegendAdapter legendAdapter, boolean addLegendToView) {
    // The placeholder is inflated from the legend's current orientation, so a horizontal legend
    // starts in the horizontal placeholder.
    legendContainer = inflateLegendPlaceholder(legend.getLegendOrientation(), legend.getContext());

    this.legend = legend;
    this.legendAdapter = legendAdapter;
    this.addLegendToView = addLegendToView;

    legend.setAdapter(legendAdapter);

    if (addLegendToView) {
      legend.setLayoutParams(layoutParams);

      // The legend joins the placeholder through the UI-thread dispatcher, so it may not yet be a
      // child when the constructor returns.
      Dispatcher.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          legendContainer.addView(legend);
        }
      });
    }
  }

  @NonNull
  private static FrameLayout inflateLegendPlaceholder(int orientation, @NonNull Context context) {
    final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Any orientation other than LinearLayout.HORIZONTAL, including unexpected values, selects the
    // vertical placeholder layout.
    final int resId = orientation == LinearLayout.HORIZONTAL ? R.layout.horizontal_legend_placeholder_layout : R.layout.vertical_legend_placeholder_layout;

    return (FrameLayout) inflater.inflate(resId, null, false);
  }

  public void setLegendPosition(int gravity, int margin) {
    setLegendPosition(gravity, margin, margin, margin, margin);
  }

  /**
   * Mutates the shared layout params and requests a layout so the new gravity and margins take
   * effect without re-adding the view.
   */
  public void setLegendPosition(int gravity, int left, int top, int right, int bottom) {
    layoutParams.gravity = gravity;
    layoutParams.setMargins(left, top, right, bottom);
    legend.requestLayout();
  }

  public final void setOrientation(int orientation) {
    final FrameLayout legendContainer = inflateLegendPlaceholder(orientation, legend.getContext());
    replaceLegendContainer(legendContainer);

    this.legend.setLegendOrientation(orientation);

    updateLegend();
  }

  private void replaceLegendContainer(@NonNull FrameLayout legendContainer) {
    // The old placeholder is captured before the field changes, so the posted move removes the
    // legend from the container it actually sits in.
    final FrameLayout oldLegendContainer = this.legendContainer;
    this.legendContainer = legendContainer;

    if (addLegendToView) {
      legendContainer.setLayoutParams(layoutParams);

      Dispatcher.postOnUiThread(new Runnable() {
        @Override
        public void run() {
          oldLegendContainer.removeView(legend);
          legendContainer.addView(legend);
        }
      });
    }

    // Only an attached modifier swaps the placeholders on the surface; a detached one just stores
    // the new container, which attachTo adds later.
    if (isAttached()) {
      final IViewContainer parentSurface = getParentSurface();

      if (parentSurface != null) {
        parentSurface.safeRemove(oldLegendContainer);
        if (showLegend) {
          parentSurface.safeAdd(legendContainer);
        }
      }
    }
  }

  /**
   * While detached there is no parent surface, so only the flag is stored, and attachTo applies
   * it.
   */
  public final void setShowLegend(boolean showLegend) {
    this.showLegend = showLegend;
    updateLegendVisibility();
  }

  public final void setShowCheckboxes(boolean showCheckboxes) {
    this.legend.setShowCheckboxes(showCheckboxes);
  }

  public final void setShowSeriesMarkers(boolean showSeriesMarkers) {
    this.legend.setShowSeriesMarkers(showSeriesMarkers);
  }

  public final void setSourceSeries(@NonNull IPieRenderableSeries sourceSeries) {
    this.sourceSeries = sourceSeries;
    // The data set is assigned here unconditionally; updateLegend assigns it again only when the
    // enabled, attached and has-segments checks pass.
    this.legendAdapter.setDataSet(sourceSeries.getSegmentsCollection());
    updateLegend();
  }

  @Override
  public void applyThemeProvider(@NonNull IThemeProvider themeProvider) {
    super.applyThemeProvider(themeProvider);
    this.legend.setTheme(themeProvider.getThemeId());
  }

  @Override
  public void attachTo(@NonNull IServiceContainer services) {
    super.attachTo(services);

    final IViewContainer parentSurface = getParentSurface();

    if (this.showLegend && parentSurface != null) {
      parentSurface.safeAdd(legendContainer);
    }
    updateLegend();
  }

  @Override
  public void detach() {
    this.legendAdapter.getDataSet().clear();

    final IViewContainer parentSurface = getParentSurface();
    if (parentSurface != null) {
      // The placeholder is removed while the parent surface is still reachable, since super.detach
      // clears that reference.
      parentSurface.safeRemove(this.legendContainer);
    }
    super.detach();
  }

  private void updateLegendVisibility() {
    final IViewContainer parentSurface = getParentSurface();

    if (parentSurface != null) {
      if (this.showLegend) {
        parentSurface.safeAdd(this.legendContainer);
      } else {
        parentSurface.safeRemove(this.legendContainer);
      }
    }
  }

  @Override
  public void onSegmentCollectionDrasticallyChanged() {
    super.onSegmentCollectionDrasticallyChanged();
    updateLegend();
  }

  @Override
  public void onSegmentsCollectionChanged(@NonNull CollectionChangedEventArgs<IPieSegment> args) {
    super.onSegmentsCollectionChanged(args);
    updateLegend();
  }

  @Override
  public void onSelectedSegmentsCollectionChanged(@Nullable CollectionChangedEventArgs<IPieSegment> args) {
    super.onSelectedSegmentsCollectionChanged(args);
    updateLegend();
  }

  public void updateLegend() {
    // When any check fails, the adapter keeps whatever data set it had; a series with no segments,
    // for example, leaves the previous entries showing.
    if (getIsEnabled() && isAttached() && isSeriesValid(this.sourceSeries)) {
      final PieSegmentCollection segmentsCollection = this.sourceSeries.getSegmentsCollection();
      this.legendAdapter.setDataSet(segmentsCollection);
    }
  }

  protected boolean isSeriesValid(@Nullable IPieRenderableSeries series) {
    return series != null && series.hasSegments();
  }
}
