package com.garvivel.messenger.main;

import static com.garvivel.messenger.main.ChatMenuTest.fetchChats;
import static com.garvivel.messenger.main.ChatMenuTest.idleUntil;
import static com.garvivel.messenger.main.ChatMenuTest.pane;
import static com.garvivel.messenger.main.ChatMenuTest.queued;
import static com.garvivel.messenger.main.ChatMenuTest.rowShowing;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putMessage;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.chats.ShortcutActivity;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.playservices.MessagingService;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.firebase.messaging.RemoteMessage;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.ChatMessagesFragment;

/**
 * The chats' jobs that the app's start or the system starts, on a private chat (7, with Tom) and a group (9, with Tom
 * and Zoe): the start's chat sync, whose members fetch titles the chats; a pushed message, which the chats list shows
 * with its unread count and whose chat it ranks first among the launcher's shortcuts; a tap on a message notification,
 * which opens its chat.
 */
@RunWith(HostRunner.class)
public class ChatsFromStartTest {
    private static final String ZOE = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e02";

    private ApiServer server;

    @Before
    public void setUp() throws InterruptedException {
        server = FetchChatsWorkerTest.startServer();
        ChatMenuTest.signInWithLastName(server);
        server.getUsers().put("zoe", object("uuid", ZOE, "username", "zoe", "first_name", "Zoe", "gender", "female",
                "date_birth", "2012-07-01"));
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        putChat(server, 9L, SELF, FRIEND, ZOE);
        putMessage(server, 43L, 9L, FRIEND, "hi all");
        // Notifications allowed, as the app asks at its start.
        shadowOf(app()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The start queues the chats' sync; once it ran, the members' fetch it queued names the chats by their members. */
    @Test
    public void theStartsChatSyncFetchesTheMembersThatTitleTheChats() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Each worker run as WorkManager runs it once the device is online.
        idleUntil(() -> !queued(FetchChatsWorker.class).isEmpty());
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        idleUntil(() -> !queued(FetchChatMembersWorker.class).isEmpty());
        assertEquals(1, queued(FetchChatMembersWorker.class).size());
        assertEquals(ListenableWorker.Result.success(), run(FetchChatMembersWorker.class, Data.EMPTY, 0));

        idleUntil(() -> rowShowing(activity, "Tom and Zoe") != null && texts(rowShowing(activity, "hello from tom")).contains("Tom"));
        assertNotNull("the group is titled with its other members", rowShowing(activity, "Tom and Zoe"));
        List<String> privateChat = texts(rowShowing(activity, "hello from tom"));
        assertTrue("the private chat is titled with its other member: " + privateChat, privateChat.contains("Tom"));
    }

    /** A pushed message becomes its chat's last message in the chats list, and counts as unread. */
    @Test
    public void aPushedMessageShowsInTheChatsListWithItsUnreadCount() {
        fetchChats();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> rowShowing(activity, "hi all") != null);
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

        push(service, 44L, 7L, "see you at noon");
        push(service, 45L, 9L, "who brings the ball?");

        idleUntil(() -> rowShowing(activity, "see you at noon") != null && rowShowing(activity, "who brings the ball?") != null);
        for (String text : new String[] {"see you at noon", "who brings the ball?"}) {
            assertNotNull(text, rowShowing(activity, text));
            List<String> row = texts(rowShowing(activity, text));
            assertTrue(row.toString(), row.contains("2"));
        }
    }

    /**
     * A tap on a chat's message notification opens the chat (through the chat shortcut's screen, which closes); the
     * user then leaves the app before the other chat's message comes.
     */
    @Test
    public void tappingAMessageNotificationOpensItsChat() throws Exception {
        fetchChats();
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        for (long chat : new long[] {7L, 9L}) {
            String text = chat == 7L ? "see you at noon" : "who brings the ball?";
            push(service, 40L + chat, chat, text);
            idleUntil(() -> notification(chat) != null);
            Notification shown = notification(chat);
            assertNotNull("the chat's notification", shown);

            shown.contentIntent.send();
            ShortcutActivity shortcut = Robolectric.buildActivity(ShortcutActivity.class,
                    shadowOf(app()).getNextStartedActivity()).setup().get();
            assertTrue(shortcut.isFinishing());
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(app()).getNextStartedActivity()).setup();
            MainActivity activity = main.get();
            idleUntil(() -> pane(activity) != null && pane(activity).getView() != null
                    && Screens.texts(pane(activity).requireView()).contains(text));
            ChatMessagesFragment pane = pane(activity);
            assertNotNull("the chat opens", pane);
            assertTrue(Screens.texts(pane.requireView()).toString(), Screens.texts(pane.requireView()).contains(text));
            main.pause().stop().destroy();
        }
    }

    /** A message pushed into the chat that had none (Tom's) adds its launcher shortcut, ranked first. */
    @Test
    public void aPushedMessageRanksItsChatsShortcutFirst() {
        server.getMessages().remove(41L);
        Map<String, JsonElement> group = new LinkedHashMap<>(server.getChats().get(9L));
        group.put("name", JsonElementKt.JsonPrimitive("Team"));
        server.getChats().put(9L, new JsonObject(group));
        fetchChats();
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> !shortcuts().isEmpty());
        assertEquals(Collections.singletonList("9"), shortcuts());

        push(Robolectric.buildService(MessagingService.class).create().get(), 44L, 7L, "see you at noon");

        idleUntil(() -> shortcuts().contains("7"));
        assertEquals(Arrays.asList("7", "9"), shortcuts());
    }

    /** The ids of the launcher's dynamic shortcuts, by rank. */
    private static List<String> shortcuts() {
        List<ShortcutInfoCompat> shown = new ArrayList<>(ShortcutManagerCompat.getDynamicShortcuts(app()));
        shown.sort(Comparator.comparingInt(ShortcutInfoCompat::getRank));
        List<String> ids = new ArrayList<>();
        for (ShortcutInfoCompat shortcut : shown) ids.add(shortcut.getId());
        return ids;
    }

    /** Tom's message, as the server pushes it through Firebase to the manifest's MessagingService. */
    private void push(MessagingService service, long id, long chat, String text) {
        putMessage(server, id, chat, FRIEND, text);
        String json = "{\"type\":\"message\",\"data\":" + server.getMessages().get(id) + "}";
        service.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", json).build());
    }

    private static Notification notification(long chat) {
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification("messages", (int) chat);
    }

    /** The texts of a chats list row and the nodes under it (none for no row). */
    private static List<String> texts(SemanticsNode row) {
        List<String> out = new ArrayList<>();
        if (row == null) return out;
        List<?> text = row.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && !text.isEmpty()) out.add(String.valueOf(text.get(0)));
        for (SemanticsNode child : row.getChildren()) out.addAll(texts(child));
        return out;
    }
}
