/*
 * Tests that the workers reporting a friend's message as delivered or read send the right request
 * to the stub server and update the local Message row. setUp starts the stub ApiServer, signs in,
 * creates chat 7 holding the friend's message 41, and runs FetchChatsWorker so that message has a
 * local row before any test runs. Each test runs a worker with its input Data through the shared
 * run helper, then checks both the server's recorded status and the local state column. tearDown
 * stops the server, so each test starts with a fresh one.
 */
package com.garvivel.messenger.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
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
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;

/**
 * Telling the server a friend's messages arrived or were read: MessageWebService$BatchNotify (the chat up to a
 * message, as NotificationHelper.replaceMessagesBatch enqueues it) and $NotifyDistributed (one message), made by the
 * app's worker factory; the friend's message came in through FetchChatsWorker.
 */
@RunWith(HostRunner.class)
public class MessageWebServiceTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, FRIEND, "hello");
        // The fetch must succeed here; without it message 41 has no local row and every later
        // SELECT state check would find nothing.
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void batchNotifyReportsTheChatReadUpToTheMessageAndMarksItLocally() {
        // Chat 7, last message 41, read set and force off; force being off is what lets the second
        // run below skip its request.
        Data input = new Data.Builder().putLong("chat", 7L).putLong("untilMessageId", 41L).putBoolean("read", true)
                .putBoolean("force", false).build();

        assertEquals(ListenableWorker.Result.success(), run(MessageWebService.BatchNotify.class, input, 0));

        // Reporting read up to 41 records both ack and read at 41 for chat 7, so the read also
        // counts as delivered.
        assertEquals(Map.of("ack", 41L, "read", 41L), server.getChatStatus().get(7L));
        // The server keeps the message's state as a JSON string, hence the quotes in the expected
        // value.
        assertEquals("\"read\"", String.valueOf(server.getMessages().get(41L).get("state")));
        assertEquals(Collections.singletonList("2"), rows("SELECT state FROM Message WHERE id = 41"));

        // Nothing left to report (not forced): no second request.
        server.getChatStatus().clear();
        assertEquals(ListenableWorker.Result.success(), run(MessageWebService.BatchNotify.class, input, 0));
        assertEquals(null, server.getChatStatus().get(7L));
    }

    @Test
    public void notifyDistributedAcksTheOneMessageAndMarksItLocally() {
        // Only the message id is passed; no chat key is given, unlike the batch.
        Data input = new Data.Builder().putLong("messageId", 41L).build();

        assertEquals(ListenableWorker.Result.success(), run(MessageWebService.NotifyDistributed.class, input, 0));

        // Just "ack" is recorded, not "read".
        assertEquals(Set.of("ack"), server.getMessageStatus().get(41L));
        // State "1" here, against "2" after the batch read above.
        assertEquals(Collections.singletonList("1"), rows("SELECT state FROM Message WHERE id = 41"));
    }

    @Test
    public void aServerErrorRetriesUnmarkedAndARefusalEndsTheJobWithTheMessagesMarked() {
        // No force key this time; both runs below use the same input.
        Data input = new Data.Builder().putLong("chat", 7L).putLong("untilMessageId", 41L).putBoolean("read", true).build();

        // Error answers are keyed by method and path, so only the chat report fails, here with a
        // 502.
        server.getErrorAnswers().put("POST messages/chat/7", new kotlin.Pair<>(502, "Bad gateway"));
        assertEquals(ListenableWorker.Result.retry(), run(MessageWebService.BatchNotify.class, input, 0));
        // Still "0", as fetched: nothing is marked before the server accepts, so the retry can
        // report it again.
        assertEquals(Collections.singletonList("0"), rows("SELECT state FROM Message WHERE id = 41"));

        // A 4xx would be refused again: the job ends, the messages read locally.
        server.getErrorAnswers().put("POST messages/chat/7", new kotlin.Pair<>(404, "No such chat."));
        assertEquals(ListenableWorker.Result.success(), run(MessageWebService.BatchNotify.class, input, 0));
        assertEquals(Collections.singletonList("2"), rows("SELECT state FROM Message WHERE id = 41"));
    }
}
