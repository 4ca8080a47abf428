/*
 * Holds packed ARGB int color constants and static helpers that read channels, pack channels,
 * scale alpha by an opacity, and pick a black or white contrast color from weighted brightness.
 */
package com.ixvevio.drawing.utility;

@SuppressWarnings("unused")
public class ColorUtil {

    // #region Color const

    public final static int White = -1;
    /**
     * Each value is a packed ARGB int written in signed decimal, so any color whose alpha byte is
     * 0xFF shows as negative because its top bit is set.
     */
    public final static int Grey = -8355712;
    public final static int Red = -65536;
    public final static int Orange = -23296;
    public final static int Yellow = -256;
    public final static int Lime = -16711936;
    public final static int Green = -16744448;
    public final static int Blue = -16776961;
    public final static int Navy = -16777088;
    public final static int Magenta = -65281;
    public final static int Purple = -8388480;
    public final static int Maroon = -8388608;
    public final static int Aqua = -16711681;
    public final static int Teal = -16744320;
    public final static int Olive = -8355840;
    public final static int Brown = -5952982;
    public final static int ForestGreen = -16694239;
    public final static int DarkGreen = -16751616;
    public final static int Black = -16777216;
    public final static int Gold = -10496;
    public final static int DarkOrange = -29696;
    public final static int SteelBlue = -12156236;
    public final static int Crimson = -2354116;
    public final static int MediumVioletRed = -3730043;
    public final static int DarkRed = -7667712;
    public final static int Cyan = -16711681;
    public final static int DarkBlue = -16777077;
    public final static int DarkViolet = -7077677;
    public final static int Tomato = -40121;
    public final static int DarkSkyBlue = -7553322;
    public final static int Beige = -657956;
    public final static int PaleVioletRed = -2396013;
    public final static int CadetBlue = -10510688;
    public final static int LightBlue = -5383962;
    public final static int Wheat = -663885;
    public final static int CornflowerBlue = -10185235;
    public final static int DodgerBlue = -14774017;
    public final static int Lavender = -1644806;
    public final static int Chartreuse = -8388864;
    public final static int LimeGreen = -13447886;
    public final static int DarkSalmon = -1468806;
    public final static int DarkKhaki = -4343957;
    public final static int GreenYellow = -5374161;
    public final static int LightSteelBlue = -5192482;
    public final static int IndianRed = -3318692;
    public final static int DarkOliveGreen = -11179217;
    public final static int Firebrick = -5103070;
    public final static int SaddleBrown = -7650029;
    public final static int BurlyWood = -2180985;

    /**
     * A value of 0 has every channel at zero, alpha included.
     */
    public final static int Transparent = 0;

    // endregion

    private final static float redCoefficient = 0.299f;
    /**
     * These weights sum to 1.0, so the weighted brightness stays within the 0..255 channel range.
     */
    private final static float greenCoefficient = 0.587f;
    private final static float blueCoefficient = 0.114f;

    public static int getInvertedColor(final int color) {
        // Returns opaque black when weighted brightness is above 128, otherwise opaque white. For
        // example, white gives 0.299*255 + 0.587*255 + 0.114*255 = 255, which is over 128, so the
        // result is black.
        return redCoefficient * red(color) + greenCoefficient * green(color) + blueCoefficient * blue(color) > 128 ? 0xFF000000 : 0xFFFFFFFF;
    }

    public static boolean isTransparent(final int color) {
        // Any alpha below full counts, so a partly transparent color such as alpha 254 returns
        // true.
        return alpha(color) < 255;
    }

    public static int alpha(final int color) {
        // The arithmetic shift drags the sign bit down, and the 0xFF mask removes it. For example,
        // -1 >> 24 is -1, and -1 & 0xFF is 255.
        return color >> 24 & 0xFF;
    }

    public static int blue(final int color) {
        return color & 0xFF;
    }

    public static int green(final int color) {
        return color >> 8 & 0xFF;
    }

    public static int red(final int color) {
        return color >> 16 & 0xFF;
    }

    public static int getAlphaFromOpacity(final float opacity) {
        // Truncates toward zero. For example, an opacity of 0.5 gives 127 rather than 128.
        return (int) (255 * opacity);
    }

    public static int argb(final int alpha, final int red, final int green, final int blue) {
        // Components are combined without masking, so each must already be within 0..255 to stay
        // in its own byte.
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    public static int argb(final int alpha, final int red, final int green, final int blue, final float opacity) {
        // Packs first, then scales only the alpha of the packed color by opacity.
        return argb(argb(alpha, red, green, blue), opacity);
    }

    public static int argb(final int color, final float opacity) {
        // Only the alpha channel is scaled. For example, a color with alpha 255 and opacity 0.5
        // gets alpha 127, while red, green and blue are kept by the 0x00FFFFFF mask.
        final int a = (int) (alpha(color) * opacity);

        return (color & 0x00FFFFFF) | (a << 24);
    }

    public static int rgb(final int red, final int green, final int blue) {
        // Fixes alpha at 0xFF, so the result is always fully opaque.
        return argb(0xFF, red, green, blue);
    }
}
