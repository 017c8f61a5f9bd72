/*
 * Stand-in for Play Core's InstallState (com.google.android.play:app-update is not served on Maven
 * Central): one progress event of an update install. Only the getters the app calls; the stand-in
 * manager never runs an install, so nothing makes one.
 */
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();

    public abstract int installErrorCode();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();
}
