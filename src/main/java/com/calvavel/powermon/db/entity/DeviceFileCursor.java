/*
 * Writes DeviceFile objects into ObjectBox by passing every property to the native put across
 * several collect calls, using property ids read from DeviceFile_. The Factory lets the store
 * create a cursor for each transaction. The id getter comes from DeviceFile_, and DateConverter
 * turns the date into a number before it is written.
 */
package com.calvavel.powermon.db.entity;

import com.calvavel.powermon.db.converters.DateConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * {@link Cursor} implementation for {@link DeviceFile}.
 */
public final class DeviceFileCursor extends Cursor<DeviceFile> {
@Internal
static final class Factory implements CursorFactory<DeviceFile> {
    @Override
    public Cursor<DeviceFile> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
        return new DeviceFileCursor(tx, cursor, boxStore);
    }
}

private static final DeviceFile_.DeviceFileIdGetter ID_GETTER = DeviceFile_.__ID_GETTER;

/**
 * Property ids are copied once from DeviceFile_, so both classes must describe the same
 * properties; for example isDownloaded has id 9 while its position is 7.
 */
private final static int __ID_timestamp = DeviceFile_.timestamp.id;
private final static int __ID_rate = DeviceFile_.rate.id;
private final static int __ID_size = DeviceFile_.size.id;
private final static int __ID_index = DeviceFile_.index.id;
private final static int __ID_tag = DeviceFile_.tag.id;
private final static int __ID_downloading = DeviceFile_.downloading.id;
private final static int __ID_isDownloaded = DeviceFile_.isDownloaded.id;
private final static int __ID_maxTimeStamp = DeviceFile_.maxTimeStamp.id;
private final static int __ID_maxV1 = DeviceFile_.maxV1.id;
private final static int __ID_maxV2 = DeviceFile_.maxV2.id;
private final static int __ID_maxCurrent = DeviceFile_.maxCurrent.id;
private final static int __ID_maxTemperature = DeviceFile_.maxTemperature.id;
private final static int __ID_maxPower = DeviceFile_.maxPower.id;
private final static int __ID_maxSOC = DeviceFile_.maxSOC.id;
private final static int __ID_devceId = DeviceFile_.devceId.id;
private final static int __ID_name = DeviceFile_.name.id;
private final static int __ID_date = DeviceFile_.date.id;
private final static int __ID_secret = DeviceFile_.secret.id;
private final static int __ID_revision = DeviceFile_.revision.id;
private final static int __ID_lastChunkIndex = DeviceFile_.lastChunkIndex.id;
private final static int __ID_lastPointStamp = DeviceFile_.lastPointStamp.id;
private final static int __ID_databaseOnly = DeviceFile_.databaseOnly.id;

/**
 * Each cursor has its own converter, used only when the entity's date is non-null.
 */
private final DateConverter dateConverter = new DateConverter();

public DeviceFileCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DeviceFile_.__INSTANCE, boxStore);
}

@Override
public final long getId(DeviceFile entity) {
    return ID_GETTER.getId(entity);
}

/**
 * Puts an object into its box.
 *
 * @return The ID of the object within its box.
 */
@Override
public final long put(DeviceFile entity) {
    String devceId = entity.getDevceId();
    // A slot with property id 0 is skipped, so a null string or date is left unwritten rather than
    // stored; name, secret and date follow the same pattern.
    int __id17 = devceId != null ? __ID_devceId : 0;
    String name = entity.getName();
    int __id18 = name != null ? __ID_name : 0;
    String secret = entity.getSecret();
    int __id20 = secret != null ? __ID_secret : 0;
    Date date = entity.getDate();
    int __id19 = date != null ? __ID_date : 0;

    // The third argument 1 marks the first call of this put, middle calls pass 0, and the last
    // call passes 2 together with the entity id. Each of the 22 non-id properties appears in
    // exactly one of the four calls, because each call has only a fixed number of slots.
    collect313311(cursor, 0, 1,
            __id17, devceId, __id18, name, __id20, secret, 0, null,
            __ID_timestamp, entity.getTimestamp(), __ID_maxTimeStamp, entity.getMaxTimeStamp(), __id19,
            __id19 != 0 ? dateConverter.convertToDatabaseValue(date) : 0,
            __ID_rate, entity.getRate(), __ID_size, entity.getSize(), __ID_index, entity.getIndex(),
            __ID_maxV1, entity.getMaxV1(),
            0, 0);
    collect002033(cursor, 0, 0,
            __ID_lastPointStamp, entity.getLastPointStamp(), __ID_tag, entity.getTag(),
            __ID_maxV2, entity.getMaxV2(), __ID_maxCurrent, entity.getMaxCurrent(), __ID_maxTemperature, entity.getMaxTemperature(),
            0, 0, 0, 0, 0, 0);
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_revision, entity.getRevision(), __ID_lastChunkIndex, entity.getLastChunkIndex(), __ID_downloading, entity.isDownloading() ? 1 : 0,
            __ID_isDownloaded, entity.isDownloaded() ? 1 : 0, __ID_databaseOnly, entity.isDatabaseOnly() ? 1 : 0,
            0, 0, __ID_maxPower, entity.getMaxPower(),
            0, 0);
    // The entity's current id goes in with the final call, and 0 asks the store for a new id. The
    // id the store returns is written back so a later put updates the same record.
    long __assignedId = collect313311(cursor, entity.getId(), 2,
            0, null, 0, null, 0, null, 0, null,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            __ID_maxSOC, entity.getMaxSOC(),
            0, 0);
    entity.setId(__assignedId);
    return __assignedId;
}
}
