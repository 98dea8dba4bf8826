// Stand-in for PRDownloader (not served): HttpClient over java.net.HttpURLConnection; follows up to 10
// redirects, also between http and https.
package com.downloader.httpclient;

import com.downloader.DownloadRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpClient implements HttpClient {
    private HttpURLConnection connection;

    public DefaultHttpClient() {
    }

    @Override
    public HttpClient clone() {
        return new DefaultHttpClient();
    }

    @Override
    public void connect(DownloadRequest request) throws IOException {
        URL url = new URL(request.getUrl());
        for (int redirects = 0; ; redirects++) {
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(request.getConnectTimeout());
            c.setReadTimeout(request.getReadTimeout());
            // No Range header is set here. The library's client asks only for the bytes after
            // those already downloaded when resuming.
            if (request.getUserAgent() != null) c.setRequestProperty("User-Agent", request.getUserAgent());
            c.setInstanceFollowRedirects(false);
            c.connect();
            int code = c.getResponseCode();
            String location = c.getHeaderField("Location");
            boolean redirect = code == 301 || code == 302 || code == 303 || code == 307 || code == 308;
            if (!redirect || location == null || redirects >= 10) {
                connection = c;
                return;
            }
            url = new URL(url, location);
            c.disconnect();
        }
    }

    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return connection != null ? connection.getErrorStream() : null;
    }

    @Override
    public long getContentLength() {
        return connection != null ? connection.getContentLengthLong() : -1;
    }

    @Override
    public void close() {
        if (connection != null) connection.disconnect();
    }
}
