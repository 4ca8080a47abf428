/*
 * Splits each touch event by its masked action into down, move, up and cancel hooks. Each hook's
 * result is ORed into isHandled.
 */
package com.ixvevio.charting3d.modifiers;

import android.view.MotionEvent;

import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * Base type for modifiers which dispatch touch events by their action
 */
public abstract class TouchModifierBase3D extends ChartModifierBase3D {

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        // Other masked actions, such as extra pointers going down or up, reach none of the hooks.
        switch (args.e.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
                args.isHandled |= onTouchCancel(args);
                break;
            case MotionEvent.ACTION_DOWN:
                args.isHandled |= onTouchDown(args);
                break;
            case MotionEvent.ACTION_MOVE:
                args.isHandled |= onTouchMove(args);
                break;
            case MotionEvent.ACTION_UP:
                args.isHandled |= onTouchUp(args);
                break;
        }
    }

    /**
     * The default hooks handle nothing and return false.
     */
    protected boolean onTouchDown(ModifierTouchEventArgs args) {
        return false;
    }

    protected boolean onTouchMove(ModifierTouchEventArgs args) {
        return false;
    }

    protected boolean onTouchUp(ModifierTouchEventArgs args) {
        return false;
    }

    /**
     * Unless overridden, a cancel runs the same logic as an up.
     */
    protected boolean onTouchCancel(ModifierTouchEventArgs args) {
        return onTouchUp(args);
    }
}
