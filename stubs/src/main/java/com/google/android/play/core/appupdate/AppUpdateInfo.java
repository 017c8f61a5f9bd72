/*
 * Stand-in for Play Core's AppUpdateInfo (com.google.android.play:app-update is not served on Maven
 * Central). Only the getters the app calls; the stand-in manager only ever makes the
 * "no update available" form (updateAvailability 1, install status 0 = unknown).
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

public final class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final Integer clientVersionStalenessDays;
    private final int updatePriority;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    private AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus,
                          Integer clientVersionStalenessDays, int updatePriority, long bytesDownloaded, long totalBytesToDownload) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.updatePriority = updatePriority;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    static AppUpdateInfo notAvailable(String packageName) {
        return new AppUpdateInfo(packageName, 0, 1, 0, null, 0, 0L, 0L);
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public Integer clientVersionStalenessDays() {
        return clientVersionStalenessDays;
    }

    public int updatePriority() {
        return updatePriority;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    /**
     * Whether the Play Store offers the given flow (AppUpdateType) for this update; with no update
     * available it offers none.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == 2
                && (appUpdateType == AppUpdateType.FLEXIBLE || appUpdateType == AppUpdateType.IMMEDIATE);
    }
}
