/*
 * Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play:app-update is not served
 * on Maven Central). The manager it makes has no Play Store to ask: it always answers that no update
 * is available, never reports install progress, and has nothing to complete.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        final String packageName = context.getPackageName();
        return new AppUpdateManager() {
            @Override
            public AppUpdateInfo getAppUpdateInfo() {
                return AppUpdateInfo.notAvailable(packageName);
            }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
                // No install ever runs, so there is nothing to report to the listener.
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
                // Nothing was kept by registerListener.
            }

            @Override
            public void completeUpdate() {
                // No update is ever downloaded, so there is nothing to install.
            }
        };
    }
}
