/*
 * Height-map or textured coloring, each with a solid-cells variant.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.data;

public enum MeshPaletteMode {
    HeightMapInterpolated,
    HeightMapSolidCells,
    Textured,
    TexturedSolidCells
}
