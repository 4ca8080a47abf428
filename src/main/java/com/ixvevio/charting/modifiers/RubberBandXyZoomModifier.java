/*
 * Lets the user drag a rectangle over the chart and zooms the axes into that area when the finger
 * lifts. A touch down inside the source bounds starts a drag and adds a RubberBandView to the
 * modifier surface. Each move resizes that view through shared layout params. Touch up removes the
 * view and, if the drag was long enough, calls performZoom. Every touch point is converted to
 * modifier-surface coordinates and clipped to its layout size, and isDragging, startPoint and
 * rubberBandRect are shared across the three handlers, so a down must come before any move or up
 * takes effect.
 */
package com.ixvevio.charting.modifiers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.RectUtil;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.IAxisInteractivityHelper;
import com.ixvevio.charting.visuals.layout.CanvasLayout;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.core.utility.IxveVioDebugLogger;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.utility.PointUtil;

import java.util.HashMap;
import java.util.List;

/**
 * <see cref="ChartModifierBase" />  implements rubber band zooming. It shows a selection rectangle as the user drags
 * on the surface. When the user releases their finger, zooming is performed into the selected area.
 */
public class RubberBandXyZoomModifier
      extends TouchModifierBase
{
   /**
    * Set on an accepted touch down and cleared on touch up. While it is set, further downs are
    * ignored; while it is clear, moves and ups are ignored.
    */
   private boolean isDragging;

   private boolean isAnimated = true;
   private boolean isXAxisOnly = false;
   private boolean zoomExtentsY = false;

   /**
    * Drag anchor, clipped to the surface bounds; it stays fixed while currentPoint and endPoint
    * follow the finger.
    */
   private final PointF startPoint = new PointF();
   private final PointF endPoint = new PointF();
   private final PointF currentPoint = new PointF();
   /**
    * Minimum straight-line distance, in surface pixels, between startPoint and endPoint before a
    * release zooms; the drag must exceed it, not just equal it.
    */
   private double minDragSensitivity = 10;

   /**
    * Normalised selection rectangle built from startPoint and the latest point; it sizes the band
    * view and is the area performZoom reads.
    */
   private final Rect rubberBandRect = new Rect();
   /**
    * Scratch point that every touch handler reuses to convert raw event coordinates before copying
    * them into its own point.
    */
   private final PointF tempPoint = new PointF();

   private RubberBandView rubberBandView;
   /**
    * A single params instance that addRubberBandView rewrites and passes to the surface on each
    * down and move.
    */
   private final CanvasLayout.LayoutParams rubberBandLayoutParams = new CanvasLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

   /**
    * Applying a stroke style re-initialises the shared strokePaint; a null style makes it
    * transparent rather than leaving the old colour. The band view is repainted because it draws
    * with this same Paint object.
    */
   private final SmartProperty<PenStyle> rubberBandStrokeStyleProperty = new SmartProperty<PenStyle>(new SmartProperty.IPropertyChangeListener()
   {
      @Override
      public void onPropertyChanged(Object oldValue, Object newValue)
      {
         PenStyle newPenStyle = (PenStyle) newValue;

         if (newPenStyle != null)
         {
            newPenStyle.initPaint(strokePaint);
         }
         else
         {
            strokePaint.setColor(Color.TRANSPARENT);
         }

         if (rubberBandView != null)
         {
            rubberBandView.invalidate();
         }
      }
   });

   /**
    * Same pattern as the stroke property, but for fillPaint. The brush is initialised against
    * rubberBandRect as it is at the moment the style changes.
    */
   private final SmartProperty<BrushStyle> rubberBandFillStyleProperty = new SmartProperty<BrushStyle>(new SmartProperty.IPropertyChangeListener()
   {
      @Override
      public void onPropertyChanged(Object oldValue, Object newValue)
      {
         BrushStyle newFillStyle = (BrushStyle) newValue;

         if (newFillStyle != null)
         {
            newFillStyle.initPaint(fillPaint, rubberBandRect.left, rubberBandRect.top, rubberBandRect.width(), rubberBandRect.height());
         }
         else
         {
            fillPaint.setColor(Color.TRANSPARENT);
         }

         if (rubberBandView != null)
         {
            rubberBandView.invalidate();
         }
      }
   });

   private final Paint fillPaint = new Paint();
   private final Paint strokePaint = new Paint();   

   public final boolean getIsAnimated()
   {
      return isAnimated;
   }

   public final void setIsAnimated(boolean value)
   {
      isAnimated = value;
   }

   public final boolean getIsXAxisOnly()
   {
      return isXAxisOnly;
   }

   public final void setIsXAxisOnly(boolean value)
   {
      isXAxisOnly = value;
   }

   public final double getMinDragSensitivity()
   {
      return minDragSensitivity;
   }

   public final void setMinDragSensitivity(double value)
   {
      minDragSensitivity = value;
   }

   public final PenStyle getRubberBandStrokeStyle()
   {
      return rubberBandStrokeStyleProperty.getValue();
   }

   public final void setRubberBandStrokeStyle(PenStyle style)
   {
      rubberBandStrokeStyleProperty.setStrongValue(style);
   }

   public final BrushStyle getRubberBandFillStyle()
   {
      return rubberBandFillStyleProperty.getValue();
   }

   public final void setRubberBandFillStyle(BrushStyle style)
   {
      rubberBandFillStyleProperty.setStrongValue(style);
   }

   public final boolean getZoomExtentsY()
   {
      return zoomExtentsY;
   }

   public final void setZoomExtentsY(boolean value)
   {
      zoomExtentsY = value;
   }

   @Override
   public void applyThemeProvider(IThemeProvider themeProvider)
   {
      // Theme styles are set as weak values, while the public setters use setStrongValue.
      super.applyThemeProvider(themeProvider);

      rubberBandFillStyleProperty.setWeakValue(themeProvider.getRubberBandFillStyle());
      rubberBandStrokeStyleProperty.setWeakValue(themeProvider.getRubberBandStrokeStyle());
   }

   @Override
   public void attachTo(IServiceContainer services)
   {
      super.attachTo(services);

      // The band view is created once per attach and is given the modifier's own Paint instances,
      // so later style changes reach it without reassigning them.
      rubberBandView = new RubberBandView(getContext());
      rubberBandView.setFillPaint(fillPaint);
      rubberBandView.setShadowPaint(strokePaint);
   }

   @Override
   public void detach()
   {
      // The view is removed from the surface before the reference is dropped and before the base
      // detach runs.
      final IChartModifierSurface modifierSurface = getModifierSurface();
      if (modifierSurface != null)
      {
         removeRubberBandView(modifierSurface);
      }

      rubberBandView = null;

      super.detach();
   }

   @Override
   protected boolean onTouchDown(ModifierTouchEventArgs args)
   {
      // A second touch down during an active drag is rejected, so the anchor of the current band
      // stays where it is.
      if (isDragging)
      {
         return false;
      }

      final IChartModifierSurface modifierSurface = getModifierSurface();
      if (modifierSurface == null)
      {
         return false;
      }

      tempPoint.set(args.e.getX(), args.e.getY());
      getPointRelativeTo(tempPoint, modifierSurface);

      // The point is converted before this check, but a touch outside the source bounds leaves
      // startPoint and isDragging untouched.
      if (!args.isInSourceBounds)
      {
         return false;
      }

      startPoint.set(tempPoint);
      PointUtil.clipToBounds(startPoint, modifierSurface.getLayoutWidth(), modifierSurface.getLayoutHeight());

      isDragging = true;

      // The band starts as a zero-size rectangle at the anchor.
      RectUtil.updateRect(rubberBandRect, startPoint.x, startPoint.y, startPoint.x, startPoint.y);

      addRubberBandView(modifierSurface);

      return true;
   }

   @Override
   protected boolean onTouchMove(ModifierTouchEventArgs args)
   {
      if (!isDragging)
      {
         return false;
      }

      final IChartModifierSurface modifierSurface = getModifierSurface();
      if (modifierSurface == null)
      {
         return false;
      }

      tempPoint.set(args.e.getX(), args.e.getY());
      getPointRelativeTo(tempPoint, modifierSurface);

      currentPoint.set(tempPoint);
      PointUtil.clipToBounds(currentPoint, modifierSurface.getLayoutWidth(), modifierSurface.getLayoutHeight());

      // RectUtil builds the rectangle from two corners. Dragging up-left from (200,150) to (80,60)
      // gives left 80, top 60, right 200, bottom 150.
      RectUtil.updateRect(rubberBandRect, startPoint.x, startPoint.y, currentPoint.x, currentPoint.y);

      // Called on every move so the surface receives layout params that match the new rectangle.
      addRubberBandView(modifierSurface);

      return true;
   }

   private void addRubberBandView(IChartModifierSurface modifierSurface)
   {
      // In X-only mode the band keeps only the X extent of the drag and fills the other direction.
      // With a horizontal X axis it spans the full height; with a vertical X axis it spans the
      // full width.
      if (getIsXAxisOnly())
      {
         if (getXAxis().isHorizontalAxis())
         {
            rubberBandLayoutParams.setLeft(rubberBandRect.left);
            rubberBandLayoutParams.setTop(0);
            rubberBandLayoutParams.setWidth(rubberBandRect.width());
            rubberBandLayoutParams.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
         }
         else
         {
            rubberBandLayoutParams.setLeft(0);
            rubberBandLayoutParams.setTop(rubberBandRect.top);
            rubberBandLayoutParams.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            rubberBandLayoutParams.setHeight(rubberBandRect.height());
         }
      }
      else
      {
         rubberBandLayoutParams.setLeft(rubberBandRect.left);
         rubberBandLayoutParams.setTop(rubberBandRect.top);
         rubberBandLayoutParams.setWidth(rubberBandRect.width());
         rubberBandLayoutParams.setHeight(rubberBandRect.height());
      }

      modifierSurface.safeAdd(rubberBandView, rubberBandLayoutParams);
   }

   @Override
   protected boolean onTouchUp(ModifierTouchEventArgs args)
   {
      if (!isDragging)
      {
         return false;
      }

      final IChartModifierSurface modifierSurface = getModifierSurface();
      if (modifierSurface == null)
      {
         return false;
      }

      tempPoint.set(args.e.getX(), args.e.getY());
      getPointRelativeTo(tempPoint, modifierSurface);

      this.endPoint.set(tempPoint);
      PointUtil.clipToBounds(endPoint, modifierSurface.getLayoutWidth(), modifierSurface.getLayoutHeight());

      // The final rectangle uses the clipped release point, so performZoom never sees coordinates
      // outside the surface.
      RectUtil.updateRect(rubberBandRect, startPoint.x, startPoint.y, endPoint.x, endPoint.y);

      removeRubberBandView(modifierSurface);

      // The drag ends here whether or not a zoom follows, so a short tap-and-release does not
      // leave the modifier stuck in dragging mode.
      isDragging = false;

      // Example: from (100,100) to (106,108) the distance is exactly 10. With the default
      // sensitivity of 10 that is not greater than the threshold, so nothing zooms and false is
      // returned.
      final double range = PointUtil.distance(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
      if (range > getMinDragSensitivity())
      {
         performZoom(rubberBandRect);
         return true;
      }

      return false;
   }

   private void removeRubberBandView(IChartModifierSurface modifierSurface)
   {
      modifierSurface.safeRemove(rubberBandView);
   }

   private void performZoom(Rect rect)
   {
      // Updates are suspended while the axes are zoomed, and any exception is logged instead of
      // thrown.
      final IIxveVioSurface surface = getParentSurface();

      IxveVioDebugLogger.instance().writeLine(TAG, "Perform Zoom on rect %s", rect);

      final List<IAxis> xAxes = getXAxes();
      final List<IAxis> yAxes = getYAxes();

      // If either axis list is empty, nothing zooms at all, even in X-only mode.
      if (ListUtil.isNullOrEmpty(xAxes) || ListUtil.isNullOrEmpty(yAxes))
      {
         return;
      }

      try
      {
         try (IUpdateSuspender s = surface.suspendUpdates())
         {
            HashMap<String, ICoordinateCalculator> windows = new HashMap<String, ICoordinateCalculator>();
            for (IAxis xAxis : xAxes)
            {
               // Only X axes with the same orientation as the primary X axis are zoomed. Each
               // getRangeFromRect call also animates that axis to its new range.
               if (xAxis.isHorizontalAxis() != getXAxis().isHorizontalAxis())
               {
                  continue; //only process axes with the same orientation as the primary X axis
               }

               IRange range = getRangeFromRect(xAxis, rect);
               if (range == null || range.getIsZero())
               {
                  continue; //skip null or zero ranges
               }

               // The map goes from axis id to a coordinate calculator for the zoomed X range. The
               // Y axes use it only when zooming to Y extents.
               ICoordinateCalculator calculator = xAxis.createCoordinateCalculatorFrom(range);
               windows.put(xAxis.getAxisId(), calculator);
            }

            // In X-only mode the Y axes keep their ranges unless zoomExtentsY is set. In that case
            // each one animates to the Y range that fits the new X windows.
            if (getIsXAxisOnly())
            {
               if (getZoomExtentsY())
               {
                  for (IAxis yAxis : yAxes)
                  {
                     IRange windowedYRange = yAxis.getWindowedYRange(windows);
                     yAxis.animateVisibleRangeTo(windowedYRange, getIsAnimated() ? 500 : 0);
                  }
               }
            }
            else
            {
               for (IAxis yAxis : yAxes)
               {
                  // The returned range is not needed here; zoomAxis has already animated this Y
                  // axis to the rectangle's vertical span.
                  getRangeFromRect(yAxis, rect);
               }
            }

         }
      }
      catch (Exception e)
      {
         IxveVioDebugLogger.instance().handleException(e);
      }

   }

   /**
    * Horizontal axes take the rectangle's left and right edges. Vertical axes take bottom then
    * top, because screen y grows downward. For example, left 40 and right 200 lead to
    * helper.zoom(range, 40, 199).
    */
   private IRange getRangeFromRect(IAxis axis, Rect rect)
   {
      return zoomAxis(axis,
            (axis.isHorizontalAxis() ? rect.left : rect.bottom),
            (axis.isHorizontalAxis() ? rect.right : rect.top));
   }

   /**
    * Returns null, without zooming, when the axis or its interactivity helper is missing. The
    * helper zooms a clone of the visible range, and the axis animates to that clone over 500, or 0
    * when animation is off.
    */
   private IRange zoomAxis(IAxis axis, float top, float bottom)
   {
      if (axis == null)
      {
         return null;
      }

      IAxisInteractivityHelper interactivityHelper = axis.getCurrentInteractivityHelper();

      if (interactivityHelper == null)
      {
         return null;
      }

      final IRange newRange = RangeFactory.clone(axis.getVisibleRange());
      interactivityHelper.zoom(newRange, top, bottom - 1);

      axis.animateVisibleRangeTo(newRange, getIsAnimated() ? 500 : 0);

      return newRange;
   }

   /**
    * Band view that fills its whole canvas, sized by the layout params, with fillPaint and then
    * draws strokePaint over a rectangle inset one pixel from the top-left.
    */
   private static final class RubberBandView
      extends View
   {
      private Paint fillPaint;
      private Paint shadowPaint;

      public RubberBandView(Context context)
      {
         super(context);
      }

      public Paint getFillPaint()
      {
         return fillPaint;
      }

      public void setFillPaint(Paint fillPaint)
      {
         this.fillPaint = fillPaint;
         invalidate();
      }

      public Paint getShadowPaint()
      {
         return shadowPaint;
      }

      public void setShadowPaint(Paint shadowPaint)
      {
         this.shadowPaint = shadowPaint;
         invalidate();
      }

      @Override
      protected void onDraw(Canvas canvas)
      {
         super.onDraw(canvas);

         final int height = canvas.getHeight();
         final int width = canvas.getWidth();

         Paint fillPaint = getFillPaint();
         if (fillPaint != null)
         {
            canvas.drawRect(0, 0, width, height, fillPaint);
         }

         Paint shadowPaint = getShadowPaint();
         if (shadowPaint != null)
         {
            canvas.drawRect(1, 1, width, height, shadowPaint);
         }
      }
   }
}
