package com.garvivel.messenger.voip.telecom.legacy;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import com.garvivel.messenger.HostRunner;

import kotlin.uuid.Uuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The app's telecom connection service, as the system starts it for a self-managed call: it takes the app's call
 * store from the graph, and a request (incoming or outgoing) for a call the store does not hold, as telecom sends
 * once a call has ended, gets a failed connection with an error cause rather than a live one.
 */
@RunWith(HostRunner.class)
public class CallControlConnectionServiceTest {

    @Test
    public void aRequestForACallTheStoreDoesNotHoldFails() {
        CallControlConnectionService service = Robolectric.buildService(CallControlConnectionService.class).create().get();
        assertSame(graph().callStore.get(), service.getVoipManager());

        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName(app(), CallControlConnectionService.class), "lea");
        Bundle call = new Bundle();
        call.putString("voip.call.id", Uuid.Companion.random().toString());
        Bundle incoming = new Bundle();
        incoming.putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, call);

        assertFailed(service.onCreateIncomingConnection(handle, new ConnectionRequest(handle, Uri.parse("x-xomsg:tom"), incoming)));
        assertFailed(service.onCreateOutgoingConnection(handle, new ConnectionRequest(handle, Uri.parse("x-xomsg:tom"), call)));
    }

    private static void assertFailed(Connection connection) {
        assertEquals(Connection.STATE_DISCONNECTED, connection.getState());
        assertEquals(DisconnectCause.ERROR, connection.getDisconnectCause().getCode());
    }
}
