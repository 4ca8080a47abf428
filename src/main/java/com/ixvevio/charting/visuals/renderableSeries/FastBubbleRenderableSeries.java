/*
 * Draws a bubble series by painting a single bubble image into a cached 300×300 canvas texture and
 * drawing it as a sprite at each point, sized from the Z values. The texture and an optional
 * palette colour provider live in the asset manager under this series' resource ids. The bubble is
 * repainted only when the texture is new or the stroke and fill styles hash to a different value
 * than the last paint. Update copies the Z-range settings into BubbleRenderPassData; drawing then
 * runs the drawing manager's bubble iteration between beginDraw and endDraw, with per-point fills
 * when the palette provider is an IFillPaletteProvider.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.BubbleRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.BubbleHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestBubblePointProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IFillPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.core.common.Action1;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyDouble;
import com.ixvevio.data.numerics.ResamplingMode;
import com.ixvevio.data.numerics.pointresamplers.IPointResamplerFactory;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.ICanvasTexture2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.ResourceId;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.utility.AssetManagerUtil;

public class FastBubbleRenderableSeries extends XyzRenderableSeriesBase
{
    /**
     * Side length, in pixels, of the square texture the bubble is painted into.
     */
    public static final int MAX_BUBBLE_SIZE_IN_PIXELS = 300;

    protected final SmartPropertyBoolean autoZRangeProperty = new SmartPropertyBoolean(invalidateElementCallback, true);
    protected final SmartProperty<BrushStyle> bubbleBrushStyleProperty = new SmartProperty<>(invalidateElementCallback, new SolidBrushStyle(Color.WHITE));
    protected final SmartPropertyDouble zScaleFactorProperty = new SmartPropertyDouble(invalidateElementCallback, 1d);

    /**
     * Keys for resources cached in the asset manager, so the texture and palette colour provider
     * outlive one draw call.
     */
    private final ResourceId bubbleTextureId = new ResourceId();
    private final ResourceId dynamicColorProviderId = new ResourceId();
    private final BubbleTextureDrawer bubbleTextureDrawer = new BubbleTextureDrawer();

    /**
     * Hash of the styles last painted into the texture; compared on every draw to decide whether
     * to repaint.
     */
    private int lastStyleHash = 0;

    protected FastBubbleRenderableSeries(BubbleRenderPassData renderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider)
    {
        super(renderPassData, hitProvider, nearestPointProvider);
    }

    public FastBubbleRenderableSeries()
    {
        this(new BubbleRenderPassData(),
                new BubbleHitProvider(),
                new NearestBubblePointProvider());
    }

    public final boolean getAutoZRange()
    {
        return autoZRangeProperty.getValue();
    }

    public final void setAutoZRange(boolean value)
    {
        autoZRangeProperty.setStrongValue(value);
    }

    public final BrushStyle getBubbleBrushStyle()
    {
        return bubbleBrushStyleProperty.getValue();
    }

    public final void setBubbleBrushStyle(BrushStyle bubbleBrushStyle)
    {
        bubbleBrushStyleProperty.setStrongValue(bubbleBrushStyle);
    }

    public final double getZScaleFactor()
    {
        return zScaleFactorProperty.getValue();
    }

    public final void setZScaleFactor(double value)
    {
        zScaleFactorProperty.setStrongValue(value);
    }

    @Override
    public int getSeriesColor() {
        BrushStyle fillStyle = getBubbleBrushStyle();
        return fillStyle != null ? fillStyle.getColor() : Color.WHITE;
    }

    @Override
    protected void internalUpdateRenderPassData(ISeriesRenderPassData renderPassData, IDataSeries<?, ?> currentDataSeries, ResamplingMode defaultResamplingMode, IPointResamplerFactory resamplerFactory) throws Exception
    {
        super.internalUpdateRenderPassData(renderPassData, currentDataSeries, defaultResamplingMode, resamplerFactory);

        BubbleRenderPassData bubbleRenderPassData = (BubbleRenderPassData)renderPassData;

        bubbleRenderPassData.autoZRange = getAutoZRange();
        // The Z scale factor is stored as a double on the series but narrowed to float in the pass
        // data.
        bubbleRenderPassData.zScaleFactor = (float)getZScaleFactor();
    }

    @Override
    protected void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, ISeriesRenderPassData renderPassData)
    {
        float opacity = getOpacity();
        if (opacity == 0)
        {
            return;
        }

        PenStyle strokeStyle = getStrokeStyle();
        BrushStyle brushStyle = getBubbleBrushStyle();

        // Unlike the band series, both styles must be present; with either null nothing is drawn,
        // and the same holds when both are invisible.
        if (strokeStyle == null || brushStyle == null || (!strokeStyle.isVisible() && !brushStyle.isVisible()))
        {
            return;
        }

        int textureSize = MAX_BUBBLE_SIZE_IN_PIXELS;

        // Reuses the texture stored under this series' id if one of the requested size and type is
        // available.
        ICanvasTexture2D canvasTexture = AssetManagerUtil.tryGetTextureWithSize(assetManager, bubbleTextureId, textureSize, textureSize, ICanvasTexture2D.class);

        if (canvasTexture == null)
        {
            canvasTexture = assetManager.createCanvasTexture(textureSize, textureSize);
            assetManager.storeResource(bubbleTextureId, canvasTexture);
            // The new texture is empty, so the remembered hash is reset to 0, which the comparison
            // below treats as a mismatch for any style whose hash is not 0.
            lastStyleHash = 0;
        }

        int styleHash = computeStyleHash(strokeStyle, brushStyle);

        if (lastStyleHash != styleHash)
        {
            // The paints are set up before drawCanvasTexture runs the drawer. The fill is laid out
            // over the texture bounds (0,0)–(300,300) so a gradient covers the whole bubble.
            strokeStyle.initPaint(bubbleTextureDrawer.strokePaint);
            brushStyle.initPaint(bubbleTextureDrawer.fillPaint, 0, 0, textureSize, textureSize);
            renderContext.drawCanvasTexture(canvasTexture, bubbleTextureDrawer);
            lastStyleHash = styleHash;
        }

        IDrawingContext drawingContext = DrawingContexts.getSpriteContext(opacity);
        ISeriesDrawingManager drawingManager = getServices().getService(ISeriesDrawingManager.class);
        // Created on every draw, wrapping whichever texture is current.
        BubbleTextureColorProvider colorProvider = new BubbleTextureColorProvider(canvasTexture);

        BubbleRenderPassData bubbleRpd = (BubbleRenderPassData)renderPassData;
        drawingManager.beginDraw(renderContext, bubbleRpd);

        IPaletteProvider paletteProvider = getPaletteProvider();

        // Palette path: the dynamic provider is built once, stored in the asset manager and reused
        // on later draws, and the palette provider is passed to the iteration so fills can vary
        // per point.
        if (paletteProvider instanceof IFillPaletteProvider)
        {
            IFillPaletteProvider fillPaletteProvider = (IFillPaletteProvider)paletteProvider;

            IDynamicPathColorProvider dynamicColorProvider = AssetManagerUtil.tryGetResource(assetManager, dynamicColorProviderId, IDynamicPathColorProvider.class);

            if (dynamicColorProvider == null)
            {
                dynamicColorProvider = new FillPaletteBubbleColorProvider(colorProvider, renderContext, assetManager, textureSize);

                assetManager.storeResource(dynamicColorProviderId, dynamicColorProvider);
            }

            drawingManager.iterateBubbles(drawingContext,
                    dynamicColorProvider,
                    bubbleRpd.xCoords,
                    bubbleRpd.yCoords,
                    bubbleRpd.zCoords,
                    fillPaletteProvider);
        }
        else
        {
            // Without a fill palette, every bubble uses the same texture colours.
            drawingManager.iterateBubbles(drawingContext, colorProvider,
                    bubbleRpd.xCoords,
                    bubbleRpd.yCoords,
                    bubbleRpd.zCoords);
        }

        drawingManager.endDraw();
    }

    /**
     * Paints one bubble into a texture canvas using the paints prepared by internalDraw.
     */
    private static class BubbleTextureDrawer implements Action1
    {
        private final Paint strokePaint = new Paint();
        private final Paint fillPaint = new Paint();
        private final RectF bounds = new RectF();

        @Override
        public void execute(Object context)
        {
            // The context handed in by drawCanvasTexture is treated as the texture's Canvas.
            drawBubble((Canvas)context);
        }

        public void drawBubble(Canvas canvas)
        {
            // CLEAR mode wipes the previous bubble to full transparency, so pixels outside the new
            // oval stay empty.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            int width = canvas.getWidth();
            int height = canvas.getHeight();

            bounds.set(0, 0, width, height);
            canvas.drawOval(bounds, fillPaint);

            // A stroke is centred on its path, so insetting by half its width keeps it within the
            // texture: width 300 and stroke 4 give an oval from 2 to 298 whose stroke covers 0 to
            // 300.
            float borderThickness = strokePaint.getStrokeWidth() / 2;

            bounds.set(0 + borderThickness, 0 + borderThickness, width - borderThickness, height - borderThickness);
            canvas.drawOval(bounds, strokePaint);
        }
    }

    /**
     * Combines the two style hashes as 31 × stroke + brush, e.g. stroke hash 7 and brush hash 3
     * give 220. The texture is repainted only when this value changes.
     */
    private static int computeStyleHash(PenStyle strokeStyle, BrushStyle brushStyle)
    {
        int strokeStyleHash = strokeStyle.hashCode();
        int brushStyleHash = brushStyle. hashCode();

        int hash = strokeStyleHash;
        hash = 31 * hash + brushStyleHash;

        return hash;
    }
}
