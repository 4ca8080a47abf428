/*
 * Hosts an axis's modifier child views and keeps them inside its own bounds. init binds the axis,
 * and it must run before measuring or laying out, because both steps read that axis. The surface
 * takes its measured size from the axis's layout size rather than from the parent's specs. When it
 * places a child, it pulls that child back inside along the edge named by the axis alignment.
 * layoutArea records the area this surface owns and defers the actual layout by posting a
 * runnable.
 */
package com.ixvevio.charting.visuals.axes;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixvevio.charting.visuals.layout.CanvasViewContainer;
import com.ixvevio.core.utility.Dispatcher;

public class AxisModifierSurface extends CanvasViewContainer implements IAxisModifierSurface {
    /**
     * Set only by init; onMeasure and layoutChildAt dereference it, so it must be set before the
     * first layout pass.
     */
    private IAxis axis;

    /**
     * Area last passed to layoutArea; the layout width and height getters read it immediately,
     * even before the posted runnable has run.
     */
    private final Rect layoutRect = new Rect();

    private final Runnable layoutRunnable = new Dispatcher.RequestLayoutRunnable(this);

    public AxisModifierSurface(final Context context) {
        super(context);
    }

    public AxisModifierSurface(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AxisModifierSurface(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init(IAxis axis) {
        this.axis = axis;

        // Children may draw outside this container's bounds.
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // A spec of 0 means UNSPECIFIED mode with size 0, so each child measures to its own
        // preferred size.
        measureChildren(0, 0);

        // The incoming specs are ignored; the surface is exactly as large as the axis reports.
        setMeasuredDimension(axis.getLayoutWidth(), axis.getLayoutHeight());
    }

    @Override
    protected void layoutChildAt(View child, int l, int t, int r, int b) {
        AxisAlignment axisAlignment = axis.getAxisAlignment();
        // shifts the child back inside the surface on the side where the axis is aligned
        int horizontalOffset;
        int verticalOffset;
        // Left and Top only correct a negative start, while Right and Bottom only correct an
        // overshoot past getWidth or getHeight. For example, Right with width 100 and a child at
        // l=80, r=120 gives an offset of 20 and moves the child to 60..100. Left with l=-15, r=25
        // moves it to 0..40. Child size is never changed.
        switch (axisAlignment) {
            case Left:
                horizontalOffset = l;
                if(horizontalOffset < 0) {
                    l -= horizontalOffset;
                    r -= horizontalOffset;
                }
                break;
            case Top:
                verticalOffset = t;
                if(verticalOffset < 0) {
                    t -= verticalOffset;
                    b -= verticalOffset;
                }
                break;
            case Right:
                verticalOffset = r - getWidth();
                if(verticalOffset > 0) {
                    l -= verticalOffset;
                    r -= verticalOffset;
                }
                break;
            case Bottom:
                verticalOffset = b - getHeight();
                if(verticalOffset > 0) {
                    t -= verticalOffset;
                    b -= verticalOffset;
                }
                break;
            // Auto treats an X axis like Bottom and any other axis like Right.
            case Auto:
                if(axis.isXAxis()) {
                    verticalOffset = b - getHeight();
                    if(verticalOffset > 0) {
                        t -= verticalOffset;
                        b -= verticalOffset;
                    }
                } else {
                    verticalOffset = r - getWidth();
                    if(verticalOffset > 0) {
                        l -= verticalOffset;
                        r -= verticalOffset;
                    }
                }
                break;
            default:
                throw new IllegalArgumentException();
        }

        super.layoutChildAt(child, l, t, r, b);
    }

    @Override
    public void layoutArea(final int left, final int top, final int right, final int bottom) {
        layoutRect.set(left, top, right, bottom);

        // Layout is deferred to the view's message queue rather than done inline; the rect is
        // already updated when this returns.
        post(layoutRunnable);
    }

    @Override
    public final Rect getLayoutRect() {
        // Returns the live field, so a caller that mutates it changes this surface's layout area.
        return layoutRect;
    }

    @Override
    public final int getLayoutWidth() {
        return layoutRect.width();
    }

    @Override
    public final int getLayoutHeight() {
        return layoutRect.height();
    }
}
