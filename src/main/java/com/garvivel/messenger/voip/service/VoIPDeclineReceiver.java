/*
 * Broadcast receiver that reads a call UUID from the "callId" extra and ends or declines that call
 * through VoIPManager. The "terminate" extra picks the action. A broadcast without a valid UUID is
 * ignored. voipManager is not set in this class and must be set before onReceive reads it.
 */
package com.garvivel.messenger.voip.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;


import com.garvivel.messenger.voip.call.CallResponse;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import qj.VoIPManager;

import tj.Hilt_VoIPDeclineReceiver;

public final class VoIPDeclineReceiver extends Hilt_VoIPDeclineReceiver {
    public static final int $stable = 0;
    public VoIPManager voipManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base receiver's onReceive runs before any extra or field is read.
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Serializable serializable;
        // API 33 has the typed extra lookup; older versions use the untyped lookup, where the
        // instanceof check turns a non-UUID value into null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = intent.getSerializableExtra("callId", UUID.class);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("callId");
            serializable = serializableExtra instanceof UUID ? (UUID) serializableExtra : null;
        }
        UUID uuid = (UUID) serializable;
        if (uuid == null) {
            return;
        }
        // The flag defaults to false, so a broadcast without it declines the call; when true,
        // terminate wins and the method returns.
        if (intent.getBooleanExtra("terminate", false)) {
            VoIPManager manager = this.voipManager;
            if (manager != null) {
                manager.terminateCall(uuid);
                return;
            } else {
                // An unset manager raises UninitializedPropertyAccessException rather than a plain
                // NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("voipManager");
                throw null;
            }
        }
        VoIPManager manager = this.voipManager;
        if (manager != null) {
            manager.respondToCall(uuid, CallResponse.Decline);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("voipManager");
            throw null;
        }
    }
}
