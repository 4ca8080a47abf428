/*
 * Point marker kinds, with the base classes choosing TexturedQuad or InstancedMesh.
 */
package com.ixvevio.charting3d.visuals.pointMarkers;

public enum MarkerType {
    Pixel,
    TexturedQuad,
    InstancedMesh
}
