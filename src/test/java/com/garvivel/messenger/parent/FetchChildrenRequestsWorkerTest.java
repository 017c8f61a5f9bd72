/*
 * Checks that FetchChildrenRequestsWorker, created through the app's own worker factory by
 * Harness.runWorker, copies the server's shared requests into the SharedChildRequest table. It
 * also checks that the worker empties that table once no account is stored. Every test gets a
 * fresh server, and the static account state is cleared afterwards.
 */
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
 * The children's shared requests: FetchChildrenRequestsWorker made by the app's worker factory,
 * GET children/sharedrequests (and .../pending) from the server stand-in, stored in the parent database.
 */
@RunWith(HostRunner.class)
public class FetchChildrenRequestsWorkerTest {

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

    /** The server's shared requests are stored; once no parent is signed in they are cleared. */
    @Test
    public void storesTheChildrensSharedRequestsAndClearsThemWhenSignedOut() throws Exception {
        Harness.signUp(server, "Mum");
        String made = Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        // The child's uuid is cut out of the child object's JSON text by a regex whose group keeps
        // the characters between the quotes after "uuid":.
        String kid = Harness.object(made).get("child").toString().replaceAll(".*\"uuid\":\"([^\"]+)\".*", "$1");
        Harness.signIn(app, server);
        // The request is added after sign-in but before the worker runs; its owner is the child
        // just created, and its id 3 is the map key.
        server.getSharedRequests().put(3L, Harness.object("{\"id\":3,\"owner\":\"" + kid
                + "\",\"display_name\":\"Bob\",\"date\":\"2026-01-01T00:00:00Z\",\"status\":\"pending_review\"}"));

        assertEquals(ListenableWorker.Result.success(), run());
        // Each row is read as id, display name and status joined by colons, so a single string
        // checks all three columns.
        assertEquals(List.of("3:Bob:pending_review"), requests());

        // Signing out here means only clearing the static state; the next run must leave zero rows
        // behind.
        AccountStorage.accountState.setValue(null);
        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(List.of(), requests());
    }

    private Object run() throws Exception {
        return Harness.runWorker(app, FetchChildrenRequestsWorker.class, Data.EMPTY);
    }

    private List<String> requests() throws Exception {
        return Harness.column(Harness.graph(app).dbOpenerSupplierB,
                "SELECT id || ':' || displayName || ':' || status FROM SharedChildRequest");
    }
}
