package com.garvivel.messenger.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.contacts.requests.FriendRequestFetcher;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStorage;

/**
 * Friend requests: FriendRequestFetcher made by the app's worker factory, GET friends/requests and
 * friends/sharedrequests from the server stand-in, both lists mirrored in the messages database.
 */
@RunWith(HostRunner.class)
public class FriendRequestFetcherTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /** Both lists are stored (a shared request without a name is not); a request the server dropped is deleted. */
    @Test
    public void mirrorsTheServersFriendAndSharedRequests() throws Exception {
        String bob = Harness.signUp(server, "Bob");
        Harness.signUp(server, "Ann");
        Harness.signIn(app, server);
        Harness.call(server, "POST", "friends/requests", "{\"username\":\"bob.1\"}");
        server.getSharedFriendRequests().put(7L, Harness.object("{\"id\":7,\"owner\":\"" + bob
                + "\",\"display_name\":\"Bob's mum\",\"date\":\"2026-01-01T00:00:00Z\",\"status\":\"created\"}"));
        server.getSharedFriendRequests().put(8L, Harness.object("{\"id\":8,\"owner\":\"" + bob
                + "\",\"date\":\"2026-01-01T00:00:00Z\",\"status\":\"created\"}"));

        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(List.of("1"), rows("SELECT id FROM FriendRequestData"));
        assertEquals(List.of("7"), rows("SELECT id FROM SharedFriendRequest"));

        Harness.call(server, "DELETE", "friends/requests/1", null);
        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(List.of(), rows("SELECT id FROM FriendRequestData"));
    }

    private Object run() throws Exception {
        return Harness.runWorker(app, FriendRequestFetcher.class, Data.EMPTY);
    }

    private List<String> rows(String sql) throws Exception {
        return Harness.column(Harness.graph(app).dbOpenerProviderD, sql);
    }
}
