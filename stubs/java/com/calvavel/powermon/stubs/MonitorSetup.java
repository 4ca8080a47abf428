package com.calvavel.powermon.stubs;

import static com.calvavel.powermon.stubs.Monitor.RSP_INVALID_PARAM;
import static com.calvavel.powermon.stubs.Monitor.RSP_SUCCESS;
import static com.calvavel.powermon.stubs.Monitor.response;

import com.calvavel.powermon.R;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.CRC32;

/**
 * Part of the monitor stand-in (Monitor.answer() hands these requests here): writing the
 * configuration, the timers, renaming, the password locks, resetting the auth key, the factory
 * reset, erasing the data log and the firmware update, which takes the image block by block,
 * checks it and then runs the new version. Each answer comes from the monitor's state and from
 * what the app wrote, and a lock the request needs must be open.
 */
public class MonitorSetup {

    static final int REQ_DFU_INIT = 2, REQ_DFU_WRITE = 3, REQ_DFU_END = 4, REQ_SET_CONFIG = 7, REQ_RENAME = 13,
            REQ_RESET_FACTORY = 16, REQ_SCHEDULE_GET = 17, REQ_SCHEDULE_ADD = 18, REQ_SCHEDULE_UPDATE = 20,
            REQ_SCHEDULE_DELETE = 21, REQ_SET_USER_PASSWORD = 28, REQ_SET_MASTER_PASSWORD = 31,
            REQ_RESET_AUTH_KEY = 33, REQ_FORMAT_FS = 53;
    static final int RSP_NOT_FOUND = 0x83;
    static final int RSP_ERROR = 0x84;
    static final int EVT_DFU_BLOCK_SUCCESS = 2;
    static final int FLASH_BLOCK = 4096;
    static final int MAX_TIMERS = 16;
    private static final Map<Monitor, MonitorSetup> SETUPS = new WeakHashMap<>();

    /** The stored timers, 16 bytes each: the name in 12 bytes, then the packed descriptor. */
    public final List<byte[]> timers = new ArrayList<>();
    /** The image an update is writing to flash, and its length as DFU_INIT announces it (from 1.41). */
    private ByteArrayOutputStream flash;
    private int imageLength;

    public static MonitorSetup of(Monitor m) {
        return SETUPS.computeIfAbsent(m, k -> new MonitorSetup());
    }

