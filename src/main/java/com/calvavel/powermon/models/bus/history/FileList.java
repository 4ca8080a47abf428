package com.calvavel.powermon.models.bus.history;

/**
 * Bus event type that HistoryActivity subscribes to; no part of the app posts it.
 */
public class FileList {
}
