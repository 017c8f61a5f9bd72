package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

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
 * Cleaning the children's shared requests: ChildRequestsCleaner made by the app's worker factory
 * deletes each discarded one on the server stand-in (DELETE children/sharedrequests/<id>), then its row.
 */
@RunWith(HostRunner.class)
public class ChildRequestsCleanerTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
        Harness.signUp(server, "Mum");
        Harness.signIn(app, server);
        // Rows as the children's requests fetch stores them, 3 and 4 discarded by the parent since.
        String kid = "X'00112233445566778899aabbccddeeff'";
        Harness.execute(Harness.graph(app).dbOpenerSupplierB, "INSERT INTO SharedChildRequest VALUES (3, " + kid
                + ", 'Bob', 0, 'sent', 1), (4, " + kid + ", 'Cy', 0, 'sent', 1), (5, " + kid + ", 'Dan', 0, 'sent', 0)");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /** The server drops 3; 4, which it no longer holds (404), goes locally too; 5 is kept. */
    @Test
    public void deletesDiscardedRequestsOnTheServerThenLocally() throws Exception {
        server.getSharedRequests().put(3L, Harness.object("{\"id\":3}"));

        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(0, server.getSharedRequests().size());
        assertEquals(List.of("5"), ids());
    }

    /** Without the server (a request error) the run asks for a retry and the discarded rows stay. */
    @Test
    public void retriesAndKeepsTheRowsWhenTheServerCannotBeReached() throws Exception {
        server.stop();
        server = null;

        assertEquals(ListenableWorker.Result.retry(), run());
        assertEquals(List.of("3", "4", "5"), ids());
    }

    private Object run() throws Exception {
        return Harness.runWorker(app, ChildRequestsCleaner.class, Data.EMPTY);
    }

    private List<String> ids() throws Exception {
        return Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT id FROM SharedChildRequest ORDER BY id");
    }
}
