package com.calvavel.powermon.stubs;

import static com.calvavel.powermon.stubs.Monitor.RSP_INVALID_PARAM;
import static com.calvavel.powermon.stubs.Monitor.RSP_SUCCESS;
import static com.calvavel.powermon.stubs.Monitor.response;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the monitor stand-in (Monitor.answer() hands these requests here): the dashboard's
 * actions (zero and calibrate the current, reset the meters and the peak current, set the clock,
 * switch the load, sync the fuel gauge and report its statistics) and unlocking. A password or the
 * auth key comes sealed with a fresh token in the app's scheme (AES-256/CBC under BleManager's key
 * constant) and opens the user or master lock for the present link only. Both passwords are
 * PASSWORD until one is set.
 */
public class MonitorActions {

    static final int REQ_I_ZERO_OFFSET = 8;
    static final int REQ_I_CALIBRATE = 9;
    static final int REQ_RESET_CM = 11;
    static final int REQ_RESET_PM = 12;
    static final int REQ_SET_TIME = 14;
    static final int REQ_POWER_CONTROL = 15;
    static final int REQ_RESET_PEAK_CURRENT = 22;
    static final int REQ_FG_GET_STATS = 25;
    static final int REQ_FG_FORCE_SYNC = 26;
    static final int REQ_USER_UNLOCK = 27;
    static final int REQ_GET_TOKEN = 29;
    static final int REQ_MASTER_UNLOCK = 30;
    static final int REQ_GET_AUTH_KEY = 32;

    static final int RSP_LOCKED = 0x86;

    public static final String PASSWORD = "1234";
    /** BleManager's device key, as the app has it. */
    private static final byte[] KEY = new byte[32];
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<Monitor, State> STATES = new HashMap<>();

    /** What a monitor keeps beside Monitor's fields: its secrets, open locks and fuel-gauge statistics. */
    static class State implements Runnable {
        final Monitor m;
        String userPassword = PASSWORD, masterPassword = PASSWORD;
        final byte[] authKey = random(32);
        byte[] token;
        /** The link on which each lock was opened; a new link finds them shut. */
        Object userOpen, masterOpen;
        /** Discharged and charged mAh and mWh, the meters when last seen, and the mAh discharged at the last full charge. */
        double dAh, dWh, cAh, cWh, charge, energy, dAhAtFull, deepest;
        float vMin, vMax, aDischarge, aCharge;
        int fullAt;
        private final Handler handler = new Handler(Looper.getMainLooper());

        /** The gauge starts from what the meters hold, split by their sign, and then follows them each second. */
        State(Monitor m) {
            this.m = m;
            dAh = Math.max(0, -m.chargeMeter);
            dWh = Math.max(0, -m.energyMeter);
            cAh = Math.max(0, m.chargeMeter);
            cWh = Math.max(0, m.energyMeter);
            charge = m.chargeMeter;
            energy = m.energyMeter;
            vMin = vMax = m.voltage1;
            run();
        }

        @Override
        public void run() {
            double dq = m.chargeMeter - charge, de = m.energyMeter - energy;
            if (dq < 0) {
                dAh -= dq;
                dWh -= de;
            } else {
                cAh += dq;
                cWh += de;
            }
            charge = m.chargeMeter;
            energy = m.energyMeter;
            vMin = Math.min(vMin, m.voltage1);
            vMax = Math.max(vMax, m.voltage1);
            aDischarge = Math.max(aDischarge, -m.current);
            aCharge = Math.max(aCharge, m.current);
            handler.postDelayed(this, 1000);
        }
    }

    static State state(Monitor m) {
        State s = STATES.get(m);
        if (s == null) STATES.put(m, s = new State(m));
        return s;
    }

    static byte[] random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    /** Whether the present link may do what the user lock guards and, with master, what the master lock guards. */
    static boolean open(Monitor m, boolean master) {
        State s = state(m);
        boolean masterOpen = !m.masterLocked || s.masterOpen == m.link;
        boolean userOpen = !m.userLocked || s.userOpen == m.link || m.masterLocked && masterOpen;
        return userOpen && (masterOpen || !master);
    }

    /** The request's first payload word, or null when it has none. */
    private static Integer argument(byte[] request) {
        return request.length < 8 ? null : ByteBuffer.wrap(request).order(ByteOrder.LITTLE_ENDIAN).getInt(4);
    }

    private static byte[] done(boolean allowed, Runnable action) {
        if (!allowed) return response(RSP_LOCKED);
        action.run();
        return response(RSP_SUCCESS);
    }

    // ---------------------------------------------------------------- dashboard actions

    static byte[] zeroCurrent(Monitor m) {
        return done(open(m, true), () -> m.current = 0);
    }

    /** The payload is the current that really flows; the gain is set so the reading shows it, which needs a reading of the same sign. */
    static byte[] calibrate(Monitor m, byte[] request) {
        Integer bits = argument(request);
        float actual = bits == null ? 0 : Float.intBitsToFloat(bits);
        if (!open(m, true)) return response(RSP_LOCKED);
        if (!(m.current != 0 && actual / m.current > 0)) return response(RSP_INVALID_PARAM);
        m.current = actual;
        return response(RSP_SUCCESS);
    }

