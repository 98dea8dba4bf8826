// Stand-in for AndroidPdfViewer (not served): called on the main thread when the shown page changes.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
