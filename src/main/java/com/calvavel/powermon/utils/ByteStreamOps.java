/*
 * Static helpers for a little-endian byte layout: writing and reading 8, 16 and 32-bit integers at
 * an offset, hex and MAC-address text, BCD version strings and checks, array concatenation, and
 * decoding packed floats whose low bits hold a fraction and whose upper bits hold an exponent and,
 * for the signed forms, a sign.
 */
package com.calvavel.powermon.utils;

import java.util.Locale;

public class ByteStreamOps {
    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        int v;
        for ( int j = 0; j < bytes.length; j++ ) {
            v = bytes[j] & 0xFF;
            // The high nibble is written first, so byte 0x3A becomes the characters "3A".
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * The least significant byte goes at base; the caller must supply room for base+4 bytes, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static void int32ToBytes(int value, byte[] bytes, int base) {
        bytes[base + 0] = (byte)value;
        bytes[base + 1] = (byte)(value >>> 8);
        bytes[base + 2] = (byte)(value >>> 16);
        bytes[base + 3] = (byte)(value >>> 24);
    }

    public static void int16ToBytes(int value, byte[] bytes, int base) {
        bytes[base + 0] = (byte)value;
        bytes[base + 1] = (byte)(value >>> 8);
    }

    public static void int8ToBytes(int value, byte[] bytes, int base) {
        bytes[base + 0] = (byte)value;
    }

    public static String bcd2string(int value) {
        if (value == 0xdddd)
            return "dev";
        // The major part is the high byte and the minor part the low byte, both printed as hex so
        // that BCD digits read as decimal: 0x145 gives "v1.45".
        return String.format("v%X.%02X", (value >>> 8) & 0xff, value & 0xff);
    }


    public static byte getUint8(byte[] bytes, int offset) {
        // The byte comes back as Java's signed byte, so 0xFF reads as -1 unless the caller masks
        // it with 0xFF.
        return bytes[offset];
    }

    public static short getUint16(byte[] bytes, int offset) {
        short s;
        // offset+1 holds the high byte; the result is a signed short, so 0xFFFF reads as -1.
        s = (short)((bytes[offset + 1] & 0xFF) << 8);
        s = (short)(s | (bytes[offset + 0] & 0xFF));
        return s;
    }

    public static int getUint32(byte[] bytes, int offset) {
        int i;
        i = ((bytes[offset + 3] & 0xFF) << 24) |
                ((bytes[offset + 2] & 0xFF) << 16) |
                ((bytes[offset + 1] & 0xFF) << 8) |
                (bytes[offset + 0] & 0xFF);
        return i;
    }

    public static String macAddress(long address) {
        // Bits 47..40 become the first octet, and any bits above 47 are dropped.
        byte[] bytes = {
                (byte)((address >> 40) & 0xFF),
                (byte)((address >> 32) & 0xFF),
                (byte)((address >> 24) & 0xFF),
                (byte)((address >> 16) & 0xFF),
                (byte)((address >> 8) & 0xFF),
                (byte)((address >> 0) & 0xFF),
        };
        return String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X", bytes[0], bytes[1], bytes[2], bytes[3], bytes[4], bytes[5]);
    }

    public static byte[] mergeArrays(byte[] a, byte[] b) {
        byte[] merged = new byte[a.length + b.length];
        System.arraycopy(a, 0, merged, 0, a.length);
        System.arraycopy(b, 0, merged, a.length, b.length);
        return merged;
    }


    public static float floatFromSF18(int in) {
        // SF18 layout: bit 17 is the sign, bits 16..13 a 4-bit exponent, and bits 12..0 a fraction
        // over 8192; exponent 0 gives the fraction alone, otherwise (1+fraction)*2^(exponent-1).
        // Example: 0x4000 has exponent 2 and fraction 0, giving 2.0.
        int exponent = in >> 13;
        exponent &= 0x0f;
        float frac = in & 0x1fff;
        frac /= 8192.f;
        if (exponent != 0)
            frac = (frac + 1) * (1 << (exponent - 1));
        if ((in & 0x20000) != 0)
            return -frac;
        return frac;
    }

    public static float floatFromSF20(int in) {
        // SF20 layout: bit 19 is the sign, bits 18..14 a 5-bit exponent, and bits 13..0 a fraction
        // over 16384, combined as in SF18.
        int exponent = in >> 14;
        exponent &= 0x1f;
        float frac = in & 0x3fff;
        frac /= 16384.f;
        if (exponent != 0)
            frac = (frac + 1) * (1 << (exponent - 1));
        if ((in & 0x80000) != 0)
            return -frac;
        return frac;
    }

    public static float floatFromUF16(int in) {
        // UF16 is unsigned: bits 15..13 form a 3-bit exponent, with the same 13-bit fraction rule
        // as SF18.
        int exponent = in >> 13;
        exponent &= 0x07;
        float frac = in & 0x1fff;
        frac /= 8192.f;
        if (exponent != 0)
            frac = ( frac + 1) * (1 << (exponent - 1));
        return frac;
    }

    public static boolean isBCDValid(int value) {
        // Only the low four nibbles are checked: 0x0145 passes, and 0x014A fails on its lowest
        // digit.
        for (int i=0; i<4; i++) {
            int digit = (value & 0xf);
            value >>>= 4;
            if (digit > 9)
                return false;
        }
        return true;
    }
}
