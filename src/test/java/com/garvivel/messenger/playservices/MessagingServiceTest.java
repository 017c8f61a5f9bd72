package com.garvivel.messenger.playservices;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.exec;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putMessage;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.rows;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.messages.ChatWebService;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.stubs.ApiServer;
import com.garvivel.messenger.webservices.UpdateDeviceWorker;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import unnamed.DeferredKt;
import unnamed.NotificationManagerHelper;
import unnamed.PushNotificationManager;
import unnamed.SettingsKeys;
import unnamed.SettingsStoreKt;
import unnamed.SettingsValues;
import unnamed.SetupStateRecorder;
import unnamed.TitleFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * A push message, as Firebase hands it to the manifest's MessagingService: its "message" event is
 * stored in the messages database and announced in its chat's notification (tag "messages"); a
 * friend's message in an archived chat brings the chat back (it queues the app's archive work, which
 * unarchives it on the server and here). A new push token reaches the server's record of the device.
 */
@RunWith(HostRunner.class)
public class MessagingServiceTest {
    private ApiServer server;
    private MessagingService service;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        putChat(server, 7L, SELF, FRIEND);
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        service = Robolectric.buildService(MessagingService.class).create().get();
        // Notifications allowed, as the app asks at its start.
        shadowOf(app()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPushedMessageIsStoredAndAnnouncedInItsChatsNotification() throws InterruptedException {
        push(42L, "see you at noon");

        awaitValue("the message is stored", () -> rows("SELECT text FROM Message WHERE id = 42").isEmpty() ? null : Boolean.TRUE);
        assertEquals(Collections.singletonList("see you at noon"), rows("SELECT text FROM Message WHERE id = 42"));
        Notification shown = awaitValue("the chat's notification is shown", () -> notification("messages"));
        NotificationCompat.MessagingStyle style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown);
        List<NotificationCompat.MessagingStyle.Message> lines = style.getMessages();
        assertEquals("see you at noon", lines.get(lines.size() - 1).getText().toString());
    }

    @Test
    public void aFriendsMessageInAnArchivedChatBringsTheChatBack() throws InterruptedException {
        exec("UPDATE Chat SET isArchived = 1 WHERE id = 7");
        server.getChatActive().put(7L, false);

        push(43L, "are you there?");

        // The app's archive work, run as WorkManager runs it once the device is online.
        WorkSpec unarchive = awaitValue("the chat's unarchiving is queued", MessagingServiceTest::archiveWork);
        assertEquals(7L, unarchive.input.getLong("chatId", 0L));
        assertEquals(ListenableWorker.Result.success(), run(ChatWebService.SetChatArchiveWorker.class, unarchive.input, 0));
        assertEquals(Collections.singletonList("0"), rows("SELECT isArchived FROM Chat WHERE id = 7"));
        assertEquals(Boolean.TRUE, server.getChatActive().get(7L));
        // The chat's notification work ends before the next test starts.
        awaitValue("the chat's notification is shown", () -> notification("messages"));
    }

    /** A push's own notification is shown (tag "push") only when it has both a title and a body. */
    @Test
    public void aPushedNotificationIsShownOnlyWithATitleAndABody() throws InterruptedException {
        android.os.Bundle partial = new android.os.Bundle();
        partial.putString("gcm.n.e", "1");
        partial.putString("gcm.n.title", "News");
        service.onMessageReceived(new RemoteMessage(partial));
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(app().getSystemService(NotificationManager.class)).getNotification("push", 1));

