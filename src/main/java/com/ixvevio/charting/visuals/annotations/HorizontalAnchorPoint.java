package com.ixvevio.charting.visuals.annotations;

/**
 * Which horizontal part of an anchored annotation lines up with its anchor.
 */
public enum HorizontalAnchorPoint {
    Left,
    Center,
    Right
}
