package com.ixvevio.charting.visuals;

import android.content.Context;
import android.widget.TextView;

import com.ixvevio.core.framework.IViewContainer;

/**
 * A text view that shows a tooltip.
 */
public abstract class TooltipBase extends TextView implements ITooltip {
    protected TooltipBase(Context context) {
        super(context);
    }

    @Override
    public void placeInto(IViewContainer viewContainer) {
        // The container's safeAdd and safeRemove decide what happens if the tooltip is already
        // there or absent.
        viewContainer.safeAdd(this);
    }

    @Override
    public void removeFrom(IViewContainer viewContainer) {
        viewContainer.safeRemove(this);
    }
}
