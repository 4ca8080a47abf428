/*
 * Renders an axis's tick labels in three stages: measure, arrange, then onDraw. measure turns the
 * formatted label texts into TickLabel objects and reports how thick the label band must be.
 * arrange asks the subclass for one rect per label, stored as four floats in labelRects at index
 * 4*i. It then fills labelsToDraw with the indices to paint, either every label or those chosen by
 * culling. onDraw paints the chosen labels into a cached canvas texture the size of the viewport
 * and then draws that texture. The horizontal and vertical subclasses differ only in which
 * dimension they measure and along which direction labels are centred on their tick coordinates.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.PorterDuff;
import android.text.Layout;
import android.text.TextPaint;
import android.view.Gravity;

import com.ixvevio.charting.numerics.tickProviders.AxisTicks;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ResourceId;
import com.ixvevio.drawing.utility.AssetManagerUtil;

import java.util.ArrayList;
import java.util.List;

abstract class AxisTickLabelsRendererComponent extends RendererComponent {

    /**
     * Reused for every measure pass; the axis's tick label style configures it before labels are
     * created.
     */
    private final TextPaint textPaint = new TextPaint();
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    /**
     * Key under which the label texture is stored in the asset manager, so later frames can reuse
     * it.
     */
    private final ResourceId resourceId = new ResourceId();

    /**
     * Label i pairs with the rect at labelRects[4*i..4*i+3] and with major tick coordinate i.
     */
    protected final ArrayList<TickLabel> tickLabels = new ArrayList<>();
    /**
     * Indices into tickLabels, in drawing order; cleared at the start of every arrange.
     */
    protected final IntegerValues labelsToDraw = new IntegerValues();
    protected final FloatValues labelRects = new FloatValues();

    private final Action1<Canvas> drawAction = new Action1<Canvas>() {
        @Override
        public void execute(Canvas canvas) {
            drawCanvasContent(canvas);
        }

        public void drawCanvasContent(Canvas canvas) {
            // The texture is reused across frames, so it is fully cleared before the labels are
            // painted again.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            drawTickLabels(canvas);
        }
    };

    public void measure(IAxis axis) {
        // Labels from the previous pass are released first. When labels are disabled or the
        // provider returns none, tickLabels stays empty and arrange selects nothing to draw.
        TickLabel.releaseAll(tickLabels);

        if (axis.getDrawLabels()) {
            final List<CharSequence> formattedTickLabels = axis.getLabelProvider().getFormattedTickLabels();
            final AxisTickLabelStyle style = axis.getAxisTickLabelStyle();

            if (formattedTickLabels.size() > 0) {
                axis.getTickLabelStyle().initPaint(textPaint);
                textPaint.getFontMetricsInt(fontMetrics);

                measureTickLabels(formattedTickLabels, textPaint, fontMetrics, style);
                return;
            }
        }

        setMeasuredDimensions(0, 0);
    }

    protected abstract void measureTickLabels(final List<CharSequence> formattedTickLabels, final TextPaint textPaint,
                                              final FontMetricsInt fontMetrics, final AxisTickLabelStyle axisTickLabelStyle);

    public void arrange(int width, int height, IAxis axis) {
        // An empty tickLabels leaves this empty, so onDraw then draws nothing.
        labelsToDraw.clear();

        int labelsCount = tickLabels.size();
        if (labelsCount > 0) {
            placeTickLabels(width, height, axis);

            if (axis.getIsLabelCullingEnabled()) {
                AxisTicks axisTicks = axis.getTickProvider().getTicks();

                // The priorities come from the tick provider's current ticks and are read by index
                // alongside the label rects.
                final int[] priorities = axisTicks.getCullingPriorities().getItemsArray();

                AxisNativeHelpers.performCulling(labelsToDraw, labelRects.getItemsArray(), priorities, labelsCount);
            } else {
                // Without culling, every label is drawn in order.
                labelsToDraw.setSize(labelsCount);
                final int[] indices = labelsToDraw.getItemsArray();
                int i = 0;
                while (i < labelsCount) {
                    // Java evaluates the left-hand index before the i++ on the right, so each slot
                    // gets its own index. For a count of 3, this yields [0, 1, 2].
                    indices[i] = i++;
                }
            }
        }
    }

    protected abstract void placeTickLabels(final int width, final int height, IAxis axis);

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        if (labelsToDraw.size() > 0) {
            int width = renderContext.getViewportWidth();
            int height = renderContext.getViewportHeight();

            // The texture is recreated and stored only when the lookup returns null for this key
            // and viewport size; otherwise the stored one is reused.
            ICanvasTexture2D texture = AssetManagerUtil.tryGetTextureWithSize(assetManager, resourceId, width, height, ICanvasTexture2D.class);
            if (texture == null) {
                texture = assetManager.createCanvasTexture(width, height);
                assetManager.storeResource(resourceId, texture);
            }
            // drawAction clears and repaints the texture's canvas, and the texture is then drawn
            // over the whole viewport from (0,0).
            renderContext.drawCanvasTexture(texture, drawAction);
            renderContext.drawTexture(texture, 0, 0, width, height);
        }
    }

    private void drawTickLabels(Canvas canvas) {
        int labelsCount = labelsToDraw.size();
        int[] indices = labelsToDraw.getItemsArray();
        float[] rects = labelRects.getItemsArray();
        for (int i = 0; i < labelsCount; i++) {
            int index = indices[i];
            TickLabel tickLabel = tickLabels.get(index);

            // Each rect occupies four consecutive floats: left, top, right, bottom.
            int rectIndex = index * 4;
            float left = rects[rectIndex];
            float top = rects[rectIndex + 1];
            float right = rects[rectIndex + 2];
            float bottom = rects[rectIndex + 3];
            int gravity = tickLabel.getGravity();

            float x;
            float y;

            float width = tickLabel.getContentWidth();
            // The content box is placed inside the label's rect according to its gravity, with
            // padding applied only on the side it is pinned to. With no vertical gravity it is
            // centred; for example, top 0, bottom 30 and content height 12 give y = 9.
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    y = top + tickLabel.getPaddingTop();
                    break;
                case Gravity.BOTTOM:
                    y = bottom - tickLabel.getContentHeight() - tickLabel.getPaddingBottom();
                    break;
                default:
                    y = (top + bottom - tickLabel.getContentHeight()) / 2;
                    break;
            }
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = left + tickLabel.getPaddingLeft();
                    break;
                case Gravity.RIGHT:
                    x = right - width - tickLabel.getPaddingRight();
                    break;
                default:
                    x = (left + right - width) / 2;
                    break;
            }

            // The translation is undone in finally, so one label's offset never carries over to
            // the next.
            canvas.save();
            try {
                canvas.translate(x, y);

                Layout layout = tickLabel.getLayout();
                layout.draw(canvas);
            } finally {
                canvas.restore();
            }
        }
    }

    @Override
    public void dispose() {
        TickLabel.releaseAll(tickLabels);

        // Frees the backing arrays in addition to emptying them.
        labelsToDraw.disposeItems();
        labelRects.disposeItems();
    }

    public static class HorizontalAxisTickLabelsRendererComponent extends AxisTickLabelsRendererComponent {

        @Override
        protected void measureTickLabels(final List<CharSequence> formattedTickLabels, final TextPaint textPaint, final FontMetricsInt fontMetrics,
                                         final AxisTickLabelStyle axisTickLabelStyle) {
            final int count = formattedTickLabels.size();

            tickLabels.ensureCapacity(count);

            // The band's thickness is the tallest label; its width stays 0 because it comes from
            // the available layout space.
            float height = 0;
            for (int i = 0; i < count; i++) {
                final TickLabel tickLabel = TickLabel.create(formattedTickLabels.get(i), textPaint, axisTickLabelStyle);

                height = Math.max(tickLabel.getHeight(), height);

                tickLabels.add(tickLabel);
            }

            setMeasuredDimensions(0, (int) height);
        }

        @Override
        protected void placeTickLabels(int width, int height, IAxis axis) {
            FloatValues majorTicks = axis.getTickCoordinatesProvider().getTickCoordinates().getMajorTickCoordinates();
            final float[] args = majorTicks.getItemsArray();

            final int count = tickLabels.size();
            labelRects.setSize(count * 4);
            final float[] deviceTicks = labelRects.getItemsArray();

            boolean autoFitMarginalLabels = axis.getAutoFitMarginalLabels();
            float axisOffset = axis.getAxisOffset();

            int resultIndex = 0;
            for (int i = 0; i < count; i++) {
                // Each label is centred on its major tick coordinate, shifted by the axis offset
                // and truncated to an int.
                int position = (int) (args[i] - axisOffset);

                TickLabel tickLabel = tickLabels.get(i);
                float labelWidth = tickLabel.getWidth();

                float halfWidth = labelWidth / 2;

                float labelLeft = position - halfWidth;
                float labelRight = position + halfWidth;

                // Edge labels are shifted to fit within 0..width. With width 200 and a label 40
                // wide, a tick at 10 gives -10..30, which becomes 0..40. A tick at 195 gives
                // 175..215, which becomes 160..200. A label wider than the area ends with its
                // right edge at width and a negative left edge.
                if (autoFitMarginalLabels) {
                    if (labelLeft < 0) {
                        labelRight -= labelLeft;
                        labelLeft = 0;
                    }
                    if (labelRight > width) {
                        float delta = labelRight - width;

                        labelLeft -= delta;
                        labelRight -= delta;
                    }
                }

                deviceTicks[resultIndex++] = labelLeft;
                // Every rect spans the full height of the label area.
                deviceTicks[resultIndex++] = 0;
                deviceTicks[resultIndex++] = labelRight;
                deviceTicks[resultIndex++] = height;
            }
        }
    }

    public static class VerticalAxisTickLabelsRendererComponent extends AxisTickLabelsRendererComponent {

        @Override
        protected void measureTickLabels(final List<CharSequence> formattedTickLabels, final TextPaint textPaint, final FontMetricsInt fontMetrics,
                                         final AxisTickLabelStyle axisTickLabelStyle) {
            final int count = formattedTickLabels.size();

            tickLabels.ensureCapacity(count);

            // The band's thickness is the widest label; its height stays 0 because it comes from
            // the layout.
            float width = 0;
            for (int i = 0; i < count; i++) {
                final TickLabel tickLabel = TickLabel.create(formattedTickLabels.get(i), textPaint, axisTickLabelStyle);

                width = Math.max(tickLabel.getWidth(), width);

                tickLabels.add(tickLabel);
            }

            setMeasuredDimensions((int) width, 0);
        }

        @Override
        protected void placeTickLabels(int width, int height, IAxis axis) {
            FloatValues majorTicks = axis.getTickCoordinatesProvider().getTickCoordinates().getMajorTickCoordinates();
            final float[] args = majorTicks.getItemsArray();

            final int count = tickLabels.size();
            labelRects.setSize(count * 4);
            final float[] deviceTicks = labelRects.getItemsArray();

            boolean autoFitMarginalLabels = axis.getAutoFitMarginalLabels();
            float axisOffset = axis.getAxisOffset();

            int iResult = 0;
            for (int i = 0; i < count; i++) {
                int position = (int) (args[i] - axisOffset);

                TickLabel tickLabel = tickLabels.get(i);
                float labelHeight = tickLabel.getHeight();

                float halfHeight = labelHeight / 2;

                float labelTop = position - halfHeight;
                float labelBottom = position + halfHeight;

                // Same fitting as the horizontal case, along the vertical direction. With height
                // 100 and a label 20 tall, a tick at 95 gives 85..105, which becomes 80..100.
                if (autoFitMarginalLabels) {
                    if (labelTop < 0) {
                        labelBottom -= labelTop;
                        labelTop = 0;
                    }
                    if (labelBottom > height) {
                        float delta = labelBottom - height;

                        labelTop -= delta;
                        labelBottom -= delta;
                    }
                }

                // Every rect spans the full width of the label area.
                deviceTicks[iResult++] = 0;
                deviceTicks[iResult++] = labelTop;
                deviceTicks[iResult++] = width;
                deviceTicks[iResult++] = labelBottom;
            }
        }
    }
}
