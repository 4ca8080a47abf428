package com.ixvevio.charting.visuals.axes;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ixvevio.core.common.Factory;
import com.ixvevio.core.framework.ICleanable;
import com.ixvevio.core.utility.objectPooling.ObjectPool;

import java.util.ArrayList;

/**
 * The text layout of one tick label with the padding and gravity of its style. Instances are
 * pooled, because labels are made anew on every measure pass.
 */
final class TickLabel implements ICleanable {
    private static final ObjectPool<TickLabel> pool = new ObjectPool<>(new Factory<TickLabel>() {
        @Override
        public TickLabel create() {
            return new TickLabel();
        }
    });

    private Layout layout;
    private AxisTickLabelStyle style;

    static TickLabel create(CharSequence text, TextPaint textPaint, AxisTickLabelStyle style) {
        final TickLabel tickLabel;
        // The pool is static and shared, so get and put are synchronized. The layout is built
        // outside the lock.
        synchronized (pool) {
            tickLabel = pool.get();
        }
        final int width = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        // The layout is given a copy of the paint, so later changes to the caller's paint don't
        // alter this label.
        tickLabel.layout = new StaticLayout(text, new TextPaint(textPaint), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        tickLabel.style = style;
        return tickLabel;
    }

    /**
     * Returns each label to the pool and empties the list, so the caller holds none of them
     * afterwards.
     */
    static void releaseAll(ArrayList<TickLabel> tickLabels) {
        synchronized (pool) {
            for (int i = 0, size = tickLabels.size(); i < size; i++) {
                pool.put(tickLabels.get(i));
            }
        }
        tickLabels.clear();
    }

    @Override
    public void clear() {
        layout = null;
        style = null;
    }

    Layout getLayout() {
        return layout;
    }

    int getGravity() {
        return style.gravity;
    }

    float getContentWidth() {
        return layout.getWidth();
    }

    float getContentHeight() {
        return layout.getHeight();
    }

    float getPaddingLeft() {
        return style.leftPadding;
    }

    float getPaddingTop() {
        return style.topPadding;
    }

    float getPaddingRight() {
        return style.rightPadding;
    }

    float getPaddingBottom() {
        return style.bottomPadding;
    }

    /**
     * Example: content 40 wide with left padding 3 and right padding 5 gives 48.
     */
    float getWidth() {
        return getContentWidth() + style.leftPadding + style.rightPadding;
    }

    float getHeight() {
        return getContentHeight() + style.topPadding + style.bottomPadding;
    }
}
