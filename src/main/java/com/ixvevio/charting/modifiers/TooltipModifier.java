package com.ixvevio.charting.modifiers;

import android.graphics.Paint;
import android.graphics.PointF;

import com.ixvevio.charting.R;
import com.ixvevio.charting.modifiers.behaviors.CrossDrawableBehavior;
import com.ixvevio.charting.modifiers.behaviors.ModifierBehavior;
import com.ixvevio.charting.modifiers.behaviors.TooltipBehavior;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.utility.IDisplayMetricsTransformer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.drawing.common.PenStyle;

/**
 * <see cref="ChartModifierBase" />  implements the display of tooltips on a series for touch display, together with
 * a cross pointer at the touch point.
 * <p>
 * The tooltip point is shifted from the touch point by an offset, or placed at the midpoint when two fingers touch
 * the chart.
 */
public class TooltipModifier
      extends TooltipModifierBase
{
   private float offset = 50.0f;
   private PointF customPointOffset = null;

   private Placement markerPlacement = Placement.Top;
   private TooltipPosition tooltipPosition = TooltipPosition.TopRight;

   private final CrossDrawableBehavior<?> crossDrawableBehavior;

   protected TooltipModifier(TooltipBehavior<?> tooltipBehavior, CrossDrawableBehavior<?> crossDrawableBehavior)
   {
      super(tooltipBehavior);
      this.crossDrawableBehavior = crossDrawableBehavior;
   }

   public TooltipModifier()
   {
      this(new CrossDrawableBehavior(TooltipModifier.class));
   }

   public TooltipModifier(CrossDrawableBehavior<?> crossDrawableBehavior)
   {
      this(crossDrawableBehavior, R.layout.ixvevio_default_tooltip_modifier_tooltip_container);
   }

   public TooltipModifier(CrossDrawableBehavior<?> crossDrawableBehavior, final int tooltipTemplateId)
   {
      this(new TooltipBehavior(TooltipModifier.class, tooltipTemplateId), crossDrawableBehavior);
   }

   /**
    * The offset distance, in DIPs (device-independent pixels) for the cursor from the reticule. Defaults to 50.0f DIPs.
    */
   public float getOffset()
   {
      return offset;
   }

   public void setOffset(float offset)
   {
      this.offset = offset;
   }

   /**
    * Gets or sets a custom offset from the Cursor in Device-Independent Pixels, which overrides the default. If this is
    * set, overrides the {@link #getOffset() Offset}
    */
   public PointF getCustomPointOffset()
   {
      return customPointOffset;
   }

   public void setCustomPointOffset(PointF customPointOffset)
   {
      this.customPointOffset = customPointOffset;
   }

   /**
    * Gets or sets a Placement for the tooltip, relative to the cursor. Default is Placement.Top
    */
   public Placement getMarkerPlacement()
   {
      return markerPlacement;
   }

   public void setMarkerPlacement(Placement markerPlacement)
   {
      this.markerPlacement = markerPlacement;
   }

   /**
    * Gets / Sets a preferred position of the tooltip. The default is TopRight.
    */
   public TooltipPosition getTooltipPosition()
   {
      return tooltipPosition;
   }

   public void setTooltipPosition(TooltipPosition tooltipPosition)
   {
      this.tooltipPosition = tooltipPosition;
   }

   public final Paint getTooltipPointMarkerPaint()
   {
      return crossDrawableBehavior.tooltipPointMarkerPaint;
   }

   @Override
   public void attachTo(IServiceContainer services)
   {
      super.attachTo(services);
      ModifierBehavior.attachTo(crossDrawableBehavior, this, true);
   }

   @Override
   public void detach()
   {
      crossDrawableBehavior.detach();
      super.detach();
   }

   @Override
   protected void clearAll()
   {
      super.clearAll();
      crossDrawableBehavior.clear();
   }

   @Override
   public void applyThemeProvider(IThemeProvider themeProvider)
   {
      super.applyThemeProvider(themeProvider);

      final PenStyle tooltipPointMarkerStyle = themeProvider.getCrossPointerLineStyle();
      // The cross paint is set from the theme on every theme apply, replacing any earlier change
      // made through getTooltipPointMarkerPaint.
      tooltipPointMarkerStyle.initPaint(crossDrawableBehavior.tooltipPointMarkerPaint);

      crossDrawableBehavior.applyThemeProvider(themeProvider);
   }

   @Override
   protected void handleMasterTouchDownEvent(PointF touchPoint)
   {
      super.handleMasterTouchDownEvent(touchPoint);

      crossDrawableBehavior.onBeginUpdate(touchPoint, true);
   }

   @Override
   protected void handleMasterTouchUpEvent(PointF touchPoint)
   {
      super.handleMasterTouchUpEvent(touchPoint);

      crossDrawableBehavior.onEndUpdate(touchPoint, true);
   }

   @Override
   protected void handleMasterTouchMoveEvent(PointF touchPoint)
   {
      super.handleMasterTouchMoveEvent(touchPoint);

      crossDrawableBehavior.onUpdate(touchPoint, true);
   }

   @Override
   protected void updateCurrentPoint(PointF currentPoint, ModifierTouchEventArgs e)
   {
      final PointF pointF;
      // With two fingers the tooltip sits at their midpoint with no shift; otherwise it is shifted
      // from the single touch point.
      if (e.e.getPointerCount() == 2)
      {
         pointF = ShiftTooltipHelper.getMidpoint(e.e.getX(0), e.e.getY(0), e.e.getX(1), e.e.getY(1));
      }
      else
      {
         pointF = new PointF(e.e.getX(), e.e.getY());

         final IServiceContainer services = getServices();
         final IDisplayMetricsTransformer transformer = services.getService(IDisplayMetricsTransformer.class);

         ShiftTooltipHelper.shiftPoint(pointF, transformer, customPointOffset, markerPlacement, offset);
      }

      currentPoint.set(pointF.x, pointF.y);

      // The shift is applied in raw touch coordinates, and the result is then converted to
      // modifier surface coordinates.
      getPointRelativeTo(currentPoint, getModifierSurface());
   }
}
