/*
 * Holds either a block of file data or an end marker, together with a subscriber id. The flag
 * constructor leaves chunk null and the data constructor leaves chunkDone false, so test
 * isChunkDone before using getChunk.
 */
package com.calvavel.powermon.models.ble.history;

public class FileChunk {

    private boolean chunkDone;
    private byte[] chunk;
    private int subId;

    public FileChunk(boolean done, int subId) {
        chunkDone = done;
        this.subId = subId;
    }

    public FileChunk(byte[] chunk, int subId) {
        this.chunk = chunk;
        this.subId = subId;
    }

    public boolean isChunkDone() {
        return chunkDone;
    }

    public byte[] getChunk() {
        return chunk;
    }

    public int getSubId() {
        return subId;
    }
}
