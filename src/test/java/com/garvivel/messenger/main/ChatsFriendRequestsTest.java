/*
 * Checks received friend requests end to end against a fresh stub API server. setUp signs in as
 * lea and registers lea, tom and zoe as users. The test has tom and zoe each post a request to
 * lea, runs the chats, members and friend-request workers once, then opens MainActivity and polls
 * its Compose semantics nodes until Tom's accept button and Zoe's decline button appear. It taps
 * both, then polls the server until no request is left, and checks that only Tom became SELF's
 * friend. askAs swaps the server's current account for one call and restores it, so its calls must
 * not overlap.
 */
package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.contacts.requests.FriendRequestFetcher;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The received friend requests in the chats list (ChatsListComposable's requests, ImageRequestHandler's rows), as
 * the launcher opens it: two users asked the account to be friends; the list shows both, and one is accepted
 * and the other declined on the server (ChatsListActions accept/decline).
 */
@RunWith(HostRunner.class)
public class ChatsFriendRequestsTest {
    /**
     * Zoe's uuid must differ from FRIEND, since the last assert checks that it is absent from
     * SELF's friends.
     */
    private static final String ZOE = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e02";

    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        // Registers the signed-in account under "lea", so the body that askAs posts resolves to
        // it.
        server.getUsers().put("lea", server.getAccount());
        // Tom carries FRIEND's uuid, so accepting his request must make FRIEND a key in SELF's
        // friends map.
        server.getUsers().put("tom", object("uuid", FRIEND, "username", "tom", "first_name", "Tom",
                "gender", "male", "date_birth", "2012-03-01"));
        server.getUsers().put("zoe", object("uuid", ZOE, "username", "zoe", "first_name", "Zoe",
                "gender", "female", "date_birth", "2012-07-01"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void twoReceivedRequestsAreListedOneAcceptedAndOneDeclined() throws Exception {
        // Both requests exist on the server before FriendRequestFetcher runs, so one fetch brings
        // both into the app.
        askAs("tom");
        askAs("zoe");
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchChatMembersWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FriendRequestFetcher.class, Data.EMPTY, 0));

        MainActivity activity = AccountDialogsTest.startMain().get();
        View window = activity.getWindow().getDecorView();
        String accept = activity.getString(R.string.friend_request_accept);
        String decline = activity.getString(R.string.friend_request_decline);
        // Polls for at most 400 idle rounds and stops once both buttons are found; the asserts
        // below report if either never appeared.
        for (int i = 0; i < 400 && (button(window, "Tom", accept) == null || button(window, "Zoe", decline) == null); i++) {
            AccountDialogsTest.idle();
        }
        SemanticsNode acceptTom = button(window, "Tom", accept);
        SemanticsNode declineZoe = button(window, "Zoe", decline);
        assertNotNull("Tom's request is listed with its accept button: " + Screens.texts(window), acceptTom);
        assertNotNull("Zoe's request is listed with its decline button", declineZoe);

        // Both taps come before the wait, so both server calls can be in flight at once.
        Screens.tap(acceptTom);
        Screens.tap(declineZoe);
        // An empty request list on the server means both requests were answered, whether accepted
        // or declined.
        for (int i = 0; i < 400 && !server.getFriendRequests().isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        assertTrue("the server holds neither request", server.getFriendRequests().isEmpty());
        // Only Tom's request counts as accepted; the decline leaves Zoe's out of this list.
        assertEquals(1, server.getAcceptedRequests().size());
        assertTrue("Tom is the account's friend", server.getFriends().get(SELF).containsKey(FRIEND));
        assertFalse("Zoe is not", server.getFriends().get(SELF).containsKey(ZOE));
    }

    /** A friend request to the account, sent by the user (the server's account for that call). */
    private void askAs(String username) throws Exception {
        // The server answers as whichever account is set, so the previous account is saved and
        // restored in finally, even when the assert fails.
        JsonObject lea = server.getAccount();
        server.setAccount(server.getUsers().get(username));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + "friends/requests").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write("{\"username\":\"lea\"}".getBytes(StandardCharsets.UTF_8));
            }
            // Expects 201; getResponseCode is also what sends the written request and waits for
            // the answer.
            assertEquals(201, c.getResponseCode());
        } finally {
            server.setAccount(lea);
        }
    }

    /** The button labelled [label] that follows the name in the window's Compose nodes (its row's), or null. */
    private static SemanticsNode button(View window, String name, String label) {
        // Once the name has been seen, inRow stays true, so the first node after it carrying the
        // label matches. If Tom's row has no accept button, a later row's accept button would be
        // returned.
        boolean inRow = false;
        for (SemanticsNode node : Screens.nodes(window)) {
            List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            // Takes only the first entry of the node's Text list, and null when the node has no
            // text.
            String shown = text == null || text.isEmpty() ? null : String.valueOf(text.get(0));
            if (name.equals(shown)) {
                inRow = true;
            } else if (inRow && label.equals(shown)) {
                SemanticsNode button = node;
                // The labelled text node itself may not be clickable, so the search climbs to the
                // nearest ancestor with OnClick, giving null if none has it.
                while (button != null && !button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    button = button.getParent();
                }
                return button;
            }
        }
        // Reached when the name was never seen or no node after it carries the label.
        return null;
    }
}
