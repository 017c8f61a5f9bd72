package com.garvivel.messenger.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putMessage;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.chats.ShortcutActivity;
import com.garvivel.messenger.chats.messages.MessagesRecyclerView;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The chat pane's message list (ChatMessagesFragment's MessagesRecyclerView, laid out by
 * MessagesLayoutManager) shows the chat's messages as rows inside the list: the newest at the bottom,
 * the others' messages on the start side past the avatar column, the user's own on the end side. The
 * chat is opened as its launcher shortcut opens it (ShortcutActivity, `chat:<id>`).
 */
@RunWith(HostRunner.class)
public class ChatPaneRowsTest {

    private static final long CHAT = 7L;

    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        putChat(server, CHAT, SELF, FRIEND);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aReceivedMessageShowsAsARowAtTheBottomOfTheChat() {
        putMessage(server, 41L, CHAT, FRIEND, "hello from tom");
        fetch();

        MainActivity activity = open();
        MessagesRecyclerView list = list(activity);
        for (int i = 0; i < 400 && row(list, "hello from tom") == null; i++) AccountDialogsTest.idle();
        View row = row(list, "hello from tom");
        assertNotNull("the pane shows the received message", row);
        // Inside the list, and at its bottom: the chat's only message is its newest.
        assertTrue(bounds(row, list), row.getTop() >= 0);
        assertEquals(bounds(row, list), list.getHeight() - list.getPaddingBottom(), row.getBottom());
        // The others' messages sit on the start side, past the avatar column.
        int avatar = app().getResources().getDimensionPixelSize(R.dimen.message_xavatar_width);
        assertEquals(bounds(row, list), list.getPaddingLeft() + avatar, row.getLeft());
    }

    @Test
    public void theUsersOwnNewerMessageShowsBelowOnTheEndSide() {
        putMessage(server, 41L, CHAT, FRIEND, "hello from tom");
        sentMinutesAgo(41L, 5);
        putMessage(server, 42L, CHAT, SELF, "hi tom");
        fetch();

        MainActivity activity = open();
        MessagesRecyclerView list = list(activity);
        for (int i = 0; i < 400 && (row(list, "hello from tom") == null || row(list, "hi tom") == null); i++) AccountDialogsTest.idle();
        View received = row(list, "hello from tom");
        View own = row(list, "hi tom");
        assertNotNull("the pane shows the received message", received);
        assertNotNull("the pane shows the user's message", own);
        int avatar = app().getResources().getDimensionPixelSize(R.dimen.message_xavatar_width);
        // The user's message: on the end side, clear of the avatar column.
        assertEquals(bounds(own, list), list.getWidth() - list.getPaddingRight() - avatar, own.getRight());
        assertEquals(bounds(received, list), list.getPaddingLeft() + avatar, received.getLeft());
        // The newer message is the lower one, the rows do not overlap, and both are inside the list.
        assertTrue(bounds(received, list) + " / " + bounds(own, list), received.getBottom() <= own.getTop());
        assertTrue(bounds(received, list), received.getTop() >= 0);
        assertEquals(bounds(own, list), list.getHeight() - list.getPaddingBottom(), own.getBottom());
    }

    private static void fetch() {
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), run(FetchChatMembersWorker.class, Data.EMPTY, 0));
    }

    /** Moves a server message's sending time back. */
    private void sentMinutesAgo(long id, int minutes) {
        LinkedHashMap<String, JsonElement> message = new LinkedHashMap<>(server.getMessages().get(id));
        message.put("date_sent", JsonElementKt.JsonPrimitive(OffsetDateTime.now(ZoneOffset.UTC).minusMinutes(minutes).toString()));
        server.getMessages().put(id, new JsonObject(message));
    }

    /** The chat opened from its shortcut: ShortcutActivity hands the chat on to the main screen. */
    private static MainActivity open() {
        Intent open = new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse("chat:" + CHAT));
        Robolectric.buildActivity(ShortcutActivity.class, open).setup();
        Intent opened = Shadows.shadowOf(app()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, opened).setup().get();
    }

    /** The pane's message list, once it has laid out a row. */
    private static MessagesRecyclerView list(MainActivity activity) {
        MessagesRecyclerView list = null;
        for (int i = 0; i < 300 && (list == null || list.getChildCount() == 0); i++) {
            AccountDialogsTest.idle();
            FragmentContainerView details = activity.findViewById(R.id.details_container);
            Fragment pane = details == null ? null : details.getFragment();
            list = pane == null || pane.getView() == null ? null : pane.getView().findViewById(R.id.messages_list);
        }
        assertNotNull("the chat pane shows its message list", list);
        for (int i = 0; i < 20; i++) {
            AccountDialogsTest.idle();
        }
        return list;
    }

    /** The list's row (its child) holding a shown text view with this text, or null. */
    private static View row(MessagesRecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(String.valueOf(((TextView) view).getText()))) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String bounds(View row, View list) {
        return "row " + row.getLeft() + "," + row.getTop() + "-" + row.getRight() + "," + row.getBottom()
                + " in list " + list.getWidth() + "x" + list.getHeight();
    }
}
