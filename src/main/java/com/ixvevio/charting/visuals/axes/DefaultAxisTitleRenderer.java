package com.ixvevio.charting.visuals.axes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.ixvevio.charting.numerics.AxisProviderBase;
import com.ixvevio.core.common.Action1;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.RegionRenderContextWrapper;
import com.ixvevio.drawing.common.ResourceId;
import com.ixvevio.drawing.utility.AssetManagerUtil;

/**
 * Draws the axis title centred along the axis, turned to read upwards on left axes and downwards
 * on right axes, inside the title margins of the axis.
 */
public class DefaultAxisTitleRenderer extends AxisProviderBase<IAxis> implements IAxisTitleRenderer {
    private final TextPaint textPaint = new TextPaint();
    private final Rect rect = new Rect();
    private final ResourceId resourceId = new ResourceId();
    private final RegionRenderContextWrapper regionContext = new RegionRenderContextWrapper();

    private Layout layout;
    private int measuredWidth;
    private int measuredHeight;

    private final Action1<Canvas> drawAction = new Action1<Canvas>() {
        @Override
        public void execute(Canvas canvas) {
            // The texture is kept between passes, so its old pixels are cleared before the title
            // is drawn again.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawTitle(canvas);
        }
    };

    public DefaultAxisTitleRenderer() {
        super(IAxis.class);
    }

    @Override
    public void onAxisLayoutChanged() {
        // the title is measured again on every measure pass
    }

    @Override
    public void onRenderSurfaceChanged() {
        // the title texture is looked up in the asset manager of each pass, so nothing is kept
    }

    @Override
    public void measure() {
        // Reset first, so an empty title or a missing style measures as zero and onDraw skips
        // drawing.
        measuredWidth = measuredHeight = 0;
        layout = null;

        final CharSequence title = axis.getAxisTitle();
        final FontStyle style = axis.getTitleStyle();
        if (TextUtils.isEmpty(title) || style == null) {
            return;
        }

        style.initPaint(textPaint);
        // The layout width is the unwrapped text width rounded up, so the title stays on one line
        // unless it has line breaks.
        layout = new StaticLayout(title, textPaint, (int) Math.ceil(Layout.getDesiredWidth(title, textPaint)), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);

        if (axis.isHorizontalAxis()) {
            measuredHeight = layout.getHeight() + axis.getAxisTitleMarginTop() + axis.getAxisTitleMarginBottom();
        } else {
            // A vertical title is drawn rotated, so its layout height becomes the width across the
            // axis.
            measuredWidth = layout.getHeight() + axis.getAxisTitleMarginLeft() + axis.getAxisTitleMarginRight();
        }
    }

    @Override
    public int getMeasuredWidth() {
        return measuredWidth;
    }

    @Override
    public int getMeasuredHeight() {
        return measuredHeight;
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        rect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        if (layout == null || rect.isEmpty()) {
            return;
        }
        final Rect axisRect = axis.getLayoutRect();
        final Rect drawRect = new Rect(rect);
        drawRect.offset(axisRect.left, axisRect.top);

        regionContext.onBeginDrawing(renderContext, drawRect, true);
        try {
            final int width = drawRect.width();
            final int height = drawRect.height();
            // The stored texture is reused only if it has this size. Otherwise a new one is
            // created and stored under the same id.
            ICanvasTexture2D texture = AssetManagerUtil.tryGetTextureWithSize(assetManager, resourceId, width, height, ICanvasTexture2D.class);
            if (texture == null) {
                texture = assetManager.createCanvasTexture(width, height);
                assetManager.storeResource(resourceId, texture);
            }
            regionContext.drawCanvasTexture(texture, drawAction);
            regionContext.drawTexture(texture, 0, 0, width, height);
        } finally {
            regionContext.onEndDrawing();
        }
    }

    private void drawTitle(Canvas canvas) {
        final int width = rect.width();
        final int height = rect.height();
        canvas.save();
        try {
            if (axis.isHorizontalAxis()) {
                canvas.translate((width - layout.getWidth()) / 2f, axis.getAxisTitleMarginTop());
            } else if (DefaultAxisLayoutManager.getActualAlignment(axis) == AxisAlignment.Left) {
                // After rotating -90 the text runs upwards from the origin, so the origin sits at
                // the lower end of the centred title. Example: height 200 and layout width 80 give
                // 140, and the text ends at 60.
                canvas.translate(axis.getAxisTitleMarginLeft(), (height + layout.getWidth()) / 2f);
                canvas.rotate(-90);
            } else {
                // After rotating 90 the text runs downwards with its top facing right, so the
                // origin sits at the right margin, at the upper end of the centred title.
                canvas.translate(width - axis.getAxisTitleMarginRight(), (height - layout.getWidth()) / 2f);
                canvas.rotate(90);
            }
            layout.draw(canvas);
        } finally {
            canvas.restore();
        }
    }
}
