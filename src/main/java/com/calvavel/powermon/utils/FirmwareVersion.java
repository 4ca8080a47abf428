/*
 * Holds firmware and hardware version thresholds as BCD-style hex ints, where 0x145 reads as 1.45,
 * so that they compare numerically in release order.
 */
package com.calvavel.powermon.utils;

public class FirmwareVersion {
    // Firmware versions, BCD encoded
    public static final int VERSION_HISTORY =   0x200;
    public static final int VERSION_200 =       0x200;
    public static final int VERSION_180 =       0x180;
    public static final int VERSION_170 =       0x170;
    public static final int VERSION_160 =       0x160;
    public static final int VERSION_150 =       0x150;
    public static final int VERSION_145 =       0x145;
    public static final int VERSION_143 =       0x143;
    public static final int VERSION_141 =       0x141;
    public static final int VERSION_140 =       0x140;
    public static final int VERSION_131 =       0x131;
    public static final int VERSION_130 =       0x130;
    /**
     * AUTO_OFF and TIMERS are named by feature rather than by number; they stand for 1.20 and
     * 1.10.
     */
    public static final int AUTO_OFF =          0x120;
    public static final int TIMERS =            0x110;

    // Hardware revisions
    public static class HardwareRevision {
        public static final int VERSION_230 = 0x230;
    }
};
