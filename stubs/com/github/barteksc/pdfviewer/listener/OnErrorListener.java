// Stand-in for AndroidPdfViewer (not served): called on the main thread when a document cannot be
// read or holds no pages.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
