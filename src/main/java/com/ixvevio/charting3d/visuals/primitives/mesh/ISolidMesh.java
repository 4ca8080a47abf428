/*
 * Contract for solid meshes; it adds nothing to the base mesh operations.
 */
package com.ixvevio.charting3d.visuals.primitives.mesh;

public interface ISolidMesh extends IMeshBase{
}
