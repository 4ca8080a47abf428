package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvevio.core.framework.IHitTestable;
import com.ixvevio.core.framework.IViewContainer;
import com.ixvevio.core.utility.ViewUtil;

/**
 * A FrameLayout that children can be added to and removed from safely from any state, and that can
 * be hit tested against other views.
 */
public class FrameViewContainer extends FrameLayout implements IViewContainer, IHitTestable {
    public FrameViewContainer(Context context) {
        super(context);
    }

    public FrameViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds only a view with no parent, so adding it twice, or adding a view held by another
     * container, does nothing instead of throwing.
     */
    public void safeAdd(View view) {
        if (view.getParent() == null) {
            addView(view);
        }
    }

    /**
     * Removes only its own children, so removing a view held elsewhere or already removed does
     * nothing.
     */
    public void safeRemove(View view) {
        if (view.getParent() == this) {
            removeView(view);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isPointWithinBounds(float x, float y) {
        return ViewUtil.isPointWithinBounds(this, x, y);
    }

    @Override
    public boolean isPointWithinBounds(float x, float y, IHitTestable relativeTo) {
        return ViewUtil.isPointWithinBounds(this, x, y, relativeTo);
    }

    @Override
    public boolean getBoundsRelativeTo(Rect rect, IHitTestable relativeTo) {
        return ViewUtil.getBoundsRelativeTo(this, relativeTo, rect);
    }

    @Override
    public boolean getBoundsRelativeTo(RectF rect, IHitTestable relativeTo) {
        return ViewUtil.getBoundsRelativeTo(this, relativeTo, rect);
    }

    @Override
    public boolean translatePoint(PointF point, IHitTestable relativeTo) {
        return ViewUtil.translatePoint(this, point, relativeTo);
    }
}
