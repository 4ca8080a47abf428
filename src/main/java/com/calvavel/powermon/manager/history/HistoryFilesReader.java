/*
 * Walks the connected device's history files over BLE one at a time and merges them with the
 * copies already stored in the local database. listFiles loads the database rows for the device
 * and then asks the device for its first listing entry. Each entry leads to an open request, a
 * read of the file header, a close request and, once the close is confirmed, a request for the
 * next entry. The handlers are EventBus subscribers, so the object must stay registered until
 * destroy. Results go out through Callback, one file at a time and then as one merged list.
 */
package com.calvavel.powermon.manager.history;

import android.util.Log;

import com.calvavel.powermon.db.DbAccess;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.ble.history.BLERequestCloseFile;
import com.calvavel.powermon.models.ble.history.BLERequestListFiles;
import com.calvavel.powermon.models.ble.history.BLERequestOpenFile;
import com.calvavel.powermon.models.ble.history.BLERequestReadChunk;
import com.calvavel.powermon.models.ble.history.FileChunk;
import com.calvavel.powermon.models.history.HistoryFile;
import com.calvavel.powermon.utils.ByteStreamOps;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryFilesReader {

    private static final String TAG = "HISTORY:";
    /**
     * Tag sent with every open, read and close request; the open, close, read and chunk handlers
     * drop replies carrying any other subscriber id.
     */
    private static final int subId = 103;
    private final Callback callback;
    /**
     * Set by forceKill; while true the handlers ignore events and closeFile and readChunk send
     * nothing, which halts the walk. Only a successful database load in listFiles clears it.
     */
    private boolean terminate;

    /**
     * File whose header is being read; null until the first successful open, and chunks arriving
     * while it is null are dropped.
     */
    private HistoryFile historyFile;
    private List<DeviceFile> fileHeaders;

    /**
     * Database rows for the device, newest first, replaced on each successful load; used to spot
     * size changes and files the device no longer lists.
     */
    private List<DeviceFile> cachedFiles = new ArrayList<>();

    private boolean closeSent;

    Disposable filesDisposable;

    public HistoryFilesReader(Callback callback) {
        this.callback = callback;

        fileHeaders = new ArrayList<>();
    }

    /**
     * Only raises the flag; requests already submitted still go out, but their replies are
     * ignored.
     */
    public void forceKill() {
        terminate = true;
    }

    /**
     * Registration is guarded so repeated calls do not register twice. The device listing starts
     * only after the database query returns; if the query fails, the listing still starts, but
     * with the previous cachedFiles and without clearing terminate.
     */
    public void listFiles() {
        fileHeaders.clear();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        String mac = ByteStreamOps.macAddress(BleManager.sharedManager().getDeviceInfo().getBtAddress());
        filesDisposable = DbAccess.get().fileDao().findAll(mac)
                .subscribeOn(Schedulers.io())
                .map(files -> {
                    Collections.sort(files, (o1, o2) -> o2.getDate().compareTo(o1.getDate()));
                    return files;
                })
                .subscribe(files -> {
                            cachedFiles = files;
                            terminate = false;
                            BleManager.sharedManager().submitRequest(new BLERequestListFiles(true));
                        },
                        throwable -> BleManager.sharedManager().submitRequest(new BLERequestListFiles(true)));

    }

    private void nextFile() {
        BleManager.sharedManager().submitRequest(new BLERequestListFiles(false));
    }

    @Subscribe
    public void onFileListed(BLERequestListFiles request) {
        // When the listing reports done, the database-only rows are merged in; otherwise the event
        // carries the index and tag of the next file to read.
        if (request.isItDone()) {
            // Rows matched on both index and tag are removed, so the rows left are those the
            // device did not list. E.g. rows (3, tag 7) and (5, tag 7) with only (3, tag 7) listed
            // leaves (5, tag 7), which is marked downloaded and database-only and appended.
            ArrayList<DeviceFile> disconnectedFiles = new ArrayList<>(cachedFiles);
            for (Iterator<DeviceFile> iterator = disconnectedFiles.iterator(); iterator.hasNext(); ) {
                DeviceFile dbFile = iterator.next();
                for (DeviceFile fileHeader : fileHeaders) {
                    if (dbFile.getIndex() == fileHeader.getIndex() && dbFile.getTag() == fileHeader.getTag()) {
                        iterator.remove();
                        break;
                    }
                }
            }
            for (DeviceFile header : disconnectedFiles) {
                header.setDownloaded(true);
                header.setDatabaseOnly(true);
            }
            fileHeaders.addAll(disconnectedFiles);

            Collections.sort(fileHeaders, HistoryFilesReader::compareDatesDesc);
            callback.onAllFilesListed(fileHeaders);
        } else {
            readFile(request.getIndex(), request.getTag());
        }
    }

    /**
     * Later date sorts first: o1 after o2 returns -1, so o1 comes before o2.
     */
    private static int compareDatesDesc(DeviceFile o1, DeviceFile o2) {
        if (o1.getDate().compareTo(o2.getDate()) > 0) {
            return -1;
        } else if (o1.getDate().compareTo(o2.getDate()) < 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Subscribe
    public void onFileOpened(BLERequestOpenFile request) {
        if (request.subscriberId != subId) return;
        if (terminate) return;

        // A positive size leads to a header read. A zero or negative size still closes the file,
        // so the close confirmation moves on to the next entry. A failed open skips the close and
        // asks for the next entry directly.
        if (request.isSuccessfull()) {
            if (request.getFileSize() > 0) {
                historyFile = new HistoryFile(request.getFileIndex());
                historyFile.setTag(request.getTag());
                historyFile.setFileSize(request.getFileSize());
                readChunk(HistoryFile.HEADER_SIZE);
            } else if (request.getFileIndex() == -1) {
                closeFile();
                Log.e(TAG, "Error opening file: " + request.getFileIndex());
            } else {
                closeFile();
                Log.e(TAG, "Empty file at index: " + request.getFileIndex());
            }
        } else {
            Log.e(TAG, "Opening file failed: " + request.getResponseCode());
            nextFile();
        }
    }

    @Subscribe
    public void onFileClosed(BLERequestCloseFile request) {
        if (request.subscriberId != subId) return;
        if (terminate) return;
        // Only a close sent by this reader advances the listing.
        if (!closeSent) return;
        closeSent = false;
        Log.w(TAG, "FILE DONE. Starting next");

        nextFile();
    }

    @Subscribe
    public void readChunkCommandStatus(BLERequestReadChunk request) {
        if (request.subscriberId != subId) return;
        if (terminate) return;
        if (request.isSuccessfull()) Log.e(TAG, "read chunk ok");
    }

    /**
     * Match needs both index and tag; returns null when no cached row has the pair.
     */
    private DeviceFile cachedInfoForFile(HistoryFile historyFile) {
        for (DeviceFile fileHeader : cachedFiles) {
            if (fileHeader.getIndex() == historyFile.getFileIndex() && fileHeader.getTag() == historyFile.getTag()) {
                return fileHeader;
            }
        }
        return null;
    }

    @Subscribe
    public void onFileChunkReceived(FileChunk chunk) {
        if (chunk.getSubId() != subId) return;
        if (terminate) return;
        if (historyFile == null) return;

        if (chunk.isChunkDone()) {

            DeviceFile dbFile = cachedInfoForFile(historyFile);
            // No database row means the file is new, so its row is built from the header and given
            // the header's downloadable size.
            if (dbFile == null) {
                dbFile = historyFile.getDbFile();
                dbFile.setDownloading(false);
                dbFile.setSize(historyFile.getDownloadableSize());
            } else {
                // A cached size of 0, or one equal to the header's, keeps the row as it is; e.g.
                // 1000 cached against 1200 read resets both download flags and stores 1200.
                if (dbFile.getSize() == 0 || dbFile.getSize() == historyFile.getDownloadableSize()) {//do nothing
                } else { //file size changed - redownload
                    dbFile.setDownloading(false);
                    dbFile.setDownloaded(false);
                    dbFile.setSize(historyFile.getDownloadableSize());

                }
            }

            // Only files larger than 24 are reported and kept in fileHeaders; smaller ones are
            // closed without being listed.
            if (dbFile.getSize() > 24) {
                callback.onNewFileListed(dbFile);
                fileHeaders.add(dbFile);
            }

            // The walk resumes in onFileClosed once the device confirms this close.
            closeFile();
        } else {
            historyFile.appendData(chunk.getChunk());
        }
    }

    private void readFile(int fileIndex, int tag) {
        Log.w(TAG, "Reading file " + fileIndex + " TAG:" + tag);
        BleManager.sharedManager().submitRequest(new BLERequestOpenFile(fileIndex, tag, subId));
    }

    private void closeFile() {
        if (terminate) return;
        Log.e(TAG, "Sending close comand");
        closeSent = true;
        BleManager.sharedManager().submitRequest(new BLERequestCloseFile(subId));
    }

    private void readChunk(int size) {
        if (terminate) return;
        Log.e(TAG, "Reading new chunk: " + size);
        BleManager.sharedManager().submitRequest(new BLERequestReadChunk(size, subId));
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * onNewFileListed fires for each device file kept during the walk; onAllFilesListed fires once
     * with the merged, sorted list.
     */
    public interface Callback {
        void onNewFileListed(DeviceFile file);

        void onAllFilesListed(List<DeviceFile> fileHeaders);
    }
}
