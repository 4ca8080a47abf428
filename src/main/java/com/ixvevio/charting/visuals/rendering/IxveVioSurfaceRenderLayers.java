/*
 * Integer ids, 0 to 3, for the four stages at which the surface is notified while a frame is
 * drawn, plus a source-only marker annotation.
 */
package com.ixvevio.charting.visuals.rendering;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IxveVioSurfaceRenderLayers {
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface IxveVioSurfaceRenderLayer {
    }

    public static final int BACKGROUND = 0;

    public static final int AXES = 2;

    public static final int RENDERABLE_SERIES = 1;

    public static final int CHART = 3;
}
