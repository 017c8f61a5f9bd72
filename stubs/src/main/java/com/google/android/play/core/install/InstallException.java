/*
 * Stand-in for Play Core's InstallException (com.google.android.play:app-update is not served on
 * Maven Central): a failed update request with its InstallErrorCode.
 */
package com.google.android.play.core.install;

public class InstallException extends RuntimeException {
    private final int errorCode;

    public InstallException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
