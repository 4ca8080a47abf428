package com.ixvevio.charting.modifiers;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.framework.IUpdateSuspender;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.drawing.utility.PointUtil;

import java.util.Objects;

/**
 * Base class for modifiers which scale or pan an axis when it is dragged.
 *
 */
public abstract class AxisDragModifierBase extends GestureModifierBase
{

   private AxisDragMode dragMode = AxisDragMode.Scale;
   private float minTouchArea = 0.0f;
   private final RectF axisBounds = new RectF();
   private IAxis activeAxis;
   private boolean isSecondHalf;

   /**
    * Gets the Mode by which to drag an Axis, either Scale or Pan
    *
    * @return the mode by which the axis is dragged, either Scale or Pan
    */
   public final AxisDragMode getDragMode()
   {
      return dragMode;
   }

   /**
    * Sets the Mode by which to drag an Axis, either Scale or Pan
    * @param dragMode The mode by which the axis is dragged, either Scale or Pan
    */
   public final void setDragMode(AxisDragMode dragMode)
   {
      if (Objects.equals(this.dragMode, dragMode))
      {
         return;
      }
      this.dragMode = dragMode;
   }

   public final float getMinTouchArea()
   {
      return minTouchArea;
   }

   /**
    * Sets the Minimum touch area around an axis where a touch will be detected. Set this property
    * larger than usual if for instance you intend your users to pinch the axis touch target when
    * using a small device
    * @param minTouchArea the minimum size of the touch area around an axis
    */
   public final void setMinTouchArea(float minTouchArea)
   {
      if (this.minTouchArea == minTouchArea)
      {
         return;
      }
      this.minTouchArea = minTouchArea;
   }

   @Override
   public boolean onDown(MotionEvent e)
   {
      //if master modifier then try to hitTest otherwise use corresponding modifier in original container
      ModifierTouchEventArgs originalTouchEvent = getOriginalTouchEvent();

      boolean isMaster = originalTouchEvent.isMaster;
      float x = e.getX();
      float y = e.getY();

      // A modifier that is not the master reuses the hit test of the same-type modifier in the
      // source group, so linked charts drag together.
      AxisDragModifierBase masterModifier = isMaster ? this : getMasterModifier(this, originalTouchEvent.source);
      boolean isInside = masterModifier == null ? false : masterModifier.hitTestAxes(x, y);

      if (!isMaster && isInside)
      {
         isSecondHalf = masterModifier.isSecondHalf;
         // Assumes the applicable axes are non-empty once the master hit test succeeded.
         activeAxis = getApplicableAxes().iterator().next();
      }

      return isInside;
   }

   private boolean hitTestAxes(float x, float y)
   {
      boolean isInside = false;
      for (IAxis axis : this.getApplicableAxes())
      {
         axis.getBoundsRelativeTo(this.axisBounds, getParentSurface());

         boolean isHorizontal = axis.isHorizontalAxis();
         float axisHeightOrWidth = axisBounds.height();
         // A thin axis is grown about its centre to the minimum touch area, e.g. a 10 px tall axis
         // with minTouchArea 40 gets 15 px added above and spans 40 px.
         if (isHorizontal && axisHeightOrWidth < this.minTouchArea)
         {
            float diff = (this.minTouchArea - axisHeightOrWidth) / 2.0f;
            axisBounds.top -= diff;
            axisBounds.bottom = axisBounds.top + this.minTouchArea;
         }

         axisHeightOrWidth = axisBounds.width();

         if (!isHorizontal && axisHeightOrWidth < this.minTouchArea)
         {
            float diff = (this.minTouchArea - axisHeightOrWidth) / 2.0f;
            axisBounds.left -= diff;
            axisBounds.right = axisBounds.left + this.minTouchArea;
         }

         // The first axis containing the point wins; the active axis and half are recorded only on
         // a hit.
         isInside = this.axisBounds.contains(x, y);
         if (isInside)
         {
            activeAxis = axis;
            isSecondHalf = getIsSecondHalf(x, y, axisBounds, isHorizontal);
            break;
         }
      }
      return isInside;
   }

