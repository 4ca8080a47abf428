/*
 * Formats a number with a unit suffix after one space: floats get two decimals, ints and longs are
 * shown whole. The None unit drops the name but keeps the space.
 */
package com.calvavel.powermon.models.bus;

public class StringUnits {

    /**
     * Package-private, so only classes in this package can name a unit.
     */
    enum Unit {
        Ah,
        Wh,
        V,
        A,
        None
    }

    public static String stringValue(float value, Unit unit) {
        String unitString = unit.name();
        if(unit == Unit.None) {
            unitString = "";
        }
        // Uses the default locale, so the decimal separator may be a comma; 3.456f becomes "3.46
        // V" or "3,46 V".
        return String.format("%.2f %s", value, unitString);
    }

    public static String stringValue(long value, Unit unit) {
        String unitString = unit.name();
        if(unit == Unit.None) {
            unitString = "";
        }
        return String.format("%d %s", value, unitString);
    }

    public static String stringValue(int value, Unit unit) {
        String unitString = unit.name();
        if(unit == Unit.None) {
            unitString = "";
        }
        return String.format("%d %s", value, unitString);
    }
}
