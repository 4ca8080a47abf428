package com.calvavel.powermon.stubs;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the firmware update host the app downloads from (files.vendor.example), which
 * cannot be had here. install() makes it the JVM's https handler, so no run reaches the network:
 * other hosts are unknown. For /fwup/btdcpm/btdcpm_fw_dfu_from_XXXX.bin it serves an image of the
 * next release after version XXXX (BCD), built in the update format: the CRC32 of all that
 * follows, the magic "TLDCPM01", the new version, the body size in 32-bit words, then the body.
 */
public class FirmwareHost extends URLStreamHandler {

    static final String HOST = "files.vendor.example";
    static final String FILE = "/fwup/btdcpm/btdcpm_fw_dfu_from_";
    static final int BODY_WORDS = 2500;
    /** When a test sets it, these bytes are served for every firmware file instead. */
    public static byte[] served;
    private static boolean installed;

    public static void install() {
        if (!installed) URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new FirmwareHost() : null);
        installed = true;
    }

    /** An image of the given BCD version. */
    public static byte[] image(int version) {
        ByteBuffer b = ByteBuffer.allocate(16 + 4 * BODY_WORDS).order(ByteOrder.LITTLE_ENDIAN).putInt(0)
                .put("TLDCPM01".getBytes(StandardCharsets.US_ASCII)).putShort((short) version).putShort((short) BODY_WORDS);
        for (int i = 0; i < BODY_WORDS; i++) b.putInt(i * 0x9E3779B9);
        return b.putInt(0, MonitorSetup.crc(b.array(), 4)).array();
    }

    /** The next release after a BCD version, e.g. 1.31 after 1.30 and 2.00 after 1.99; null for a name that is no version. */
    static byte[] file(String path) {
        if (!path.startsWith(FILE) || !path.endsWith(".bin")) return null;
        try {
            int from = Integer.parseInt(path.substring(FILE.length(), path.length() - 4));
            return served != null ? served : image(Integer.parseInt(String.valueOf(from + 1), 16));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        if (!HOST.equals(url.getHost())) throw new UnknownHostException(url.getHost());
        byte[] data = file(url.getPath());
        return new URLConnection(url) {
            @Override
            public void connect() {
            }

            @Override
            public int getContentLength() {
                return data == null ? 0 : data.length;
            }

            @Override
            public InputStream getInputStream() throws IOException {
                if (data == null) throw new FileNotFoundException(url.toString());
                return new ByteArrayInputStream(data);
            }
        };
    }
}
