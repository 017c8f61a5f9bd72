package com.garvivel.messenger.messages.chats;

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

import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;

/**
 * Fetching the chats' members: FetchChatMembersWorker, made by the app's worker factory, stores the
 * users the account shares a chat with (chats/users) in the messages database.
 */
@RunWith(HostRunner.class)
public class FetchChatMembersWorkerTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storesTheUsersOfTheAccountsChats() {
        putChat(server, 7L, SELF, FRIEND);

        assertEquals(ListenableWorker.Result.success(), run(FetchChatMembersWorker.class, Data.EMPTY, 0));

        // The account's own row, which the app's start can store beside them, is not a chat member's.
        assertEquals(Collections.singletonList("tom|Tom|2012-03-01"), rows("SELECT username, firstName, birthDate FROM User WHERE username <> 'lea'"));
    }
}
