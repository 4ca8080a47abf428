/*
 * Downloads the firmware image for the current version in the background and checks its 16-byte
 * header before handing the image on. The header holds a CRC32 at offset 0, an 8-byte magic at 4,
 * a BCD version at 12 and the body length in 4-byte words at 14. onPostExecute reports either the
 * version and data or an error message to the listener on the main thread.
 */
package com.calvavel.powermon.tasks;

import android.os.AsyncTask;

import com.calvavel.powermon.models.Versioning;
import com.calvavel.powermon.utils.ByteStreamOps;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;

public class FirmwareDownloadTask extends AsyncTask<Void, Void, byte[]> {

    public interface FirmwareDownloadTaskListener {
        public void onFirmwareDownloadFailed(String message);
        public void onLatestFirmwareDownloaded(int version, byte[] firmwareData);
    }

    private Versioning mCurrentVersion;
    private URL mURL;
    private String mErrorMessage;
    private int mDownloadedVersion;
    private FirmwareDownloadTaskListener mDownloadTaskListener;

    public FirmwareDownloadTask(Versioning currentVersion, FirmwareDownloadTaskListener downloadTaskListener) {
        mCurrentVersion = currentVersion;
        mDownloadTaskListener = downloadTaskListener;
        // On a malformed URL, mURL stays null, so doInBackground fails into its general catch.
        try {
            mURL = new URL(String.format("https://files.vendor.example/fwup/btdcpm/btdcpm_fw_dfu_from_%s.bin", currentVersion.firmwareUpdateString()));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected byte[] doInBackground(Void... voids) {
        try {
            URLConnection conn = mURL.openConnection();
            // A length of -1, sent when the server gives none, makes the array allocation throw,
            // and the general catch reports it.
            int contentLength = conn.getContentLength();

            InputStream stream = conn.getInputStream();
            byte[] firmwareData = new byte[contentLength];
            int bytesRead = 0;
            int bytesReadTotal = 0;
            // read may return fewer bytes than asked, so the loop keeps filling from the offset
            // reached until the buffer is full or the stream ends.
            while (bytesReadTotal < contentLength
                    && (bytesRead = stream.read(firmwareData, bytesReadTotal, contentLength - bytesReadTotal)) != -1) {
                bytesReadTotal += bytesRead;
            }
            if (bytesReadTotal != contentLength) {
                mErrorMessage = "Error downloading firmware image";
                return null;
            }
            int expectedCrc = ByteStreamOps.getUint32(firmwareData, 0);
            byte magic[] = Arrays.copyOfRange(firmwareData, 4, 12);
            int version = ByteStreamOps.getUint16(firmwareData, 12) & 0xffff;
            // The size counts 4-byte words and must equal the download length minus the header, so
            // 1000 words means 4000 + 16 = 4016 bytes.
            int binSize = (ByteStreamOps.getUint16(firmwareData, 14) & 0xffff) * 4;

            if (!checkBCDVersion(version)) {
                mErrorMessage = "Invalid firmware image";
                return null;
            }

            byte expectedMagic[] = "TLDCPM01".getBytes(StandardCharsets.US_ASCII);
            if (!Arrays.equals(expectedMagic, magic)) {
                mErrorMessage = "Invalid firmware image";
                return null;
            }

            if (binSize + 16 != contentLength) {
                mErrorMessage = "Invalid firmware image";
                return null;
            }
            CRC32 crc32 = new CRC32();
            // The checksum covers every byte after the stored CRC; masking and casting to int
            // match the value read from the header.
            crc32.update(firmwareData, 4, contentLength - 4);
            int computedCrc = (int) (crc32.getValue() & 0xffffffffL);
            if (computedCrc != expectedCrc) {
                mErrorMessage = "Invalid firmware image";
                return null;
            }
            mDownloadedVersion = version;
            return firmwareData;

        } catch (FileNotFoundException e) {
            mErrorMessage = "New firmware image not found on server";
            return null;
        } catch (Exception exc) {
            mErrorMessage = exc.getLocalizedMessage();
            // A generic message keeps a failure without its own message from reading as success in
            // onPostExecute.
            if (mErrorMessage == null) {
                mErrorMessage = "Error downloading firmware image";
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(byte[] firmwareData) {
        // A null error message marks success; with no listener the result is dropped.
        if (mErrorMessage != null && mDownloadTaskListener != null) {
            mDownloadTaskListener.onFirmwareDownloadFailed(mErrorMessage);
        }
        else if (mErrorMessage == null && mDownloadTaskListener != null) {
            mDownloadTaskListener.onLatestFirmwareDownloaded(mDownloadedVersion, firmwareData);
        }
    }

    /**
     * 0xdddd is accepted as is; otherwise each of the four hex digits, checked from the lowest,
     * must be 0 to 9. So 0x0123 passes, and 0x01A3 fails at its second digit.
     */
    private boolean checkBCDVersion(int version) {
        boolean valid = true;
        if (version != 0xdddd) {
            for (int i = 0; i < 4; i++) {
                if ((version & 0xf) <= 9) {
                    version = version >> 4;
                }
                else {
                    valid = false;
                    break;
                }
            }
        }
        return valid;
    }
}
