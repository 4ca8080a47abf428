/*
 * Adds a sub-day text-formatting string to the core axis contract.
 */
package com.ixvevio.charting.visuals.axes;

public interface IDateAxis extends IAxisCore {

    String getSubDayTextFormatting();

    void setSubDayTextFormatting(String subDayTextFormatting);
}
