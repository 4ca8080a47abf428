/*
 * Decodes a monitor history file that arrives in pieces into time-stamped points, and fills a
 * DeviceFile record with the file's metadata and running maxima. The first appendData call parses
 * the header and sizes the file from the raw size set earlier through setFileSize. Each later call
 * adds bytes to a BitBuffer and decodes every whole point into tempPoints. onChunkDone moves
 * points that fill whole chunks into dbPoints, and isFileComplete compares payloadSize with the
 * readable size.
 */
package com.calvavel.powermon.models.history;

import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.db.entity.FilePoint;
import com.calvavel.powermon.models.BleMonitorData;
import com.calvavel.powermon.utils.BitBuffer;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryFile implements Serializable {

    public static final int HEADER_SIZE = 24;

    /**
     * Holds the bit stream of point records still to be decoded; parseData consumes it from the
     * front.
     */
    private BitBuffer bitBuffer = new BitBuffer();

    private boolean isInitialized = false;
    private boolean isChecked = false;
    private String secret;
    private int revision;
    private int rate;
    private BleMonitorData.TimeDate timeDate;
    private int fileIndex;

    private DeviceFile dbFile;

    /**
     * Time of the most recently decoded point, seeded from the header time and advanced by rate
     * seconds per point.
     */
    private long timeStamp;
    private int readableFileSize; // this is the rounded file size so we can have guaranteed complete chunks, it will be typically a bit less than real file size
    private int rawFileSize; // the actual file size

    public boolean isAppendMode() {
        return appendMode;
    }

    public void setAppendMode(boolean appendMode) {
        this.appendMode = appendMode;
    }

    private boolean appendMode = false;
    private int payloadSize = 0;

    public int getPayloadSize() {
        return payloadSize;
    }

    public void setPayloadSize(int payloadSize) {
        this.payloadSize = payloadSize;
    }

    private boolean didSetFileSize = false;

    private int extraProgress = 0;

    public int getExtraProgress() {
        return extraProgress;
    }

    /**
     * Decoded points not yet counted into a whole chunk; onChunkDone moves them out in chunk-sized
     * groups.
     */
    private List<FilePoint> tempPoints = new ArrayList<>();

    private List<FilePoint> dbPoints;

    public int getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public HistoryFile(int fileIndex) {
        this.fileIndex = fileIndex;
        dbFile = new DeviceFile();
        dbFile.setIndex(fileIndex);
        dbPoints = new ArrayList<>();
    }

    public String getSecret() {
        return secret;
    }

    public BleMonitorData.TimeDate getTimeDate() {
        return timeDate;
    }

    public List<FilePoint> getDbPoints() {
        return dbPoints;
    }

    public DeviceFile getDbFile() {
        return dbFile;
    }

    public int getRate() { return rate; }

    /**
     * The first call must carry the header, and setFileSize must already have been called, because
     * the readable size and the maximum time stamp are computed only here, from rawFileSize.
     */
    public void appendData(byte[] data) {

        if (!this.isInitialized) {
            isInitialized = true;

            ByteBuffer hBuffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            byte[] secretBuf = new byte[4];
            hBuffer.get(secretBuf, 0, 4);
            // The four header bytes become the secret through the platform default charset.
            secret = new String(secretBuf);

            // Revision and rate are single signed bytes, so raw values above 127 come out
            // negative.
            revision = hBuffer.get(4);
            rate = hBuffer.get(5);
            timeDate = new BleMonitorData.TimeDate(hBuffer.getInt(8));

            // Remove header part from bitbuffer
            bitBuffer.append(Arrays.copyOfRange(data, HEADER_SIZE, data.length));

            // Stored in seconds; the same value seeds timeStamp for the running point times.
            dbFile.setTimestamp(timeDate.toDate().getTime() / 1000);
            dbFile.setRate(rate);
            dbFile.setDownloading(true);
            dbFile.setDate(timeDate.toDate());
            dbFile.setName(timeDate.toString());
            dbFile.setSecret(secret);
            dbFile.setRevision(revision);
            timeStamp = dbFile.getTimestamp();

            // Rounds the payload down to whole chunk lengths: a raw size of 10000 gives (10000 -
            // 24) / 4085 = 2, so 8170 bytes. A raw size below 24 gives 0, because integer division
            // truncates toward zero.
            if (dbFile.is5S()) {
                this.readableFileSize = ((rawFileSize - HEADER_SIZE)/ 4071) * 4071;
            }
            else {
                this.readableFileSize = ((rawFileSize - HEADER_SIZE)/ 4085) * 4085;
            }

            dbFile.setSize(readableFileSize);

            // todo: make this into a utility function in device file class
            int computed_size_bits = readableFileSize * 8 / dbFile.pointSize();
            // readableFileSize * 8 / pointSize is the count of whole points in the readable part,
            // and times the seconds per point it gives the span after the start time.
            int computed_size_seconds = computed_size_bits * rate;
            dbFile.setMaxTimeStamp(dbFile.getTimestamp() + computed_size_seconds);

        }
        else {
            // Only bytes from calls after the header call are added to payloadSize, which
            // isFileComplete checks.
            bitBuffer.append(data);
            payloadSize += data.length;
            parseData();
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getDownloadableSize() {
        return this.readableFileSize;
    }

    public void setFileSize(int newSize) {
        this.rawFileSize = newSize;
    }

    public boolean isFileComplete() {
        return payloadSize >= readableFileSize;
    }

    /**
     * Decodes every whole record in the bit buffer; a partial record waits for the next
     * appendData.
     */
    private void parseData() {
        while (bitBuffer.remainingBits() >= dbFile.pointSize()) {
            try {
                // Voltages are unsigned 17-bit counts of thousandths, so raw 12345 becomes 12.345.
                // The second voltage is present only when the file is not the 5S type; otherwise
                // v2 stays 0.
                int v = bitBuffer.nextBits(17);
                float v1 = v / 1000.0f;
                float v2 = 0;
                if (!dbFile.is5S()) {
                    v = bitBuffer.nextBits(17);
                    v2 = v / 1000.0f;
                }
                v = bitBuffer.nextBits(21);

                // Shifting left, then arithmetic right, by 11 sign-extends the 21-bit field, so
                // raw 0x1FFFFF becomes -1, a current of -0.001.
                v <<= 11;
                v >>= 11;

                float current = v / 1000.0f;
                // Reserved
                bitBuffer.nextBits(1);

                v = bitBuffer.nextBits(10);

                // The same sign extension applies to the 10-bit temperature, counted in quarter
                // steps: raw 0x3FF gives -1, so -0.25.
                v <<= 22;
                v >>= 22;

                float temperature = v / 4.0f;

                int soc = bitBuffer.nextBits(7);
                int powerStatus = bitBuffer.nextBits(3);

                // Advanced before the point is built, so the first point sits one rate interval
                // after the header time.
                timeStamp += rate;
                float power = v1 * current;

                if (dbFile.getMaxV1() < v1) {
                    dbFile.setMaxV1(v1);
                }
                if (dbFile.getMaxV2() < v2) {
                    dbFile.setMaxV2(v2);
                }
                // The current and power maxima compare magnitudes, so large negative values raise
                // them too.
                if (dbFile.getMaxCurrent() < Math.abs(current)) {
                    dbFile.setMaxCurrent(Math.abs(current));
                }
                if (dbFile.getMaxTemperature() < temperature) {
                    dbFile.setMaxTemperature(temperature);
                }
                if (dbFile.getMaxPower() < Math.abs(power)) {
                    dbFile.setMaxPower(Math.abs(power));
                }
                if (dbFile.getMaxSOC() < soc) {
                    dbFile.setMaxSOC(soc);
                }

                FilePoint pt = new FilePoint();
                pt.v1 = v1;
                pt.v2 = v2;
                pt.current = current;
                pt.soc = soc;
                pt.powerStatus = powerStatus;
                pt.x = timeStamp + dbFile.getLastPointStamp();
                pt.power = power;
                pt.fileId = dbFile.getId();
                pt.temperature = temperature;
                tempPoints.add(pt);
            }
            catch (IndexOutOfBoundsException ex) {
            }
        }
    }

    public void onChunkDone() {
        // Converts the pending points back to bytes to count finished chunks. For example, 100
        // points of 80 bits are 1000 bytes; with a chunk size of 400 that is 2 chunks, so 2 *
        // pointsPerChunk points move to dbPoints.
        int bits = tempPoints.size() * dbFile.pointSize();
        int bytes = bits / 8;
        int chunksDone = bytes / dbFile.chunkSize();
        if (chunksDone > 0) {
            dbFile.setLastChunkIndex(dbFile.getLastChunkIndex() + chunksDone);
            List<FilePoint> subList = tempPoints.subList(0, chunksDone * dbFile.pointsPerChunk());
            dbPoints.addAll(subList);
            tempPoints.removeAll(subList);
        }
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
        // The tag is mirrored onto the database record so it is stored with it.
        dbFile.setTag(tag);
    }

    private int tag;

    public int getRevision() {
        return revision;
    }
}
