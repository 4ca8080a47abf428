/*
 * Builds the stored schema for two entity types, FilePoint and DeviceFile, and returns a
 * BoxStoreBuilder that carries it along with both entity registrations. builder() calls
 * getModel(), which sets the last-used entity, index and relation ids. It then lets one helper per
 * entity declare that entity's properties before serializing the model to bytes. Each entity and
 * property is pinned by a small id paired with a long uid. Each "last" pair repeats the highest
 * pair declared further down.
 */
package com.calvavel.powermon.db.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Stores all entities for the used {@link BoxStore}.
 */
public class MyObjectBox {

    /**
     * Each call builds a fresh model and returns a new builder with both entity types registered;
     * the caller adds any further options and builds the store.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(FilePoint_.__INSTANCE);
        builder.entity(DeviceFile_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity pair repeats DeviceFile's own id and uid, and the last index pair
        // repeats the one on FilePoint's fileId; the relation pair is zero because neither entity
        // declares a relation.
        modelBuilder.lastEntityId(2, 8515477859670070793L);
        modelBuilder.lastIndexId(1, 7103902585429880304L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityFilePoint(modelBuilder);
        buildEntityDeviceFile(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityFilePoint(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("FilePoint");
        // The last property pair matches power, property 10, the highest property id in this
        // entity.
        entityBuilder.id(1, 2259385654524257597L).lastPropertyId(10, 5637106282230783441L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2660373100309088643L).flags(1);
        // fileId is the only indexed property in either entity, and its index pair is the one
        // passed to lastIndexId.
        entityBuilder.property("fileId", 6).id(2, 3357369420804450360L).flags(12).indexId(1, 7103902585429880304L);
        entityBuilder.property("x", 6).id(3, 5737495709601718677L).flags(4);
        entityBuilder.property("v1", 7).id(4, 5679846786108372415L).flags(4);
        entityBuilder.property("v2", 7).id(5, 7613276296875156851L).flags(4);
        entityBuilder.property("soc", 5).id(6, 2178638151986861995L).flags(4);
        entityBuilder.property("powerStatus", 5).id(7, 81091135583349578L).flags(4);
        entityBuilder.property("current", 7).id(8, 2633290076294139495L).flags(2);
        entityBuilder.property("temperature", 7).id(9, 2109266678760450343L).flags(2);
        entityBuilder.property("power", 7).id(10, 5637106282230783441L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDeviceFile(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DeviceFile");
        // The last property pair matches databaseOnly, id 24. Id 8 is never declared (downloading
        // is 7, isDownloaded is 9), so 24 is the highest id, not the property count, which is 23.
        entityBuilder.id(2, 8515477859670070793L).lastPropertyId(24, 1319106819019032367L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5622828638555368466L).flags(1);
        entityBuilder.property("timestamp", 6).id(2, 4480645487041339819L).flags(4);
        entityBuilder.property("rate", 5).id(3, 7398038639854307495L).flags(4);
        entityBuilder.property("size", 5).id(4, 503427953383695156L).flags(4);
        entityBuilder.property("index", 5).id(5, 3963764657203843899L).flags(4);
        entityBuilder.property("tag", 5).id(6, 2919778579146090709L).flags(4);
        entityBuilder.property("downloading", 1).id(7, 3179172273710814908L).flags(4);
        entityBuilder.property("isDownloaded", 1).id(9, 5233274278750364527L).flags(4);
        entityBuilder.property("maxTimeStamp", 6).id(10, 6074415882795894664L).flags(4);
        entityBuilder.property("maxV1", 7).id(11, 5981300649984572014L).flags(4);
        entityBuilder.property("maxV2", 7).id(12, 4730159398687839999L).flags(4);
        entityBuilder.property("maxCurrent", 7).id(13, 899095735778353395L).flags(4);
        entityBuilder.property("maxTemperature", 7).id(14, 8406942039795580698L).flags(4);
        entityBuilder.property("maxPower", 7).id(15, 6623924839354612568L).flags(4);
        entityBuilder.property("maxSOC", 7).id(16, 8980850374015715570L).flags(4);
        // devceId, name and secret are the only properties here declared without a flags call.
        entityBuilder.property("devceId", 9).id(17, 3781631197212263886L);
        entityBuilder.property("name", 9).id(18, 6553728737311260654L);
        entityBuilder.property("date", 6).id(19, 96676403425709774L).flags(2);
        entityBuilder.property("secret", 9).id(20, 5649897157099405155L);
        entityBuilder.property("revision", 5).id(21, 189668880729736270L).flags(4);
        entityBuilder.property("lastChunkIndex", 5).id(22, 1612982899359522146L).flags(4);
        entityBuilder.property("lastPointStamp", 6).id(23, 8382202357654076451L).flags(4);
        entityBuilder.property("databaseOnly", 1).id(24, 1319106819019032367L).flags(4);
        entityBuilder.entityDone();
    }
}
