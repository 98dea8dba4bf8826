// Stand-in for PRDownloader (not served): one download. Listeners are set before start(listener), which
// queues it and returns its id. The body is written to dirPath/fileName + ".temp" and renamed to
// dirPath/fileName when complete.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import com.downloader.httpclient.HttpClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final PRDownloaderConfig config;
    private volatile Status status = Status.QUEUED;
    private volatile boolean cancelled;
    private int downloadId;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName, PRDownloaderConfig config) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.config = config;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /**
     * The listener is only stored. This stub has no pause, so it is never called, whereas the
     * library calls it when PRDownloader.pause(id) halts a download.
     */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Queues the download; returns its id (for PRDownloader.cancel / getStatus). */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        // The id comes from a running counter in PRDownloader.enqueue, so restarting the same url,
        // folder and file name yields a new id each time. The library instead derives the id from
        // those three values.
        return PRDownloader.enqueue(this);
    }

    public String getUrl() {
        return url;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public int getConnectTimeout() {
        return config.getConnectTimeout();
    }

    public int getReadTimeout() {
        return config.getReadTimeout();
    }

    public String getUserAgent() {
        return config.getUserAgent();
    }

    public int getDownloadId() {
        return downloadId;
    }

    public Status getStatus() {
        return status;
    }

    void setDownloadId(int id) {
        downloadId = id;
    }

    void cancel() {
        cancelled = true;
    }

    void run() {
        File dir = new File(dirPath);
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".temp");
        HttpClient client = config.getHttpClient().clone();
        try {
            if (cancelled) {
                finishCancelled(temp);
                return;
            }
            status = Status.RUNNING;
            post(() -> {
                if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
            });
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            client.connect(this);
            int code = client.getResponseCode();
            if (code < 200 || code >= 300) {
                fail(Error.server(code, readText(client.getErrorStream())));
                return;
            }
            final long total = client.getContentLength();
            long done = 0;
            long lastReport = 0;
            // The temp file is opened without append and no Range header is sent, so every run
            // starts again from byte zero. The library can resume a partial temp file.
            try (InputStream in = client.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while (!cancelled && (n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (onProgressListener != null && now - lastReport >= 100) {
                        lastReport = now;
                        final Progress progress = new Progress(done, total);
                        post(() -> {
                            if (onProgressListener != null) onProgressListener.onProgress(progress);
                        });
                    }
                }
            }
            if (cancelled) {
                finishCancelled(temp);
                return;
            }
            if (!temp.renameTo(target) && !(target.delete() && temp.renameTo(target))) {
                throw new IOException("Cannot move " + temp + " to " + target);
            }
            status = Status.COMPLETED;
            post(() -> {
                if (onDownloadListener != null) onDownloadListener.onDownloadComplete();
            });
        } catch (IOException | RuntimeException e) {
            temp.delete();
            if (cancelled) finishCancelled(temp);
            else fail(Error.connection(e));
        } finally {
            client.close();
            PRDownloader.finished(this);
        }
    }

    private void finishCancelled(File temp) {
        temp.delete();
        status = Status.CANCELLED;
        post(() -> {
            if (onCancelListener != null) onCancelListener.onCancel();
        });
    }

    private void fail(final Error error) {
        status = Status.FAILED;
        post(() -> {
            if (onDownloadListener != null) onDownloadListener.onError(error);
        });
    }

    private static String readText(InputStream in) {
        if (in == null) return null;
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = s.read(buf)) != -1 && out.size() < 64 * 1024) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
