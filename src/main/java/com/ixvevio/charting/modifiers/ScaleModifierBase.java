package com.ixvevio.charting.modifiers;

import android.view.ScaleGestureDetector;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

/**
 * Feeds every touch to a ScaleGestureDetector created on attach; subclasses receive the scale
 * callbacks.
 */
public abstract class ScaleModifierBase extends ChartModifierBase implements ScaleGestureDetector.OnScaleGestureListener {

    private ScaleGestureDetector scaleDetector;

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        scaleDetector = new ScaleGestureDetector(getContext(), this);
    }

    @Override
    public void detach() {
        scaleDetector = null;
        super.detach();
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        super.onTouch(args);
        args.isHandled |= scaleDetector.onTouchEvent(args.e);
    }
}
