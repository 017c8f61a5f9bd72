package com.garvivel.messenger.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.contacts.requests.SharedRequestsCleaner;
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
 * Cleaning shared requests: SharedRequestsCleaner made by the app's worker factory deletes each
 * discarded shared request on the server stand-in (DELETE friends/sharedrequests/<id>), then its row.
 */
@RunWith(HostRunner.class)
public class SharedRequestsCleanerTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
        Harness.signUp(server, "Ann");
        Harness.signIn(app, server);
        // Rows as the friend request fetch stores them, 7 and 9 discarded by the user since.
        Harness.execute(Harness.graph(app).dbOpenerProviderD, "INSERT INTO SharedFriendRequest VALUES"
                + " (7, 'Bob', 0, 'created', 1), (9, 'Cy', 0, 'created', 1), (10, 'Dan', 0, 'created', 0)");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /** The server drops 7; 9, which it no longer holds (404), goes locally too; 10 is kept. */
    @Test
    public void deletesDiscardedRequestsOnTheServerThenLocally() throws Exception {
        server.getSharedFriendRequests().put(7L, Harness.object("{\"id\":7}"));

        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, SharedRequestsCleaner.class, Data.EMPTY));
        assertEquals(0, server.getSharedFriendRequests().size());
        assertEquals(List.of("10"), ids());
    }

    /** Without the server (a request error) the run fails and the discarded rows stay for the next one. */
    @Test
    public void keepsTheRowsWhenTheServerCannotBeReached() throws Exception {
        server.stop();
        server = null;

        Object result = Harness.runWorker(app, SharedRequestsCleaner.class, Data.EMPTY);

        assertEquals(ListenableWorker.Result.failure(), result);
        assertEquals(List.of("7", "9", "10"), ids());
    }

    private List<String> ids() throws Exception {
        return Harness.column(Harness.graph(app).dbOpenerProviderD, "SELECT id FROM SharedFriendRequest ORDER BY id");
    }
}
