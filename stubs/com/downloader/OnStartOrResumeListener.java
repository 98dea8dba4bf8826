// Stand-in for PRDownloader (not served): called on the main thread when a download starts running.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
