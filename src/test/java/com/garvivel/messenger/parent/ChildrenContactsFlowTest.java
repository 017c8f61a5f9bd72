/*
 * Drives ChildrenActivity through its contacts and wishlist screens under HostRunner with a stub
 * ApiServer that each test starts fresh. parentWithAChildAndContacts seeds the server with a
 * parent, a child, two users, a friendship and a shared chat. It then runs FetchChildrenWorker so
 * the child's row is stored locally. Each test starts the activity through its own controller and
 * reaches the Compose screens only through the semantics tree: await polls for a text, tap climbs
 * to the nearest clickable node and invokes its onClick action, and idle lets work finish and runs
 * the main looper. Results are checked in three places: the navigation route, the server's maps,
 * and the ChildContact.isBlocked column in the parent's database.
 */
package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.parent.children.ChildrenActivity;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountStorage;
import unnamed.ChildRoutes;
import unnamed.ContactRoutes;
import unnamed.UrlCodingKt;
import unnamed.WishlistRoute;

/**
 * The contacts and wishlist screens as the parent's children screen (ChildrenActivity) runs them,
 * started as the program starts it (UrlCodingKt.childrenIntent for a child, wishlistIntent): the
 * child's profile entry opens its contacts, which lists the child's friend and the user it knows
 * through a group; a contact's block button opens the block dialog route, whose confirmation blocks
 * the contact on the server, and the list then shows it blocked; a blocked contact's unblock button
 * (the whitelist dialog route) allows it again; a contact the server refuses to block stays, the
 * dialog showing why. In the wishlist mode a tap on a child opens the child's wishlist.
 */
