package com.garvivel.messenger.voip;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static com.garvivel.messenger.playservices.MessagingServiceTest.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.telecom.TelecomManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.contacts.FetchContactsWorker;
import com.garvivel.messenger.playservices.MessagingService;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTelecomManager;

import unnamed.CallStore;
import unnamed.IncomingCallState;
import unnamed.TelecomCallState;
import unnamed.VoipCall;

/**
 * One-to-one calls as the program takes them: the server's "receive-voip-session" offer, pushed as
 * Firebase delivers it to the manifest's MessagingService, reaches the app's call store, which
 * opens the call (its telecom service, its peer connection over WebRTC's Java side with the
 * native library's stand-in) and rings.
 */
@RunWith(HostRunner.class)
public class OneToOneCallTest {
    private ApiServer server;
    private MessagingService push;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        // Tom is Lea's friend, so the app holds him as a contact.
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(FRIEND, object("date_added", "2026-01-01T00:00:00Z"));
        server.getFriends().put(SELF, friends);
        assertEquals(ListenableWorker.Result.success(),
                run(FetchContactsWorker.class, new Data.Builder().putBoolean("force", true).build(), 0));
        // The user gave the app the microphone and notifications, as it asks at its start.
        shadowOf(app()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS",
                "android.permission.FOREGROUND_SERVICE");
        // Telecom lets the app's self-managed calls through, as the system does for the app's phone account.
        shadowOf(app().getSystemService(TelecomManager.class)).setCallRequestMode(ShadowTelecomManager.CallRequestMode.ALLOW_ALL);
        push = Robolectric.buildService(MessagingService.class).create().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPushedCallOfferRingsAsAnIncomingCall() throws InterruptedException {
        String room = UUID.randomUUID().toString();
        VoipCall call = ring(room);

        assertEquals(room, String.valueOf(call.getRoomId()));
        Notification shown = ringingNotification();
        assertEquals("Tom", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Notification.CallStyle.CALL_TYPE_INCOMING, shown.extras.getInt(Notification.EXTRA_CALL_TYPE));
        assertTrue("it opens the call screen over the lock screen", shown.fullScreenIntent != null);
    }

    /** Tom hangs up while the call rings: the server's "cancel-voip-session" for the room ends it at once. */
    @Test
    public void thePeersCancelEndsTheRingingCall() throws InterruptedException {
        String room = UUID.randomUUID().toString();
        VoipCall call = ring(room);

        pushEvent("cancel-voip-session", room);

        awaitValue("the call ends", () -> call.getState().getValue() instanceof TelecomCallState ? Boolean.TRUE : null);
        awaitValue("and leaves the call store", () -> activeCall() == null ? Boolean.TRUE : null);
    }

    /** Lea declines from the ringing notification (its broadcast to the app's call event receiver): the call ends. */
    @Test
    public void decliningFromTheNotificationEndsTheCall() throws Exception {
        String room = UUID.randomUUID().toString();
        VoipCall call = ring(room);

        PendingIntent decline = ringingNotification().extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent.class);
        decline.send();

        awaitValue("the call ends", () -> call.getState().getValue() instanceof TelecomCallState ? Boolean.TRUE : null);
        awaitValue("and leaves the call store", () -> activeCall() == null ? Boolean.TRUE : null);
    }

    /** A signalling event the server pushes about the room (as Firebase delivers it). */
    private void pushEvent(String type, String room) {
        String json = "{\"type\":\"" + type + "\",\"data\":{\"room_id\":\"" + room + "\",\"user_id\":\"" + FRIEND + "\"}}";
        push.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", json).build());
    }

    /** Tom calls: the offer is pushed, and the call it opens in the store rings. */
    private VoipCall ring(String room) throws InterruptedException {
        offer(room);
        VoipCall call = awaitValue("the call store holds the call", this::activeCall);
        awaitValue("the call rings", () -> {
            startRequestedServices();
            return call.getState().getValue() instanceof IncomingCallState ? Boolean.TRUE : null;
        });
        return call;
    }

    /** The incoming call's notification, on the ringing channel. */
    private static Notification ringingNotification() {
        for (Notification n : shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (Notification.CATEGORY_CALL.equals(n.category) && n.extras.containsKey(Notification.EXTRA_ANSWER_INTENT)) {
                return n;
            }
        }
        return null;
    }

    /** Tom calls Lea: the server's offer of a VoIP session in room, pushed as Firebase delivers it. */
    private void offer(String room) {
        String json = "{\"type\":\"receive-voip-session\",\"data\":{\"user_id\":\"" + FRIEND + "\",\"room_id\":\"" + room
                + "\",\"has_video\":false,\"ice_servers\":[]}}";
        push.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", json).build());
    }

    private VoipCall activeCall() {
        startRequestedServices();
        return ((CallStore) graph().callStore.get()).registry.getActiveCall().getValue();
    }

    /** The services the app asked the system to start (the call's foreground service), started as the system does. */
    private static void startRequestedServices() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            try {
                Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(android.app.Service.class);
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }
}
