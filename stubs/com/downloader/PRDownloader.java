// Stand-in for PRDownloader (not served): entry point. download(url, dirPath, fileName).build() makes a
// DownloadRequest; its start(listener) really fetches the URL over HttpURLConnection on a background
// thread into dirPath/fileName and calls the listeners on the main looper. Without initialize(...)
// the default PRDownloaderConfig is used.
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {
    private static volatile PRDownloaderConfig config;
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "PRDownloader");
        t.setDaemon(true);
        return t;
    });

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Stops a queued or running download; its temporary file is deleted and onCancel is called. */
    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) request.cancel();
    }

    public static void cancelAll() {
        for (DownloadRequest request : RUNNING.values()) request.cancel();
    }

    /** QUEUED or RUNNING while the id is in progress, UNKNOWN once it has ended or for an unknown id. */
    public static Status getStatus(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        return request != null ? request.getStatus() : Status.UNKNOWN;
    }

    static PRDownloaderConfig config() {
        PRDownloaderConfig c = config;
        if (c == null) {
            c = PRDownloaderConfig.newBuilder().build();
            config = c;
        }
        return c;
    }

    static int enqueue(DownloadRequest request) {
        int id = NEXT_ID.getAndIncrement();
        request.setDownloadId(id);
        RUNNING.put(id, request);
        EXECUTOR.execute(request::run);
        return id;
    }

    static void finished(DownloadRequest request) {
        RUNNING.remove(request.getDownloadId());
    }
}
