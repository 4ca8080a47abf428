/*
 * Base for point markers drawn one primitive at a time: onDraw creates one pen and one brush from
 * the styles, walks the interleaved x,y coordinate array and passes each point to the subclass's
 * internalDraw with those shared resources.
 */
package com.ixvevio.charting.visuals.pointmarkers;

import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.TextureMappingMode;

/**
 * Provides a base class for drawable point-markers
 */
public abstract class DrawablePointMarker extends BasePointMarker
{
    /**
     * Called once per point; the pen and brush are shared by every point of one onDraw call.
     */
    protected abstract void internalDraw(IRenderContext2D renderContext, float x, float y, IPen2D pen, IBrush2D brush);

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, PenStyle penStyle, BrushStyle brushStyle, float z, float[] xyCoordinates, int start, int length)
    {
        final IPen2D pen = assetManager.createPen(penStyle, z);
        final IBrush2D brush = assetManager.createBrush(brushStyle, TextureMappingMode.PerPrimitive, z);

        // length counts floats, not points, so it is halved; an odd length leaves the trailing
        // lone x unread.
        final int count = length / 2;

        for (int i = 0; i < count; i++)
        {
            // start is a float offset, so with start 4 the point i=1 reads indices 6 and 7.
            final int index = start + i * 2;
            final float x = xyCoordinates[index];
            final float y = xyCoordinates[index + 1];

            internalDraw(renderContext, x, y, pen, brush);
        }
    }
}
