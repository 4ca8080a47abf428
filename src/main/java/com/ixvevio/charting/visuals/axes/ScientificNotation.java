package com.ixvevio.charting.visuals.axes;

public enum ScientificNotation {
    None, Normalized, E, LogarithmicBase
}
