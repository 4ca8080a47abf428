package com.ixvevio.charting.modifiers;

import android.widget.Toast;

import com.ixvevio.charting.utility.SimpleTwoFingerDoubleTapDetector;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * <p>
 * {@link SwitchableModifierGroup} - a {@link ModifierGroup} which allows switching between groups of modifiers on
 * the fly.
 * </p>
 * <p>
 * Modifiers can be added to named groups (such as {@link ZoomPanModifier} {@link RubberBandXyZoomModifier} and
 * {@link SeriesSelectionModifier}) so that only the modifiers of the current group and modifiers without a group
 * receive touch events.
 * </p>
 * <p>
 * A two finger double tap switches to the next group.
 * </p>
 *
 * @see IChartModifier
 * @see ModifierGroup
 */
public class SwitchableModifierGroup
      extends ModifierGroup
      implements SimpleTwoFingerDoubleTapDetector.OnTwoFingerDoubleTapListener
{
   private final SimpleTwoFingerDoubleTapDetector twoFingerDoubleTapDetector;

   public SwitchableModifierGroup()
   {
      twoFingerDoubleTapDetector = new SimpleTwoFingerDoubleTapDetector(this);
   }

   /**
    * Modifiers added without a group get no group entry, so they receive touches whatever group is
    * active.
    */
   public void addModifier(IChartModifier chartModifier)
   {
      getChildModifiers().add(chartModifier);
   }

   public void addModifierWithGroup(IChartModifier chartModifier, String groupId)
   {
      addModifier(chartModifier);
      // Registered by modifier name, so modifiers that share a name share one group entry.
      manager.registerModifierInGroup(chartModifier, groupId);
   }

   public void removeModifigierWithGroup(IChartModifier chartModifier)
   {
      getChildModifiers().remove(chartModifier);
      manager.deregisterModifierInGroup(chartModifier);
   }

   @Override
   public void onTouch(ModifierTouchEventArgs args)
   {
      super.onTouch(args);
      final boolean detected = twoFingerDoubleTapDetector.onTouchEvent(args.e);
      // The detector result is ORed in so a tap already marked handled by a child stays handled.
      args.isHandled |= detected;
   }

   @Override
   public void onTwoFingerDoubleTap()
   {
      if (!manager.hasGroups())
      {
         return;
      }
      final String group = manager.switchGroup();
      Toast.makeText(getContext(), "Switching to: " + group, Toast.LENGTH_SHORT).show();
   }

   /**
    * The first entry in groupOrder is the active group.
    */
   protected final GroupManager manager = new GroupManager();

   @Override
   protected boolean isTouchArgsValidForModifier(ModifierTouchEventArgs args, IChartModifier modifier)
   {
      return manager.checkGroup(modifier) && super.isTouchArgsValidForModifier(args, modifier);
   }

   /**
    * Manages a relation between chart modifiers and chart modifier groups
    */
   public static class GroupManager
   {
      private final HashMap<String, String> groupByModifierName = new HashMap<String, String>();
      /**
       * Groups are kept in first registration order; a group stays here even after all its
       * modifiers are deregistered.
       */
      private final Deque<String> groupOrder = new LinkedList<String>();

      public void registerModifierInGroup(IChartModifierCore modifier, String group)
      {
         groupByModifierName.put(modifier.getName(), group);
         if (!groupOrder.contains(group))
         {
            groupOrder.addLast(group);
         }
      }

      public void deregisterModifierInGroup(IChartModifierCore modifier)
      {
         groupByModifierName.remove(modifier.getName());
      }

      public boolean hasGroups()
      {
         return !groupOrder.isEmpty();
      }

      public String switchGroup()
      {
         // Moves the active group to the back and returns the new front. With a single group the
         // same group stays active; with no groups this throws.
         String removeFirst = groupOrder.removeFirst();
         groupOrder.addLast(removeFirst);

         return groupOrder.getFirst();
      }

      public final boolean checkGroup(IChartModifierCore modifier)
      {
         String modifierName = modifier.getName();
         String group = groupByModifierName.get(modifierName);

         // A modifier with no group always passes; otherwise it passes only when its group is at
         // the front.
         return group == null || group.equals(groupOrder.getFirst());
      }
   }
}
