// Stand-in for PRDownloader (not served): called on the main thread after PRDownloader.cancel(id) stops a download.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
