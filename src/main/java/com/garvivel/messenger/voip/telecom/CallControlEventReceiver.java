package com.garvivel.messenger.voip.telecom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.uuid.Uuid;

import unnamed.CallAction;
import unnamed.CallStore;
import unnamed.ServiceContainer;
import unnamed.UuidUtils;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Receives the call notifications' reject and hang-up actions (CallPendingIntentFactory): reject
 * answers the ringing call with Decline, hang-up ("terminate") ends the call, as the telecom
 * connection does for the same system requests. An intent without a usable call id is ignored.
 */
public final class CallControlEventReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String text = intent.getStringExtra("voip.call.id");
        Uuid callId = text != null ? UuidUtils.parseOrNull(text) : null;
        if (callId == null) {
            return;
        }
        ServiceContainer container = (ServiceContainer) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        CallStore store = container.callStore.get();
        if (intent.getBooleanExtra("terminate", false)) {
            store.destroyCall(callId);
        } else {
            store.forwardEvent(callId, CallAction.Decline);
        }
    }
}
