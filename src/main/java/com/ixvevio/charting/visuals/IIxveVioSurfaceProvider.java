package com.ixvevio.charting.visuals;

public interface IIxveVioSurfaceProvider {
    /**
     * The chart surface this element belongs to.
     */
    IIxveVioSurface getParentSurface();
}
