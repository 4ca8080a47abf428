package com.calvavel.powermon.models;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The images the monitor stores: the configuration under its CRC32 and the packed timer descriptors. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationAndTimerTest {

    @Test
    public void configurationRoundTripsUnderItsCrc() {
        // Firmware 0x160 on hardware revision 0x220.
        Versioning v = new Versioning(0x160, 0x220);
        Configuration c = new Configuration(v);
        c.setAdcMode(7);
        c.setSenseResistor(0.25f);
        c.setConnectFilterMs(500);
        c.setLvdEnable(true);
        c.setLvdVoltageSource(true);
        c.setLvdDisconnectThreshold(11.5f);
        c.setHvdConnectThreshold(14.2f);
        c.setOcdFilterMs(250);
        c.setAutoOffTimer(5400);
        c.setFgChemistry(2);
        c.setFgCellCount(4);
        c.setFgCapacity(100f);
        c.setFgDisconnectThreshold((byte) (0x80 | 20));
        c.setLiFePOCellCount(8);
        c.setMfFunction(3);
        byte[] image = new byte[256];
        int crc = c.encode(image);

        Configuration d = new Configuration(v);
        assertFalse(d.decode(image, crc + 1));
        assertEquals(0, d.getAdcMode());
        assertTrue(d.decode(image, crc));
        assertEquals(7, d.getAdcMode());
        assertEquals(0.25f, d.getSenseResistor(), 0);
        assertEquals(500, d.getConnectFilterMs());
        assertTrue(d.getLvdEnable());
        // Setting the LVD voltage source to true reads back as not source 1.
        assertFalse(d.isLvdVoltageSource1());
        assertEquals(11.5f, d.getLvdDisconnectThreshold(), 0);
        assertEquals(14.2f, d.getHvdConnectThreshold(), 0);
        assertEquals(250, d.getOcdFilterMs());
        assertEquals(5400, d.getAutoOffTimer());
        assertEquals(2, d.getFgChemistry());
        assertEquals(4, d.getFgCellCount());
        assertEquals(3, image[0] >> 3 & 0x3F);
        assertEquals(100f, d.getFgCapacity(), 0);
        // The high flag bit survives alongside the value: 0x80 | 20 = 0x94.
        assertEquals((byte) 0x94, d.getFgDisconnectThreshold());
        assertEquals(8, d.getLiFePOCellCount());
        assertEquals(7, image[54]);
        assertEquals(3, d.getMfFunction());
        assertEquals(20, d.getMaxCellCount(d.getFgChemistry()));
        assertEquals(5, d.getChemistries().size());
    }

    /** Flags of features a firmware lacks are cleared before they are sent; before 1.30 only bits 16-23 go out and no CRC is checked. */
    @Test
    public void encodingKeepsWhatTheFirmwareKnows() {
        // Each row lists the firmware, then whether the trigger, invert, LiFePO, history and
        // threshold settings survive. For example 0x145 keeps the trigger and invert flags but
        // clears the LiFePO and history settings.
        int[][] firmwareTriggerInvertLifepoHistoryThreshold = {
                {0x120, 0, 0, 0, 0, 0}, {0x130, 0, 0, 0, 0, 0}, {0x131, 1, 0, 0, 0, 1}, {0x145, 1, 1, 0, 0, 1}, {0x160, 1, 1, 1, 0, 1}, {0x200, 1, 1, 1, 1, 1}};
        for (int[] row : firmwareTriggerInvertLifepoHistoryThreshold) {
            Versioning v = new Versioning(row[0], 0x220);
            Configuration c = new Configuration(v);
            c.setLvdEnable(true);
            c.setFgEnable(true);
            c.setTriggerOnRelayEnable(true);
            c.setInvertRelayFlag(true);
            c.setLiFePOManagerEnable(true);
            c.setHistory(3);
            c.setFgConnectThreshold((byte) 90);
            // Firmware before 0x130 uses a 64-byte image and no CRC, so decode is given 0.
            byte[] image = new byte[row[0] < 0x130 ? 64 : 256];
            int crc = c.encode(image);
            Configuration d = new Configuration(v);
            assertTrue(d.decode(image, row[0] < 0x130 ? 0 : crc));
            String fw = Integer.toHexString(row[0]);
            assertTrue(fw, d.getLvdEnable());
            // LVD enable survives on every firmware. The fuel gauge enable survives only from
            // 0x130.
            assertEquals(fw, row[0] >= 0x130, d.getFgEnable());
            assertEquals(fw, row[1] == 1, d.getTriggerOnRelayEnable());
            assertEquals(fw, row[2] == 1, d.getInvertRelayFlag());
            assertEquals(fw, row[3] == 1, d.getLiFePOManagerEnable());
            assertEquals(fw, row[4] == 1 ? 3 : 0, d.getHistory());
            assertEquals(fw, row[5] == 1 ? 90 : 0, d.getFgConnectThreshold());
        }
    }

    @Test
    public void timerDescriptorsPackTimesAndRepetition() {
        BleTimer t = new BleTimer();
        assertFalse(t.isStartTimeEnabled() || t.isEndTimeEnabled());
        t.setStartHour(7);
        t.setStartMinute(45);
        // Days 0 to 5 are cleared, leaving only day 6 selected.
        for (int day = 0; day < 6; day++) t.getSelectedDayOfWeeks().set(day, false);
        int weekly = t.pack();
        // The minute sits in bits 0 to 5 and the hour from bit 6. The field at bit 17 holds 24
        // while no end time is set. The day mask starts at bit 23, where 0x40 means day 6 alone.
        assertEquals(45 | 7 << 6 | 24 << 17 | 0x40 << 23, weekly);

        // The name is a 12-byte field padded with zeros.
        BleTimer back = new BleTimer(Arrays.copyOf("Heater".getBytes(), 12), weekly);
        assertEquals("Heater", back.getNameStringValue());
        assertEquals(7, back.getStartHour());
        assertEquals(45, back.getStartMinute());
        assertFalse(back.isEndTimeEnabled());
        assertFalse(back.isDayOfMonth());
        assertEquals(Arrays.asList(false, false, false, false, false, false, true), back.getSelectedDayOfWeeks());

        back.setIsDayOfMonth(true);
        back.setDayOfMonth(15);
        int monthly = back.pack();
        // Bit 22 (0x400000) marks a day-of-month timer. Day 15 then takes the place of the weekday
        // mask at bit 23.
        assertEquals(45 | 7 << 6 | 24 << 17 | 0x400000 | 15 << 23, monthly);
        Parcel parcel = Parcel.obtain();
        new BleTimer(back.getName(), monthly).writeToParcel(parcel, 0);
        // Rewind the parcel before reading back what was just written.
        parcel.setDataPosition(0);
        BleTimer passed = BleTimer.CREATOR.createFromParcel(parcel);
        assertArrayEquals(back.getName(), passed.getName());
        assertTrue(passed.isDayOfMonth());
        assertEquals(15, passed.getDayOfMonth());
        // Packing again after the parcel round trip gives the same word, so nothing is lost.
        assertEquals(monthly, passed.pack());
    }
}
