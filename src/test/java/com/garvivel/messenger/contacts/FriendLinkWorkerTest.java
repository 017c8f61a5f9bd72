package com.garvivel.messenger.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.contacts.requests.FriendLinkWorker;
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
 * Friend links: FriendLinkWorker made by the app's worker factory, POST friends/friendlink/<link>
 * to the server stand-in, the request it answers stored in the messages database.
 */
@RunWith(HostRunner.class)
public class FriendLinkWorkerTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
        Harness.signUp(server, "Bob");
        Harness.signUp(server, "Ann");
        Harness.signIn(app, server);
        server.getInviteCodes().put("link-of-bob", "bob.1");
    }

    @After
    public void tearDown() {
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    @Test
    public void sendsARequestToTheLinksUserAndStoresIt() throws Exception {
        String bob = server.getUsers().get("bob.1").get("uuid").toString().replace("\"", "").replace("-", "");

        assertEquals(ListenableWorker.Result.success(), run("link-of-bob"));
        assertEquals(1, server.getFriendRequests().size());
        assertEquals(List.of(bob + ":1"), Harness.column(Harness.graph(app).dbOpenerProviderD,
                "SELECT lower(hex(uuid)) || ':' || owned FROM FriendRequestData"));
    }

    /** A link the server doesn't know (404) fails without retry, as does work without a link; nothing is stored. */
    @Test
    public void failsForAnUnknownOrMissingLink() throws Exception {
        assertEquals(ListenableWorker.Result.failure(), run("no-such-link"));
        assertEquals(ListenableWorker.Result.failure(), Harness.runWorker(app, FriendLinkWorker.class, Data.EMPTY));
        assertEquals(List.of("0"), Harness.column(Harness.graph(app).dbOpenerProviderD, "SELECT count(*) FROM FriendRequestData"));
    }

    private Object run(String link) throws Exception {
        return Harness.runWorker(app, FriendLinkWorker.class, new Data.Builder().putString(FriendLinkWorker.LINK, link).build());
    }
}
