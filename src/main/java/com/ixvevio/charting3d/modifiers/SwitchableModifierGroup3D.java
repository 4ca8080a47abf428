/*
 * Holds child 3D modifiers, some registered under named groups in a shared GroupManager. A
 * two-finger double tap, detected on every touch, switches the active group and shows a short
 * toast with its name. A child receives touches only when the manager's group check passes for it
 * and the base group's check also passes.
 */
package com.ixvevio.charting3d.modifiers;

import android.widget.Toast;

import com.ixvevio.charting.modifiers.SwitchableModifierGroup;
import com.ixvevio.charting.utility.SimpleTwoFingerDoubleTapDetector;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public class SwitchableModifierGroup3D extends ModifierGroup3D implements
		SimpleTwoFingerDoubleTapDetector.OnTwoFingerDoubleTapListener {

	private final SimpleTwoFingerDoubleTapDetector doubleTapDetector = new SimpleTwoFingerDoubleTapDetector(this);
	protected final SwitchableModifierGroup.GroupManager manager = new SwitchableModifierGroup.GroupManager();

	public SwitchableModifierGroup3D() {
	}

	public void addModifier(IChartModifier3D modifier) {
		getChildModifiers().add(modifier);
	}

	public void addModifierWithGroup(IChartModifier3D modifier, String name) {
		addModifier(modifier);
		manager.registerModifierInGroup(modifier, name);
	}

	/**
	 * Removes the modifier from both the child list and the group registry, so the two stay
	 * consistent.
	 */
	public void removeModifigierWithGroup(IChartModifier3D modifier) {
		getChildModifiers().remove(modifier);
		manager.deregisterModifierInGroup(modifier);
	}

	@Override
	public void onTouch(ModifierTouchEventArgs args) {
		super.onTouch(args);
		args.isHandled |= doubleTapDetector
				.onTouchEvent(args.e);
	}

	@Override
	public void onTwoFingerDoubleTap() {
		// With no groups registered, the tap neither switches nor shows a toast.
		if (!manager.hasGroups()) {
			return;
		}
		String takenGroup = manager.switchGroup();
		Toast.makeText(getContext(), "Switching to: " + takenGroup,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	protected boolean isTouchArgsValidForModifier(
			ModifierTouchEventArgs args,
			IChartModifier3D modifier) {
		// The group check runs first and short-circuits, so the base validity check runs only for
		// modifiers in the current group.
		return manager.checkGroup(modifier)
				&& super.isTouchArgsValidForModifier(args, modifier);
	}
}
