package com.garvivel.messenger.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.database;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.rows;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;

import android.util.Patterns;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.model.messages.MessagesDatabase;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;
import java.util.regex.Matcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;

/**
 * Sending a message: a message written in a chat is stored pending (the DAO call the app's send path
 * makes), then SendMessageWorker, made by the app's worker factory, posts it to the server and puts
 * the server's message in its place.
 */
@RunWith(HostRunner.class)
public class SendMessageWorkerTest {

    private static final long CHAT = 7L;
    private static final Data INPUT = new Data.Builder().putLong("chat", CHAT).build();

    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        putChat(server, CHAT, SELF, FRIEND);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private long writePending(String text, long sentDate) {
        MessagesDatabase db = (MessagesDatabase) database();
        try {
            // Off the main thread, as the chat screen's send path stores it (Room refuses the main thread).
            return BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, cont) -> db.getMessageDao().insertPending(CHAT, text, null, null, sentDate));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void postsThePendingMessageAndStoresTheServersOne() {
        writePending("see you at school", System.currentTimeMillis());

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 0));

        assertEquals(1, server.getMessages().size());
        JsonObject sent = server.getMessages().values().iterator().next();
        assertEquals("\"see you at school\"", String.valueOf(sent.get("text")));
        assertEquals("\"" + SELF + "\"", String.valueOf(sent.get("uuid")));
        long id = Long.parseLong(String.valueOf(sent.get("id")));
        // The pending row (negative local id) is replaced by the server's message, the user's own.
        assertEquals(Collections.singletonList(id + "|see you at school|1|" + CHAT),
                rows("SELECT id, text, isSelf, chat FROM Message"));
    }

    @Test
    public void aMessageOlderThanSixHoursIsNotSentAndMarkedInError() {
        long id = writePending("too late", System.currentTimeMillis() - 7 * 3_600_000L);

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 0));

        assertEquals(0, server.getMessages().size());
        assertEquals(Collections.singletonList("65539"), rows("SELECT state FROM Message WHERE id = ?", id));
    }

    @Test
    public void aMessageWithALinkTheServerFiltersIsNotSentAndMarkedDenied() {
        server.getDeniedHosts().add("example.org");
        // The host has no text classifier service (Robolectric's answers no links): this one finds the web addresses.
        app().getSystemService(TextClassificationManager.class).setTextClassifier(new TextClassifier() {
            @Override
            public TextLinks generateLinks(TextLinks.Request request) {
                TextLinks.Builder links = new TextLinks.Builder(request.getText().toString());
                Matcher url = Patterns.WEB_URL.matcher(request.getText());
                while (url.find()) links.addLink(url.start(), url.end(), Collections.singletonMap(TextClassifier.TYPE_URL, 1f));
                return links.build();
            }
        });
        long id = writePending("look at http://news.example.org/story", System.currentTimeMillis());

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 0));

        assertEquals(0, server.getMessages().size());
        assertEquals(Collections.singletonList("65540"), rows("SELECT state FROM Message WHERE id = ?", id));
    }

    @Test
    public void aChatTheServerDoesNotKnowFailsTheMessageForGood() {
        // 404 from the server: an api error, permanent, so the message goes to the error state.
        server.getChats().clear();
        long id = writePending("nobody here", System.currentTimeMillis());

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 0));

        assertEquals(Collections.singletonList("65539"), rows("SELECT state FROM Message WHERE id = ?", id));
    }

    @Test
    public void aServerErrorKeepsTheMessagesPendingInOrderUntilTheThirdRunMarksThemInError() {
        server.getErrorAnswers().put("POST messages/chat/" + CHAT, new kotlin.Pair<>(503, "Service unavailable"));
        long first = writePending("first", System.currentTimeMillis());
        long second = writePending("second", System.currentTimeMillis());

        // The first fails for a passing reason: back to pending, and the second waits behind it.
        assertEquals(ListenableWorker.Result.retry(), run(SendMessageWorker.class, INPUT, 1));
        assertEquals(java.util.Arrays.asList(first + "|65537", second + "|65537"), rows("SELECT id, state FROM Message ORDER BY id DESC"));

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 2));
        assertEquals(java.util.Arrays.asList(first + "|65539", second + "|65539"), rows("SELECT id, state FROM Message ORDER BY id DESC"));
        assertEquals(0, server.getMessages().size());
    }
}
