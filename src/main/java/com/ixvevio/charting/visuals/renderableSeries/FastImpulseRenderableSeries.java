/*
 * Draws each XY point as a vertical line between its Y pixel and the pixel of Y = 0, with point
 * markers drawn on top. internalUpdate stores that zero-line pixel in the ImpulseRenderPassData.
 * internalDraw passes it, together with the X and Y coordinates, to the series drawing manager,
 * which draws the columns as a list of lines. A stroke palette provider, when present, picks the
 * pens through a callback.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.ImpulseRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.CompositeHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ImpulseHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestHorizontalPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PointMarkerHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

/**
 * Represents a Renderable Series which draws a series of vertical lines to a horizontal axis
 */
public class FastImpulseRenderableSeries extends XyRenderableSeriesBase
{
	public FastImpulseRenderableSeries()
	{
		// Hit testing combines the impulse-line and point-marker providers.
		this(new ImpulseRenderPassData(), new CompositeHitProvider(new ImpulseHitProvider(), new PointMarkerHitProvider()), new NearestHorizontalPointProvider());
	}
	
	protected FastImpulseRenderableSeries(ImpulseRenderPassData drawableRenderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) 
	{
		super(drawableRenderPassData, hitProvider, nearestPointProvider);
	}

	@Override
	public void applyThemeProvider(IThemeProvider themeProvider) 
	{
		super.applyThemeProvider(themeProvider);
		
		// Stored with setWeakValue after the base theme handling, using the theme's column line
		// style.
		strokeStyleProperty.setWeakValue(themeProvider.getDefaultColumnLineStyle());
	}
	
	@Override
	protected void internalUpdate(IAssetManager2D assetContext,RenderPassState renderPassState) 
	{
		super.internalUpdate(assetContext, renderPassState);
		
		ImpulseRenderPassData currentRenderPassData = (ImpulseRenderPassData)getCurrentRenderPassData();
		
		// Pixel position of Y = 0 on this pass's Y calculator; every impulse line ends there.
		currentRenderPassData.zeroLineCoord = getYZeroCoord(currentRenderPassData.getYCoordinateCalculator());
	}
	
	@Override
	protected void internalDraw(final IRenderContext2D renderContext, final IAssetManager2D assetContext, final ISeriesRenderPassData renderPassData) 
	{
		final float opacity = getOpacity();
		// Zero opacity also skips the point markers.
		if(opacity == 0) return;
		
		final ImpulseRenderPassData drawRenderPassData = (ImpulseRenderPassData) renderPassData;
    
		final PenStyle strokeStyle = getStrokeStyle();
		// A null or hidden stroke skips only the lines; the point markers below are still drawn.
		if(strokeStyle != null && strokeStyle.isVisible())
		{
    		final IPen2D pen = assetContext.createPen(strokeStyle, opacity);

    		ISeriesDrawingManager seriesDrawingManager = getServices().getService(ISeriesDrawingManager.class);
    		
    		seriesDrawingManager.beginDraw(renderContext, drawRenderPassData);

    		IDrawingContext context = DrawingContexts.lineListContext();
			
			final IPaletteProvider paletteProvider = getPaletteProvider();
    		// A stroke palette provider gets a PenDrawCallback around the default pen so the pen
    		// can vary per column; otherwise one pen draws every column.
    		if(paletteProvider instanceof IStrokePaletteProvider)
    		{
    			PenDrawCallback callback = new PenDrawCallback(assetContext,pen);
    			seriesDrawingManager.iterateColumnsAsLines(context, callback, drawRenderPassData.xCoords, drawRenderPassData.yCoords,  (IStrokePaletteProvider)paletteProvider,drawRenderPassData.zeroLineCoord);
    		}
    		else
    			seriesDrawingManager.iterateColumnsAsLines(context, pen, drawRenderPassData.xCoords, drawRenderPassData.yCoords,drawRenderPassData.zeroLineCoord);
    		
    		
			seriesDrawingManager.endDraw();
		}

		drawPointMarkers(renderContext, assetContext, drawRenderPassData.xCoords, drawRenderPassData.yCoords);
	}
}