        android.os.Bundle full = new android.os.Bundle(partial);
        full.putString("gcm.n.body", "A new quiz is out");
        service.onMessageReceived(new RemoteMessage(full));
        Notification shown = awaitValue("the push's notification is shown",
                () -> shadowOf(app().getSystemService(NotificationManager.class)).getNotification("push", 1));
        assertEquals("News", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("A new quiz is out", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** A friend-request push is stored; only a request sent to the user (not one the user sent) is announced. */
    @Test
    public void aPushedFriendRequestIsStoredAndOnlyAnIncomingOneAnnounced() throws InterruptedException {
        pushFriendRequest(5L, true);
        pushFriendRequest(6L, false);

        awaitValue("a friend's request is announced", () -> requestNotification(6L));
        awaitValue("both are stored", () -> rows("SELECT id FROM FriendRequestData").size() == 2 ? Boolean.TRUE : null);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals("the user's own request is not announced", null, requestNotification(5L));
    }

    /** A friend read the chat up to one of the user's messages: that one and the user's earlier ones are read, later ones not. */
    @Test
    public void aReadAllPushMarksTheUsersMessagesReadUpToIt() throws InterruptedException {
        for (long id = 50L; id <= 52L; id++) {
            putMessage(server, id, 7L, SELF, "mine " + id);
            String json = "{\"type\":\"message\",\"data\":" + server.getMessages().get(id) + "}";
            service.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", json).build());
        }
        awaitValue("the user's messages are stored", () -> rows("SELECT id FROM Message WHERE isSelf").size() == 3 ? Boolean.TRUE : null);

        String read = "{\"type\":\"message-readall\",\"data\":{\"id\":51,\"date_read\":\"2026-01-02T10:00:05.700Z\"}}";
        service.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", read).build());

        awaitValue("the messages up to 51 are read", () -> rows("SELECT id FROM Message WHERE state = 2").size() == 2 ? Boolean.TRUE : null);
        assertEquals(java.util.Arrays.asList("50|2|1767348005000", "51|2|1767348005000", "52|0|null"),
                rows("SELECT id, state, readDate FROM Message WHERE isSelf ORDER BY id"));
    }

    /**
     * A new push token from the push service: the app stores it and queues its device update, which puts the token in
     * the server's record of this device.
     */
    @Test
    public void aNewPushTokenReachesTheServersRecordOfTheDevice() throws Exception {
        // The auth token the sign-in stores beside the push token (SignInFinisher).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferencesKt.edit(
                (DataStore<Preferences>) DeferredKt.createPreferences(app()).store, (preferences, edit) -> {
                    TitleFormatter.setAuthToken(new SetupStateRecorder(app(), preferences), "auth-1");
                    return kotlin.Unit.INSTANCE;
                }, cont));

        service.onNewToken("push-token-1");

        // The device update, run as WorkManager runs it once the device is online.
        awaitValue("the device update is queued", () -> queued(UpdateDeviceWorker.class));
        // Without the push services (as here) the stored auth token alone queued the update: run it once the token is stored.
        awaitValue("the push token is stored", () -> "push-token-1".equals(storedPushToken()) ? Boolean.TRUE : null);
        assertEquals(ListenableWorker.Result.success(), run(UpdateDeviceWorker.class, Data.EMPTY, 0));
        SettingsValues settings = (SettingsValues) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> SettingsStoreKt.getSettingsStore(app()).read(cont));
        JsonObject device = JsonElementKt.getJsonObject(server.getDevices().get(settings.getPrefs().get(SettingsKeys.deviceId)).get("device"));
        assertEquals("push-token-1", JsonElementKt.getJsonPrimitive(device.get("push_id")).getContent());
    }

    private static Object storedPushToken() {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new PushNotificationManager(app()).token(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** TRUE while work of that worker class is queued and not yet run, else null. */
    private static Boolean queued(Class<?> worker) {
        try {
            for (WorkInfo info : WorkManagerImpl.getInstance(app()).getWorkInfosByTag(worker.getName()).get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) return Boolean.TRUE;
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void pushFriendRequest(long id, boolean owned) {
        String tom = "{\"uuid\":\"" + FRIEND + "\",\"username\":\"tom\",\"first_name\":\"Tom\",\"gender\":\"male\","
                + "\"date_birth\":\"2012-03-01\",\"profile\":{}}";
        String json = "{\"type\":\"friend-request\",\"data\":{\"id\":" + id + ",\"is_owned\":" + owned + ",\"user\":" + tom
                + ",\"date_request\":\"2026-01-02T10:00:00Z\"}}";
        service.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", json).build());
    }

    private static Notification requestNotification(long id) {
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification("contacts.requests", NotificationManagerHelper.toIntHash(id));
    }

    /** The server's "message" event for a message the friend sent in chat 7, pushed as Firebase delivers it. */
    private void push(long id, String text) {
        putMessage(server, id, 7L, FRIEND, text);
        String json = "{\"type\":\"message\",\"data\":" + server.getMessages().get(id) + "}";
        service.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", json).build());
    }

    /** The queued unarchiving work's spec (WorkManager's database is read off the main thread). */
    private static WorkSpec archiveWork() {
        FutureTask<WorkSpec> read = new FutureTask<>(() -> {
            WorkManagerImpl work = WorkManagerImpl.getInstance(app());
            for (WorkInfo info : work.getWorkInfosByTag(ChatWebService.SetChatArchiveWorker.class.getName()).get()) {
                WorkSpec spec = work.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString());
                if (info.getState() == WorkInfo.State.ENQUEUED && !spec.input.getBoolean("isArchived", true)) {
                    return spec;
                }
            }
            return null;
        });
        new Thread(read).start();
        try {
            return read.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Notification notification(String tag) {
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        return shadowOf(manager).getNotification(tag, 7);
    }

    /**
     * Idles the main thread until the value is there (60 s at most: on a loaded machine, CI or other JVMs, one
     * step of the app took up to 9 s).
     */
    public static <T> T awaitValue(String what, Function0<T> value) throws InterruptedException {
        long until = System.currentTimeMillis() + 60_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            T v = value.invoke();
            if (v != null) {
                return v;
            }
            assertTrue(what, System.currentTimeMillis() < until);
            Thread.sleep(50);
        }
    }
}
