/*
 * Checks the main screen's contacts tab against a stub server. Each test stores users and
 * friendships on the server, runs FetchContactsWorker with force set, and starts MainActivity on
 * the contacts tab. The assertions read text from Compose semantics nodes found under the
 * fragment's view: texts() collects every first text, and find() locates one node by exact text.
 * The tap test climbs from that node to its clickable ancestor, invokes its click action, and
 * waits for a VoipHost dialog naming the friend.
 */
package com.garvivel.messenger.contacts;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContactsFragment;
import unnamed.VoipHost;

/**
 * The contacts tab of the main screen (unnamed.ContactsFragment): the friends the app fetched from the server
 * (FetchContactsWorker) are listed by name and username, a friend the account hid stays out, and the contacts
 * chip counts the listed ones; a tap on a contact opens its details (the route ContactRoutes.CONTACT_DETAILS, which the
 * main graph takes from UiHelpers.registerNavigationRoutes).
 */
@RunWith(HostRunner.class)
public class ContactsScreenTest {

    /**
     * Started and signed in per test in setUp, stopped in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theContactsTabListsTheVisibleFriends() throws Exception {
        String zoe = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e02";
        server.getUsers().put("tom", object("uuid", FRIEND, "username", "tom", "first_name", "Tom", "gender", "male",
                "date_birth", "2012-03-01"));
        server.getUsers().put("zoe", object("uuid", zoe, "username", "zoe", "first_name", "Zoe", "gender", "female",
                "date_birth", "2012-07-01"));
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(FRIEND, object("date_added", "2026-01-01T00:00:00Z"));
        // This friendship is marked hidden, so the list and the chip count leave the second friend
        // out.
        friends.put(zoe, object("date_added", "2026-01-02T00:00:00Z", "hidden", true));
        server.getFriends().put(SELF, friends);
        Application app = RuntimeEnvironment.getApplication();
        // The forced fetch finishes before the activity starts, so the screen reads friends
        // already stored.
        Harness.runWorker(app, FetchContactsWorker.class, new Data.Builder().putBoolean("force", true).build());

        MainActivity activity = AccountDialogsTest.startMain().get();
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.contacts);
        Fragment screen = AccountDialogsTest.shownScreen(host);
        assertTrue("the contacts tab shows the contacts screen: " + screen, screen instanceof ContactsFragment);
        // Polls up to 400 idles until the friend's name appears.
        for (int i = 0; i < 400 && !texts(screen.requireView()).contains("Tom"); i++) {
            AccountDialogsTest.idle();
        }

        List<String> shown = texts(screen.requireView());
        // A listed friend shows both first name and username.
        assertTrue(shown.toString(), shown.contains("Tom") && shown.contains("tom"));
        assertFalse("a hidden friend stays out: " + shown, shown.contains("Zoe"));
        Chip chip = screen.requireView().findViewById(R.id.choice_contacts);
        // The chip text is the count string formatted with 1, since only the friend not hidden
        // counts.
        assertEquals(activity.getString(R.string.contacts_choice_count, 1), String.valueOf(chip.getText()));
    }

    @Test
    public void tappingAContactOpensItsDetails() throws Exception {
        server.getUsers().put("tom", object("uuid", FRIEND, "username", "tom", "first_name", "Tom", "gender", "male",
                "date_birth", "2012-03-01"));
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(FRIEND, object("date_added", "2026-01-01T00:00:00Z"));
        server.getFriends().put(SELF, friends);
        Harness.runWorker(RuntimeEnvironment.getApplication(), FetchContactsWorker.class,
                new Data.Builder().putBoolean("force", true).build());

        MainActivity activity = AccountDialogsTest.startMain().get();
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.contacts);
        Fragment screen = AccountDialogsTest.shownScreen(host);
        SemanticsNode row = null;
        for (int i = 0; i < 400 && row == null; i++) {
            AccountDialogsTest.idle();
            // find() is retried after each idle, because the row may not be composed on the first
            // passes.
            row = find(screen.requireView(), "Tom");
        }
        // The text node itself is not clickable in the unmerged tree; the climb stops at the
        // nearest ancestor with OnClick, or at null.
        while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            row = row.getParent();
        }
        assertTrue("the contact's row can be tapped", row != null);
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) row.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();

        DialogFragment details = null;
        for (int i = 0; i < 400; i++) {
            AccountDialogsTest.idle();
            // The last VoipHost with a view wins. The loop stops once its full name shows the
            // friend, or after 400 idles.
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof VoipHost && f.getView() != null) details = (DialogFragment) f;
            }
            if (details != null && "Tom".equals(name(details))) break;
        }
        assertTrue("the contact's details opened", details != null);
        // The dialog's title and its card show the contact's name.
        assertEquals("Tom", name(details));
        assertEquals("Tom", String.valueOf(((TextView) details.requireView().findViewById(R.id.screen_name)).getText()));
    }

    private static String name(Fragment details) {
        // Reads the dialog's full-name view; the test also checks the separate screen-name view.
        return String.valueOf(((TextView) details.requireView().findViewById(R.id.profile_fullname)).getText());
    }

    /** The Compose node under a view that shows text. */
    private static SemanticsNode find(View view, String text) {
        // Searches each Compose root's semantics tree before the view's children, returning the
        // first node whose first text matches exactly.
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (node != null) return node;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = find(((ViewGroup) view).getChildAt(i), text);
                if (node != null) return node;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        // Only the first entry of a node's Text list is compared, and getOrElseNullable gives null
        // for nodes without text.
        List<?> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null && !shown.isEmpty() && text.equals(String.valueOf(shown.get(0)))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts the Compose views under a view show. */
    private static List<String> texts(View view) {
        // Collects from a Compose root and from every child view, recursively, so texts inside
        // nested roots are included.
        List<String> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // Adds each node's first text entry, then recurses into children, parents before children.
        List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && !text.isEmpty()) {
            out.add(String.valueOf(text.get(0)));
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
