package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.charting.layoutManagers.ILayoutable;

/**
 * A view group whose {@link ILayoutable} children take the rect the chart layout gave them and
 * whose other children fill the whole group.
 */
public abstract class LayoutableViewGroup extends ViewGroup {
    public LayoutableViewGroup(Context context) {
        super(context);
    }

    public LayoutableViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutableViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LayoutableViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers, or the suggested minimum when the spec is unspecified.
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        for (int i = 0, count = getChildCount(); i < count; i++) {
            final View child = getChildAt(i);
            if (child instanceof ILayoutable) {
                final ILayoutable layoutable = (ILayoutable) child;
                // Layoutable children are measured to exactly the size the chart layout gave them,
                // whatever this group's size is.
                child.measure(MeasureSpec.makeMeasureSpec(layoutable.getLayoutWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(layoutable.getLayoutHeight(), MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            final View child = getChildAt(i);
            if (child instanceof ILayoutable) {
                // The rect is used as is, so it must be relative to this group.
                final Rect rect = ((ILayoutable) child).getLayoutRect();
                child.layout(rect.left, rect.top, rect.right, rect.bottom);
            } else {
                // Other children fill the whole group. Subclasses can override layoutChild to
                // place them differently.
                layoutChild(child, r - l, b - t);
            }
        }
    }

    protected void layoutChild(View child, int width, int height) {
        child.layout(0, 0, width, height);
    }
}
