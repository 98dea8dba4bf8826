// Stand-in for AndroidPdfViewer (not served): called on the main thread once the document is read.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
