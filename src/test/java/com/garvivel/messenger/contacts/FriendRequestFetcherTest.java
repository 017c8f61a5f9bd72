package com.garvivel.messenger.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.contacts.requests.FriendRequestFetcher;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.List;

import com.garvivel.android.messenger.R;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStorage;
import unnamed.ConflictResponse;
import unnamed.FriendRequestRepository;
import unnamed.InviteSent;
import unnamed.ItemSlugValue;
import unnamed.ResponseWrapperResult;

/**
 * Friend requests: FriendRequestFetcher made by the app's worker factory, GET friends/requests and
 * friends/sharedrequests from the server stand-in, both lists mirrored in the messages database; and
 * the rules FriendRequestRepository sends and withdraws requests by, with the server's refusals.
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

    /**
     * A request by username (FriendRequestRepository, as the add-friend dialog sends it): an unknown user is told
     * apart; one already sent counts as sent without a call; one the server already holds (409) counts as sent.
     */
    @Test
    public void sendsARequestByUsernameAndReadsTheServersRefusals() throws Exception {
        Harness.signUp(server, "Bob");
        Harness.signUp(server, "Ann");
        Harness.signIn(app, server);

        ResponseWrapperResult unknown = (ResponseWrapperResult) send("nobody.1");
        assertEquals(6, unknown.message.code);
        assertEquals(app.getString(R.string.invite_unknown_username), unknown.message.message);

        assertTrue(((ConflictResponse) send("bob.1")).data instanceof InviteSent);
        assertEquals(List.of("1"), rows("SELECT id FROM FriendRequestData"));

        server.getErrorAnswers().put("POST friends/requests", new Pair<>(500, "Server error"));
        assertTrue(((ConflictResponse) send("bob.1")).data instanceof InviteSent);
        server.getErrorAnswers().clear();

        Harness.execute(Harness.graph(app).dbOpenerProviderD, "DELETE FROM FriendRequestData");
        assertTrue(((ConflictResponse) send("bob.1")).data instanceof InviteSent);
    }

    /** A request to a user who already asked the account accepts theirs: the two are friends and the request is gone. */
    @Test
    public void aRequestToAUserWhoAskedFirstAcceptsTheirRequest() throws Exception {
        String ann = Harness.signUp(server, "Ann");
        String bob = Harness.signUp(server, "Bob");
        Harness.call(server, "POST", "friends/requests", "{\"username\":\"ann.1\"}");
        server.setAccount(server.getUsers().get("ann.1"));
        Harness.signIn(app, server);
        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(List.of("1"), rows("SELECT id FROM FriendRequestData"));

        send("bob.2");
        assertTrue(server.getAcceptedRequests().contains(1L));
        assertTrue(server.getFriends().get(ann).containsKey(bob));
        assertEquals(List.of(), rows("SELECT id FROM FriendRequestData"));
    }

    /** Withdrawing a request: one the server no longer holds (404) is dropped here too; another error keeps it. */
    @Test
    public void withdrawingARequestKeepsItOnlyWhenTheServerFails() throws Exception {
        Harness.signUp(server, "Bob");
        Harness.signUp(server, "Ann");
        Harness.signIn(app, server);
        send("bob.1");

        server.getErrorAnswers().put("DELETE friends/requests/1", new Pair<>(500, "Server error"));
        assertTrue(withdraw(1L) instanceof ResponseWrapperResult);
        assertEquals(List.of("1"), rows("SELECT id FROM FriendRequestData"));

        server.getErrorAnswers().clear();
        server.getFriendRequests().clear();
        assertTrue(withdraw(1L) instanceof ConflictResponse);
        assertEquals(List.of(), rows("SELECT id FROM FriendRequestData"));
    }

    private Object send(String username) throws Exception {
        FriendRequestRepository requests = (FriendRequestRepository) Harness.graph(app).friendRequestRepository.get();
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> requests.sendFriendRequest(username, ItemSlugValue.Group, cont));
    }

    private Object withdraw(long id) throws Exception {
        FriendRequestRepository requests = (FriendRequestRepository) Harness.graph(app).friendRequestRepository.get();
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> requests.deleteRequest(id, cont));
    }

    private Object run() throws Exception {
        return Harness.runWorker(app, FriendRequestFetcher.class, Data.EMPTY);
    }

    private List<String> rows(String sql) throws Exception {
        return Harness.column(Harness.graph(app).dbOpenerProviderD, sql);
    }
}
