// Stand-in for PRDownloader (not served): why a download failed: an HTTP status outside 2xx (server error,
// with the response code and body) or an I/O failure (connection error, with the exception).
package com.downloader;

public class Error {
    private final boolean serverError;
    private final boolean connectionError;
    private final int responseCode;
    private final String serverErrorMessage;
    private final Throwable connectionException;

    private Error(boolean serverError, int responseCode, String serverErrorMessage, Throwable connectionException) {
        this.serverError = serverError;
        this.connectionError = !serverError;
        this.responseCode = responseCode;
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }

    static Error server(int responseCode, String message) {
        return new Error(true, responseCode, message, null);
    }

    static Error connection(Throwable cause) {
        return new Error(false, 0, null, cause);
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getServerErrorMessage() {
        return serverErrorMessage;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }

    @Override
    public String toString() {
        return serverError ? "Error{server " + responseCode + ": " + serverErrorMessage + '}'
            : "Error{connection: " + connectionException + '}';
    }
}
