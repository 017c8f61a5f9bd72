/*
 * Drives the invitations tab through the real main activity against a test server on which the
 * signed-in account and a second user are registered. Each test opens the tab through the bottom
 * navigation, acts on the screen's binding (clicking invite buttons or filling the username and
 * phone fields), then idles the main looper until the server's collections or the screen show the
 * answer. Suggestions are created by posting straight to the server before the tab opens, so the
 * screen's first load must fetch them.
 */
package com.garvivel.messenger.invite;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.main.Screens;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

import unnamed.AccountStorage;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ErrorSnackbarsKt;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;

import databinding.InviteBinding;

/**
 * The bottom bar's Invitations tab (nav_main's `invitations`, invite.InviteFragment), opened as a user opens
 * it: it lists the suggestions the server holds for the account, a suggestion's invite button sends the
 * suggested user a friend request (and the server drops the suggestion), the invite-by-ID field sends a
 * friend request to the typed username, and the invite-by-phone field the server's invitation to the number.
 */
@RunWith(HostRunner.class)
public class InvitationsTabTest {
    private ApiServer server;

    /**
     * A fresh server per test; stop in the teardown frees it for the next one.
     */
    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        // Signs the app in for the server's account, so the screen's requests carry that account.
        AccountDialogsTest.signIn(server, null);
        // Registers the account itself and the user to be invited, so username lookups for either
        // of them succeed on the server.
        server.getUsers().put("lea", object("uuid", FetchChatsWorkerTest.SELF, "username", "lea",
                "first_name", "Lea", "gender", "female", "date_birth", "2012-05-01"));
        server.getUsers().put("bob", object("uuid", "5b1e3c2d-4f6a-4b7c-8d9e-0f1a2b3c4d5e", "username", "bob",
                "first_name", "Bob", "gender", "male", "date_birth", "2012-02-01"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Starts the main activity, switches the bottom bar to the invitations item and idles so
     * navigation completes; the assertion fails early if another screen is shown.
     */
    private InviteFragment openTab() {
        MainActivity activity = AccountDialogsTest.startMain().get();
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.invitations);
        AccountDialogsTest.idle();
        Fragment shown = AccountDialogsTest.shownScreen(host);
        assertTrue("the tab opens the invitations screen: " + shown, shown instanceof InviteFragment);
        return (InviteFragment) shown;
    }

    /**
     * Idles up to 300 times and returns quietly whether or not the condition became true; the
     * assertions that follow give the failure.
     */
    private void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            AccountDialogsTest.idle();
        }
    }

    @Test
    public void theTabListsTheServersSuggestionAndItsInviteSendsTheFriendRequest() throws Exception {
        // The account suggests Bob to itself through the server (a suggestion as another user makes one).
        post("suggestions", "{\"target\":\"" + FetchChatsWorkerTest.SELF + "\",\"suggestion\":\"bob\",\"message\":\"Bob from school\"}");
        // The suggestion was posted before the tab opens, so it can only appear through the
        // screen's own fetch.
        InviteFragment screen = openTab();
        View view = screen.requireView();
        waitFor(() -> Screens.texts(view).contains("Bob from school"));
        List<String> texts = Screens.texts(view);
        assertTrue("the server's suggestion is listed: " + texts, texts.contains("Bob from school"));

        // Takes the first row and treats its second child as the invite button, so the test
        // depends on that row layout.
        ViewGroup row = (ViewGroup) ((InviteBinding) screen.getBinding()).suggestions.getChildAt(0);
        ((Button) row.getChildAt(1)).performClick();
        // Waits for both conditions because the friend request and the suggestion's removal are
        // separate server calls.
        waitFor(() -> !server.getFriendRequests().isEmpty() && server.getSuggestions().isEmpty());
        assertEquals(1, server.getFriendRequests().size());
        JsonObject request = server.getFriendRequests().values().iterator().next();
        // The stored request holds the invited user as an object; its username shows which user
        // was asked.
        assertEquals("bob", ((JsonPrimitive) ((JsonObject) request.get("user")).get("username")).getContent());
        assertTrue("the invited suggestion is dropped on the server", server.getSuggestions().isEmpty());
    }

    @Test
    public void anIdTypedInTheFieldGetsAFriendRequest() {
        InviteFragment screen = openTab();
        InviteBinding binding = (InviteBinding) screen.getBinding();
        // The button's listener is set only once the screen is ready, so clicking earlier would do
        // nothing.
        waitFor(() -> binding.inviteByIdButton.hasOnClickListeners());
        // The spaces around the name are dropped before sending, since the request still names the
        // plain username.
        binding.inviteByIdInput.setText("  bob ");
        binding.inviteByIdButton.performClick();
        waitFor(() -> !server.getFriendRequests().isEmpty());
        assertEquals(1, server.getFriendRequests().size());
        JsonObject request = server.getFriendRequests().values().iterator().next();
        assertEquals("bob", ((JsonPrimitive) ((JsonObject) request.get("user")).get("username")).getContent());
    }

    @Test
    public void anUnknownIdShowsTheServersRefusalOnTheField() {
        InviteFragment screen = openTab();
        InviteBinding binding = (InviteBinding) screen.getBinding();
        waitFor(() -> binding.inviteByIdButton.hasOnClickListeners());
        binding.inviteByIdInput.setText("nobody");
        binding.inviteByIdButton.performClick();
        // The refusal arrives asynchronously, so this waits until the field's error is set before
        // comparing it.
        waitFor(() -> binding.inviteByIdField.getError() != null);
        assertEquals(screen.getString(R.string.invite_unknown_username), String.valueOf(binding.inviteByIdField.getError()));
        // An unknown username must not leave a stored friend request behind.
        assertTrue(server.getFriendRequests().isEmpty());
    }

    @Test
    public void anAccountNotYetValidatedGetsTheNotAllowedAlertAndSendsNothing() {
        // The same account, its is_validated false (stored, and as the app holds it).
        CallerIdentity notValidated = new CallerIdentity(
                Uuid.Companion.parse(FetchChatsWorkerTest.SELF), "lea", "lea", "Lea", ApiUserCodeValue.Girl,
                LocalDate.of(2012, 5, 1), 0L, new BlobData("Lea", "Martin", null, null, null, false, null, false), false,
                null, null, null, null, ItemLists.DEFAULT, true, false, false, false, true, ClassroomAccess.Denied, null,
                false, new ChannelConfig());
        // Saving to the account file and setting the in-memory state together make the account not
        // validated wherever the screen reads it.
        AccountStorage.saveAccount(RuntimeEnvironment.getApplication(), notValidated);
        AccountStorage.accountState.setValue(notValidated);
        InviteFragment screen = openTab();
        InviteBinding binding = (InviteBinding) screen.getBinding();
        waitFor(() -> binding.inviteByIdButton.hasOnClickListeners());
        binding.inviteByIdInput.setText("bob");
        binding.inviteByIdButton.performClick();
        // The alert is shown in place of any request, which the empty friend-request map then
        // confirms.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("the not-allowed alert is shown", alert != null && alert.isShowing());
        assertTrue(server.getFriendRequests().isEmpty());
    }

    /**
     * Invitations by phone number: a number of a country the app doesn't serve is refused on the field, one the
     * server refuses shows its reason there; two numbers then each reach the server, each said sent.
     */
    @Test
    public void phoneNumbersTypedInTheFieldAreInvitedThroughTheServer() {
        InviteFragment screen = openTab();
        InviteBinding binding = (InviteBinding) screen.getBinding();
        waitFor(() -> binding.inviteByPhoneButton.hasOnClickListeners());
        // A number from an unserved country is checked on the device, which the next assertion
        // shows.
        binding.inviteByPhoneInput.setPhoneNumber("+49 1512 3456789");
        binding.inviteByPhoneButton.performClick();
        // No wait precedes this check, so the error must already be set by the click itself,
        // before any request.
        assertEquals(screen.getString(R.string.input_phone_not_supported), String.valueOf(binding.inviteByPhoneField.getError()));
        // Every POST invitations call now gets this 400; the field then shows the server's message
        // text unchanged.
        server.getErrorAnswers().put("POST invitations", new kotlin.Pair<>(400, "This number can't be invited."));
        binding.inviteByPhoneInput.setPhoneNumber("+33 6 00 00 00 01");
        binding.inviteByPhoneButton.performClick();
        waitFor(() -> binding.inviteByPhoneField.getError() != null);
        assertEquals("This number can't be invited.", String.valueOf(binding.inviteByPhoneField.getError()));
        // Clearing the error answers lets the next invites succeed; the refused call stored
        // nothing, as the final count of 2 shows.
        server.getErrorAnswers().clear();
        List<String> invited = new java.util.ArrayList<>();
        for (String number : new String[] {"+33 6 12 34 56 78", "+44 7700 900123"}) {
            // The snackbar object before the click is kept, because the text is the same for both
            // numbers and only a new instance shows this number's answer arrived.
            com.google.android.material.snackbar.Snackbar before = ErrorSnackbarsKt.getErrorSnackbar(screen).snackbar;
            binding.inviteByPhoneInput.setPhoneNumber(number);
            binding.inviteByPhoneButton.performClick();
            waitFor(() -> ErrorSnackbarsKt.getErrorSnackbar(screen).snackbar != before);
            com.google.android.material.snackbar.Snackbar shown = ErrorSnackbarsKt.getErrorSnackbar(screen).snackbar;
            assertEquals(screen.getString(R.string.invitation_sent), String.valueOf(((TextView) shown.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText()));
            assertEquals("the field is cleared", "", String.valueOf(binding.inviteByPhoneInput.getText()));
            // The invitation at the index equal to the count so far is this number's; the phone
            // arrives with spaces removed.
            invited.add(((JsonPrimitive) server.getInvitations().get(invited.size()).get("phone")).getContent());
        }
        // Both numbers reach the server in plus-and-digits form, whatever their country.
        assertEquals(java.util.Arrays.asList("+33612345678", "+447700900123"), invited);
        assertEquals(2, server.getInvitations().size());
    }

    /** A suggested phone number's invite button invites the number, and the server drops the suggestion. */
    @Test
    public void aSuggestedPhoneNumberIsInvitedAndTheSuggestionDropped() throws Exception {
        // A suggestion whose value is a phone number, with the message the screen lists it by.
        post("suggestions", "{\"target\":\"" + FetchChatsWorkerTest.SELF + "\",\"suggestion\":\"+33612345678\",\"message\":\"Zoe\"}");
        InviteFragment screen = openTab();
        waitFor(() -> Screens.texts(screen.requireView()).contains("Zoe"));
        ViewGroup row = (ViewGroup) ((InviteBinding) screen.getBinding()).suggestions.getChildAt(0);
        ((Button) row.getChildAt(1)).performClick();
        waitFor(() -> server.getSuggestions().isEmpty());
        // A phone suggestion's invite becomes an invitation, not a friend request.
        assertEquals(1, server.getInvitations().size());
        assertEquals("+33612345678", ((JsonPrimitive) server.getInvitations().get(0).get("phone")).getContent());
        assertTrue("the invited suggestion is dropped on the server", server.getSuggestions().isEmpty());
    }

    /**
     * Posts raw JSON straight to the test server's URL, bypassing the app.
     */
    private void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the stream in try-with-resources finishes the body before getResponseCode reads
        // the answer.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 204 fails the test here, before the screen is opened.
        assertEquals(204, c.getResponseCode());
    }
}
