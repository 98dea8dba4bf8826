// Stand-in for PRDownloader (not served): accepted for API compatibility; this stand-in has no pause, so it is never called.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
