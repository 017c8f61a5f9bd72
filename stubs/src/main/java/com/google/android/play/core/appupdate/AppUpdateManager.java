/*
 * Stand-in for Play Core's in-app update manager (com.google.android.play.core.appupdate.AppUpdateManager,
 * from com.google.android.play:app-update, which is not served on Maven Central). Only the members
 * the app calls. Unlike the library, getAppUpdateInfo() answers directly instead of through a Task.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface AppUpdateManager {
    AppUpdateInfo getAppUpdateInfo();

    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);

    void completeUpdate();
}
