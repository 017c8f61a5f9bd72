/*
 * View model that builds one diagnostics state from five sources: the WebSocket connection status
 * paired with a shared event stream, process events, pending notifications, device status updates
 * and system status. Each source except pending notifications goes through its own chain of steps
 * first. The results are combined and shared as diagnosticsState, so every collector reads one
 * upstream subscription.
 */
package com.garvivel.messenger.profile.settings.diagnostic;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import f.v_2;

import fh.DeviceStatus;
import fh.SystemStatus;

import ml.d0_2;

import nh.NotificationsRepository;
import com.garvivel.messenger.core.util.ProcessMonitor;

import nj.b_2;
import nj.c_2;
import nj.d_2;
import nj.e_2;
import nj.f_2;
import nj.l_2;

import oj.WebSocketClientImpl;

import kotlin.jvm.internal.Intrinsics;

import pl.a0_2;
import pl.g1_2;
import pl.g_2;
import pl.i1_2;
import pl.k1_2;
import pl.n1_2;
import pl.r1_2;
import pl.t1_2;

import ql.n_2;

import vj.WebSocketClient;

import y9.z9_2;

public final class DiagnosticModel extends ViewModel {
    public final Context context;
    /**
     * Assigned once at the end of the constructor and read by the screen.
     */
    public final i1_2 diagnosticsState;

    public DiagnosticModel(WebSocketClient ws, v_2 eventsHolder, ProcessMonitor proc, NotificationsRepository notifications, Context context) {
        Intrinsics.checkNotNullParameter(ws, "ws");
        Intrinsics.checkNotNullParameter(proc, "proc");
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.context = context;
        // The holder's field is cast to the event flow type, so a holder carrying another type
        // fails here with ClassCastException.
        g1_2 events = (g1_2) eventsHolder.X;
        i1_2 sharedEvents = new i1_2(events);
        // The cast exposes connectionStatus; any other WebSocketClient implementation would throw
        // ClassCastException here.
        WebSocketClientImpl wsImpl = (WebSocketClientImpl) ws;
        c_2 connectionCombiner = c_2.j0;
        // The shared events and the connection status are merged through a combiner and then pass
        // through two more steps before becoming connectionInfo.
        g_2 connectionFlow = z9_2.l(z9_2.t(sharedEvents, wsImpl.connectionStatus, connectionCombiner));
        n_2 connectionTransformed = z9_2.z(new d_2(2, null), connectionFlow);
        a0_2 connectionInfo = z9_2.B(new e_2(2, null), connectionTransformed);
        n1_2 processEvents = proc.events;
        i1_2 sharedProcessEvents = new i1_2(processEvents);
        // The same helper class wraps both process events (mode 0) and device updates (mode 1),
        // and each wrapper gets this model.
        g_2 processFlow = z9_2.l(new nj.j_2(sharedProcessEvents, this, 0));
        a0_2 processInfo = z9_2.B(new l_2(2, null), processFlow);
        g_2 pendingNotifications = notifications.pendingNotifications;
        r5.d_2 deviceUpdates = DeviceStatus.from(context).updates();
        g_2 deviceFlow = z9_2.l(new nj.j_2(deviceUpdates, this, 1));
        a0_2 deviceInfo = z9_2.B(new f_2(2, null), deviceFlow);
        // System status is not chained like the others; it is wrapped just before the combine.
        k1_2 systemStatus = SystemStatus.observe(context);
        // Merges the five status flows into one conflated state held in the view model scope
        r5.d_2 combined = z9_2.i(connectionInfo, processInfo, pendingNotifications, deviceInfo, new pi.e_2(systemStatus, 22), b_2.j0);
        d0_2 scope = x.d_2.D(this);
        t1_2 started = r1_2.b;
        this.diagnosticsState = z9_2.F(z9_2.d(combined, -1), scope, started);
    }
}
