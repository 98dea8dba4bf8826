// Stand-in for PRDownloader (not served): timeouts (ms), user agent and HTTP client for all downloads.
package com.downloader;

import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.httpclient.HttpClient;

public class PRDownloaderConfig {
    private final int readTimeout;
    private final int connectTimeout;
    private final String userAgent;
    private final HttpClient httpClient;

    private PRDownloaderConfig(Builder b) {
        readTimeout = b.readTimeout;
        connectTimeout = b.connectTimeout;
        userAgent = b.userAgent;
        httpClient = b.httpClient;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * This builder has no database option, unlike the library's, which also offers
     * setDatabaseEnabled to keep resumable download state.
     */
    public static class Builder {
        private int readTimeout = 20_000;
        private int connectTimeout = 20_000;
        private String userAgent = "PRDownloader";
        private HttpClient httpClient = new DefaultHttpClient();

        public Builder setReadTimeout(int readTimeoutMillis) {
            readTimeout = readTimeoutMillis;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeoutMillis) {
            connectTimeout = connectTimeoutMillis;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setHttpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
