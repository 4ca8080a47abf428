package com.ixvevio.charting.modifiers;

/**
 * Which series a tooltip or legend modifier takes its data from.
 */
public enum SourceMode {
    AllSeries,
    AllVisibleSeries,
    SelectedSeries,
    UnselectedSeries
}
