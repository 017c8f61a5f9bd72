package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStorage;

/**
 * Cleaning the children's pending requests: PendingRequestsCleaner made by the app's worker factory
 * deletes each one the parent declined on the server stand-in (DELETE children/sharedrequests/pending/<id>), then its row.
 */
@RunWith(HostRunner.class)
public class PendingRequestsCleanerTest {

    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /** The server drops 3; 4, which it no longer holds (404), goes locally too; 5, not declined, is kept. */
    @Test
    public void deletesDeclinedRequestsOnTheServerThenLocally() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
        Harness.signUp(server, "Mum");
        Harness.signIn(app, server);
        String kid = "X'00112233445566778899aabbccddeeff'";
        Harness.execute(Harness.graph(app).dbOpenerSupplierB, "INSERT INTO PendingChildRequest (id, date, ownerId, parentRelation,"
                + " declined) VALUES (3, 0, " + kid + ", 'mother', 1), (4, 0, " + kid + ", 'mother', 1), (5, 0, " + kid + ", 'mother', 0)");
        server.getPendingRequests().put(3L, Harness.object("{\"id\":3}"));

        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, PendingRequestsCleaner.class, Data.EMPTY));
        assertEquals(0, server.getPendingRequests().size());
        assertEquals(List.of("5"), Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT id FROM PendingChildRequest"));
    }
}
