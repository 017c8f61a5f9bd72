/*
 * Each test drives a message deletion from both ends of the test server. setUp puts chat 7 and
 * SELF's message 41 on the server, then runs FetchChatsWorker so the message also exists locally.
 * Each test flags that row with isScheduledForDeletion and runs DeleteMessageWorker. It then
 * checks the server's state and deletion_reason for the message, and whether the local Message row
 * remains. The error test depends on its order: a 503 answer gives retry and keeps the row, and a
 * 403 on the same request afterwards gives success and removes it.
 */
package com.garvivel.messenger.chats.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.exec;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putMessage;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.rows;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;

/**
 * Deleting a message: the user's own message (stored by FetchChatsWorker) is marked for deletion with
 * the statement the message menu runs, then DeleteMessageWorker, made by the app's worker factory,
 * asks the server to delete it (reason "mistake") and removes it locally.
 */
@RunWith(HostRunner.class)
public class DeleteMessageWorkerTest {

    /**
     * A new server is set up before each test and stopped after it, so error answers put in one
     * test do not reach the next.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, SELF, "oops");
        // This fetch has to succeed: without it, message 41 has no local row, and each test's
        // UPDATE would match nothing, leaving the worker nothing to delete.
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deletesTheMarkedMessageOnTheServerThenLocally() {
        // The flag is the worker's only input, since it runs with Data.EMPTY and gets no message
        // id.
        exec("UPDATE Message SET isScheduledForDeletion = ? WHERE id = ?", 1, 41L);

        assertEquals(ListenableWorker.Result.success(), run(DeleteMessageWorker.class, Data.EMPTY, 0));

        // The server keeps JSON values, so String.valueOf gives the quoted JSON form rather than
        // the bare word.
        assertEquals("\"deleted\"", String.valueOf(server.getMessages().get(41L).get("state")));
        assertEquals("\"mistake\"", String.valueOf(server.getMessages().get(41L).get("deletion_reason")));
        assertEquals(Collections.emptyList(), rows("SELECT id FROM Message WHERE id = 41"));
    }

    /** A server error keeps the marked message for a later run; a refusal (4xx) drops it here all the same. */
    @Test
    public void aServerErrorKeepsTheMessageAndARefusalDropsItLocally() {
        exec("UPDATE Message SET isScheduledForDeletion = ? WHERE id = ?", 1, 41L);

        // Error answers are keyed by method and path, which must match the request the worker
        // sends for message 41.
        server.getErrorAnswers().put("POST messages/41/delete", new kotlin.Pair<>(503, "Service unavailable"));
        assertEquals(ListenableWorker.Result.retry(), run(DeleteMessageWorker.class, Data.EMPTY, 0));
        // rows gives each row's value as a string, so the id shows as "41".
        assertEquals(Collections.singletonList("41"), rows("SELECT id FROM Message WHERE id = 41"));

        // Putting a new answer under the same key replaces the 503 with a 403, and the row still
        // flagged from the retried run is picked up again.
        server.getErrorAnswers().put("POST messages/41/delete", new kotlin.Pair<>(403, "This message can't be deleted."));
        assertEquals(ListenableWorker.Result.success(), run(DeleteMessageWorker.class, Data.EMPTY, 0));
        assertEquals(Collections.emptyList(), rows("SELECT id FROM Message WHERE id = 41"));
    }
}
