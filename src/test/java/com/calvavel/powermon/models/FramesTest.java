package com.calvavel.powermon.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvavel.powermon.R;
import com.calvavel.powermon.adapters.ScanListAdapter;
import com.calvavel.powermon.views.DeviceDataView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** The rules the scan rows and the dashboard rest on: advertisement and monitor frames, alarm bounds. */
@RunWith(RobolectricTestRunner.class)
public class FramesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    @Test
    public void advertisementFrames() {
        // flags; 128-bit service UUID, low byte first; name "Van"; manufacturer data of firmware
        // 2.15: hw 0x31, V1 13310 mV, V2 0, -8400 mA, three SF20 meters, external, -9/4 degrees,
        // SOC 100, runtime 512 min, power status 7, locked.
        byte[] record = hex("020106" + "11079c1cb83975fca271cc1ba80e00ce957a" + "040956616e"
                + "1eff" + "c9041502" + "3119ff00003fbe613e00143a4161b09fdf2010078000000000" + "0000");
        BleAdvData adv = new BleAdvData();
        adv.parse(record);
        assertEquals(Arrays.asList(UUID.fromString("7A95CE00-0EA8-1BCC-71A2-FC7539B81C9C")), adv.getUuids());
        assertEquals("Van", adv.getName());
        BleManufacturerData data = adv.getManufacturerData();
        assertTrue(adv.versioning().isPowerMon5S());
        assertEquals(13.31f, data.getVoltage(), 1e-6);
        assertEquals(-2.25f, data.getTemperature(), 0);
        assertTrue(data.isExternalTemperature());
        assertEquals(100, data.getSoc());
        assertEquals(512, data.getBatteryRunTime());
        assertTrue(data.isLocked());
        List<BluetoothData> rows = new ArrayList<>();
        rows.add(new BluetoothData(ShadowBluetoothDevice.newInstance("C0:FF:EE:00:00:07"), -60, record));
        TextView power = new ScanListAdapter(app, rows, null).getView(0, null, new FrameLayout(app)).findViewById(R.id.power);
        assertEquals("-----", power.getText().toString());

        // Before firmware 2.00: revision 1.70 with a flags word holding -8/8 degrees, then floats.
        ByteBuffer legacy = ByteBuffer.allocate(29).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0x04C9)
                .putShort((short) 0x0170).putShort((short) (3 | 0x7F8 << 5)).putFloat(12.5f).putFloat(12.25f);
        legacy.putFloat(1f).putFloat(2f).putFloat(3f).putShort((short) 60).put((byte) 55).flip();
        data = new BleManufacturerData();
        data.parse(legacy);
        assertEquals(-1f, data.getTemperature(), 0);
        assertEquals(55, data.getSoc());
        assertEquals(0x220, data.getVersioning().getHardwareRevision());
        ByteBuffer notBcd = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0x04C9).putShort((short) 0x01A0);
        assertFalse(new BleManufacturerData().parse(notBcd.rewind()));
    }

    @Test
    public void monitorFramesAndAlarmBounds() {
        ByteBuffer b = ByteBuffer.allocate(52).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(7 | 1 << 3 | 512 << 4 | 1 << 20 | 100 << 25);
        b.putFloat(12.5f).putFloat(12.25f).putFloat(-3.5f).putFloat(-43.75f).putFloat(21.5f);
        b.putLong(1500000).putLong(-2500).putInt(93784);
        b.putInt(9 | 7 << 6 | 14 << 12 | 5 << 17 | 3 << 22 | 7 << 26).putFloat(9.75f);
        BleMonitorData data = new BleMonitorData();
        assertTrue(data.loadData(b.array()));
        assertFalse(data.loadData(Arrays.copyOf(b.array(), 47)));
        b.putFloat(48, 1f);
        assertTrue(data.loadData(Arrays.copyOf(b.array(), 48)));
        assertEquals(9.75f, data.getPeakCurrent(), 0);
        assertEquals(100, data.getSoc());
        assertTrue(data.isLocked());

        AppSettings settings = AppSettings.loadSavedSettings(app);
        settings.getVoltage1Interval().setLow(12.5f);
        settings.getVoltage1Interval().setHigh(13f);
        settings.getPowerInterval().setLow(-40f);
        String[] expected = {"12.500 V", "-3.50 A", "-43.75 W", "1.500 kWh", "-2.500 Ah", "100 %", "8h 32m", "71°F",
                "-----", "9.75 A", "14:07", "Mar, 05, 2024", "1d 2h 3m"};
        int[] types = {DeviceData.VOLTAGE, DeviceData.CURRENT, DeviceData.POWER, DeviceData.POWER_METER,
                DeviceData.COULOMB_METER, DeviceData.SOC, DeviceData.RUNTIME, DeviceData.TEMPERATURE, DeviceData.POWER_STATUS,
                DeviceData.PEAK_CURRENT, DeviceData.DEVICE_TIME, DeviceData.DEVICE_DATE, DeviceData.CONNECTED_SINCE};
        for (int i = 0; i < types.length; i++) {
            DeviceDataView row = (DeviceDataView) LayoutInflater.from(app).inflate(R.layout.custom_data_view, null);
            DeviceData value = new DeviceData(app, types[i], data, settings);
            row.update(value, settings);
            TextView text = row.findViewById(R.id.value);
            assertEquals(expected[i], text.getText().toString());
            assertEquals(types[i] == DeviceData.POWER ? app.getColor(R.color.errorRed) : Color.BLACK, text.getCurrentTextColor());
        }
        // the flags report an external sensor
        assertEquals(R.string.external_temperature, new DeviceData(app, DeviceData.TEMPERATURE, data, settings).getLabelResource());
    }
}
