/*
 * Contract for reading and writing DeviceFile records, each result deferred in a Single;
 * DbAccess.FileDaoImplementation supplies the ObjectBox version.
 */
package com.calvavel.powermon.db.dao;

import com.calvavel.powermon.db.entity.DeviceFile;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface FileDao {

	Single<List<DeviceFile>> findAll(String deviceId);

	Single<DeviceFile> findFirstById(long id);

	Single<Long> update(DeviceFile file);

	Single<Long> deleteAllByDeviceId(String deviceId);

	Single<Long> insertFile(DeviceFile file);

	Single<Long> deleteFile(DeviceFile file);

}
