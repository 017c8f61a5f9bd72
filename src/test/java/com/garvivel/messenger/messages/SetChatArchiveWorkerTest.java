/*
 * Checks that archiving chat 7 first sets the chat inactive on the server and then sets its local
 * isArchived column, and that an unreachable server gives a retry with the column left at 0. Each
 * test starts with a running server, a signed-in account, and one two-member chat already copied
 * into the messages database by FetchChatsWorker. The server, sign-in, worker runner and query
 * helpers are all borrowed from FetchChatsWorkerTest.
 */
package com.garvivel.messenger.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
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
 * Archiving a chat: ChatWebService$SetChatArchiveWorker, made by the app's worker factory from the
 * class name Messenger registers, tells the server the chat is no longer active and then marks it
 * archived in the messages database (the chat came there through FetchChatsWorker).
 */
@RunWith(HostRunner.class)
public class SetChatArchiveWorkerTest {

    /**
     * Both tests share this input, so its keys and values must be the ones the worker reads for
     * the chat id and the archive flag.
     */
    private static final Data ARCHIVE_7 = new Data.Builder().putLong("chatId", 7L).putBoolean("isArchived", true).build();

    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        putChat(server, 7L, SELF, FRIEND);
        // Without this fetch there is no Chat row 7 for the worker to mark, and asserting success
        // keeps a failed fetch from passing for an archive failure.
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void archivesTheChatOnTheServerThenLocally() {
        assertEquals(ListenableWorker.Result.success(), run(ChatWebService.SetChatArchiveWorker.class, ARCHIVE_7, 0));

        assertEquals(Boolean.FALSE, server.getChatActive().get(7L));
        // rows() returns each column as a string, so the archived flag reads as "1".
        assertEquals(Collections.singletonList("1"), rows("SELECT isArchived FROM Chat WHERE id = 7"));
    }

    @Test
    public void anUnreachableServerRetriesAndLeavesTheChatAsItWas() {
        server.stop();
        try {
            assertEquals(ListenableWorker.Result.retry(), run(ChatWebService.SetChatArchiveWorker.class, ARCHIVE_7, 0));
            // A "0" here shows that the local write is skipped when the server call fails, so the
            // server is updated before the database.
            assertEquals(Collections.singletonList("0"), rows("SELECT isArchived FROM Chat WHERE id = 7"));
        } finally {
            // Restarting the server in finally gives tearDown a running server to stop, even when
            // an assertion above fails.
            server = startServer();
        }
    }
}
