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

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.telecom.TelecomManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.contacts.FetchContactsWorker;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.playservices.MessagingService;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.firebase.messaging.RemoteMessage;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;

import app.messenger.core.Settings;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTelecomManager;

import com.garvivel.messenger.voip.ui.CallActivity;

import unnamed.AccountStorage;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;
import unnamed.CallContext;
import unnamed.CallSettings;
import unnamed.CallStore;
import unnamed.ConnectedState;
import unnamed.CallTarget;
import unnamed.ChatsListActionsKt;
import unnamed.ChatsListFragment;
import unnamed.ChildInfo2;
import unnamed.Gender;
import unnamed.HoldCallState;
import unnamed.ListItem;
import unnamed.PeerConnected;
import unnamed.ConnectedCallState;
import unnamed.IncomingCallState;
import unnamed.TelecomCallState;
import unnamed.VoipCall;
import unnamed.WebRtcConnection;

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
    public void tearDown() throws InterruptedException {
        // A call left open holds the websocket open: it is hung up, so this app does not stay on the next test's server.
        CallStore store = (CallStore) graph().callStore.get();
        for (VoipCall call : store.registry.calls()) {
            store.destroyCall(call.getCallId());
        }
        awaitValue("the calls ended", () -> store.registry.calls().isEmpty() ? Boolean.TRUE : null);
        awaitWebSocketLocksGivenBack();
        server.stop();
    }

    /**
     * The ended calls give back their websocket locks (in their scopes, after they leave the call store): until then
     * this app's socket would reconnect to the next test's server, and take the messages meant for that test's app.
     */
    public static void awaitWebSocketLocksGivenBack() throws InterruptedException {
        CallSettings socket = (CallSettings) graph().callSettings.get();
        awaitValue("the websocket locks are given back", () -> Integer.valueOf(0).equals(socket.websocketLocks.getValue()) ? Boolean.TRUE : null);
    }

    @Test
    public void aCallOfferRingsAsAnIncomingCall() throws InterruptedException {
        String room = server.createVoipSession(FRIEND, SELF, false);
        VoipCall call = awaitRinging();

        assertEquals(room, String.valueOf(call.getRoomId()));
        Notification shown = ringingNotification();
        assertEquals("Tom", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Notification.CallStyle.CALL_TYPE_INCOMING, shown.extras.getInt(Notification.EXTRA_CALL_TYPE));
        assertTrue("it opens the call screen over the lock screen", shown.fullScreenIntent != null);
    }

    /** Tom hangs up while the call rings: the server's "cancel-voip-session" for the room ends it at once. */
    @Test
    public void thePeersCancelEndsTheRingingCall() throws InterruptedException {
        String room = server.createVoipSession(FRIEND, SELF, false);
        VoipCall call = awaitRinging();

        // Tom's app cancels the session it opened.
        server.onSocketMessage("{\"type\":\"cancel-voip-session\",\"data\":{\"uuid\":\"" + SELF + "\"}}", FRIEND);

        awaitValue("the call ends", () -> {
            deliverPushes();
            return call.getState().getValue() instanceof TelecomCallState ? Boolean.TRUE : null;
        });
        awaitValue("and leaves the call store", () -> activeCall() == null ? Boolean.TRUE : null);
    }

    /**
     * Lea declines from the ringing notification (its broadcast to the app's call event receiver): the call ends,
     * and the server takes it as rejected.
     */
    @Test
    public void decliningFromTheNotificationEndsTheCall() throws Exception {
        String room = server.createVoipSession(FRIEND, SELF, false);
        VoipCall call = awaitRinging();
        // The reject goes over the websocket that the ringing call opens, and only once it is open (as a user declines).
        CallSettings socket = (CallSettings) graph().callSettings.get();
        awaitValue("the app's websocket is open", () -> socket.observe().getValue() == ConnectedState.INSTANCE ? Boolean.TRUE : null);

        PendingIntent decline = ringingNotification().extras.getParcelable(Notification.EXTRA_DECLINE_INTENT, PendingIntent.class);
        decline.send();

        awaitValue("the call ends", () -> {
            deliverPushes();
            return call.getState().getValue() instanceof TelecomCallState ? Boolean.TRUE : null;
        });
        awaitValue("and leaves the call store", () -> activeCall() == null ? Boolean.TRUE : null);
        // The app rejects the ringing call (not cancels it) over its websocket; the server tells Tom.
        awaitValue("the server takes the rejection", () -> {
            synchronized (server) {
                return "\"rejected\"".equals(String.valueOf(server.getVoipSessions().get(room).get("state"))) ? Boolean.TRUE : null;
            }
        });
        synchronized (server) {
            List<JsonObject> toTom = server.getSentToUsers().get(FRIEND);
            assertEquals("reject-voip-session", type(toTom.get(toTom.size() - 1)));
        }
    }

    /**
     * Lea answers from the ringing notification (the call screen, told to accept): the app joins the
     * VoIP session over its websocket with its offer, the server answers it as the call's media
     * server and tells Tom, and the call is connected.
     */
    @Test
    public void answeringTheCallConnectsIt() throws InterruptedException {
        String room = server.createVoipSession(FRIEND, SELF, false);
        VoipCall call = awaitRinging();
        assertEquals(room, String.valueOf(call.getRoomId()));

        answer(call);

        JsonObject session = server.getVoipSessions().get(room);
        assertEquals("\"ongoing\"", session.get("state").toString());
        assertEquals("[\"" + SELF + "\"]", session.get("joined").toString());
        assertEquals("answer-voip-session", type(server.getSentToUsers().get(FRIEND).get(0)));
    }

    /**
     * Tom calls with video and Lea answers on the call screen: the call connects, and its video transceiver, in the offer the app joins
     * with, gets its mid from that exchange and receives Tom's video.
     */
    @Test
    public void answeringAVideoCallConnectsItWithThePeersVideo() throws InterruptedException {
        String room = server.createVoipSession(FRIEND, SELF, true);
        shadowOf(app()).grantPermissions("android.permission.CAMERA");
        VoipCall call = awaitRinging();

        // The notification's answer opens the call screen without accepting a video call; Lea accepts there.
        shadowOf(app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        PendingIntent answer = ringingNotification().extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent.class);
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, shadowOf(answer).getSavedIntent()).setup().get();
        android.view.View accept = awaitValue("the call screen offers to accept", () -> {
            android.view.View button = screen.findViewById(com.garvivel.android.messenger.R.id.accept);
            return button != null && button.hasOnClickListeners() ? button : null;
        });
        accept.performClick();
        awaitValue("the call is connected", () -> call.getState().getValue() instanceof ConnectedCallState ? Boolean.TRUE : null);
        synchronized (server) {
            assertEquals("\"ongoing\"", server.getVoipSessions().get(room).get("state").toString());
        }
        WebRtcConnection connection = (WebRtcConnection) ((CallContext) ((ConnectedCallState) call.getState().getValue()).session).publisher;
        awaitValue("the call receives Tom's video", () -> connection.getDataChannelState().getValue().isEmpty() ? null : Boolean.TRUE);
        assertTrue("still connected", call.getState().getValue() instanceof ConnectedCallState);
    }

    /**
     * Once connected, the call moves to the ongoing-call service (the manifest's
     * CallControlOngoingCallService, started as the system does): it runs in the foreground with the
     * call-in-progress notification.
     */
    @Test
    public void theConnectedCallRunsInTheOngoingCallService() throws InterruptedException {
        server.createVoipSession(FRIEND, SELF, false);
        answer(awaitRinging());

        Notification ongoing = awaitValue("the ongoing-call service shows the call", () -> {
            startRequestedServices();
            for (Notification n : shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications()) {
                if (n.extras.getInt(Notification.EXTRA_CALL_TYPE) == Notification.CallStyle.CALL_TYPE_ONGOING) {
                    return n;
                }
            }
            return null;
        });
        assertTrue("it can hang up", ongoing.extras.containsKey(Notification.EXTRA_HANG_UP_INTENT));
    }

    /**
     * Lea calls Tom from the chats list (the birthday row's call: the call helper, CallPermissions.startCall): the
     * app opens the VoIP session on the server, which rings Tom, and the call waits on hold. Tom's app accepts (it
     * joins the session; the server answers the call to Lea with "answer-voip-session"); Lea's app then joins with
     * its own offer, takes the server's answer, and the call is connected.
     */
    @Test
    public void anOutgoingCallRingsThePeerAndConnectsWhenHeAccepts() throws InterruptedException {
        // The account as sign-up leaves it, with its last name, and the setup done, so the main screen opens.
        AccountStorage.saveAccount(app(), new CallerIdentity(Uuid.Companion.parse(SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", "Martin", null, null, null, false, null, false), true, null, null, null, null,
                ItemLists.DEFAULT, false, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig()));
        new AccountInitializer().create(app());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(app()), recorder -> {
                    recorder.onStateChanged(Settings.SetupState.SetupDone);
                    return kotlin.Unit.INSTANCE;
                }, cont));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatsListFragment list = awaitValue("the chats list is shown", () -> chatsList(activity.getSupportFragmentManager()));
        CallTarget tom = new CallTarget(new ChildInfo2(Uuid.Companion.parse(FRIEND), "tom", "Tom", Gender.Boy,
                LocalDate.of(2012, 3, 1), 0L, null), null, "2012-03-01");
        ChatsListActionsKt.startCall(list.getVoipHelper(), list, tom);

        VoipCall call = awaitValue("the call store holds the call", this::activeCall);
        String room = awaitValue("the server rings Tom", () -> {
            synchronized (server) {
                List<JsonObject> toTom = server.getSentToUsers().get(FRIEND);
                return toTom == null || toTom.isEmpty() ? null : toTom.get(0);
            }
        }).get("data").toString().replaceAll(".*\"room_id\":\"([^\"]+)\".*", "$1");
        synchronized (server) {
            assertEquals("receive-voip-session", type(server.getSentToUsers().get(FRIEND).get(0)));
            assertEquals("\"" + SELF + "\"", server.getVoipSessions().get(room).get("caller").toString());
        }
        awaitValue("the call waits on hold", () -> {
            startRequestedServices();
            return call.getState().getValue() instanceof HoldCallState ? Boolean.TRUE : null;
        });
        assertEquals(room, String.valueOf(call.getRoomId()));

        // Tom's app accepts: it joins the session with its offer.
        server.onSocketMessage("{\"type\":\"join-voip-session\",\"data\":{\"uuid\":\"" + SELF + "\",\"sdp\":"
                + "\"v=0\\r\\no=- 1 1 IN IP4 127.0.0.1\\r\\ns=-\\r\\nt=0 0\\r\\nm=audio 9 UDP/TLS/RTP/SAVPF 111\\r\\n"
                + "a=mid:0\\r\\na=sendrecv\\r\\n\"}}", FRIEND);

        // The peer connection is connected: the call's participant (Tom) is shown connected.
        awaitValue("the call is connected", () -> {
            deliverPushes();
            startRequestedServices();
            List<?> peers = (List<?>) call.participants().getValue();
            return ((ListItem) peers.get(0)).peerState instanceof PeerConnected ? Boolean.TRUE : null;
        });
        synchronized (server) {
            assertEquals("[\"" + FRIEND + "\",\"" + SELF + "\"]", server.getVoipSessions().get(room).get("joined").toString());
        }
    }

    /** The chats list fragment of the main screen, or null while it is not there. */
    private static ChatsListFragment chatsList(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ChatsListFragment) {
                return (ChatsListFragment) fragment;
            }
            ChatsListFragment inner = chatsList(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Lea taps Answer on the ringing notification (it opens the call screen, told to accept); the call connects. */
    private void answer(VoipCall call) throws InterruptedException {
        // The call screen asks to dismiss the keyguard: the device is locked, as when a call rings.
        shadowOf(app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        PendingIntent answer = ringingNotification().extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent.class);
        Robolectric.buildActivity(CallActivity.class, shadowOf(answer).getSavedIntent()).setup();
        awaitValue("the call is connected", () -> call.getState().getValue() instanceof ConnectedCallState ? Boolean.TRUE : null);
    }

    private static String type(JsonObject message) {
        return ((kotlinx.serialization.json.JsonPrimitive) message.get("type")).getContent();
    }

    /**
     * Tom calls: the server rings Lea's app (over its websocket while open, else by a push); the
     * call the app opens in its store rings.
     */
    private VoipCall awaitRinging() throws InterruptedException {
        VoipCall call = awaitValue("the call store holds the call", this::activeCall);
        awaitValue("the call rings", () -> {
            deliverPushes();
            startRequestedServices();
            return call.getState().getValue() instanceof IncomingCallState ? Boolean.TRUE : null;
        });
        return call;
    }

    /**
     * The incoming call's notification, on the ringing channel, once shown: it follows the ringing state (the call's
     * service, started as the system does, posts it).
     */
    private static Notification ringingNotification() throws InterruptedException {
        return awaitValue("the ringing notification shows", () -> {
            startRequestedServices();
            for (Notification n : shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications()) {
                if (Notification.CATEGORY_CALL.equals(n.category) && n.extras.containsKey(Notification.EXTRA_ANSWER_INTENT)) {
                    return n;
                }
            }
            return null;
        });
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

    private VoipCall activeCall() {
        deliverPushes();
        startRequestedServices();
        return ((CallStore) graph().callStore.get()).registry.getActiveCall().getValue();
    }

    /** The running services, one instance a class while it has not stopped itself, as the system keeps them. */
    private static final java.util.concurrent.atomic.AtomicInteger START_ID = new java.util.concurrent.atomic.AtomicInteger();
    private static final java.util.Map<Class<?>, org.robolectric.android.controller.ServiceController<?>> RUNNING = new java.util.HashMap<>();

    /** The services the app asked the system to start (the call's foreground service), started as the system does. */
    static void startRequestedServices() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            try {
                Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(android.app.Service.class);
                org.robolectric.android.controller.ServiceController<?> running = RUNNING.get(type);
                if (running == null || running.get().getApplication() != app() || shadowOf(running.get()).isStoppedBySelf()) {
                    RUNNING.put(type, running = Robolectric.buildService(type).create());
                }
                running.withIntent(intent).startCommand(0, START_ID.incrementAndGet());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }
}
