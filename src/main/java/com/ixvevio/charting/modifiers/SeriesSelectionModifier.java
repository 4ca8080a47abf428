/*
 * Toggles series selection on a single tap and clears every selection on a long press, while
 * giving newly selected series a shared selected style. A tap is converted to modifier-surface
 * coordinates and hit-tested against each series in collection order. The first valid hit flips
 * that series' selected flag, which drives the surface's selection collection. When that
 * collection gains items, the style is applied only to selected series whose class matches the
 * style's styleable type and which have no selected style of their own.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting.visuals.renderableSeries.IStyle;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.HitTestInfo;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class SeriesSelectionModifier
      extends GestureModifierBase
{
   private IStyle seriesStyle;

   /**
    * One hit-test result object is refilled for each series that is tested.
    */
   private final HitTestInfo hitTestInfo = new HitTestInfo();
   private final PointF touchPoint = new PointF(Float.NaN, Float.NaN);

   public final IStyle getSelectedSeriesStyle()
   {
      return seriesStyle;
   }

   public final void setSelectedSeriesStyle(IStyle style)
   {
      // Assigning the same style instance again is ignored, so the selected series are not
      // re-processed.
      if (this.seriesStyle == style)
      {
         return;
      }

      this.seriesStyle = style;
      applyStyleToSelectedSeries();
   }

   private void applyStyleToSelectedSeries()
   {
      final IIxveVioSurface surface = getParentSurface();
      if (surface != null)
      {
         List<IRenderableSeries> selectedRenderableSeries = surface.getSelectedRenderableSeries();
         for (IRenderableSeries series : selectedRenderableSeries)
         {
            trySetStyle(series);
         }
      }
   }

   protected void trySetStyle(IRenderableSeries series)
   {
      if (this.seriesStyle != null)
      {
         // The style applies only if the series' class is the style's styleable type or a subclass
         // of it. A series that already has a selected style keeps it.
         boolean seriesHasProperType = this.seriesStyle.getStyleableObjectType().isAssignableFrom(series.getClass());

         if (series.getSelectedSeriesStyle() == null && seriesHasProperType)
         {
            series.setSelectedSeriesStyle(this.seriesStyle);
         }
      }
   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent e)
   {
      touchPoint.set(e.getX(), e.getY());
      getPointRelativeTo(touchPoint, getModifierSurface());

      tryPerformSelection(touchPoint);

      return true;
   }

   protected void tryPerformSelection(PointF point)
   {
      final IIxveVioSurface parentSurface = getParentSurface();
      if (parentSurface != null)
      {
         RenderableSeriesCollection renderableSeries = parentSurface.getRenderableSeries();
         if (renderableSeries != null)
         {
            int seriesCount = renderableSeries.size();
            // Series are tested in collection order, and the loop stops at the first valid hit.
            // When series overlap, only the earliest one toggles.
            for (int i = 0; i < seriesCount; i++)
            {
               final IRenderableSeries series = renderableSeries.get(i);
               series.hitTest(hitTestInfo, point.x, point.y);
               if (isHitPointValid(hitTestInfo))
               {
                  performSelection(series);
                  break;
               }
            }
         }
      }
   }

   /**
    * A hit needs a non-empty result that is also marked as a hit.
    */
   protected boolean isHitPointValid(HitTestInfo info)
   {
      if (!info.isEmpty() && info.isHit)
      {
         return true;
      }

      return false;
   }

   protected void performSelection(IRenderableSeries series)
   {
      // Selection toggles, so tapping an already selected series deselects it.
      series.setIsSelected(!series.getIsSelected());
   }

   @Override
   public void onLongPress(MotionEvent e)
   {
      super.onLongPress(e);

      deselectAll();
   }

   protected void deselectAll()
   {
      // The loop runs over a copy of the surface's selected list, not the live list that
      // setIsSelected(false) may change.
      final ArrayList<IRenderableSeries> collection = new ArrayList<IRenderableSeries>(getParentSurface().getSelectedRenderableSeries());

      if (collection.isEmpty()) // nothing to deselect
      {
         return;
      }

      for (int i = 0, size = collection.size(); i < size; i++)
      {
         final IRenderableSeries series = collection.get(i);
         series.setIsSelected(false);
      }
   }

   @Override
   public void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> args)
   {
      super.onSelectedSeriesCollectionChanged(args);
      // The style is re-applied only when items were added; removals leave the styles as they are.
      if (!ListUtil.isNullOrEmpty(args.getNewItems()))
      {
         applyStyleToSelectedSeries();
      }
   }	
}
