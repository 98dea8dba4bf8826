// Stand-in for PRDownloader (not served): how a download opens its URL. PRDownloaderConfig holds one
// prototype; each download works on its own clone().
package com.downloader.httpclient;

import com.downloader.DownloadRequest;

import java.io.IOException;
import java.io.InputStream;

public interface HttpClient extends Cloneable {
    HttpClient clone();

    /** Opens the request's URL with its timeouts and user agent. */
    void connect(DownloadRequest request) throws IOException;

    int getResponseCode() throws IOException;

    InputStream getInputStream() throws IOException;

    /** The error body of a failed request, or null. */
    InputStream getErrorStream();

    /** Content length in bytes, or -1 when unknown. */
    long getContentLength();

    void close();
}
