/*
 * Draws an XY series as a mountain: an area filled between the points and the Y zero line, a line
 * stroked along the points, and point markers on top. internalUpdate stores the zero-line pixel,
 * the digital flag and the gap mode in the MountainRenderPassData. internalDraw reads them back,
 * fills the area first and then strokes the line, so the line lies above the fill. The fill and
 * the stroke each use a palette callback when the palette provider implements the matching
 * interface.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.MountainRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.CompositeHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.IHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.INearestPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.LerpXySeriesInfoProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.LineHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.MountainHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.NearestXyPointProvider;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.PointMarkerHitProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IFillPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IPaletteProvider;
import com.ixvevio.charting.visuals.renderableSeries.paletteProviders.IStrokePaletteProvider;
import com.ixvevio.charting.visuals.rendering.RenderPassState;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.TextureMappingMode;

/**
 * Represents the Renderable Series on the Chart which draws a filled or hollow mountain chart
 */
public class FastMountainRenderableSeries extends BaseMountainRenderableSeries
{
	public FastMountainRenderableSeries()
	{
		// Hit testing combines the mountain area, the point markers and the line.
		this(new MountainRenderPassData(), new CompositeHitProvider(new MountainHitProvider(), new PointMarkerHitProvider(), new LineHitProvider()), new NearestXyPointProvider());
	}
	
	protected FastMountainRenderableSeries(MountainRenderPassData drawableRenderPassData, IHitProvider hitProvider, INearestPointProvider nearestPointProvider) 
	{
		super(drawableRenderPassData, hitProvider, nearestPointProvider);
		
		// Set in the protected constructor, so both the public constructor and any subclass get
		// LerpXySeriesInfoProvider.
		setSeriesInfoProvider(new LerpXySeriesInfoProvider());
	}
	
	@Override
	protected void internalUpdate(IAssetManager2D assetContext, RenderPassState renderPassState) 
	{
		super.internalUpdate(assetContext, renderPassState);

		MountainRenderPassData mountainRenderPassData = (MountainRenderPassData) getCurrentRenderPassData();
		
		// Pixel of Y = 0 on this pass's Y calculator, the edge that the area is filled down or up
		// to.
		mountainRenderPassData.zeroLineCoord = getYZeroCoord(mountainRenderPassData.getYCoordinateCalculator());

		// isDigitalLine comes from BaseMountainRenderableSeries. As in the line series, only
		// ClosedLines sets closeGaps.
		mountainRenderPassData.isDigitalLine = isDigitalLine();
		final LineDrawMode drawNans = getDrawNaNAs();
		mountainRenderPassData.closeGaps = drawNans == LineDrawMode.ClosedLines;
	}

	@Override
	protected void internalDraw(final IRenderContext2D renderContext, final IAssetManager2D assetContext, final ISeriesRenderPassData renderPassData) 
	{
		final float opacity = getOpacity();
		if(opacity == 0) return;
		
		final PenStyle strokeStyle = getStrokeStyle();
		final BrushStyle areaStyle = getAreaStyle();
		
		// Returns only when both the stroke and the area are missing or hidden. If just one is
		// usable, drawing goes ahead, and both the brush and the pen are still created.
		if((strokeStyle == null || !strokeStyle.isVisible()) && (areaStyle == null || !areaStyle.isVisible())) return;
			
		final MountainRenderPassData drawRenderPassData = (MountainRenderPassData) renderPassData;

		ISeriesDrawingManager seriesDrawingManager = getServices().getService(ISeriesDrawingManager.class);
		
		// One beginDraw/endDraw pair covers both the area pass and the line pass.
		seriesDrawingManager.beginDraw(renderContext, drawRenderPassData );
		
		IDrawingContext context = DrawingContexts.mountainAreaContext();
		final IBrush2D brush = assetContext.createBrush(areaStyle, TextureMappingMode.PerPrimitive, opacity);
		
		final boolean digital = drawRenderPassData.isDigitalLine;
		final boolean hasGaps = drawRenderPassData.closeGaps;
		final IPaletteProvider paletteProvider = getPaletteProvider();
		final float zeroLineCoord = drawRenderPassData.zeroLineCoord;
		// A provider may implement the fill interface, the stroke interface or both. Each pass
		// checks its own, so a stroke-only provider leaves the fill on the single brush.
		if(paletteProvider instanceof IFillPaletteProvider )
		{
			BrushDrawCallback callback = new BrushDrawCallback(assetContext,brush);
			seriesDrawingManager.iterateMountainArea(context, callback, drawRenderPassData.xCoords, drawRenderPassData.yCoords,  (IFillPaletteProvider)paletteProvider,digital,hasGaps,zeroLineCoord);
		}
		else
		{
			seriesDrawingManager.iterateMountainArea(context, brush, drawRenderPassData.xCoords, drawRenderPassData.yCoords,digital,hasGaps,zeroLineCoord);
		}
		
		// After the area pass the context is switched to a line strip; the line pass takes the
		// same digital and gap flags, so the outline and the fill handle points the same way.
		context = DrawingContexts.lineStripContext();
		final IPen2D pen = assetContext.createPen(strokeStyle, opacity);
		
		if(paletteProvider instanceof IStrokePaletteProvider )
		{
			PenDrawCallback callback = new PenDrawCallback(assetContext,pen);
			seriesDrawingManager.iterateLines(context, callback, drawRenderPassData.xCoords, drawRenderPassData.yCoords,  (IStrokePaletteProvider)paletteProvider,digital,hasGaps);
		}
		else
		{
			seriesDrawingManager.iterateLines(context, pen, drawRenderPassData.xCoords, drawRenderPassData.yCoords,digital,hasGaps);
		}
		
		seriesDrawingManager.endDraw();
		
		// Markers are drawn last, after endDraw, so they sit above both the area and the line.
		drawPointMarkers(renderContext, assetContext, drawRenderPassData.xCoords, drawRenderPassData.yCoords);
	}
}
