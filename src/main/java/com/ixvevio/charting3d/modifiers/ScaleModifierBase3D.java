/*
 * Feeds every touch event of an attached modifier into a ScaleGestureDetector, with this object as
 * its listener. Subclasses get pinch callbacks through the OnScaleGestureListener methods.
 */
package com.ixvevio.charting3d.modifiers;

import android.view.ScaleGestureDetector;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public abstract class ScaleModifierBase3D extends ChartModifierBase3D implements ScaleGestureDetector.OnScaleGestureListener {

    private ScaleGestureDetector scaleDetector;

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // The detector needs the context, so it exists only between attachTo and detach; onTouch
        // relies on that window.
        scaleDetector = new ScaleGestureDetector(getContext(), this);
    }

    @Override
    public void detach() {
        scaleDetector = null;
        super.detach();
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args)  {
        super.onTouch(args);
        // The OR keeps isHandled true if the base class or an earlier modifier already set it.
        args.isHandled |= scaleDetector.onTouchEvent(args.e);
    }
}
