/*
 * A lifecycle observer that clears a shared SnackbarHolder when its owner stops: it dismisses the
 * held snackbar, if there is one, and drops the reference. Every other callback is empty.
 */
package com.garvivel.messenger.core.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import snackbar.SnackbarHandle;

import views.SnackbarHolder;

public final class SnackbarHelperClosure2 implements DefaultLifecycleObserver {
    public final SnackbarHolder helper;

    public SnackbarHelperClosure2(SnackbarHolder snackbarHolder) {
        this.helper = snackbarHolder;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // dismiss any visible snackbar once the owner stops
        SnackbarHolder snackbarHolder = this.helper;
        SnackbarHandle snackbar = snackbarHolder.snackbar;
        if (snackbar != null) {
            snackbar.dismiss(3);
        }
        // The field is nulled after every stop, whether or not a snackbar was held, so the holder
        // keeps no reference to a dismissed snackbar.
        snackbarHolder.snackbar = null;
    }
}
