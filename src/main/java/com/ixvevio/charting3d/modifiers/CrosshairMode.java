package com.ixvevio.charting3d.modifiers;

/**
 * What the tooltip draws through the hit point: nothing, lines or planes.
 */
public enum CrosshairMode {
    None,
    Lines,
    Planes
}
