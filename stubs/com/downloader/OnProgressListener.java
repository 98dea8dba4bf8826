// Stand-in for PRDownloader (not served): called on the main thread, at most every 100 ms, while bytes arrive.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
