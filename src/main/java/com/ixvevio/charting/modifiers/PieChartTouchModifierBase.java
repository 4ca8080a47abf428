/*
 * Splits each modifier touch event by its masked action into down, up, move and cancel hooks. Each
 * hook returns false here, and its result is ORed into args.isHandled, so a hook can mark an event
 * handled but never unmark it. Other actions reach no hook.
 */
package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public class PieChartTouchModifierBase extends PieChartModifierBase
{

	@Override
	public void onTouch(final ModifierTouchEventArgs args)
	{
		super.onTouch(args);

		final MotionEvent e = args.e;

		switch (e.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			args.isHandled |= onTouchDown(args);
			break;

		case MotionEvent.ACTION_UP:
			args.isHandled |= onTouchUp(args);
			break;

		case MotionEvent.ACTION_MOVE:
			args.isHandled |= onTouchMove(args);
			break;

		case MotionEvent.ACTION_CANCEL:
			args.isHandled |= onTouchCancel(args);
			break;

		}
	}

	/**
	 * Cancel falls through to onTouchUp, so a subclass that only overrides onTouchUp also ends a
	 * cancelled gesture.
	 */
	protected boolean onTouchCancel(final ModifierTouchEventArgs args)
	{
		return onTouchUp(args);
	}

	protected boolean onTouchDown(final ModifierTouchEventArgs args)
	{
		return false;
	}

	protected boolean onTouchMove(final ModifierTouchEventArgs args)
	{
		return false;
	}

	protected boolean onTouchUp(final ModifierTouchEventArgs args)
	{
		return false;
	}
}
