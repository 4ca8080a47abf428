package com.ixvevio.charting.modifiers;

import android.content.Context;
import android.graphics.PointF;

import com.ixvevio.charting.model.AxisCollection;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.Predicates;
import com.ixvevio.charting.utility.ResizedMessage;
import com.ixvevio.charting.visuals.IChartModifierSurface;
import com.ixvevio.charting.visuals.IRenderableSeriesArea;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.annotations.IAnnotation;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.rendering.RenderedMessage;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.ListUtil;
import com.ixvevio.core.utility.touch.IReceiveMotionEvents;

import java.util.Collections;
import java.util.List;

/**
 * Represents a concrete base class on which to build and extend Chart Modifiers. Provides properties
 * to access the parent surface, visible renderable series, axes, and {@link IChartModifierSurface}.
 * Can also be placed among other Chart Modifiers, in the {@link ModifierGroup}.
 *
 */
public abstract class ChartModifierBase extends ChartModifierCore implements IChartModifier
{
   private IIxveVioSurface parentSurface;

   public ChartModifierBase()
   {
      // Registers itself so other components can find this modifier through the services
      // container.
      services.registerService(IChartModifier.class, this);
   }

   @Override
   public final IIxveVioSurface getParentSurface()
   {
      return this.parentSurface;
   }