@RunWith(HostRunner.class)
public class ChildrenContactsFlowTest {
    /**
     * Fixed contact uuids let the server maps, the chat JSON and storedBlocked's SQL refer to the
     * same users; the two differ only in their last digit.
     */
    private static final String TOM = "5e1f7a2b-3c4d-4e5f-8a9b-0c1d2e3f4a51";
    private static final String ZOE = "5e1f7a2b-3c4d-4e5f-8a9b-0c1d2e3f4a52";
    private ApiServer server;
    private Application app;
    /**
     * Holds the activity this test started so tearDown can pause, stop and destroy it; it stays
     * null if a test fails before start().
     */
    private ActivityController<ChildrenActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // The screen goes and its last frames run before the next test: a frame left pending would
        // keep Compose's frame clock (bound to this thread) from drawing the next test's screens.
        try {
            if (controller != null) controller.pause().stop().destroy();
            // Ten passes at 50 ms of sleep each, about half a second, each followed by a
            // main-looper run.
            for (int i = 0; i < 10; i++) idle();
        } finally {
            server.stop();
            AccountStorage.accountState.setValue(null);
        }
    }

    /** A parent with a child who has Tom as a friend and shares a chat with Zoe. */
    private Uuid parentWithAChildAndContacts() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        // The worker copies the server's child into the local Child table; the next line reads
        // that table, so the worker must succeed first.
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        // The child's uuid is stored as a blob; lower(hex(uuid)) gives its 32 hex digits, which
        // parseHex turns back into a Uuid. Row 0 is taken because only one child was made.
        Uuid child = Uuid.Companion.parseHex(Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT lower(hex(uuid)) FROM Child").get(0));
        // The server keys users by username; the fixed uuid is what the friends and chat entries
        // point to.
        server.getUsers().put("tom", Harness.object("{\"uuid\":\"" + TOM + "\",\"username\":\"tom\",\"first_name\":\"Tom\",\"gender\":\"male\",\"date_birth\":\"2014-03-01\"}"));
        server.getUsers().put("zoe", Harness.object("{\"uuid\":\"" + ZOE + "\",\"username\":\"zoe\",\"first_name\":\"Zoe\",\"gender\":\"female\",\"date_birth\":\"2014-05-01\"}"));
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(TOM, Harness.object("{\"date_added\":\"2026-01-01T00:00:00Z\"}"));
        // Friends are keyed first by the child's dashed uuid string, then by the friend's uuid,
        // and each value is the date it was added.
        server.getFriends().put(child.toString(), friends);
        // Chat 7 lists the child and Zoe as its users, which is how Zoe becomes a contact without
        // being a friend.
        server.getChats().put(7L, Harness.object("{\"users\":[{\"uuid\":\"" + child + "\"},{\"uuid\":\"" + ZOE + "\"}]}"));
        return child;
    }

    private ChildrenActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume before returning it.
        controller = Robolectric.buildActivity(ChildrenActivity.class, intent).setup();
        return controller.get();
    }

    private static NavHostFragment host(ChildrenActivity activity) {
        // The activity adds its navigation host fragment under the tag "content".
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("content");
    }

    /** ChildrenActivity started for the child; its profile's contacts entry opens the child's contacts. */
    private ChildrenActivity contactsOf(Uuid child) throws Exception {
        ChildrenActivity activity = start(UrlCodingKt.childrenIntent(app).putExtra("child.uuid", child));
        View root = activity.getWindow().getDecorView();
        // The profile loads its data after the activity starts, so this waits for the contacts
        // entry's text before checking the route.
        await(root, "Parent child show contacts action");
        assertEquals(ChildRoutes.PROFILE, route(activity));
        tap(root, "Parent child show contacts action");
        // Contacts come from the server after the tap, so this idles up to 300 times (about 15 s
        // of sleep) until both names are shown.
        for (int i = 0; i < 300 && !(texts(root).contains("Tom") && texts(root).contains("Zoe")); i++) idle();
        assertEquals(ContactRoutes.LIST, route(activity));
        return activity;
    }

    /** The dialog the route shows (the navigation host's last child fragment). */
    private static DialogFragment dialog(ChildrenActivity activity) {
        FragmentManager fragments = host(activity).getChildFragmentManager();
        // The dialog route's fragment is added last to the host's child fragments; a non-dialog
        // fragment there fails this cast.
        Fragment last = fragments.getFragments().get(fragments.getFragments().size() - 1);
        return (DialogFragment) last;
    }

    @Test
    public void theProfilesContactsListTheContactsAndTheBlockDialogBlocksOne() throws Exception {
        Uuid child = parentWithAChildAndContacts();
        ChildrenActivity activity = contactsOf(child);
        View root = activity.getWindow().getDecorView();
        assertTrue("the child's friend and the user it knows through a group are listed: " + texts(root),
                texts(root).contains("Tom") && texts(root).contains("Zoe"));
        // The text "Parent child contact blocked" appears only on blocked rows, so its absence
        // means neither contact starts blocked.
        assertFalse("nothing is shown blocked: " + texts(root), texts(root).contains("Parent child contact blocked"));
        // node() returns the first match in tree order, and the assertions below expect that match
        // to be Tom's block button.
        tap(root, "Contact block button");
        idle();
        assertEquals(ContactRoutes.BLOCK, route(activity));
        ((AlertDialog) dialog(activity).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for both the blocked mark and the return to the list route, since the dialog
        // closes only after the server answers.
        for (int i = 0; i < 300 && !(texts(root).contains("Parent child contact blocked")
                && ContactRoutes.LIST.equals(route(activity))); i++) idle();
        // The server's blocks map holds, for each child's dashed uuid, the set of uuids that child
        // blocks.
        assertTrue("the server blocks Tom for the child", server.getBlocks().get(child.toString()).contains(TOM));
        assertEquals("the dialog closes back to the list", ContactRoutes.LIST, route(activity));
        assertTrue("the list shows Tom blocked: " + texts(root), texts(root).contains("Parent child contact blocked"));
        // SQLite returns the flag as the text "1"; storedBlocked gives "" if the row is absent.
        assertEquals("the stored contact is blocked", "1", storedBlocked());
    }

    @Test
    public void aBlockedContactsUnblockAllowsItAgain() throws Exception {
        Uuid child = parentWithAChildAndContacts();
        // Tom is blocked on the server before the screen loads, so his row shows the unblock
        // button from the start.
        LinkedHashSet<String> blocked = new LinkedHashSet<>();
        blocked.add(TOM);
        server.getBlocks().put(child.toString(), blocked);
        ChildrenActivity activity = contactsOf(child);
        View root = activity.getWindow().getDecorView();
        await(root, "Contact unblock");
        tap(root, "Contact unblock");
        idle();
        assertEquals(ContactRoutes.WHITELIST, route(activity));
        ((AlertDialog) dialog(activity).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Loops until the list route is back and the stored flag reads "0"; "" (no row yet) and
        // "1" both keep it waiting.
        for (int i = 0; i < 300 && !(ContactRoutes.LIST.equals(route(activity)) && storedBlocked().equals("0")); i++) idle();
        assertFalse("the server no longer blocks Tom for the child", server.getBlocks().get(child.toString()).contains(TOM));
        assertEquals("the stored contact is not blocked", "0", storedBlocked());
    }

    @Test
    public void aContactTheServerRefusesStaysAndTheDialogShowsWhy() throws Exception {
        Uuid child = parentWithAChildAndContacts();
        ChildrenActivity activity = contactsOf(child);
        View root = activity.getWindow().getDecorView();
        // Tom is no longer the child's friend on the server: it refuses to block him.
        server.getFriends().get(child.toString()).clear();
        tap(root, "Contact block button");
        // tap() has already idled once, which is enough for the dialog route to be current.
        assertEquals(ContactRoutes.BLOCK, route(activity));
        DialogFragment dialog = dialog(activity);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog shows its message in the TextView with the platform id android.R.id.message.
        TextView message = dialog.getDialog().findViewById(android.R.id.message);
        // Polls until the dialog's message becomes the server's refusal text.
        for (int i = 0; i < 300 && !message.getText().toString().equals("No such contact."); i++) idle();
        assertEquals("No such contact.", message.getText().toString());
        assertTrue("the dialog stays open", dialog.getDialog() != null && dialog.getDialog().isShowing());
        // Either no entry exists for the child or its set is empty; both mean nothing was blocked.
        assertTrue("nothing is blocked", server.getBlocks().get(child.toString()) == null || server.getBlocks().get(child.toString()).isEmpty());
    }

    @Test
    public void inWishlistModeAChildOpensItsWishlist() throws Exception {
        Uuid child = parentWithAChildAndContacts();
        // The child's wishlist holds one item; its slug "hat_red" is the text the test waits for.
        server.getChildWishlists().put(child.toString(), wishlist("hat_red"));
        // wishlistIntent starts the activity on its children list in wishlist mode, where a tap on
        // a child leads to WishlistRoute.ROUTE instead of the profile.
        ChildrenActivity activity = start(UrlCodingKt.wishlistIntent(app));
        View root = activity.getWindow().getDecorView();
        await(root, "Kid");
        tap(root, "Kid");
        for (int i = 0; i < 300 && !texts(root).contains("hat_red"); i++) idle();
        assertEquals(WishlistRoute.ROUTE, route(activity));
        assertTrue("the child's wishlist is shown: " + texts(root), texts(root).contains("hat_red"));
    }

    private static ArrayList<JsonObject> wishlist(String slug) {
        ArrayList<JsonObject> items = new ArrayList<>();
        items.add(Harness.object("{\"slug\":\"" + slug + "\",\"date_added\":\"2026-01-05T00:00:00Z\"}"));
        return items;
    }

    /** The stored isBlocked of Tom's ChildContact row ("" before it is stored). */
    private String storedBlocked() throws Exception {
        // contactId is a blob, so its hex is compared with Tom's uuid stripped of dashes; lower()
        // matches the lowercase TOM constant.
        List<String> values = Harness.column(Harness.graph(app).dbOpenerSupplierB,
                "SELECT isBlocked FROM ChildContact WHERE lower(hex(contactId)) = '" + TOM.replace("-", "") + "'");
        return values.isEmpty() ? "" : values.get(0);
    }

    private static String route(ChildrenActivity activity) {
        NavController nav = host(activity).getNavController();
        return nav.getCurrentDestination().getRoute();
    }

    private static void await(View root, String text) throws InterruptedException {
        // Waits up to 300 idle passes (about 15 s of sleep); on failure the message lists every
        // text shown.
        for (int i = 0; i < 300 && node(root, text) == null; i++) idle();
        assertTrue("shown: " + text + " in " + texts(root), node(root, text) != null);
    }

    private static void tap(View root, String text) throws InterruptedException {
        tap(node(root, text));
    }

    @SuppressWarnings("unchecked")
    private static void tap(SemanticsNode node) throws InterruptedException {
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        // Runs the navigation or recomposition the click queued, so callers can read the new route
        // at once.
        idle();
    }

    private static SemanticsNode node(View view, String text) {
        // Compose host views implement ViewRootForTest; their unmerged semantics tree is searched
        // before their child views.
        if (view instanceof ViewRootForTest) {
            SemanticsNode found = node(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = node(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode node(SemanticsNode node, String text) {
        // A node matches if any of its Text values equals the text exactly, so a partial match is
        // not found.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        // The 50 ms sleep gives background work, such as server calls and database writes, time to
        // post its results.
        Thread.sleep(50);
        // Compose's snapshot changes are sent on, so the screens recompose on the data that arrived.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        // Runs every task that is due on the main looper, including the recomposition the
        // notifications above scheduled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the Compose nodes under a view show. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Texts are added in tree order, and a text shown twice is added twice.
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
