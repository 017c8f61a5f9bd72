/*
 * Guesses whether a system permission dialog was shown by watching a fragment's lifecycle.
 * observeFragment must come first: it resets pausedAt and registers the observer on the fragment.
 * The first pause of that fragment removes the observer and records the time.
 * isPermissionRequested, called afterwards, unregisters any observer still waiting and checks the
 * gap since that pause. Only one fragment is watched at a time.
 */
package com.garvivel.messenger.core.util;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import services.AppLogger;

public final class PermissionModel extends ViewModel {
    public final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
        @Override
        public final void onCreate(LifecycleOwner owner) {
        }

        @Override
        public final void onDestroy(LifecycleOwner lifecycleOwner) {
        }

        @Override
        public final void onPause(LifecycleOwner lifecycleOwner) {
            // The observer is removed before the owner is checked, so even an unexpected owner
            // reports at most one pause.
            lifecycleOwner.getLifecycle().removeObserver(this);
            PermissionModel permissionModel = PermissionModel.this;
            // A pause from any owner other than waitingOwner leaves pausedAt unchanged, so it
            // cannot make isPermissionRequested return true.
            if (lifecycleOwner == permissionModel.waitingOwner) {
                permissionModel.waitingOwner = null;
                AppLogger.get().debug("fragment paused", new Object[0]);
                permissionModel.pausedAt = SystemClock.elapsedRealtime();
                return;
            }
            AppLogger.get().warn("onPause event on wrong observer", new Object[0]);
        }

        @Override
        public final void onResume(LifecycleOwner owner) {
        }

        @Override
        public final void onStart(LifecycleOwner owner) {
        }

        @Override
        public final void onStop(LifecycleOwner lifecycleOwner) {
        }
    };
    /**
     * Holds the elapsedRealtime millis of the recorded pause; 0 means no pause has been recorded
     * since the last observeFragment.
     */
    public long pausedAt = 0;
    public LifecycleOwner waitingOwner;

    public final boolean isPermissionRequested() {
        boolean requested;
        unregisterObserver();
        // a pause lasting over 500 ms means the system permission dialog was shown
        if (this.pausedAt > 0 && SystemClock.elapsedRealtime() - this.pausedAt > 500) {
            requested = true;
        } else {
            requested = false;
        }
        AppLogger.get().debug("Assuming permission was %srequested", requested ? "" : "NOT ");
        return requested;
    }

    public final void observeFragment(Fragment fragment) {
        if (this.waitingOwner != null) {
            AppLogger.get().warn("Starting to observer fragment while another one waiting", new Object[0]);
            unregisterObserver();
        }
        this.pausedAt = 0;
        this.waitingOwner = fragment;
        fragment.getLifecycle().addObserver(this.observer);
    }

    public final void unregisterObserver() {
        LifecycleOwner lifecycleOwner = this.waitingOwner;
        if (lifecycleOwner != null) {
            AppLogger.get().debug("unregistering permission observer", new Object[0]);
            try {
                LifecycleOwner lifecycleOwner2 = this.waitingOwner;
                if (lifecycleOwner2 != null) {
                    Lifecycle lifecycle = lifecycleOwner2.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver(this.observer);
                    }
                }
            } catch (Throwable t) {
                AppLogger.get().error(t, "error while unregistering observer", new Object[0]);
            }
            this.waitingOwner = null;
        }
    }
}
