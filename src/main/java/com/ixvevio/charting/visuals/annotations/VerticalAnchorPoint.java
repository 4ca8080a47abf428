package com.ixvevio.charting.visuals.annotations;

/**
 * Which vertical part of an anchored annotation lines up with its anchor.
 */
public enum VerticalAnchorPoint {
    Top,
    Center,
    Bottom
}
