package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.core.AttachableServiceContainer;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;
import com.ixvevio.core.utility.touch.ReceiveMotionEventsBase;

/**
 * Core base class for Chart Modifiers. Holds the attachable services container, the events group tag,
 * the enabled state and whether handled events are received.
 * Can also be placed among other Chart Modifiers, in the {@link ModifierGroup}.
 * <p/>
 */
public abstract class ChartModifierCore extends ReceiveMotionEventsBase implements IChartModifierCore
{
   /**
    * All modifiers share TAG by default, so they form one event group until a tag is set.
    */
   private String eventsGroupTag = TAG;

   private boolean receiveHandledEvents;
   /**
    * Field initializers run before the constructor body, so the services container already exists
    * here despite being declared below.
    */
   protected ChartModifierCore()
   {
      services.registerService(IChartModifierCore.class, this);
   }
   protected final AttachableServiceContainer services = new AttachableServiceContainer();

   @Override
   public final IServiceContainer getServices()
   {
      return services;
   }

   /**
    * Gets a value indicating whether this chart modifier should receive events already
    * handled by earlier modifiers in a chain. Default is false
    *
    * @return boolean indicating whether this chart modifier should receive events already
    * handled by earlier modifiers in a chain. Default is false
    */
   @Override
   public final boolean getReceiveHandledEvents()
   {
      return this.receiveHandledEvents;
   }

   /**
    * Sets a value indicating whether this chart modifier should receive events already
    * handled by earlier modifiers in a chain. Can be used to override behaviour to send events
    * backwards and forwards to another modifier. Default is false
    *
    * @param receiveHandledEvents Boolean indicating whether this chart modifier should receive events
    *                             already handled by earlier modifiers in a chain. Default is false
    */
   public final void setReceiveHandledEvents(boolean receiveHandledEvents)
   {
      this.receiveHandledEvents = receiveHandledEvents;
   }

   /**
    * Gets the ChartModifier Tag, a String which can be used for grouping MotionEvents.
    * Different ChartModifiers with the same Tag will have events passed on to each
    * other in a chain if two or more such modifiers are added to a {@link ModifierGroup}
    *
    * @return the modifier group name
    */
   @Override
   public String getEventsGroupTag()
   {
      return this.eventsGroupTag;
   }

   /**
    * Sets the ChartModifier Tag, a String which can be used for grouping MotionEvents.
    * Different ChartModifiers with the same Tag will have events passed on to each
    * other in a chain if two or more such modifiers are added to a {@link ModifierGroup}
    *
    * @param eventsGroupTag The modifier group name
    */
   public void setEventsGroupTag(String eventsGroupTag)
   {
      this.eventsGroupTag = eventsGroupTag;
   }

   private boolean isEnabled = true;

   /**
    * Gets a value that indicates whether the ChartModifier is enabled
    *
    * @return the is enabled
    */
   @Override
   public final boolean getIsEnabled()
   {
      return this.isEnabled;
   }

   /**
    * Sets a value that indicates whether the ChartModifier is enabled
    *
    * @param isEnabled The is enabled
    */
   @Override
   public final void setIsEnabled(boolean isEnabled)
   {
      // The callback fires only on an actual change, never for setting the same value.
      if (this.isEnabled != isEnabled)
      {
         this.isEnabled = isEnabled;
         onIsEnabledChanged(isEnabled);
      }
   }

   /**
    * Called to apply the {@link IThemeProvider theme} of the parent surface.
    *
    * @see IThemeProvider
    */
   @Override
   public void applyThemeProvider(IThemeProvider theme)
   {

   }

   /**
    * Attaches the services of this modifier to the parent services container
    *
    * @param parent the parent services to attach to
    */
   @Override
   public void attachTo(IServiceContainer parent)
   {
      // Attaches the container to the parent services, making them reachable through this
      // modifier's services.
      services.attachTo(parent);
   }

   /**
    * Detaches the services of this modifier from the parent services container.
    */
   @Override
   public void detach()
   {
      services.detach();
   }

   @Override
   public final boolean isAttached()
   {
      return services.isAttached();
   }

   /**
    * Called when the collection of {@link IRenderableSeriesCore} on the surface has changed
    *
    * @param notifyCollectionChangedEventArgs Args defining the collection operation
    */
   @Override
   public void onRenderableSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> notifyCollectionChangedEventArgs)
   {

   }


   @Override
   public void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> notifyCollectionChangedEventArgs)
   {

   }

   @Override
   public void onRenderableSeriesDrasticallyChanged()
   {

   }

   protected void onIsEnabledChanged(boolean isEnabled)
   {

   }

   @Override
   public void onGenericMotion(ModifierTouchEventArgs args)
   {

   }

   protected static boolean checkPointerCounter(MotionEvent e, int pointersCount)
   {
      // -1 means any pointer count is accepted; any other value must match the event exactly.
      if (pointersCount == -1)
      {
         return true;
      }

      return e.getPointerCount() == pointersCount;
   }

   @Override
   public void onTouch(ModifierTouchEventArgs args)
   {

   }
}
