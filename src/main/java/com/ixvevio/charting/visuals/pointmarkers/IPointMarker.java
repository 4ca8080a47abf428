package com.ixvevio.charting.visuals.pointmarkers;

import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;

/**
 * A marker drawn at series points, centred on each point.
 */
public interface IPointMarker extends IAttachable {
    int getWidth();

    int getHeight();

    /**
     * Markers are centred on points, so a width of 10 reaches 5 either side of each point.
     */
    void setSize(int width, int height);

    PenStyle getStrokeStyle();

    void setStrokeStyle(PenStyle strokeStyle);

    BrushStyle getFillStyle();

    void setFillStyle(BrushStyle fillStyle);

    /**
     * Called when the render surface changes; BasePointMarker keeps nothing tied to it.
     */
    void onRenderSurfaceChanged();

    /**
     * Draws markers at the length / 2 x,y pairs of xyCoordinates from start, with the given
     * opacity.
     */
    void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, PenStyle penStyle, BrushStyle brushStyle, float opacity, float[] xyCoordinates, int start, int length);
}
