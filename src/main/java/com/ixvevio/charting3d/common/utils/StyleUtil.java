/*
 * Copies pen and brush styles into native rendering structures: colors go through ColorUtil, and
 * tick styles also get a stroke thickness and a start-to-end extent.
 */
package com.ixvevio.charting3d.common.utils;

import com.ixvevio.charting3d.interop.SCRTTickStyle;
import com.ixvevio.charting3d.interop.TSRVector4;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;

public class StyleUtil
{
    public static void initFrom(BrushStyle brushStyle, TSRVector4 tsrVector4)
    {
        ColorUtil.initTsrVector4(brushStyle.getColor(), tsrVector4);
    }

    public static void initFrom(PenStyle penStyle, TSRVector4 tsrVector4)
    {
        ColorUtil.initTsrVector4(penStyle.getColor(), tsrVector4);
    }

    public static void initFrom(PenStyle penStyle, float start, float end, SCRTTickStyle rtTickStyle)
    {
        // Writes the pen color into the vector that the tick style's getter returns, then sets
        // thickness and extent.
        StyleUtil.initFrom(penStyle, rtTickStyle.getM_vStrokeColor());
        rtTickStyle.setM_fStrokeThickness(penStyle.thickness);
        rtTickStyle.setM_fStart(start);
        rtTickStyle.setM_fEnd(end);
    }

    public static void initFrom(PenStyle penStyle, float end, SCRTTickStyle rtTickStyle)
    {
        // Ticks with no given start begin at 0.
        initFrom(penStyle, 0, end, rtTickStyle);
    }
}
