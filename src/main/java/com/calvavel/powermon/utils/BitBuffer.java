/*
 * Reads bit fields most-significant-bit first from a growable byte array, loading whole bytes into
 * a 64-bit FIFO on demand and taking the top buffered bits.
 */
package com.calvavel.powermon.utils;

public class BitBuffer {
    private int currentIndex = 0;
    private long bitFifo = 0;
    private byte[] buffer = new byte[0];
    private int bitCount = 0;

    public int remainingBits() {
        return (buffer.length - currentIndex) * 8 + bitCount;
    }

    public void append(byte[] bytes) {
        buffer = ByteStreamOps.mergeArrays(buffer, bytes);
    }

    public int nextBits(int bitLength) throws IndexOutOfBoundsException {
        while (bitCount < bitLength) {
            if (currentIndex < buffer.length) {
                bitFifo <<= Byte.SIZE;
                bitFifo |= (buffer[currentIndex] & 0xff);
                currentIndex++;
                bitCount += Byte.SIZE;
            } else {
                throw new IndexOutOfBoundsException("Out of range");
            }
        }
        bitCount -= bitLength;
        // Example: with byte 0xB4 loaded and 3 bits requested, bitCount drops from 8 to 5, and
        // 0xB4 >>> 5 masked with 0b111 gives 5.
        return (int) ((bitFifo >>> bitCount) & ((1 << bitLength) - 1));
    }

    public boolean hasNext() {
        return currentIndex < buffer.length;
    }

}