   @Override
   public void attachTo(IServiceContainer services)
   {
      super.attachTo(services);

      // The parent surface must be registered in the container before attaching; the theme lookup
      // dereferences it directly.
      this.parentSurface = services.getService(IIxveVioSurface.class);

      IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());
      if (themeProvider != null)
      {
         applyThemeProvider(themeProvider);
      }
   }

   @Override
   public void detach()
   {
      // Cleared before the base detach so accessors see a detached modifier with no surface.
      this.parentSurface = null;
      super.detach();
   }

   protected boolean isWithinSourceBounds(float x, float y, boolean receiveHandledEvents, IReceiveMotionEvents source)
   {
      IChartModifierSurface modifierSurface = getModifierSurface();

      // When handled events are not received, bounds are tested against the surface of the source
      // group, not this modifier's own.
      if (!receiveHandledEvents && source instanceof ModifierGroup)
      {
         modifierSurface = ((ModifierGroup) source).getModifierSurface();
      }

      return modifierSurface != null && modifierSurface.isPointWithinBounds(x, y);
   }

   /**
    * Gets the Renderable Series attached to the parent {@link IIxveVioSurface}
    *
    * @return a {@link List<IRenderableSeries>} representing the renderable series attached to the parent {@link IIxveVioSurface}
    */
   @Override
   public final List<IRenderableSeries> getRenderableSeries()
   {
      // Detached modifiers get an empty list instead of null, so callers can iterate without a
      // check.
      return services.isAttached() ? parentSurface.getRenderableSeries() : Collections.<IRenderableSeries>emptyList();
   }

   /**
    * Gets the X Axes attached to the parent {@link IIxveVioSurface}
    *
    * @return a {@link List<IAxis>} representing the x axes attached to the parent {@link IIxveVioSurface}
    */
   @Override
   public final List<IAxis> getXAxes()
   {
      return services.isAttached() ? parentSurface.getXAxes() : Collections.<IAxis>emptyList();
   }

   /**
    * Gets the Y Axes attached to the parent {@link IIxveVioSurface}
    *
    * @return a {@link List<IAxis>} representing the y axes attached to the parent {@link IIxveVioSurface}
    */
   @Override
   public final List<IAxis> getYAxes()
   {
      return services.isAttached() ? parentSurface.getYAxes() : Collections.<IAxis>emptyList();
   }

   /**
    * Gets an {@link IAxis} given the axis Id specified
    *
    * @param xAxisId the id of the x axis
    * @return the x axis with that id, or null
    */
   protected final IAxis getXAxis(String xAxisId)
   {
      if (!services.isAttached())
      {
         return null;
      }

      AxisCollection xAxes = this.parentSurface.getXAxes();
      return xAxes == null ? null : xAxes.getAxisById(xAxisId);
   }

   /**
    * Gets an {@link IAxis} given the axis Id specified
    *
    * @param yAxisId the id of the y axis
    * @return the y axis with that id, or null
    */
   protected final IAxis getYAxis(String yAxisId)
   {
      if (!services.isAttached())
      {
         return null;
      }

      AxisCollection yAxes = this.parentSurface.getYAxes();
      return yAxes == null ? null : yAxes.getAxisById(yAxisId);
   }

   /**
    * Gets the primary x-axis on the parent surface
    *
    * @return The primary x-axis on the parent {@link IIxveVioSurface}
    */
   @Override
   public IAxis getXAxis()
   {
      if (!services.isAttached())
      {
         return null;
      }

      AxisCollection xAxes = this.parentSurface.getXAxes();
      // An empty or missing collection yields null; otherwise exactly one primary axis is expected
      // by ListUtil.single.
      return ListUtil.isNullOrEmpty(xAxes) ? null : ListUtil.single(xAxes, Predicates.PRIMARY_AXIS_PREDICATE);
   }

   /**
    * Gets the primary y-axis on the parent surface
    *
    * @return The primary y-axis on the parent {@link IIxveVioSurface}
    */
   @Override
   public IAxis getYAxis()
   {
      if (!services.isAttached())
      {
         return null;
      }

      AxisCollection yAxes = this.parentSurface.getYAxes();
      return ListUtil.isNullOrEmpty(yAxes) ? null : ListUtil.single(yAxes, Predicates.PRIMARY_AXIS_PREDICATE);
   }

   /**
    * Gets the surface on which to place a ChartModifier
    *
    * @return An implementation of {@link IChartModifierSurface} within which to place a ChartModifier
    */
   @Override
   public final IChartModifierSurface getModifierSurface()
   {
      return services.isAttached() ? parentSurface.getModifierSurface() : null;
   }

   /**
    * Gets the {@link IRenderableSeriesArea }, the inner-area on the parent surface within which chartModifiers are hosted.
    * The {@link IRenderableSeriesArea } hosts RenderableSeries and axes
    *
    * @return The {@link IRenderableSeriesArea } which hosts RenderableSeries and axes
    */
   protected final IRenderableSeriesArea getRenderableSeriesArea()
   {
      return services.isAttached() ? this.parentSurface.getRenderableSeriesArea() : null;
   }

   @Override
   public final Context getContext()
   {
      return services.isAttached() ? parentSurface.getContext() : null;
   }

   /**
    * Translates a touch point relative to a surface
    *
    * @param point the point to translate in place
    * @param relativeSurface the surface to translate the point relative to
    * @return the result of the translation by the parent surface
    */
   public final boolean getPointRelativeTo(PointF point, IHitTestable relativeSurface)
   {
      // Not guarded by attachment; calling this while detached dereferences a null surface.
      return parentSurface.translatePoint(point, relativeSurface);
   }

   protected static <T extends IChartModifier> T getMasterModifier(T modifier, IReceiveMotionEvents source)
   {
      T masterModifier = null;
      ModifierGroup modifierGroup = Guard.as(source, ModifierGroup.class);
      if (modifierGroup != null)
      {
         IChartModifier modifierByType = modifierGroup.getChildModifierByTag(modifier.getEventsGroupTag());
         // The match requires the same events group tag and the exact same class, subclasses do
         // not count.
         if (modifierByType != null && (modifierByType.getClass() == modifier.getClass()))
         {
            masterModifier = (T) modifierByType;
         }
      }
      return masterModifier;
   }

   @Override
   public void onAnnotationsCollectionChanged(CollectionChangedEventArgs<IAnnotation> args)
   {

   }

   @Override
   public void onAnnotationsDrasticallyChanged()
   {

   }

   @Override
   public void onParentSurfaceResized(ResizedMessage message)
   {

   }

   @Override
   public void onRenderSurfaceRendered(RenderedMessage message)
   {

   }

   @Override
   public void onXAxesCollectionChanged(CollectionChangedEventArgs<IAxis> args)
   {

   }

   @Override
   public void onXAxesDrasticallyChanged()
   {

   }

   @Override
   public void onYAxesCollectionChanged(CollectionChangedEventArgs<IAxis> args)
   {

   }

   @Override
   public void onYAxesDrasticallyChanged()
   {

   }

}
