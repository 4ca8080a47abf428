/*
 * Helpers for placing a tooltip point: the midpoint of two touches, or a single touch shifted by
 * an offset given in DIPs and converted to pixels.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import com.ixvevio.charting.utility.IDisplayMetricsTransformer;

public final class ShiftTooltipHelper
{
   public static PointF getMidpoint(final float x1, final float y1, final float x2, final float y2)
   {
      float x = (x1 + x2) / 2;
      float y = (y1 + y2) / 2;

      return new PointF(x, y);
   }

   public static void shiftPoint(
         PointF point, IDisplayMetricsTransformer transformer, PointF customPointOffset, Placement placement, final float offset)
   {
      final float deltaX;
      final float deltaY;
      // A custom offset replaces both the placement and the scalar offset, and is added as-is
      // after conversion.
      if (customPointOffset != null)
      {
         deltaX = transformer.transformFromDeviceIndependentPixels(customPointOffset.x);
         deltaY = transformer.transformFromDeviceIndependentPixels(customPointOffset.y);
      }
      else
      {
         final float finalOffset = transformer.transformFromDeviceIndependentPixels(offset);

         float offsetX = 0.0f;
         float offsetY = 0.0f;

         // Screen y grows downward, so placements toward the top use a negative y. If the
         // converted offset is 100 px, TopRight shifts the point by (+100, -100) and Left by
         // (-100, 0). Without a custom offset, a null placement makes this switch throw
         // NullPointerException.
         switch (placement)
         {
            case Top:
               offsetY = -finalOffset;
               break;
            case TopRight:
               offsetX = finalOffset;
               offsetY = -finalOffset;
               break;
            case Right:
               offsetX = finalOffset;
               break;
            case BottomRight:
               offsetX = finalOffset;
               offsetY = finalOffset;
               break;
            case Bottom:
               offsetY = finalOffset;
               break;
            case BottomLeft:
               offsetX = -finalOffset;
               offsetY = finalOffset;
               break;
            case Left:
               offsetX = -finalOffset;
               break;
            case TopLeft:
               offsetX = -finalOffset;
               offsetY = -finalOffset;
               break;
         }

         deltaX = offsetX;
         deltaY = offsetY;
      }

      // The point is changed in place rather than copied.
      point.x += deltaX;
      point.y += deltaY;
   }
}
