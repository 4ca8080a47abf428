package com.calvavel.powermon.stubs;

import com.calvavel.powermon.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for a monitor's history log, part of the device that cannot be had here: the files the
 * monitor has recorded at its configured recording rate, built from readings it computes, and its
 * answers to the file requests. A file is a 24-byte header (bytes 0-3 a secret, here the last four
 * hex digits of the address; byte 4 the hardware revision without its last digit, e.g. 0x31 for
 * 0x310, as the advertisement carries it; byte 5 the seconds between samples; bytes 8-11 the start
 * time packed as in the monitor record), then the samples bit-packed most significant bit first:
 * V1 in mV (17 bits), V2 in mV (17, not on a PowerMon-5S), current in mA (21, signed), a reserved
 * bit, temperature in 1/4 degrees (10, signed), SOC in % (7) and power status (3).
 */
public class MonitorFiles {

    static final int REQ_LIST_FILES = 0x30, REQ_OPEN = 0x31, REQ_CLOSE = 0x32, REQ_SET_OFFSET = 0x33,
            REQ_READ_CHUNK = 0x34, REQ_DELETE_FILE = 0x36;
    static final int RSP_NOT_FOUND = 0x83;
    /** Seconds between samples for each recording mode (bits 11-13 of the configuration's first word). */
    static final int[] RATES = {0, 1, 2, 5, 10, 20, 30, 60};
    private static final Map<Monitor, MonitorFiles> LOGS = new WeakHashMap<>();

    /** The files in the order LIST_FILES reports them. */
    public final List<LogFile> files = new ArrayList<>();
    /** Read position in the open file. */
    public int offset;
    private LogFile open;
    private int listed;

    /**
     * The monitor's log. If it records history, it holds a file of 12000 samples begun two days ago,
     * one of 1200 begun a day ago, and the one it is recording, 300 samples so far.
     */
    public static MonitorFiles of(Monitor m) {
        return LOGS.computeIfAbsent(m, MonitorFiles::new);
    }

    private MonitorFiles(Monitor m) {
        if (rate(m) == 0) return;
        files.add(new LogFile(m, 0, 7, m.clock.minusDays(2), 12000));
        files.add(new LogFile(m, 1, 8, m.clock.minusDays(1), 1200));
        files.add(new LogFile(m, 2, 9, m.clock.minusSeconds(300L * rate(m)), 300));
    }

    static int rate(Monitor m) {
        return RATES[ByteBuffer.wrap(m.config).order(ByteOrder.LITTLE_ENDIAN).getInt(0) >> 11 & 7];
    }

    private LogFile find(ByteBuffer request) {
        for (LogFile f : files) if (f.index == request.getInt(4) && f.tag == request.getInt(8)) return f;
        return null;
    }

    /**
     * LIST_FILES (1 from the first file, 0 the next) gives a file's index and tag, NOT_FOUND past the
     * last; OPEN (index, tag) its size; READ_CHUNK (size) notifies the next bytes on the data
     * characteristic before it answers; SET_OFFSET moves the read position; DELETE_FILE (index, tag)
     * needs the master lock open.
     */
    static byte[] answer(Monitor m, byte[] request) {
        MonitorFiles log = of(m);
        ByteBuffer p = ByteBuffer.wrap(request).order(ByteOrder.LITTLE_ENDIAN);
        switch (request[3]) {
            case REQ_LIST_FILES:
                if (p.getInt(4) == 1) log.listed = 0;
                if (log.listed >= log.files.size()) return Monitor.response(RSP_NOT_FOUND);
                LogFile f = log.files.get(log.listed++);
                return Monitor.response(Monitor.RSP_SUCCESS, 0, f.index, f.tag);
            case REQ_OPEN:
                log.open = log.find(p);
                log.offset = 0;
                return log.open == null ? Monitor.response(RSP_NOT_FOUND) : Monitor.response(Monitor.RSP_SUCCESS, 0, log.open.data.length);
            case REQ_CLOSE:
                log.open = null;
                return Monitor.response(Monitor.RSP_SUCCESS);
            case REQ_SET_OFFSET:
                if (log.open == null || p.getInt(4) < 0 || p.getInt(4) > log.open.data.length) return Monitor.response(Monitor.RSP_INVALID_PARAM);
                log.offset = p.getInt(4);
                return Monitor.response(Monitor.RSP_SUCCESS);
            case REQ_READ_CHUNK:
                if (log.open == null) return Monitor.response(Monitor.RSP_INVALID_PARAM);
                int end = Math.min(log.open.data.length, log.offset + (p.getShort(4) & 0xFFFF)), sent = end - log.offset;
                while (log.offset < end) {
                    int to = Math.min(end, log.offset + Monitor.MAX_MTU - 3);
                    m.notify(m.uuid(R.string.dcpm_data_char_uuid), Arrays.copyOfRange(log.open.data, log.offset, to));
                    log.offset = to;
                }
                return Monitor.response(Monitor.RSP_SUCCESS, sent);
            default:
                if (m.masterLocked && !MonitorActions.open(m, true)) return Monitor.response(MonitorActions.RSP_LOCKED);
                f = log.find(p);
                return f != null && log.files.remove(f) ? Monitor.response(Monitor.RSP_SUCCESS) : Monitor.response(RSP_NOT_FOUND);
        }
    }

    /** A recorded file: its samples (V1 mV, V2 mV, mA, 1/4 degrees, SOC, power status) and its bytes. */
    public static class LogFile {
        public final int index, tag;
        public final LocalDateTime start;
        public final int[][] samples;
        public final byte[] data;

        /** Sample i: the voltages sag and the current and temperature swing with i around the monitor's readings. */
        public LogFile(Monitor m, int index, int tag, LocalDateTime start, int count) {
            this.index = index;
            this.tag = tag;
            this.start = start;
            boolean fiveS = (m.hardware & 0xF00) == 0x300;
            samples = new int[count][];
            data = new byte[24 + (count * (fiveS ? 59 : 76) + 7) / 8];
            System.arraycopy(m.address.replace(":", "").substring(8).getBytes(StandardCharsets.US_ASCII), 0, data, 0, 4);
            ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).put(4, (byte) (m.hardware >> 4)).put(5, (byte) rate(m))
                    .putInt(8, start.getSecond() | start.getMinute() << 6 | start.getHour() << 12 | start.getDayOfMonth() << 17
                            | start.getMonthValue() << 22 | (start.getYear() - 2017) << 26);
            int[] widths = {17, fiveS ? 0 : 17, 21, 1, 10, 7, 3};
            int bit = 24 * 8;
            for (int i = 0; i < count; i++) {
                int[] s = samples[i] = new int[]{Math.round(m.voltage1 * 1000) - i % 500, fiveS ? 0 : Math.round(m.voltage2 * 1000) - i % 300,
                        Math.round(m.current * 1000) + i * 37 % 2001 - 1000, Math.round(m.temperature * 4) - i % 40,
                        Math.max(0, m.soc - i / 100), m.powerStatus};
                int[] fields = {s[0], s[1], s[2], 0, s[3], s[4], s[5]};
                for (int k = 0; k < fields.length; k++) {
                    for (int j = widths[k] - 1; j >= 0; j--, bit++) {
                        if ((fields[k] >> j & 1) != 0) data[bit >> 3] |= 0x80 >> (bit & 7);
                    }
                }
            }
        }
    }
}
