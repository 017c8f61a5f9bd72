/*
 * Links the process-wide lifecycle to a NotificationStateMonitor. attach registers this object on
 * ProcessLifecycleOwner and detach removes it; while it is registered, each ON_RESUME event calls
 * refresh on the monitor.
 */
package com.garvivel.messenger.core.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import common.AppStateListener;

import notifications.NotificationStateMonitor;

public final class NotificationStateMonitorClosure1x1 implements AppStateListener, LifecycleEventObserver {
    public final NotificationStateMonitor monitor;

    public NotificationStateMonitorClosure1x1(NotificationStateMonitor notificationStateMonitor) {
        this.monitor = notificationStateMonitor;
    }

    @Override
    public final void detach() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @Override
    public final void attach() {
        // Because this watches the process lifecycle, ON_RESUME means the whole app came to the
        // foreground; adding it while already resumed replays the events up to resumed, so refresh
        // runs at once.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // refresh whenever the app comes back to the foreground
        if (event == Lifecycle.Event.ON_RESUME) {
            this.monitor.refresh();
        }
    }
}
