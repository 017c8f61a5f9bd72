/*
 * Each test stores a reaction as pending through MessageUpdateLambda on the messages database,
 * then runs ReactionWorker with empty input to send it. The reactions the server answers with are
 * written back. setUp only puts chat 7 and FRIEND's message 41 on the server and runs no fetch.
 * The tests cover sending a reaction, taking it back with an empty icon, a reaction the server
 * refuses, and a 503 on one message that leaves that reaction pending and makes the run retry
 * while another message's reaction is still sent.
 */
package com.garvivel.messenger.chats.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.database;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putMessage;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.rows;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.model.messages.MessagesDatabase;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;

import unnamed.MessageUpdateLambda;

/**
 * Reacting to a message: the reaction is stored pending (the app's MessageUpdateLambda, as the
 * message menu stores it), then ReactionWorker, made by the app's worker factory, sends it and
 * stores the message's reactions as the server answers them.
 */
@RunWith(HostRunner.class)
public class ReactionWorkerTest {

    /**
     * A new server is set up before each test, so one test's error answers never reach another.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, FRIEND, "hello");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The lambda gets the DAO, the message id, the user's id parsed from SELF and the icon; the
     * true and null arguments are passed as they stand.
     */
    private static void react(long messageId, String icon) {
        MessageUpdateLambda store = new MessageUpdateLambda(((MessagesDatabase) database()).messageDao(), messageId,
                Uuid.Companion.parse(SELF), icon, true, null);
        try {
            // runBlocking calls the suspending invoke and waits for it, so the pending row is
            // stored before the worker runs; its InterruptedException is rethrown as an
            // AssertionError to fail the test.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.invoke(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sendsThePendingReactionAndStoresTheServersReactions() {
        react(41L, "\uD83D\uDC4D");

        assertEquals(ListenableWorker.Result.success(), run(ReactionWorker.class, Data.EMPTY, 0));

        // The server keeps reactions as a map from each icon to the ids of the users who chose it,
        // here only SELF.
        assertEquals("{\"\uD83D\uDC4D\":[\"" + SELF + "\"]}", String.valueOf(server.getMessages().get(41L).get("reactions")));
        // pending 0 shows the row was cleared once the server answered; rows joins a row's columns
        // with "|".
        assertEquals(Collections.singletonList("41|\uD83D\uDC4D|0"), rows("SELECT messageId, icon, pending FROM Reaction"));
    }

    @Test
    public void anEmptyReactionTakesTheUsersReactionBack() {
        react(41L, "\uD83D\uDC4D");
        assertEquals(ListenableWorker.Result.success(), run(ReactionWorker.class, Data.EMPTY, 0));
        // No emoji: the reaction is taken back (DELETE), and the server's reactions, none left, are stored.
        react(41L, "");

        assertEquals(ListenableWorker.Result.success(), run(ReactionWorker.class, Data.EMPTY, 0));

        // The server keeps an empty map rather than dropping the field, and no local row is left
        // either.
        assertEquals("{}", String.valueOf(server.getMessages().get(41L).get("reactions")));
        assertEquals(Collections.emptyList(), rows("SELECT messageId FROM Reaction"));
    }

    @Test
    public void aReactionTheServerRefusesIsDiscarded() {
        // No message 99 on the server: 404, an api error, so the pending reaction is dropped.
        react(99L, "\uD83D\uDC4D");

        // A refused reaction ends the run with success rather than retry, since sending it again
        // would be refused again.
        assertEquals(ListenableWorker.Result.success(), run(ReactionWorker.class, Data.EMPTY, 0));

        assertEquals(Collections.emptyList(), rows("SELECT messageId FROM Reaction"));
    }

    @Test
    public void aServerErrorKeepsThatReactionPendingAndTheRunRetriesWhileTheOthersGoThrough() {
        putMessage(server, 42L, 7L, FRIEND, "again");
        // Only message 41's PUT gets the 503; message 42's request gets the normal answer.
        server.getErrorAnswers().put("PUT messages/41/react", new kotlin.Pair<>(503, "Service unavailable"));
        react(41L, "\uD83D\uDC4D");
        react(42L, "\uD83D\uDC4D");

        // One failing reaction is enough to make the whole run ask for a retry.
        assertEquals(ListenableWorker.Result.retry(), run(ReactionWorker.class, Data.EMPTY, 0));

        // ORDER BY fixes the list order: 41 stays pending (1), and 42 was sent (0) despite 41's
        // failure.
        assertEquals(java.util.Arrays.asList("41|1", "42|0"), rows("SELECT messageId, pending FROM Reaction ORDER BY messageId"));
    }
}
