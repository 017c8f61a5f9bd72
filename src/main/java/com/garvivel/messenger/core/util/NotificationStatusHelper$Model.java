/*
 * A ViewModel holding notification status. It keeps a writable state that starts at
 * NotificationStatus.INITIAL and a read-only view over that same state for observers. It also
 * keeps a busy flag that mirrors the monitor's tokenRefreshing flow.
 */
package com.garvivel.messenger.core.util;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import data.NotificationStatus;

import flow.MutableStateHolder;
import flow.ReadOnlyStateView;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlows;
import unnamed.ViewModelScopes;

import notifications.NotificationStateMonitor;

public final class NotificationStatusHelper$Model extends ViewModel {
    public final Context context;
    public final NotificationStateMonitor monitor;
    public final MutableStateHolder stateFlow;
    public final ReadOnlyStateView status;
    /** Whether a push token retry is under way; false until the monitor says otherwise. */
    public final StateFlow busy;

    public NotificationStatusHelper$Model(NotificationStateMonitor notificationStateMonitor, Context context) {
        this.monitor = notificationStateMonitor;
        this.context = context;
        MutableStateHolder mutableStateFlow = StateFlows.create(NotificationStatus.INITIAL);
        this.stateFlow = mutableStateFlow;
        // The view wraps the same holder, so values written through stateFlow are what status
        // exposes.
        this.status = new ReadOnlyStateView(mutableStateFlow);
        // Eager sharing starts collecting at construction, in the scope obtained for this
        // ViewModel, instead of waiting for a first subscriber.
        this.busy = FlowKt.stateIn(notificationStateMonitor.tokenRefreshing, ViewModelScopes.scopeOf(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
    }
}
