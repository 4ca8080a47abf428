package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvevio.core.framework.IViewContainer;

/**
 * A FrameLayout that children can be added to and removed from safely from any state.
 */
public class FrameViewContainer extends FrameLayout implements IViewContainer {
    public FrameViewContainer(Context context) {
        super(context);
    }

    public FrameViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void safeAdd(View view) {
        if (view.getParent() == null) {
            addView(view);
        }
    }

    public void safeRemove(View view) {
        if (view.getParent() == this) {
            removeView(view);
        }
    }
}
