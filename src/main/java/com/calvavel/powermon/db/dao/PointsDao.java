/*
 * Contract for loading, bulk inserting and clearing FilePoint rows by file id, each deferred in a
 * Single.
 */
package com.calvavel.powermon.db.dao;

import com.calvavel.powermon.db.entity.FilePoint;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface PointsDao {

	Single<List<FilePoint>> allPointsBetween(long fileId);

	Single<Long> insertAll(List<FilePoint> filePoints);

	Single<Long> clearAllPointsForFileId(List<Long> fileIds);

}
