/*
 * Writes FilePoint objects into ObjectBox through two collect calls, using property ids read from
 * FilePoint_; the Factory lets the store create one cursor for each transaction.
 */
package com.calvavel.powermon.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * {@link Cursor} implementation for {@link FilePoint}.
 */
public final class FilePointCursor extends Cursor<FilePoint> {
@Internal
static final class Factory implements CursorFactory<FilePoint> {
    @Override
    public Cursor<FilePoint> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
        return new FilePointCursor(tx, cursor, boxStore);
    }
}

private static final FilePoint_.FilePointIdGetter ID_GETTER = FilePoint_.__ID_GETTER;

private final static int __ID_fileId = FilePoint_.fileId.id;
private final static int __ID_x = FilePoint_.x.id;
private final static int __ID_v1 = FilePoint_.v1.id;
private final static int __ID_v2 = FilePoint_.v2.id;
private final static int __ID_soc = FilePoint_.soc.id;
private final static int __ID_powerStatus = FilePoint_.powerStatus.id;
private final static int __ID_current = FilePoint_.current.id;
private final static int __ID_temperature = FilePoint_.temperature.id;
private final static int __ID_power = FilePoint_.power.id;


public FilePointCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FilePoint_.__INSTANCE, boxStore);
}

@Override
public final long getId(FilePoint entity) {
    return ID_GETTER.getId(entity);
}

/**
 * Puts an object into its box.
 *
 * @return The ID of the object within its box.
 */
@Override
public final long put(FilePoint entity) {
    Float power = entity.power;
    // A nullable Float gets property id 0 when it is null, so its slot is skipped. The ternaries
    // below unbox the Float only when its id is nonzero, which avoids a NullPointerException.
    int __id10 = power != null ? __ID_power : 0;
    Float temperature = entity.temperature;
    int __id9 = temperature != null ? __ID_temperature : 0;
    Float current = entity.current;
    int __id8 = current != null ? __ID_current : 0;

    // Flag 1 opens the put and the second call, with flag 2, finishes it with the entity id;
    // together the two calls carry each of the nine non-id properties once.
    collect002033(cursor, 0, 1,
            __ID_fileId, entity.fileId, __ID_x, entity.x, __ID_v1, entity.v1, __ID_v2, entity.v2,
            __id8, __id8 != 0 ? current : 0,
            0, 0, 0, 0, 0, 0);
    long __insertedId = collect002033(cursor, entity.id, 2,
            __ID_soc, entity.soc, __ID_powerStatus, entity.powerStatus, __id9, __id9 != 0 ? temperature : 0, __id10, __id10 != 0 ? power : 0,
            0, 0, 0, 0,
            0, 0, 0, 0);
    // Written back so the caller's object holds the id the store assigned when its id was 0.
    entity.id = __insertedId;
    return __insertedId;
}
}
