/*
 * Adds a settable logarithmic base to the numeric axis contract.
 */
package com.ixvevio.charting.visuals.axes;

public interface ILogarithmicNumericAxis extends INumericAxis {

    double getLogarithmicBase();

    void setLogarithmicBase(double property);

}