   @Override
   protected void onUp(MotionEvent e)
   {
      super.onUp(e);
      activeAxis = null;
   }

   @Override
   protected void onCancel(MotionEvent e)
   {
      super.onCancel(e);
      activeAxis = null;
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
   {
      // Scrolls that did not start on an axis are ignored and left to other handlers.
      if (activeAxis == null)
      {
         return false;
      }
      final IUpdateSuspender suspender = activeAxis.suspendUpdates();
      try
      {
         if (dragMode == AxisDragMode.Scale)
         {
            performScale(distanceX, distanceY, isSecondHalf, activeAxis);
         }
         else
         {
            performPan(distanceX, distanceY, isSecondHalf, activeAxis);
         }
      }
      finally
      {
         suspender.dispose();
      }
      return true;
   }

   protected abstract Iterable<IAxis> getApplicableAxes();

   protected void performScale(float distanceX, float distanceY, boolean isSecondHalf, IAxis axis)
   {
      // With AutoRange.Always the visible range is recomputed by the axis, so the scale is applied
      // to a copy and stored relative to the visible range in GrowBy instead.
      if (axis.getAutoRange() == AutoRange.Always)
      {

         IRange oldRange = RangeFactory.clone(axis.getVisibleRange());
         applyScaleToRange(oldRange, distanceX, distanceY, isSecondHalf, axis);
         applyRelativeScaleToRange(axis.getGrowBy(), oldRange, axis);
      }
      else
      {
         applyScaleToRange(axis.getVisibleRange(), distanceX, distanceY, isSecondHalf, axis);
      }
   }

   protected abstract void applyScaleToRange(IRange range, float distanceX, float distanceY,
                                             boolean isSecondHalf, IAxis axis);

   /**
    * Writes into the first range the scaled range expressed relative to the axis visible range
    */
   protected void applyRelativeScaleToRange(IRange targetRange, IRange scaledRange, IAxis axis)
   {
      double scaledRangeMin = scaledRange.getMinAsDouble();
      double scaledRangeMax = scaledRange.getMaxAsDouble();

      IRange visibleRange = axis.getVisibleRange();
      double visibleMin = visibleRange.getMinAsDouble();
      double visibleMax = visibleRange.getMaxAsDouble();

      double minGrowBy = 0;
      double maxGrowBy = 0;
      IRange<Double> growBy = axis.getGrowBy();
      if (growBy != null)
      {
         maxGrowBy = growBy.getMax();
         minGrowBy = growBy.getMin();
      }

      // Inverts the GrowBy padding: with no GrowBy (0,0) min and max are just the visible min and
      // max.
      double scaledVisibleMin = visibleMin * maxGrowBy;
      double min = (visibleMin + scaledVisibleMin + visibleMax * minGrowBy) / (minGrowBy + 1.0 + maxGrowBy);
      double max = (visibleMax + visibleMax * minGrowBy + scaledVisibleMin) / (minGrowBy + 1.0 + maxGrowBy);

      // Writes the distances of the scaled edges from those bounds as fractions of their span into
      // the target range.
      targetRange.setMinMaxDouble((scaledRangeMin - min) / (-max + min), (scaledRangeMax - max) / (max - min));
   }

   protected abstract void performPan(float distanceX, float distanceY, boolean isSecondHalf, IAxis axis);

   protected boolean getIsSecondHalf(float x, float y, RectF axisBounds, boolean isHorizontal)
   {
      // The second half is the right half of a horizontal axis or the lower half of a vertical
      // axis.
      boolean res = isHorizontal ?
              PointUtil.isInBounds(x, y, axisBounds.left, axisBounds.top,
                      axisBounds.left +
                              axisBounds.width() / 2.0f, axisBounds.bottom)
              :
              PointUtil.isInBounds(x, y, axisBounds.left, axisBounds.top,
                      axisBounds.right, axisBounds.top + axisBounds.height() / 2.0f);

      return !res;
   }


   public enum AxisDragMode
   {
      /**
       * Drag the axis to scale and zoom the Axis range
       */
      Scale,

      /**
       * Drag the axis to pan and scroll the Axis range
       */
      Pan
   }
}
