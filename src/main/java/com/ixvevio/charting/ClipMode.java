package com.ixvevio.charting;

/**
 * How a scrolled or zoomed range is clipped against its target range.
 */
public enum ClipMode {
    None, StretchAtExtents, ClipAtMin, ClipAtMax, ClipAtExtents
}
