/*
 * Decodes a little-endian statistics block into ordered label and text pairs for display. The
 * constructor reads four longs, an int and eight floats in a fixed order, divides the four
 * counters by 1000 and formats each value through StringUnits or TextConverter. The no-argument
 * constructor starts empty, and addStats appends pairs in call order.
 */
package com.calvavel.powermon.models.bus;

import android.content.Context;

import com.calvavel.powermon.utils.TextConverter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class StatisticsList {

    public static class KeyPair {
        private String key;
        private String value;

        public KeyPair(String k,String v) {
            key = k;
            value = v;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    private ArrayList<KeyPair> statistics = new ArrayList<>();

    public StatisticsList() {

    }

    public StatisticsList(Context context, byte[] values) {
        // The block must be at least 68 bytes (32 for the longs, 4 for the int and 32 for the
        // floats); a shorter array throws BufferUnderflowException.
        ByteBuffer bb = ByteBuffer.wrap(values).order(ByteOrder.LITTLE_ENDIAN);

        // These are relative reads, so the order of these lines is the wire order and must not be
        // rearranged.
        long dAh = bb.getLong();
        long dWh = bb.getLong();
        long cAh = bb.getLong();
        long cWh = bb.getLong();

        int runtimeFromFull = bb.getInt();
        float cap = bb.getFloat();
        float vMin = bb.getFloat();
        float vMax = bb.getFloat();
        float aMax = bb.getFloat();
        float aMin = bb.getFloat();
        float dischargeMax = bb.getFloat();
        float dischargeLast = bb.getFloat();

        // Counters are divided by 1000 before display, so a dAh of 12500 becomes "12.50 Ah".
        addStats("Total Discharged Capacity:", StringUnits.stringValue((float)dAh / 1000.f, StringUnits.Unit.Ah));
        addStats("Total Discharged Energy:", StringUnits.stringValue((float)dWh / 1000.f, StringUnits.Unit.Wh));
        // Float division: a dAh of 25000 with a cap of 100 gives 25000 / 100000 = 0.25, shown as
        // "0.25 " with no unit; a cap of 0 gives Infinity or NaN instead of an exception.
        addStats("Full Discharge Cycles:", StringUnits.stringValue(dAh / (cap * 1000.f), StringUnits.Unit.None));
        addStats("Total Charged Capacity:", StringUnits.stringValue((float)cAh / 1000.f, StringUnits.Unit.Ah));
        addStats("Total Charged Energy:", StringUnits.stringValue((float)cWh / 1000.f, StringUnits.Unit.Wh));
        addStats("Time Since Last Full Charge:", TextConverter.fromRuntimeSeconds(context, runtimeFromFull));
        addStats("Actual Estimated Capacity:", StringUnits.stringValue(cap, StringUnits.Unit.Ah));
        addStats("Minimum Voltage:", StringUnits.stringValue(vMin, StringUnits.Unit.V));
        addStats("Maximum Voltage:", StringUnits.stringValue(vMax, StringUnits.Unit.V));
        addStats("Maximum Discharge Current:", StringUnits.stringValue(aMax, StringUnits.Unit.A));
        addStats("Maximum Charge Current:", StringUnits.stringValue(aMin, StringUnits.Unit.A));
        addStats("Deepest Discharge:", StringUnits.stringValue(dischargeMax, StringUnits.Unit.Ah));
        addStats("Last Discharge:", StringUnits.stringValue(dischargeLast, StringUnits.Unit.Ah));

    }

    public void addStats(String key, String value) {
        statistics.add(new KeyPair(key,value));
    }

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public List<KeyPair> getStatistics() {
        return statistics;
    }


}