    static byte[] resetChargeMeter(Monitor m) {
        return done(open(m, false), () -> state(m).charge = m.chargeMeter = 0);
    }

    static byte[] resetEnergyMeter(Monitor m) {
        return done(open(m, false), () -> state(m).energy = m.energyMeter = 0);
    }

    static byte[] resetPeakCurrent(Monitor m) {
        return done(open(m, false), () -> m.peakCurrent = 0);
    }

    /** Seconds, minutes, hours, day, month and year since 2017 packed as the monitor record's date word. */
    static byte[] setTime(Monitor m, byte[] request) {
        Integer t = argument(request);
        if (!open(m, m.firmware < 0x150)) return response(RSP_LOCKED);
        try {
            m.clock = LocalDateTime.of(2017 + (t >>> 26), t >> 22 & 0xF, t >> 17 & 0x1F, t >> 12 & 0x1F, t >> 6 & 0x3F, t & 0x3F);
        } catch (DateTimeException | NullPointerException e) {
            return response(RSP_INVALID_PARAM);
        }
        return response(RSP_SUCCESS);
    }

    /** 1 turns the load on, 0 off. */
    static byte[] powerControl(Monitor m, byte[] request) {
        Integer on = argument(request);
        if (!open(m, false)) return response(RSP_LOCKED);
        if (on == null || on >>> 1 != 0) return response(RSP_INVALID_PARAM);
        m.powerStatus = on == 1 ? 3 : 0;
        return response(RSP_SUCCESS);
    }

    /** The battery counts as full now: the state of charge is 100 % and a new discharge begins. */
    static byte[] forceSync(Monitor m) {
        State s = state(m);
        return done(open(m, true), () -> {
            s.deepest = Math.max(s.deepest, s.dAh - s.dAhAtFull);
            s.dAhAtFull = s.dAh;
            s.fullAt = m.secondsSinceOn;
            m.soc = 100;
        });
    }

    /**
     * Before firmware 2.00 the reply carries the discharged Ah, the full cycles and the capacity (the
     * configured one, at byte 48 of the configuration); from 2.00 the data characteristic holds the
     * totals in mAh and mWh, the minutes since the last full charge and the gauge's floats.
     */
    static byte[] statistics(Monitor m) {
        State s = state(m);
        float capacity = ByteBuffer.wrap(m.config).order(ByteOrder.LITTLE_ENDIAN).getFloat(48);
        if (m.firmware < 0x200) {
            return response(RSP_SUCCESS, 0, (int) (s.dAh / 1000), capacity > 0 ? (int) (s.dAh / 1000 / capacity) : 0, Math.round(capacity));
        }
        double depth = s.dAh - s.dAhAtFull;
        m.dataOut = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(Math.round(s.dAh)).putLong(Math.round(s.dWh)).putLong(Math.round(s.cAh)).putLong(Math.round(s.cWh))
                .putInt((m.secondsSinceOn - s.fullAt) / 60).putFloat(capacity).putFloat(s.vMin).putFloat(s.vMax)
                .putFloat(s.aDischarge).putFloat(s.aCharge).putFloat((float) (Math.max(s.deepest, depth) / 1000)).putFloat((float) (depth / 1000))
                .array();
        return response(RSP_SUCCESS, 64);
    }

    // ---------------------------------------------------------------- unlocking

    /** A fresh 32-byte token in the data characteristic; what the app writes there next is sealed with it. */
    static byte[] getToken(Monitor m) {
        State s = state(m);
        s.token = random(32);
        m.dataOut = s.token.clone();
        m.dataIn.reset();
        return response(RSP_SUCCESS, 32);
    }

    /** The 32-byte secret the app wrote sealed (IV, then password and token encrypted), or null unless sealed with the last token. */
    static byte[] unseal(Monitor m) {
        State s = state(m);
        byte[] in = m.dataIn.toByteArray();
        byte[] token = s.token;
        m.dataIn.reset();
        s.token = null;
        if (token == null || in.length != 80) return null;
        try {
            Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(in, 0, 16));
            byte[] clear = aes.doFinal(in, 16, 64);
            return Arrays.equals(Arrays.copyOfRange(clear, 32, 64), token) ? Arrays.copyOf(clear, 32) : null;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** The user lock opens with the user password or the auth key, the master lock with the master password. */
    static byte[] unlock(Monitor m, boolean master) {
        State s = state(m);
        byte[] secret = unseal(m);
        byte[] password = Arrays.copyOf((master ? s.masterPassword : s.userPassword).getBytes(StandardCharsets.UTF_8), 32);
        boolean right = secret != null && (Arrays.equals(secret, password) || !master && Arrays.equals(secret, s.authKey));
        return done(right, () -> {
            if (master) s.masterOpen = m.link;
            else s.userOpen = m.link;
        });
    }

    /** The auth key, in the data characteristic, for a link that has opened the user lock. */
    static byte[] getAuthKey(Monitor m) {
        return done(open(m, false), () -> m.dataOut = state(m).authKey.clone());
    }
}
