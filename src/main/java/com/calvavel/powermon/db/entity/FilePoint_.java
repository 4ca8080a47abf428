/*
 * Describes FilePoint to ObjectBox: entity id 1, each property's position, id, type and name, the
 * id getter and the cursor factory. DbAccess builds its fileId queries from these constants, and
 * FilePointCursor caches their ids.
 */
package com.calvavel.powermon.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FilePoint". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FilePoint_ implements EntityInfo<FilePoint> {

    public static final String __DB_NAME = "FilePoint";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "FilePoint";

    public static final Class<FilePoint> __ENTITY_CLASS = FilePoint.class;

    /**
     * Creates a FilePointCursor for each transaction when the store asks through getCursorFactory.
     */
    public static final CursorFactory<FilePoint> __CURSOR_FACTORY = new FilePointCursor.Factory();

    @Internal
    static final FilePointIdGetter __ID_GETTER = new FilePointIdGetter();

    /**
     * Must be initialized before the Property fields below, which receive it, because static
     * fields initialize in textual order.
     */
    @SuppressWarnings("unchecked")
    public static final FilePoint_ __INSTANCE = new FilePoint_();

    /**
     * The second and third numbers are the position and the property id; for every property here
     * the id is the position plus one.
     */
    public static final io.objectbox.Property<FilePoint> id =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * DbAccess filters on this property to load one file's points and to clear points for several
     * files at once.
     */
    public static final io.objectbox.Property<FilePoint> fileId =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 1, 2, long.class, "fileId");

    public static final io.objectbox.Property<FilePoint> x =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 2, 3, long.class, "x");

    public static final io.objectbox.Property<FilePoint> v1 =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 3, 4, float.class, "v1");

    public static final io.objectbox.Property<FilePoint> v2 =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 4, 5, float.class, "v2");

    public static final io.objectbox.Property<FilePoint> soc =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 5, 6, int.class, "soc");

    public static final io.objectbox.Property<FilePoint> powerStatus =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 6, 7, int.class, "powerStatus");

    /**
     * Declared as Float rather than float so it can hold null, and FilePointCursor then skips
     * writing it.
     */
    public static final io.objectbox.Property<FilePoint> current =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 7, 8, Float.class, "current");

    public static final io.objectbox.Property<FilePoint> temperature =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 8, 9, Float.class, "temperature");

    public static final io.objectbox.Property<FilePoint> power =
            new io.objectbox.Property<FilePoint>(__INSTANCE, 9, 10, Float.class, "power");

    /**
     * The array order matches each property's position argument.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<FilePoint>[] __ALL_PROPERTIES = new io.objectbox.Property[]{id, fileId, x, v1, v2, soc, powerStatus, current, temperature, power};

    public static final io.objectbox.Property<FilePoint> __ID_PROPERTY = id;

    @Override
    public Class<FilePoint> getEntityClass() {
        return FilePoint.class;
    }

    /**
     * Same value as __ENTITY_ID; DeviceFile_ uses 2.
     */
    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public String getEntityName() {
        return "FilePoint";
    }

    @Override
    public String getDbName() {
        return "FilePoint";
    }

    @Override
    public io.objectbox.Property<FilePoint>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<FilePoint> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FilePoint> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FilePoint> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field directly, since FilePoint declares no getter.
     */
    @Internal
    static final class FilePointIdGetter implements IdGetter<FilePoint> {
        @Override
        public long getId(FilePoint object) {
            return object.id;
        }
    }

}
