package com.ixvevio.charting;

/**
 * The axis or axes along which a 2D operation acts.
 */
public enum Direction2D {
    XDirection, YDirection, XyDirection
}
