package com.ixvevio.charting.visuals.axes;

/**
 * How often the automatic range applies: once, always or never.
 */
public enum AutoRange {
    Once, Always, Never
}
