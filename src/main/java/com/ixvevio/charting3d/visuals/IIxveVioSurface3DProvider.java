/*
 * Lets an object expose the 3D surface it belongs to.
 */
package com.ixvevio.charting3d.visuals;

public interface IIxveVioSurface3DProvider {
    IIxveVioSurface3D getParentSurface();
}
