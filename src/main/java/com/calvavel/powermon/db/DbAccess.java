/*
 * Builds one process-wide ObjectBox store and hands out DAO objects that wrap each query or write
 * in an RxJava Single. load must run before get, which otherwise returns null, and the DAOs reach
 * the store only through the shared static field. The work sits inside map, so the database is
 * touched only when the Single is subscribed, on whatever scheduler the caller picks.
 */
package com.calvavel.powermon.db;

import android.content.Context;

import com.calvavel.powermon.db.dao.FileDao;
import com.calvavel.powermon.db.dao.PointsDao;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.db.entity.DeviceFile_;
import com.calvavel.powermon.db.entity.FilePoint;
import com.calvavel.powermon.db.entity.FilePoint_;
import com.calvavel.powermon.db.entity.MyObjectBox;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class DbAccess {

	private static DbAccess instance;
	/**
	 * Set by the private constructor; static and package-visible so the static nested DAO classes
	 * can use it without an outer instance.
	 */
	static BoxStore boxStore;

	private DbAccess(Context context) {
		boxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
	}

	/**
	 * Only the first call builds the store; later calls are ignored, even with a different
	 * context.
	 */
	public static void load(Context context) {
		if(instance ==  null) {
			instance = new DbAccess(context);
		}
	}

	public static DbAccess get() {
		return instance;
	}

	public FileDao fileDao() {
		return new FileDaoImplementation();
	}

	public PointsDao pointsDao() {
		return new DataPointsDaoImplementation();
	}

	public static class FileDaoImplementation implements FileDao {
		@Override
		public Single<List<DeviceFile>> findAll(String deviceId) {
			return Single
					.just(deviceId)
					.map(deviceId1 -> boxStore
							.boxFor(DeviceFile.class)
							.query()
							.equal(DeviceFile_.devceId, deviceId1, QueryBuilder.StringOrder.CASE_INSENSITIVE)
							.build()
							.find());
		}

		/**
		 * findFirst yields null when no file has that id, and RxJava's map turns a null result
		 * into an error, so the Single fails instead of succeeding.
		 */
		@Override
		public Single<DeviceFile> findFirstById(long id) {
			return Single
					.just(id)
					.map(fileId -> boxStore
							.boxFor(DeviceFile.class)
							.query()
							.equal(DeviceFile_.id, fileId)
							.build()
							.findFirst());
		}

		/**
		 * put inserts or overwrites by id and assigns an id to a new file, which is why the id is
		 * read after put; insertFile does the same.
		 */
		@Override
		public Single<Long> update(DeviceFile file) {
			return Single
					.just(file)
					.map(deviceFile -> {
						boxStore.boxFor(DeviceFile.class).put(file);
						return file.getId();
					});
		}

		/**
		 * Matches devceId ignoring case and emits how many files were removed; their points are
		 * left alone, and clearAllPointsForFileId removes those.
		 */
		@Override
		public Single<Long> deleteAllByDeviceId(String deviceId) {
			return Single
					.just(deviceId)
					.map(deviceId1 -> boxStore
							.boxFor(DeviceFile.class)
							.query()
							.equal(DeviceFile_.devceId, deviceId1, QueryBuilder.StringOrder.CASE_INSENSITIVE)
							.build()
							.remove());
		}

		@Override
		public Single<Long> insertFile(DeviceFile file) {
			return Single
					.just(file)
					.map(deviceFile -> {
						boxStore.boxFor(DeviceFile.class).put(file);
						return file.getId();
					});
		}

		@Override
		public Single<Long> deleteFile(DeviceFile file) {
			return Single
					.just(file)
					.map(deviceFile -> {
						boxStore.boxFor(DeviceFile.class).remove(file);
						return file.getId();
					});
		}
	}

	public static class DataPointsDaoImplementation implements PointsDao {
		@Override
		public Single<List<FilePoint>> allPointsBetween(long fileId) {
			return Single
					.just(fileId)
					.map(fileId1 -> boxStore
							.boxFor(FilePoint.class)
							.query()
							.equal(FilePoint_.fileId, fileId1)
							.build()
							.find());
		}

		@Override
		public Single<Long> insertAll(List<FilePoint> filePoints) {
			return Single
					.just(filePoints)
					.map(filePoints1 -> {
						boxStore.boxFor(FilePoint.class).put(filePoints);
						return (long)filePoints1.size();
					});
		}

		/**
		 * Copies the ids into a long[] because the in condition takes a primitive array; a null
		 * element would throw while unboxing. Emits the number of points removed across all the
		 * given files.
		 */
		@Override
		public Single<Long> clearAllPointsForFileId(List<Long> fileIds) {
			return Single
					.just(fileIds)
					.map(filePoints1 -> {
						Box<FilePoint> box = boxStore.boxFor(FilePoint.class);
						long[] rawIds = new long[fileIds.size()];
						for (int i = 0; i < fileIds.size(); i++) {
							rawIds[i] = fileIds.get(i);
						}
						return box
								.query()
								.in(FilePoint_.fileId, rawIds)
								.build()
								.remove();
					});
		}
	}

}
