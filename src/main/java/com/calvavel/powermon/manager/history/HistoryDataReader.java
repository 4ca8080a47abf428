/*
 * Downloads one history file from the device over BLE and hands it to HistoryCacheManager, driven
 * by request replies on the default EventBus. readFile registers the reader and sends an open
 * request. The open reply seeds a HistoryFile with the progress cached in the DeviceFile and reads
 * the header. Chunk replies are appended until a chunk ends, and then checkInProgressFile chooses
 * to cache and close, close, seek or read on. Handlers ignore replies for another subscriberId and
 * stop once terminate is set.
 */
package com.calvavel.powermon.manager.history;

import android.util.Log;

import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.manager.ble.BleManager;
import com.calvavel.powermon.models.ble.history.BLERequestCloseFile;
import com.calvavel.powermon.models.ble.history.BLERequestOpenFile;
import com.calvavel.powermon.models.ble.history.BLERequestReadChunk;
import com.calvavel.powermon.models.ble.history.BLERequestSetFileOffset;
import com.calvavel.powermon.models.ble.history.FileChunk;
import com.calvavel.powermon.models.history.HistoryFile;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryDataReader {

    private static final String TAG = "DFR:";
    private HistoryCacheManager fileCache;
    private HistoryFile historyFile;
    private int mtu;
    private final int chunkSize;
    /**
     * Sent with every request; handlers drop replies that carry any other id.
     */
    protected int subscriberId = 101;
    public boolean terminate;
    /**
     * The cached row for the file being read. Its progress and size drive chunk lengths and
     * percentages.
     */
    private DeviceFile inProgressFile;
    private int lastProgress = 0;
    private final Callback callback; //TODO: change callback to eventbus ???
    private Disposable cacheSub;
    private boolean isDownloading = false;

    public HistoryDataReader(HistoryCacheManager cacheManager, Callback cb) {
        fileCache = cacheManager;
        callback = cb;
        mtu = BleManager.sharedManager().getmMTU();
        // A chunk request asks for up to 60 times the MTU, e.g. 1200 bytes for an MTU of 20.
        chunkSize = mtu * 60;
    }

    public void readFile(DeviceFile file) {
        // greenrobot EventBus throws if this reader is already registered, so the previous
        // download must have unregistered before readFile is called again.
        EventBus.getDefault().register(this);
        terminate = false;
        isDownloading = true;
        inProgressFile = file;

        int fileIndex = file.getIndex();
        readFile(fileIndex, file.getTag());
    }

    private void readFile(int fileEntryIndex, int tag) {

        if ( terminate ) {
            return;
        }

        historyFile = new HistoryFile(fileEntryIndex);
        Log.e(TAG, "Opening file");
        BleManager.sharedManager().submitRequest(new BLERequestOpenFile(fileEntryIndex, tag, subscriberId));
    }

    @Subscribe
    public void onFileOpened(BLERequestOpenFile request) {

        if ( request.subscriberId != subscriberId || terminate ) {
            return;
        }

        if ( request.isSuccessfull() ) {
            if ( request.getFileSize() > 0 ) {
                Log.e(TAG, "File opened with success. File index: " + request.getFileIndex() + " Size: " + request.getFileSize());
                historyFile = new HistoryFile(request.getFileIndex());
                // file data starts after a 24 byte header
                historyFile.setFileSize(inProgressFile.getSize() + HistoryFile.HEADER_SIZE);
                // Seeds the new HistoryFile with the bytes, chunk index, id and stamp already
                // cached, so a resumed download continues from them.
                historyFile.setPayloadSize(inProgressFile.getProgress());
                historyFile.getDbFile().setLastChunkIndex(inProgressFile.getLastChunkIndex());
                historyFile.setTag(request.getTag());
                historyFile.getDbFile().setId(inProgressFile.getId());
                historyFile.getDbFile().setLastPointStamp(inProgressFile.getLastPointStamp());
                readChunk(HistoryFile.HEADER_SIZE);
            } else {
                // A size of 0 closes the file whether the index is -1 or points to a real but
                // empty file; only the log message differs.
                if ( request.getFileIndex() == -1 ) {
                    closeFile();
                    Log.e(TAG, "Error opening file: " + request.getFileIndex());
                } else {
                    closeFile();
                    Log.e(TAG, "Empty file at index: " + request.getFileIndex());
                }
            }
        } else {
            if ( isDownloading ) {
                if (inProgressFile != null ) {
                    isDownloading = false;
                    callback.onFileLoadError(inProgressFile);
                }
            }
        }
    }

    private void readChunk(int n) {

        if ( terminate ) {
            return;
        }

        Log.e(TAG, "Reading new chunk: " + n);
        BleManager.sharedManager().submitRequest(new BLERequestReadChunk(n, subscriberId));
    }

    private void closeFile() {

        if ( terminate ) {
            return;
        }

        Log.e(TAG, "Sending close comand");
        BleManager.sharedManager().submitRequest(new BLERequestCloseFile(subscriberId));
    }

    @Subscribe
    public void onFileChunkReceived(FileChunk chunk) {

        if ( chunk.getSubId() != subscriberId || terminate || historyFile == null ) {
            return;
        }

        // Data replies are appended until a reply marks the chunk done, and that reply triggers
        // the next decision in checkInProgressFile.
        if ( !chunk.isChunkDone() ) {
            Log.w("Chunk:", "" + chunk.getChunk().length);
            historyFile.appendData(chunk.getChunk());

            // Once the header has been checked, the chunk index reached is copied to
            // inProgressFile so that a later save or resume sees it.
            if ( historyFile.isChecked() ) {
                inProgressFile.setLastChunkIndex(historyFile.getDbFile().getLastChunkIndex());
            }
            notifyProgress();
        } else {
            historyFile.onChunkDone();
            notifyProgress();
            checkInProgressFile();
        }
    }

    private void notifyProgress() {
        // Percent done, floored: progress 450 of size 1000 gives 45. onFileUpdate fires only when
        // that whole percent changes.
        int p = (int)Math.floor(inProgressFile.getProgress()*1.0f/(inProgressFile.getSize()*1.0f)*100.0f);

        if ( p != lastProgress ) {
            callback.onFileUpdate(inProgressFile);
            lastProgress = p;
        }
    }

    private void checkInProgressFile() {
        // When the file is complete, it is cached and the close request is sent at once, without
        // waiting for the cache result. A caching failure only clears the downloaded flag.
        if ( historyFile.isFileComplete() ) {
            //NOTE: store file in cache then close
            inProgressFile.setDownloaded(true);

            // Only the newest cache subscription is kept, and disposing the earlier one drops its
            // result.
            if ( cacheSub != null ) {
                cacheSub.dispose();
            }

            cacheSub = fileCache.cacheFile(historyFile).subscribe(id -> {
                inProgressFile.setId(id);
                callback.onFileCompleted(inProgressFile);
            }, t -> {
                Log.e(TAG, "Caching failed", t);
                inProgressFile.setDownloaded(false);
            });
            closeFile();
        } else if ( !historyFile.isChecked() ) {
            // The first finished chunk is the header. The choice of how to continue is made right
            // after it, once per file.
            historyFile.setChecked(true);

            // Cached progress equal to the downloadable size means nothing is left to read, so the
            // file is closed without reading data.
            if ( inProgressFile != null && inProgressFile.getProgress() == historyFile.getDownloadableSize() ) {
                Log.w("CLOSING", "FILE: " + historyFile.getTimeDate().toString() + " already cached, skipping...");
                closeFile();
            } else if ( inProgressFile != null && inProgressFile.getProgress() > 24 ) {
                // resume a partially cached file from where it stopped
                Log.e(TAG, "OFFSETING: " + inProgressFile.getProgress());
                // The device offset skips the header: 1000 cached bytes give 1000 plus
                // HEADER_SIZE.
                BLERequestSetFileOffset offset = new BLERequestSetFileOffset(inProgressFile.getProgress()+HistoryFile.HEADER_SIZE, subscriberId);
                BleManager.sharedManager().submitRequest(offset);
                callback.onFileUpdate(inProgressFile);
            } else {
                // Asks for the smaller of a full chunk and what is left: size 5000, progress 4500
                // and chunk size 1200 give 500.
                readChunk(Math.min(chunkSize, (inProgressFile.getSize()-inProgressFile.getProgress())));
            }
        } else {
            readChunk(Math.min(chunkSize, (inProgressFile.getSize()-inProgressFile.getProgress())));
        }
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    @Subscribe
    public void onFileClosed(BLERequestCloseFile request) {

        if ( request.subscriberId != subscriberId || terminate ) { return; }

        // Completion is reported and the reader unregistered only when a HistoryFile was opened; a
        // failed close is only logged.
        if ( request.isSuccessfull() ) {
            Log.e(TAG, "Current file closed.");

            if ( historyFile != null ) {
                EventBus.getDefault().unregister(this);
                callback.onFileCompleted(inProgressFile);
                isDownloading = false;
            }
        } else {
            Log.e(TAG, "Failed to close current file");
        }
    }

    @Subscribe
    public void onFileOfsetSet(BLERequestSetFileOffset offset) {

        if ( offset.subscriberId != subscriberId || terminate ) { return; }

        // If the device refuses the offset, the cached payload size is reset to 0 and append mode
        // is turned off before the file is closed. On success, append mode is set and a full chunk
        // is requested.
        if ( !offset.isSuccessfull() ) {
            Log.e(TAG, " NOT SET OFFSET");
            historyFile.setPayloadSize(0);
            historyFile.setAppendMode(false);
            closeFile();
        } else {
            historyFile.setAppendMode(true);
            Log.w(TAG, "DID SET OFFSET " + offset.requestError().getErrorCode() );
            readChunk(chunkSize);
        }
    }

    public void forceStop() {
        terminate = true;
    }

    /**
     * Stops reply handling, then caches whatever part of the file has been read so far and
     * unregisters. If no HistoryFile exists, nothing is saved and the reader stays registered.
     */
    public void saveAndDestroy() {
        terminate = true;

        //NOTE: save incomplete files to cache manager
        if ( historyFile != null ) {
            fileCache.cacheFile(historyFile).subscribe(id -> { }, t -> Log.e(TAG, "Caching failed", t));
            EventBus.getDefault().unregister(this);
        }

        isDownloading = false;
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each method receives the cached DeviceFile being read.
     */
    public interface Callback {
        void onFileCompleted(DeviceFile file);
        void onFileLoadError(DeviceFile file);
        void onFileUpdate(DeviceFile file);
    }
}
