/*
 * Draws an XY series as a connected line, optionally as a digital line, with point markers on top.
 * internalUpdate copies the digital flag and the NaN gap mode into the LineRenderPassData, and
 * internalDraw reads both back from there to drive the series drawing manager. Hit testing
 * combines the point-marker and line providers, and series info comes from
 * LerpXySeriesInfoProvider.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.LineRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.CompositeHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.LerpXySeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.LineHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestXyPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PointMarkerHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

public class FastLineRenderableSeries  extends XyRenderableSeriesBase
{
	/**
	 * The value is copied into the pass data on each update, and changing it invalidates the
	 * element.
	 */
	protected final SmartPropertyBoolean isDigitalLineProperty = new SmartPropertyBoolean(invalidateElementCallback);
	
	protected FastLineRenderableSeries(LineRenderPassData drawableRenderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) 
    {
        super(drawableRenderPassData, hitProvider, nearestPointProvider);
        
        // Set in the protected constructor, so both the public constructor and any subclass get
        // LerpXySeriesInfoProvider.
        setSeriesInfoProvider(new LerpXySeriesInfoProvider());
    }
    
    public FastLineRenderableSeries() 
    {
        this(new LineRenderPassData(), new CompositeHitProvider(new PointMarkerHitProvider(), new LineHitProvider()), new NearestXyPointProvider());
    }
    
    public final boolean isDigitalLine()
    {
    	return isDigitalLineProperty.getValue();
    }
    
    public final void setIsDigitalLine(boolean value)
    {
    	isDigitalLineProperty.setStrongValue(value);
    }
    
	/**
	 * The base theme handling is applied first. Then the stroke is set, and as a weak value it
	 * leaves a user-set style untouched.
	 */
	@Override
	public void applyThemeProvider(IThemeProvider themeProvider) 
	{
		super.applyThemeProvider(themeProvider);
		strokeStyleProperty.setWeakValue(themeProvider.getDefaultLineSeriesStyle());
	}
	
	@Override
	protected void internalUpdate(IAssetManager2D assetContext, RenderPassState renderPassState) 
	{
		super.internalUpdate(assetContext, renderPassState);
		
		LineRenderPassData lineRenderPassData = (LineRenderPassData) getCurrentRenderPassData();
		
		// Copied into the pass data so that internalDraw works from the values of this update.
		lineRenderPassData.isDigitalLine = isDigitalLine();
		final LineDrawMode drawNans = getDrawNaNAs();
		// Only ClosedLines sets closeGaps; every other NaN draw mode leaves it false.
		lineRenderPassData.closeGaps = drawNans == LineDrawMode.ClosedLines;
	}
	
	@Override
	protected void internalDraw(final IRenderContext2D renderContext, final IAssetManager2D assetContext, final ISeriesRenderPassData renderPassData) 
	{
		final float opacity = getOpacity();
		if(opacity == 0) return;
		
		final PenStyle strokeStyle = getStrokeStyle();
		// A null or hidden stroke returns before the point markers, so, unlike the impulse series,
		// no markers are drawn either.
		if(strokeStyle == null || !strokeStyle.isVisible()) return;
			
		final LineRenderPassData drawRenderPassData = (LineRenderPassData) renderPassData;
		
		// Strip context, matching the connected-line iteration below.
		IDrawingContext context = DrawingContexts.lineStripContext();
		
		final IPen2D pen = assetContext.createPen(strokeStyle, opacity);
		
		ISeriesDrawingManager seriesDrawingManager = getServices().getService(ISeriesDrawingManager.class);
		
		seriesDrawingManager.beginDraw(renderContext, drawRenderPassData );
		
		final boolean digital = drawRenderPassData.isDigitalLine;
		final boolean hasGaps = drawRenderPassData.closeGaps;

		final IPaletteProvider paletteProvider = getPaletteProvider();
		// A stroke palette provider gets a PenDrawCallback around the default pen so the pen can
		// vary per point; otherwise the single pen draws every segment.
		if(paletteProvider instanceof IStrokePaletteProvider )
		{
			PenDrawCallback callback = new PenDrawCallback(assetContext,pen);
			seriesDrawingManager.iterateLines(context, callback, drawRenderPassData.xCoords, drawRenderPassData.yCoords,  (IStrokePaletteProvider)paletteProvider,digital,hasGaps);
		}
		else
		{
			seriesDrawingManager.iterateLines(context, pen, drawRenderPassData.xCoords, drawRenderPassData.yCoords,digital,hasGaps);
		}
		
		// endDraw closes the line pass before the point markers, which are drawn outside the
		// begin/end pair.
		seriesDrawingManager.endDraw();
				
		drawPointMarkers(renderContext, assetContext, drawRenderPassData.xCoords, drawRenderPassData.yCoords);
	}
	
}
