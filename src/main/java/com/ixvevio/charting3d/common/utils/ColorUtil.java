/*
 * Converts a packed int color into the native four-component vector and color types, scaling each
 * channel by 1/255 in the order red, green, blue, alpha. The static block loads the charting
 * library first.
 */
package com.ixvevio.charting3d.common.utils;

import com.ixvevio.charting3d.interop.TSRColor4;
import com.ixvevio.charting3d.interop.TSRVector4;
import com.ixvevio.core.utility.NativeLibraryHelper;

public class ColorUtil
{
    static
    {
        NativeLibraryHelper.tryLoadCharting3DLibrary();
    }

    /**
     * Multiplying by this maps channel 255 to 1.0 and 128 to about 0.502.
     */
    private static final float maxColorIntensity = 1.0f / 255.0f;

    public static void initTsrVector4(int color, TSRVector4 tsrVector4)
    {
        tsrVector4.assign(
                maxColorIntensity * com.ixvevio.drawing.utility.ColorUtil.red(color),
                maxColorIntensity * com.ixvevio.drawing.utility.ColorUtil.green(color),
                maxColorIntensity * com.ixvevio.drawing.utility.ColorUtil.blue(color),
                maxColorIntensity * com.ixvevio.drawing.utility.ColorUtil.alpha(color));
    }

    public static void initTsrColor4(int color, TSRColor4 tsrColor4)
    {
        // Applies the same scaling as initTsrVector4, written into the color type instead of a
        // plain vector.
        tsrColor4.assign(
                maxColorIntensity * com.ixvevio.drawing.utility.ColorUtil.red(color),
                maxColorIntensity * com.ixvevio.drawing.utility.ColorUtil.green(color),
                maxColorIntensity * com.ixvevio.drawing.utility.ColorUtil.blue(color),
                maxColorIntensity * com.ixvevio.drawing.utility.ColorUtil.alpha(color));
    }
}
