/*
 * Describes the DeviceFile entity to ObjectBox: its names, its entity id, each property's
 * position, id, Java type and converter, how to read an object's id, and how to create a cursor.
 * DbAccess builds its queries from these Property constants, and DeviceFileCursor reads their ids
 * when writing. The values have to agree with the model the store was built with.
 */
package com.calvavel.powermon.db.entity;

import com.calvavel.powermon.db.converters.DateConverter;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "DeviceFile". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DeviceFile_ implements EntityInfo<DeviceFile> {

    public static final String __DB_NAME = "DeviceFile";

    /**
     * Must equal what getEntityId returns; FilePoint_ uses 1.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "DeviceFile";

    public static final Class<DeviceFile> __ENTITY_CLASS = DeviceFile.class;

    /**
     * Handed to the store through getCursorFactory; it builds a DeviceFileCursor for each
     * transaction.
     */
    public static final CursorFactory<DeviceFile> __CURSOR_FACTORY = new DeviceFileCursor.Factory();

    /**
     * Shared by DeviceFileCursor.getId and getIdGetter; reads the id through DeviceFile.getId.
     */
    @Internal
    static final DeviceFileIdGetter __ID_GETTER = new DeviceFileIdGetter();

    /**
     * Declared before the Property fields because each Property constructor receives __INSTANCE,
     * and static fields initialize in textual order; placing it below them would pass null.
     */
    @SuppressWarnings("unchecked")
    public static final DeviceFile_ __INSTANCE = new DeviceFile_();

    /**
     * The arguments are the owner, the position in __ALL_PROPERTIES, the property id, the Java
     * type and the name; true with the repeated name marks this as the id property.
     */
    public static final io.objectbox.Property<DeviceFile> id =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<DeviceFile> timestamp =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 1, 2, long.class, "timestamp");

    public static final io.objectbox.Property<DeviceFile> rate =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 2, 3, int.class, "rate");

    public static final io.objectbox.Property<DeviceFile> size =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 3, 4, int.class, "size");

    public static final io.objectbox.Property<DeviceFile> index =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 4, 5, int.class, "index");

    public static final io.objectbox.Property<DeviceFile> tag =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 5, 6, int.class, "tag");

    public static final io.objectbox.Property<DeviceFile> downloading =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 6, 7, boolean.class, "downloading");

    /**
     * From here on the property id is two above the position, because no property uses id 8, so
     * code must read .id instead of assuming position plus one.
     */
    public static final io.objectbox.Property<DeviceFile> isDownloaded =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 7, 9, boolean.class, "isDownloaded");

    public static final io.objectbox.Property<DeviceFile> maxTimeStamp =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 8, 10, long.class, "maxTimeStamp");

    public static final io.objectbox.Property<DeviceFile> maxV1 =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 9, 11, float.class, "maxV1");

    public static final io.objectbox.Property<DeviceFile> maxV2 =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 10, 12, float.class, "maxV2");

    public static final io.objectbox.Property<DeviceFile> maxCurrent =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 11, 13, float.class, "maxCurrent");

    public static final io.objectbox.Property<DeviceFile> maxTemperature =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 12, 14, float.class, "maxTemperature");

    public static final io.objectbox.Property<DeviceFile> maxPower =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 13, 15, float.class, "maxPower");

    public static final io.objectbox.Property<DeviceFile> maxSOC =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 14, 16, float.class, "maxSOC");

    /**
     * DbAccess matches device ids against this property ignoring case, using the spelling devceId
     * as written.
     */
    public static final io.objectbox.Property<DeviceFile> devceId =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 15, 17, String.class, "devceId");

    public static final io.objectbox.Property<DeviceFile> name =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 16, 18, String.class, "name");

    /**
     * Stored as a long, with DateConverter turning it into the Date type that DeviceFile exposes;
     * false marks it as not the id.
     */
    public static final io.objectbox.Property<DeviceFile> date =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 17, 19, long.class, "date", false, "date", DateConverter.class, Date.class);

    public static final io.objectbox.Property<DeviceFile> secret =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 18, 20, String.class, "secret");

    public static final io.objectbox.Property<DeviceFile> revision =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 19, 21, int.class, "revision");

    public static final io.objectbox.Property<DeviceFile> lastChunkIndex =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 20, 22, int.class, "lastChunkIndex");

    public static final io.objectbox.Property<DeviceFile> lastPointStamp =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 21, 23, long.class, "lastPointStamp");

    public static final io.objectbox.Property<DeviceFile> databaseOnly =
            new io.objectbox.Property<DeviceFile>(__INSTANCE, 22, 24, boolean.class, "databaseOnly");

    /**
     * The order follows each property's position argument, from id at 0 to databaseOnly at 22.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<DeviceFile>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            timestamp,
            rate,
            size,
            index,
            tag,
            downloading,
            isDownloaded,
            maxTimeStamp,
            maxV1,
            maxV2,
            maxCurrent,
            maxTemperature,
            maxPower,
            maxSOC,
            devceId,
            name,
            date,
            secret,
            revision,
            lastChunkIndex,
            lastPointStamp,
            databaseOnly
    };

    public static final io.objectbox.Property<DeviceFile> __ID_PROPERTY = id;

    @Override
    public Class<DeviceFile> getEntityClass() {
        return DeviceFile.class;
    }

    /**
     * Returns the same value as __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public String getEntityName() {
        return "DeviceFile";
    }

    @Override
    public String getDbName() {
        return "DeviceFile";
    }

    @Override
    public io.objectbox.Property<DeviceFile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<DeviceFile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DeviceFile> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DeviceFile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads through the getter, so DeviceFile must expose getId.
     */
    @Internal
    static final class DeviceFileIdGetter implements IdGetter<DeviceFile> {
        @Override
        public long getId(DeviceFile object) {
            return object.getId();
        }
    }

}
