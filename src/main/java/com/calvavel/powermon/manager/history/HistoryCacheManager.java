/*
 * Keeps downloaded history files and their points in the local database, keyed by the MAC address
 * of the device that BleManager currently reports. Each method returns an RxJava Single whose
 * database steps run on the io scheduler once it is subscribed. Points are cleared before their
 * file row is deleted, and they are inserted only after the file row exists so they can carry its
 * id.
 */
package com.calvavel.powermon.manager.history;

import com.calvavel.powermon.db.DbAccess;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.db.entity.FilePoint;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.history.HistoryFile;
import com.calvavel.powermon.utils.ByteStreamOps;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryCacheManager {

    public HistoryCacheManager() {

    }

    public Single<Boolean> clearCache() {
        // The MAC is read when clearCache is called, on the caller's thread. The later delete step
        // reads it again on the io thread.
        return Single.just(ByteStreamOps.macAddress(BleManager.sharedManager().getDeviceInfo().getBtAddress()))
                .observeOn(Schedulers.io())
                .flatMap((devId) -> DbAccess.get().fileDao().findAll(devId))
                .map((files) -> {
                    // An empty file list gives an empty id list, and that list is still passed to
                    // the points delete.
                    List<Long> ids = new ArrayList<>();

                    for ( DeviceFile f: files  ) {
                        ids.add(f.getId());
                    }

                    return ids;
                })
                .flatMap((ids) -> DbAccess.get().pointsDao().clearAllPointsForFileId(ids))
                .flatMap((i) -> DbAccess.get().fileDao().deleteAllByDeviceId(ByteStreamOps.macAddress(BleManager.sharedManager().getDeviceInfo().getBtAddress())))
                .map((i) -> {
                    return true;
                });
    }

    public Single<Boolean> deleteFile(DeviceFile file) {
        // Clears the file's points before it deletes the row. Like clearCache, it ends in true or
        // in the first error.
        return Single.just(file).observeOn(Schedulers.io())
                .flatMap((deviceFile) -> DbAccess.get().pointsDao().clearAllPointsForFileId(Arrays.asList(deviceFile.getId())))
                .flatMap((i) -> DbAccess.get().fileDao().deleteFile(file))
                .map((i) -> {return true;});
    }

    /**
     * Stores the file row, stamps each point with the returned row id, then inserts the points. A
     * failure inserting points removes the file row and is passed on to the caller.
     */
    public Single<Long> cacheFile(HistoryFile file) {
        return Single.just(true)
                .observeOn(Schedulers.io())
                .flatMap( (flag) -> {
                    // The DeviceFile row is taken before onChunkDone runs, and its lastChunkIndex
                    // is read afterwards for the stamp below.
                    DeviceFile inProgressFile = file.getDbFile();
                    file.onChunkDone();
                    List<FilePoint> points = file.getDbPoints();
                    // Last point stamp is rate times the points stored so far, whole chunks of
                    // this and any earlier, resumed download, e.g. rate 10 with 30 points gives 300.
                    long time = inProgressFile.getRate() * inProgressFile.getLastChunkIndex() * inProgressFile.pointsPerChunk();
                    inProgressFile.setDownloaded(file.isFileComplete());
                    inProgressFile.setLastPointStamp(time);
                    // The device id comes from the live connection, so caching needs BleManager to
                    // still hold device info.
                    inProgressFile.setDevceId(ByteStreamOps.macAddress(BleManager.sharedManager().getDeviceInfo().getBtAddress()));
                    return DbAccess.get().fileDao().insertFile(inProgressFile);
                }).flatMap((id) -> {

                    for( FilePoint p : file.getDbPoints() ) {
                        // Each point is tied to the id returned by the file insert before the
                        // points are written.
                        p.fileId = id;
                    }

                    return DbAccess.get().pointsDao().insertAll(file.getDbPoints()).map(l -> id).onErrorResumeNext((t) -> {
                        return DbAccess.get().fileDao().deleteFile(file.getDbFile()).flatMap((i) -> Single.<Long>error(t));
                    });
        });
    }
}