    /** A timer record as the monitor stores it. */
    public static byte[] timer(String name, int descriptor) {
        return ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).put(Arrays.copyOf(name.getBytes(StandardCharsets.UTF_8), 12))
                .putInt(descriptor).array();
    }

    static int crc(byte[] data, int from) {
        CRC32 crc = new CRC32();
        crc.update(data, from, data.length - from);
        return (int) crc.getValue();
    }

    /** The request's payload word, or -1 without one. */
    private static int argument(byte[] request) {
        return request.length < 8 ? -1 : ByteBuffer.wrap(request).order(ByteOrder.LITTLE_ENDIAN).getInt(4);
    }

    private static byte[] locked() {
        return response(MonitorActions.RSP_LOCKED);
    }

    static byte[] answer(Monitor m, byte[] request) {
        MonitorSetup s = of(m);
        boolean master = !m.masterLocked || MonitorActions.open(m, true);
        switch (request[3]) {
            case REQ_SET_CONFIG:
                return MonitorActions.open(m, true) ? s.setConfig(m, request) : locked();
            case REQ_RENAME:
                if (!MonitorActions.open(m, m.firmware < 0x150)) return locked();
                if (request.length < 5 || request.length > 12) return response(RSP_INVALID_PARAM);
                m.name = new String(request, 4, request.length - 4, StandardCharsets.UTF_8);
                return response(RSP_SUCCESS);
            case REQ_RESET_FACTORY:
                if (!MonitorActions.open(m, true)) return locked();
                m.config = m.factoryConfig();
                s.timers.clear();
                return response(RSP_SUCCESS);
            case REQ_FORMAT_FS:
                if (!master) return locked();
                MonitorFiles.of(m).files.clear();
                return response(RSP_SUCCESS);
            case REQ_RESET_AUTH_KEY:
                if (!MonitorActions.open(m, false)) return locked();
                System.arraycopy(MonitorActions.random(32), 0, MonitorActions.state(m).authKey, 0, 32);
                return response(RSP_SUCCESS);
            case REQ_SET_USER_PASSWORD:
                return MonitorActions.open(m, false) ? setPassword(m, request, false) : locked();
            case REQ_SET_MASTER_PASSWORD:
                return master ? setPassword(m, request, true) : locked();
            case REQ_DFU_INIT:
                if (!MonitorActions.open(m, true)) return locked();
                s.flash = new ByteArrayOutputStream();
                s.imageLength = m.firmware >= 0x141 ? argument(request) : -1;
                m.dataIn.reset();
                return response(RSP_SUCCESS);
            case REQ_DFU_WRITE:
                if (s.flash == null || m.dataIn.size() == 0 || m.dataIn.size() > FLASH_BLOCK) return response(RSP_ERROR);
                s.flash.writeBytes(m.dataIn.toByteArray());
                m.dataIn.reset();
                return response(RSP_SUCCESS);
            case REQ_DFU_END:
                return s.dfuEnd(m);
            default:
                return s.schedule(m, request);
        }
    }

    /** The image written to the data characteristic becomes the configuration if it fits and (from 1.30) matches its CRC32. */
    private byte[] setConfig(Monitor m, byte[] request) {
        byte[] image = m.dataIn.toByteArray();
        m.dataIn.reset();
        if (image.length != m.config.length || m.firmware >= 0x130 && argument(request) != crc(image, 0)) {
            return response(RSP_INVALID_PARAM);
        }
        m.config = image;
        return response(RSP_SUCCESS);
    }

    /**
     * SCHEDULE_GET gives the count and the CRC32 of the records, which the app then reads from the
     * data characteristic; ADD appends a record; UPDATE carries no index, so it finds the timer by
     * its name; DELETE removes the timer at an index.
     */
    private byte[] schedule(Monitor m, byte[] request) {
        if (request[3] == REQ_SCHEDULE_GET) {
            ByteBuffer b = ByteBuffer.allocate(16 * timers.size());
            for (byte[] t : timers) b.put(t);
            m.dataOut = b.array();
            return response(RSP_SUCCESS, timers.size(), crc(m.dataOut, 0));
        }
        if (!MonitorActions.open(m, false)) return locked();
        if (request[3] == REQ_SCHEDULE_DELETE) {
            int index = argument(request);
            if (index < 0 || index >= timers.size()) return response(RSP_NOT_FOUND);
            timers.remove(index);
            return response(RSP_SUCCESS);
        }
        if (request.length != 20) return response(RSP_INVALID_PARAM);
        byte[] record = Arrays.copyOfRange(request, 4, 20);
        if (request[3] == REQ_SCHEDULE_ADD) {
            if (timers.size() >= MAX_TIMERS) return response(RSP_ERROR);
            timers.add(record);
            return response(RSP_SUCCESS);
        }
        for (int i = 0; i < timers.size(); i++) {
            if (Arrays.equals(timers.get(i), 0, 12, record, 0, 12)) {
                timers.set(i, record);
                return response(RSP_SUCCESS);
            }
        }
        return response(RSP_NOT_FOUND);
    }

    /**
     * The payload is the CRC32 of what the app wrote: the new password sealed with the last token
     * (see MonitorActions.unseal). An empty password clears the lock. From 1.43 a new lock shuts at
     * once; before, the link that set it stays open.
     */
    private static byte[] setPassword(Monitor m, byte[] request, boolean master) {
        boolean intact = argument(request) == crc(m.dataIn.toByteArray(), 0);
        byte[] secret = MonitorActions.unseal(m);
        if (!intact || secret == null) return response(RSP_INVALID_PARAM);
        int n = 0;
        while (n < secret.length && secret[n] != 0) n++;
        String password = new String(secret, 0, n, StandardCharsets.UTF_8);
        MonitorActions.State s = MonitorActions.state(m);
        Object open = m.firmware >= 0x143 ? null : m.link;
        if (master) {
            s.masterPassword = password;
            s.masterOpen = open;
            m.masterLocked = n > 0;
        } else {
            s.userPassword = password;
            s.userOpen = open;
            m.userLocked = n > 0;
        }
        return response(RSP_SUCCESS);
    }

    /** From 1.41 each block goes to flash as soon as it is whole (the last one may be shorter), and an event reports it written. */
    static void dataWritten(Monitor m) {
        MonitorSetup s = SETUPS.get(m);
        if (s == null || s.flash == null || m.firmware < 0x141) return;
        if (m.dataIn.size() >= Math.min(FLASH_BLOCK, s.imageLength - s.flash.size())) {
            s.flash.writeBytes(m.dataIn.toByteArray());
            m.dataIn.reset();
            m.notify(m.uuid(R.string.dcpm_alarm_char_uuid), Monitor.word(EVT_DFU_BLOCK_SUCCESS));
        }
    }

    /**
     * A whole image, with the magic "TLDCPM01", its body size in words and the CRC32 of all after
     * its first word, is applied: the monitor runs the version it carries. Anything else is refused.
     */
    private byte[] dfuEnd(Monitor m) {
        byte[] image = flash == null ? new byte[0] : flash.toByteArray();
        flash = null;
        if (image.length < 16 || imageLength >= 0 && image.length != imageLength) return response(RSP_ERROR);
        ByteBuffer b = ByteBuffer.wrap(image).order(ByteOrder.LITTLE_ENDIAN);
        if (!"TLDCPM01".equals(new String(image, 4, 8, StandardCharsets.US_ASCII))
                || (b.getShort(14) & 0xFFFF) * 4 + 16 != image.length || b.getInt(0) != crc(image, 4)) {
            return response(RSP_ERROR);
        }
        m.firmware = b.getShort(12) & 0xFFFF;
        return response(RSP_SUCCESS);
    }
}
