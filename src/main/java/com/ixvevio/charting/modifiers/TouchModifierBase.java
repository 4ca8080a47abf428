/*
 * Splits each touch event that reaches onTouch, by its masked action, into down, move, up and
 * cancel hooks; here all of them do nothing and return false. A hook's result is OR-ed into
 * args.isHandled, so a hook can mark an event handled but cannot unmark one already marked. Cancel
 * is treated as up unless a subclass overrides it.
 */
package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public class TouchModifierBase extends ChartModifierBase
{
    @Override
    public void onTouch(ModifierTouchEventArgs args)
    {
        super.onTouch(args);

        final MotionEvent event = args.e;

        // The masked action drops the pointer index bits; extra-pointer down/up and any other
        // actions match no case and are ignored.
        switch (event.getActionMasked())
        {
        case MotionEvent.ACTION_DOWN:
            args.isHandled |= onTouchDown(args);
            break;

        case MotionEvent.ACTION_MOVE:
            args.isHandled |= onTouchMove(args);
            break;
            
        case MotionEvent.ACTION_UP:
            args.isHandled |= onTouchUp(args);
            break;

        case MotionEvent.ACTION_CANCEL:
            args.isHandled |= onTouchCancel(args);
            break;
        }
    }

    protected boolean onTouchDown(ModifierTouchEventArgs args)
    {
        return false;
    }
    
    protected boolean onTouchMove(ModifierTouchEventArgs args)
    {
        return false;
    }
    
    protected boolean onTouchUp(ModifierTouchEventArgs args)
    {
        return false;
    }
    
    protected boolean onTouchCancel(ModifierTouchEventArgs args)
    {
        // A cancelled gesture ends the same way a lifted finger does, so subclasses only need to
        // handle up for cleanup.
        return onTouchUp(args);
    } 
}
