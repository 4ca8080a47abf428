package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.modifiers.behaviors.RolloverBehavior;

/**
 * Shows a vertical line at the touch point with a tooltip for every series it crosses.
 */
public class RolloverModifier extends TooltipModifierBase
{
   public RolloverModifier()
   {
      super(new RolloverBehavior<RolloverModifier>(RolloverModifier.class));
   }
}
