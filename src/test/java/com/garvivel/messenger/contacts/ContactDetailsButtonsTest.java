/*
 * Opens a friend's details dialog in the main activity and drives its popup menu and share button
 * against a stub server. setUp seeds one friend on the server and runs FetchContactsWorker
 * synchronously, so the app's store holds the friend before any screen opens. openDetails
 * navigates to the details route and waits for the dialog to show the friend. openMenu finds the
 * popup's ListView in whichever window the click adds, and openShareSheet adds a second friend
 * before opening the share sheet. Every activity opened is kept in controllers, so tearDown can
 * destroy it before stopping the server.
 */
package com.garvivel.messenger.contacts;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.node.Owner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.uuid.Uuid;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import com.garvivel.messenger.contacts.suggestions.SendSuggestionWorker;
import com.garvivel.messenger.main.Screens;

import unnamed.ContactRoutes;
import unnamed.HiltFragment;
import unnamed.Group2;
import unnamed.UuidCallable;
import unnamed.VoipHost;

/**
 * The contact details dialog's (unnamed.VoipHost) buttons. The popup-menu button opens the contact's menu, which offers
 * "block" for a contact not blocked and "unblock" for a blocked one; picking it blocks or unblocks the friend on the
 * server (ApiServer's friends/<uuid>/block and /unblock) and in the app, whose dialog then shows the blocked mark. The
 * call and chat buttons are tried from the contacts tab in voip.ContactCallsTest.
 */
@RunWith(HostRunner.class)
public class ContactDetailsButtonsTest {

