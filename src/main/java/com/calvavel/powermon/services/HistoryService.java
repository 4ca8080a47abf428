/*
 * Background Android service that downloads queued history files one at a time through a
 * HistoryDataReader. Each message to its handler runs loadNextFile on a background HandlerThread,
 * which starts the head of pendingForDownload unless a download is running, and stops the service
 * once the queue is empty and idle. Reader callbacks refresh an ongoing progress notification and
 * post HistoryNotification events on the default EventBus; on completion the file leaves the queue
 * and the next one starts.
 */
package com.calvavel.powermon.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.calvavel.powermon.R;
import com.calvavel.powermon.db.entity.DeviceFile;
import com.calvavel.powermon.manager.history.HistoryCacheManager;
import com.calvavel.powermon.manager.history.HistoryDataReader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryService extends Service implements HistoryDataReader.Callback {

    private NotificationManager notificationManager;

    private HistoryDataReader reader;

    private static final String CHANNEL_ID = "com.powermon.history";
    private static final String CHANNEL_NAME = "PowerMon";
    private static final int NOTIFICATION_ID = 1019;

    private int startId;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy  HH:mm");

    /**
     * Every message, whatever its content, only triggers loadNextFile on the handler thread.
     */
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            loadNextFile();
        }
    }

    private Looper serviceLooper;
    private ServiceHandler serviceHandler;

    @Override
    public void onCreate() {

        reader = new HistoryDataReader(new HistoryCacheManager(), this);

        HandlerThread thread = new HandlerThread("ServiceStartArguments",
                Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel must exist before any notification is posted to it.
        setupChannel();

        serviceLooper = thread.getLooper();
        serviceHandler = new ServiceHandler(serviceLooper);
    }

    @Override
    public void onDestroy() {
        if (reader != null) {
            // The reader is flagged to stop before it is destroyed; the null check skips this once
            // the reader is gone.
            reader.terminate = true;
            reader.destroy();
            reader = null;
        }
        this.notificationManager.cancel(NOTIFICATION_ID);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Keeps a second file from starting while one downloads; it is cleared only in
     * onFileCompleted.
     */
    private boolean donwloadInProgress = false;

    private List<DeviceFile> pendingForDownload = new ArrayList<>();

    private void loadNextFile() {

        // The head file stays in the list while it downloads and is removed only when its
        // completion arrives.
        if (pendingForDownload.size() > 0 && !donwloadInProgress) {
            Log.e("SERVICE", "LOADING");
            this.donwloadInProgress = true;
            reader.readFile(pendingForDownload.get(0));
        }
        else if (!donwloadInProgress) {
            this.stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    private void setupChannel() {
        // Notification channels exist only from Android 8.0, API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
            );
            notificationManager.createNotificationChannel(serviceChannel);
        }
    }

    private Notification serviceNotification(DeviceFile file) {
        String date = dateFormat.format(file.getDate());
        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_service_notification)
                .setContentTitle(String.format("Downloading file from %s", date))
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(true);

        // Zero progress shows an indeterminate bar, since no fraction is known yet.
        if (file.getProgress() == 0) {
            nBuilder.setProgress(100, 0, true);
        }
        else {
            nBuilder.setProgress(100, computeProgress(file), false);
        }

        return nBuilder.build();
    }

    private int computeProgress(DeviceFile file) {
        // Float division keeps the fraction: 512 of 2048 bytes gives 0.25 * 100 = 25.
        return (int)((file.getProgress() / (float)file.getSize()) * 100f);
    }

    @Override
    public void onFileCompleted(DeviceFile file) {
        EventBus.getDefault().post(new HistoryNotification(file));
        // The head is removed only when it is the same object that finished, compared by
        // reference.
        if (!pendingForDownload.isEmpty() && pendingForDownload.get(0) == file) {
            pendingForDownload.remove(0);
        }
        donwloadInProgress = false;
        loadNextFile();
    }

    @Override
    public void onFileUpdate(DeviceFile file) {
        // Posting with the fixed id replaces the shown notification, and setOnlyAlertOnce keeps
        // the updates silent.
        this.notificationManager.notify(NOTIFICATION_ID, serviceNotification(file));
        file.setDownloading(true);
        EventBus.getDefault().post(new HistoryNotification(file));
    }

    @Override
    public void onFileLoadError(DeviceFile file) {

    }
}
