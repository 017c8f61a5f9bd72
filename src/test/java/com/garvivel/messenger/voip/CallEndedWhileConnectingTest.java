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

import android.content.Intent;
import android.telecom.TelecomManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.contacts.FetchContactsWorker;
import com.garvivel.messenger.playservices.MessagingService;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.webrtc.PeerConnection;

import unnamed.CallStore;
import unnamed.VoipCall;

/**
 * A call ended while its peer connection is being made: the call's media (PeerConnectionBundle) is released on the
 * main thread while the connection is made on the media thread. The release waits for that connection, so the
 * factory is not freed under it (the connection then failed with "PeerConnectionFactory has been disposed", a crash
 * of the app). The connection is held half-way (HeldConnection) while the call ends.
 */
@RunWith(HostRunner.class)
@Config(shadows = CallEndedWhileConnectingTest.HeldConnection.class)
public class CallEndedWhileConnectingTest {
    private ApiServer server;
    private MessagingService push;
    private Thread.UncaughtExceptionHandler platformHandler;
    private final List<Throwable> crashes = new ArrayList<>();

    /** Holds the media thread inside PeerConnectionBundle.connect (making the connection's configuration) while armed. */
    @Implements(PeerConnection.RTCConfiguration.class)
    public static class HeldConnection {
        static volatile CountDownLatch reached;
        static volatile CountDownLatch release;

        @RealObject
        private PeerConnection.RTCConfiguration real;

        @Implementation
        protected void __constructor__(List<PeerConnection.IceServer> iceServers) throws InterruptedException {
            CountDownLatch go = release;
            if (go != null) {
                reached.countDown();
                go.await(20, TimeUnit.SECONDS);
            }
            Shadow.invokeConstructor(PeerConnection.RTCConfiguration.class, real, ClassParameter.from(List.class, iceServers));
        }
    }

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(FRIEND, object("date_added", "2026-01-01T00:00:00Z"));
        server.getFriends().put(SELF, friends);
        assertEquals(ListenableWorker.Result.success(),
                run(FetchContactsWorker.class, new Data.Builder().putBoolean("force", true).build(), 0));
        shadowOf(app()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS",
                "android.permission.FOREGROUND_SERVICE");
        shadowOf(app().getSystemService(TelecomManager.class)).setCallRequestMode(ShadowTelecomManager.CallRequestMode.ALLOW_ALL);
        push = Robolectric.buildService(MessagingService.class).create().get();
        // A crash of the app (an uncaught exception, also of a coroutine) is recorded.
        platformHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            synchronized (crashes) {
                crashes.add(e);
            }
        });
    }

    @After
    public void tearDown() throws InterruptedException {
        CountDownLatch go = HeldConnection.release;
        HeldConnection.release = null;
        if (go != null) go.countDown();
        CallStore store = (CallStore) graph().callStore.get();
        for (VoipCall call : store.registry.calls()) {
            store.destroyCall(call.getCallId());
        }
        awaitValue("the calls ended", () -> store.registry.calls().isEmpty() ? Boolean.TRUE : null);
        Thread.setDefaultUncaughtExceptionHandler(platformHandler);
        server.stop();
    }

    @Test
    public void aCallEndedWhileItsConnectionIsMadeEndsWithoutACrash() throws Exception {
        HeldConnection.reached = new CountDownLatch(1);
        CountDownLatch go = new CountDownLatch(1);
        HeldConnection.release = go;
        // Tom calls; the app opens the incoming call and makes its peer connection, held half-way.
        server.createVoipSession(FRIEND, SELF, false);
        awaitValue("the connection is being made", () -> {
            deliverPushes();
            startRequestedServices();
            return HeldConnection.reached.getCount() == 0 ? Boolean.TRUE : null;
        });

        // The call ends meanwhile (as when Tom hangs up or Lea declines): its media are released.
        CallStore store = (CallStore) graph().callStore.get();
        for (VoipCall call : store.registry.calls()) {
            store.destroyCall(call.getCallId());
        }
        awaitValue("the call ended", () -> store.registry.calls().isEmpty() ? Boolean.TRUE : null);

        // The connection is made on.
        HeldConnection.release = null;
        go.countDown();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        synchronized (crashes) {
            assertTrue("no crash: " + crashes, crashes.isEmpty());
        }
    }

    /** The events the server pushed while the app's websocket was closed, delivered as Firebase delivers them. */
    private void deliverPushes() {
        while (true) {
            String json;
            synchronized (server) {
                if (server.getPushes().isEmpty()) {
                    return;
                }
                json = server.getPushes().remove(0).toString();
            }
            push.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", json).build());
        }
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
