package com.calvavel.powermon.tmpx;
import android.bluetooth.*;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.calvavel.powermon.stubs.Monitor;
@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test public void t() {
        Monitor.install();
        BluetoothManager bm = (BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE);
        System.out.println("XX " + (bm.getAdapter() == BluetoothAdapter.getDefaultAdapter()) + " " + bm.getAdapter().isEnabled() + " " + BluetoothAdapter.getDefaultAdapter().isEnabled()+ " " + bm.getAdapter().getBluetoothLeScanner());
    }
}