    private ApiServer server;
    /**
     * Filled by openDetails, one entry per activity it starts.
     */
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        // The friend's user record and the friendship below are stored on the server before the
        // fetch, so one forced worker run brings both into the app.
        server.getUsers().put("tom", object("uuid", FRIEND, "username", "tom", "first_name", "Tom", "gender", "male",
                "date_birth", "2012-03-01"));
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        // Friendships are keyed by the signed-in user's uuid, then by each friend's uuid.
        friends.put(FRIEND, object("date_added", "2026-01-01T00:00:00Z"));
        server.getFriends().put(SELF, friends);
        // force=true is passed to the worker; Harness.runWorker finishes the work before setUp
        // goes on.
        Harness.runWorker(RuntimeEnvironment.getApplication(), FetchContactsWorker.class,
                new Data.Builder().putBoolean("force", true).build());
    }

    @After
    public void tearDown() throws Exception {
        // The screens go and their last frames run: a frame left pending keeps Compose's frame clock from drawing the
        // next test's screens.
        for (ActivityController<MainActivity> controller : controllers) controller.pause().stop().destroy();
        // Ten rounds of 50 ms sleep, snapshot apply notifications and looper idling, about half a
        // second in all, let the destroyed screens' last frames run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // The server stops only after the screens are destroyed and idled.
        server.stop();
    }

    @Test
    public void theMenuBlocksAndThenUnblocksTheContact() throws Exception {
        DialogFragment details = openDetails();
        // The blocked mark is a plain view in the dialog, so its visibility shows the blocked
        // state without reading Compose.
        View blockedMark = details.requireView().findViewById(R.id.profile_blocked);
        assertEquals("not blocked yet", View.GONE, blockedMark.getVisibility());

        ListView menu = openMenu(details);
        assertEquals("a contact not blocked is offered block only", List.of("Contact block"), items(menu));
        // The menu holds exactly one item, as asserted above, so row 0 is the block action.
        menu.performItemClick(menu.getChildAt(0), 0, menu.getAdapter().getItemId(0));
        // Waits up to 400 idles for the mark to change; the server and the view are then asserted
        // one by one, so a timeout names which side failed.
        for (int i = 0; i < 400 && blockedMark.getVisibility() != View.VISIBLE; i++) AccountDialogsTest.idle();
        assertTrue("the server blocked the friend", server.getBlockedFriends().contains(FRIEND));
        assertEquals("the dialog shows the contact blocked", View.VISIBLE, blockedMark.getVisibility());

        // openMenu looks only at windows this click adds, so a list left in an earlier popup
        // window is not picked up.
        menu = openMenu(details);
        assertEquals("a blocked contact is offered unblock only", List.of("Contact unblock"), items(menu));
        menu.performItemClick(menu.getChildAt(0), 0, menu.getAdapter().getItemId(0));
        for (int i = 0; i < 400 && blockedMark.getVisibility() != View.GONE; i++) AccountDialogsTest.idle();
        assertTrue("the server unblocked the friend", !server.getBlockedFriends().contains(FRIEND));
        assertEquals("the dialog shows the contact unblocked", View.GONE, blockedMark.getVisibility());
    }

    @Test
    public void theShareButtonOpensTheContactsShareSheet() throws Exception {
        Fragment sheet = openShareSheet();
        List<String> shown = Screens.texts(sheet.requireView());
        assertTrue("the sheet names the contact: " + shown, shown.contains("Contact share title") && shown.contains("Tom"));
        assertTrue("the sheet offers the other friend: " + shown, shown.contains("Ann"));
    }

    @Test
    public void sharingSuggestsTheContactToThePickedFriend() throws Exception {
        Fragment sheet = openShareSheet();
        // frames() lays the sheet out after the selection, so the Share button reflects it before
        // it is tapped.
        Screens.tap(Screens.tappable(sheet.requireView(), "Ann"));
        frames(sheet);
        Screens.tap(Screens.tappable(sheet.requireView(), "Share"));
        // The suggestion is queued (a PendingSuggestion row) and the send worker posts it.
        for (int i = 0; i < 200 && server.getSuggestions().isEmpty(); i++) {
            Thread.sleep(50);
            frames(sheet);
            Harness.runWorker(RuntimeEnvironment.getApplication(), SendSuggestionWorker.class, Data.EMPTY);
        }
        assertEquals("one suggestion", 1, server.getSuggestions().size());
        JsonObject made = server.getSuggestions().values().iterator().next();
        // The string form of a JSON string primitive keeps its quotes, so the expected values are
        // wrapped in them.
        assertEquals("for Ann", "\"" + ANN + "\"", String.valueOf(made.get("target")));
        assertEquals("of Tom", "\"tom\"", String.valueOf(((JsonObject) made.get("suggestion")).get("username")));
        assertTrue("the sheet closed", sheet.isRemoving() || !sheet.isAdded());
    }

    /**
     * Ann's uuid, used both for her server record and for the suggestion target checked above.
     */
    private static final String ANN = "c5e1f7a9-2b3d-4e6f-8a0b-1c2d3e4f5a60";

    /**
     * Tom's share sheet, opened by the share button of his details; a second friend, Ann, is someone to share him with
     * (the button is enabled only then). Returns once the sheet lists her.
     */
    private Fragment openShareSheet() throws Exception {
        // The second user and friendship are added, then a forced fetch runs before the details
        // open, so the dialog sees two friends.
        server.getUsers().put("ann", object("uuid", ANN, "username", "ann", "first_name", "Ann", "gender", "female",
                "date_birth", "2012-05-01"));
        server.getFriends().get(SELF).put(ANN, object("date_added", "2026-01-02T00:00:00Z"));
        Harness.runWorker(RuntimeEnvironment.getApplication(), FetchContactsWorker.class,
                new Data.Builder().putBoolean("force", true).build());
        DialogFragment details = openDetails();
        View share = details.requireView().findViewById(R.id.share);
        // The share button becomes enabled only once the app knows another friend; polling waits
        // for that.
        for (int i = 0; i < 400 && !share.isEnabled(); i++) AccountDialogsTest.idle();
        assertTrue("the share button is enabled", share.isEnabled());

        share.performClick();
        // The dialog is a destination of the main NavHostFragment, so the sheet opened from it is
        // looked for among the same host's child fragments.
        NavHostFragment host = (NavHostFragment) details.getParentFragment();
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // Only a HiltFragment with a view is laid out and read. The first one listing the
                // second friend is returned, and after 400 rounds the helper fails.
                if (f instanceof HiltFragment && f.getView() != null) {
                    frames(f);
                    if (Screens.texts(f.requireView()).contains("Ann")) return f;
                }
            }
        }
        throw new AssertionError("the share sheet did not open with the other friend");
    }

    /** Runs the frames due; Compose lays out a changed list on the next draw, which the host does not run. */
    private static void frames(Fragment screen) {
        // Idles 50 ms of looper time, then lays out the fragment's view if it still has one; a
        // removed sheet is skipped.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        if (screen.getView() != null) layout(screen.getView());
    }

    /** The details dialog of the friend, opened through its route as a tap on the contact's row opens it. */
    private DialogFragment openDetails() {
        // Each call starts a new MainActivity, which is recorded for tearDown.
        ActivityController<MainActivity> controller = AccountDialogsTest.startMain();
        controllers.add(controller);
        MainActivity activity = controller.get();
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        AccountDialogsTest.idle();
        // Navigates by route, with the friend's uuid parsed from FRIEND as the argument.
        Group2.navigate(host.getNavController(), ContactRoutes.CONTACT_DETAILS,
                new UuidCallable(1, Uuid.Companion.parse(FRIEND)), null);
        DialogFragment details = null;
        // The last VoipHost with a view is kept on each round. The loop ends early once its screen
        // name shows the friend, and otherwise after 400 idles with whatever was found.
        for (int i = 0; i < 400; i++) {
            AccountDialogsTest.idle();
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof VoipHost && f.getView() != null) details = (DialogFragment) f;
            }
            if (details != null && "Tom".equals(String.valueOf(((TextView) details.requireView().findViewById(R.id.screen_name)).getText()))) break;
        }
        assertNotNull("the contact's details opened", details);
        return details;
    }

    private static void layout(View view) {
        // Forces measure and layout of every Compose owner in the tree, as a frame would.
        if (view instanceof Owner) ((Owner) view).measureAndLayout(true);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layout(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Taps the dialog's popup-menu button; the list of the menu it shows. */
    private static ListView openMenu(DialogFragment details) throws Exception {
        // Windows are listed before and after the click; removeAll keeps only those the click
        // opened.
        List<View> before = windowViews();
        details.requireView().findViewById(R.id.popup_menu).performClick();
        AccountDialogsTest.idle();
        List<View> after = windowViews();
        after.removeAll(before);
        for (View root : after) {
            ListView list = list(root);
            if (list != null) return list;
        }
        throw new AssertionError("no popup menu shown");
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowViews() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Method views = global.getMethod("getWindowViews");
        return new ArrayList<>((List<View>) views.invoke(instance));
    }

    /**
     * Depth-first search returning the first ListView found, or null.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> items(ListView menu) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Each adapter item of the popup's list is read as a MenuItem, and its title is turned
            // into a string.
            out.add(String.valueOf(((android.view.MenuItem) menu.getAdapter().getItem(i)).getTitle()));
        }
        return out;
    }
}
