package com.calvavel.powermon.tasks;

import static org.junit.Assert.assertEquals;

import com.calvavel.powermon.models.Versioning;
import com.calvavel.powermon.stubs.FirmwareHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

/** The checks a downloaded firmware image must pass: size, magic, BCD version and CRC32. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareDownloadTaskTest {

    private String result;

    @After
    public void tearDown() {
        // Cleared so that an image served in one test is not served in the next.
        FirmwareHost.served = null;
    }

    /** Downloads the update for a firmware as the task does and returns what it reports. */
    private String download(int firmware, byte[] served) {
        FirmwareHost.install();
        FirmwareHost.served = served;
        FirmwareDownloadTask task = new FirmwareDownloadTask(new Versioning(firmware, 0x220), new FirmwareDownloadTask.FirmwareDownloadTaskListener() {
            @Override
            public void onFirmwareDownloadFailed(String message) {
                result = message;
            }

            @Override
            public void onLatestFirmwareDownloaded(int version, byte[] firmwareData) {
                result = Integer.toHexString(version) + ":" + firmwareData.length;
            }
        });
        // Runs the task body and its result callback directly on the test thread.
        task.onPostExecute(task.doInBackground());
        return result;
    }

    /** An image whose CRC32 is made to match again after a change. */
    private static byte[] sealed(int offset, byte... bytes) {
        // The first 4 bytes hold the CRC32 little-endian. It covers everything after them, so it
        // is recomputed after the patch.
        byte[] image = FirmwareHost.image(0x131);
        System.arraycopy(bytes, 0, image, offset, bytes.length);
        CRC32 crc = new CRC32();
        crc.update(image, 4, image.length - 4);
        return ByteBuffer.wrap(image).order(ByteOrder.LITTLE_ENDIAN).putInt(0, (int) crc.getValue()).array();
    }

    @Test
    public void imageChecks() {
        // With nothing set, the host serves version 131, 10016 bytes long, which is newer than
        // 0x130.
        assertEquals("131:10016", download(0x130, null));
        // The version is read from offset 12.
        assertEquals("dddd:10016", download(0x130, sealed(12, (byte) 0xDD, (byte) 0xDD)));

        byte[] damaged = FirmwareHost.image(0x131);
        // A single changed byte without resealing fails the CRC check.
        damaged[100]++;
        assertEquals("Invalid firmware image", download(0x130, damaged));
        // Each remaining case is resealed, so only the patched field can be the reason for the
        // refusal.
        assertEquals("Invalid firmware image", download(0x130, sealed(4, (byte) 'X')));
        assertEquals("Invalid firmware image", download(0x130, sealed(12, (byte) 0x3A, (byte) 0x01)));
        assertEquals("Invalid firmware image", download(0x130, sealed(14, (byte) 0xC3)));
        assertEquals("New firmware image not found on server", download(0xDDDD, null));
    }
}
