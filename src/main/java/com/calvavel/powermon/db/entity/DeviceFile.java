package com.calvavel.powermon.db.entity;

import com.calvavel.powermon.db.converters.DateConverter;

import java.util.Date;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A history file of a monitor as kept in the cache. The persisted fields are fixed by the
 * generated DeviceFile_ and DeviceFileCursor; sizes and point counts are derived from them.
 */
@Entity
public class DeviceFile {

    // Bits per point: V1 17, V2 17, current 21, reserved 1, temperature 10, SOC 7, power 3.
    // A 5S file has no V2.
    private static final int POINT_SIZE = 76;
    private static final int POINT_SIZE_5S = 59;
    // Whole points fit exactly in these chunk sizes: 4085 * 8 / 76 = 430, 4071 * 8 / 59 = 552.
    private static final int CHUNK_SIZE = 4085;
    private static final int CHUNK_SIZE_5S = 4071;

    @Id
    long id;
    long timestamp;
    int rate;
    int size;
    int index;
    int tag;
    boolean downloading;
    boolean isDownloaded;
    long maxTimeStamp;
    float maxV1;
    float maxV2;
    float maxCurrent;
    float maxTemperature;
    float maxPower;
    float maxSOC;
    String devceId;
    String name;
    /**
     * Stored as a Long through DateConverter.
     */
    @Convert(converter = DateConverter.class, dbType = Long.class)
    Date date;
    String secret;
    int revision;
    int lastChunkIndex;
    long lastPointStamp;
    boolean databaseOnly;

    /**
     * ObjectBox creates entities through this no-argument constructor.
     */
    public DeviceFile() {
    }

    /**
     * The header's revision byte holds the hardware revision's family and major digit, so
     * 0x3n is a PowerMon-5S (hardware 0x3nn, see Versioning.isPowerMon5S).
     */
    public boolean is5S() {
        return (revision & 0xF0) == 0x30;
    }

    public int pointSize() {
        return is5S() ? POINT_SIZE_5S : POINT_SIZE;
    }

    public int chunkSize() {
        return is5S() ? CHUNK_SIZE_5S : CHUNK_SIZE;
    }

    public int pointsPerChunk() {
        // For example, 4085 * 8 / 76 = 430 points, or 552 for a 5S file.
        return chunkSize() * 8 / pointSize();
    }

    /**
     * Downloaded payload in bytes, past the header.
     */
    public int getProgress() {
        // lastChunkIndex counts whole chunks received. For example, 3 chunks of a standard file
        // give 3 * 4085 = 12255 bytes.
        return lastChunkIndex * chunkSize();
    }

    public int totalPointSize() {
        // Widened to long because size * 8 overflows an int above 268,435,455 bytes. A trailing
        // partial point is dropped, so a 4085-byte file gives 430 points.
        return (int) ((long) size * 8 / pointSize());
    }

    public int currentPoints() {
        // For example, 2 standard chunks give 8170 bytes, which is 860 points.
        return (int) ((long) getProgress() * 8 / pointSize());
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public int getRate() { return rate; }
    public void setRate(int rate) { this.rate = rate; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getTag() { return tag; }
    public void setTag(int tag) { this.tag = tag; }
    public boolean isDownloading() { return downloading; }
    public void setDownloading(boolean downloading) { this.downloading = downloading; }
    public boolean isDownloaded() { return isDownloaded; }
    public void setDownloaded(boolean downloaded) { isDownloaded = downloaded; }
    public long getMaxTimeStamp() { return maxTimeStamp; }
    public void setMaxTimeStamp(long maxTimeStamp) { this.maxTimeStamp = maxTimeStamp; }
    public float getMaxV1() { return maxV1; }
    public void setMaxV1(float maxV1) { this.maxV1 = maxV1; }
    public float getMaxV2() { return maxV2; }
    public void setMaxV2(float maxV2) { this.maxV2 = maxV2; }
    public float getMaxCurrent() { return maxCurrent; }
    public void setMaxCurrent(float maxCurrent) { this.maxCurrent = maxCurrent; }
    public float getMaxTemperature() { return maxTemperature; }
    public void setMaxTemperature(float maxTemperature) { this.maxTemperature = maxTemperature; }
    public float getMaxPower() { return maxPower; }
    public void setMaxPower(float maxPower) { this.maxPower = maxPower; }
    public float getMaxSOC() { return maxSOC; }
    public void setMaxSOC(float maxSOC) { this.maxSOC = maxSOC; }
    public String getDevceId() { return devceId; }
    public void setDevceId(String devceId) { this.devceId = devceId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public String getSecret() { return secret; }
    public void setSecret(String secret) { this.secret = secret; }
    public int getRevision() { return revision; }
    public void setRevision(int revision) { this.revision = revision; }
    public int getLastChunkIndex() { return lastChunkIndex; }
    public void setLastChunkIndex(int lastChunkIndex) { this.lastChunkIndex = lastChunkIndex; }
    public long getLastPointStamp() { return lastPointStamp; }
    public void setLastPointStamp(long lastPointStamp) { this.lastPointStamp = lastPointStamp; }
    public boolean isDatabaseOnly() { return databaseOnly; }
    public void setDatabaseOnly(boolean databaseOnly) { this.databaseOnly = databaseOnly; }
}
