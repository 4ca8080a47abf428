/*
 * Base for palettes that render into a texture of a requested width and height.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.data;

import com.ixvevio.charting3d.visuals.rendering.Texture2D;

public abstract class MeshColorPalette {
    public abstract Texture2D getTexture(int width, int height);
}
