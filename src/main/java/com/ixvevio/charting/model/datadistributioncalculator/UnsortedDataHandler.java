package com.ixvevio.charting.model.datadistributioncalculator;

import com.ixvevio.core.utility.IxveVioDebugLogger;

/**
 * Reports X values that are not in ascending order, which makes rendering and hit tests slower.
 */
public final class UnsortedDataHandler {
    private UnsortedDataHandler() {
    }

    public static void onUnsortedData() {
        IxveVioDebugLogger.instance().writeLine("DataSeries", "Data has been appended to a DataSeries which is unsorted in the X-Direction. Unsorted data can have performance implications.");
    }
}
