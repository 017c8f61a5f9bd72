/*
 * Drives the parent screens under Robolectric against a local ApiServer. parentWith builds a
 * signed-in parent whose children are already stored, and each test then starts MainActivity and
 * moves between activities by tapping Compose nodes found by their shown text. The test starts
 * whatever Intent the tapped screen recorded, as the system would. After every action, idleUntil
 * pumps the main looper and Compose snapshot notifications until a condition holds. The test then
 * reads the server's maps to confirm the change arrived there, and tearDown clears the static
 * account.
 */
package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.work.Data;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.parent.children.ChildrenActivity;
import com.garvivel.messenger.parent.suggestions.SuggestContactActivity;
import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import com.garvivel.messenger.playservices.MessagingService;
import com.garvivel.messenger.playservices.MessagingServiceTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStorage;

/**
 * The parent side as a signed-in parent reaches it from the launcher (MainActivity, its account
 * tab): the welcome and from it the children, and from the children list a child's profile with
 * its profile update, a new parent, a new device (the child's password reset) and the contact
 * suggestions; and, from the notification of a child's shared friend requests, their answers. Each
 * change reaches the server stand-in.
 */
@RunWith(HostRunner.class)
public class ParentFromLauncherTest {
    private ApiServer server;
    private Application application;

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /** A parent with these children on the server, signed in with the setup done, their children stored. */
    private void parentWith(String... children) throws Exception {
        // The order matters: children are created under the new account, the profile is replaced,
        // then signIn decodes the server's account, so the stored account already has the last
        // name.
        Harness.signUp(server, "Mum");
        for (String child : children) {
            Harness.call(server, "POST", "children", "{\"first_name\":\"" + child + "\",\"birth\":\"2015-01-01\",\"gender\":\"female\"}");
        }
        // The parent has a last name (else the launcher asks for it first).
        java.util.Map<String, JsonElement> account = new java.util.LinkedHashMap<>(server.getAccount());
        account.put("profile", FetchChatsWorkerTest.object("first_name", "Mum", "last_name", "Martin"));
        server.setAccount(new JsonObject(account));
        Harness.signIn(application, server);
        new com.garvivel.messenger.core.AccountInitializer().create(application);
        // Records SetupDone in the app's Settings and blocks until the edit completes.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                com.garvivel.messenger.setup.onboarding.SetupSettingsKt.edit(new app.messenger.core.Settings(application), recorder -> {
                    recorder.onStateChanged(app.messenger.core.Settings.SetupState.SetupDone);
                    return kotlin.Unit.INSTANCE;
                }, completion));
        FetchChatsWorkerTest.database();
        // One worker run stores the children locally before any screen reads them.
        Harness.runWorker(application, FetchChildrenWorker.class, Data.EMPTY);
    }

    /** The launcher's screen at its account tab, whose row is tapped: the activity it starts, started. */
    private Activity fromProfileRow(String row) {
        MainActivity main = AccountDialogsTest.startMain().get();
        AccountDialogsTest.openAccountTab(main);
        return follow(main, row);
    }

    /** Taps the row on the activity's screen and starts the activity it asks for, as the system does. */
    private Activity follow(Activity from, String row) {
        click(row);
        // The shadow hands back the Intent the tap recorded, or null when nothing was started, in
        // which case the assertion fails with the row's name.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(row + " starts an activity", next);
        try {
            // The class named by the Intent's component is built with the Intent itself, so its
            // extras arrive, and is taken through setup before being returned.
            return (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found turns into a test failure rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** The children screen (from the profile's children row) at the named child's profile. */
    private ChildrenActivity childProfile(String child) {
        ChildrenActivity children = (ChildrenActivity) fromProfileRow("Settings my children");
        click(child);
        // The update action appearing within the default 20 seconds is the sign that the child's
        // profile is showing.
        assertTrue("the child's profile", idleUntil(() -> node("Parent child update profile action") != null));
        return children;
    }

    private JsonObject serverChild(String firstName) {
        // Returns the first child whose first_name matches; when there is none, the failure names
        // the child.
        for (JsonObject child : server.getChildren().values()) {
            if (firstName.equals(text(child, "first_name"))) return child;
        }
        throw new AssertionError("no child " + firstName + " on the server");
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        // Gives null for a missing key or a non-primitive value such as a nested object, so
        // callers can compare with equals.
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : null;
    }

    @Test
    public void theWelcomeRowOpensTheWelcomeNamingTheChildAndItsLaterTheChildren() throws Exception {
        parentWith("Lina");
        Activity welcome = fromProfileRow("Settings parent welcome");
        assertTrue(welcome instanceof WelcomeActivity);
        assertTrue("the welcome names the child", idleUntil(() -> node("Msg parent welcome message single child: Lina") != null));
        click("Later");
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(ChildrenActivity.class.getName(), next.getComponent().getClassName());
        ChildrenActivity children = Robolectric.buildActivity(ChildrenActivity.class, next).setup().get();
        assertTrue("the children list", idleUntil(() -> node("Lina") != null));
        // The list starts below the toolbar.
        View content = children.findViewById(R.id.content);
        View toolbar = children.findViewById(R.id.top_app_bar);
        // A toolbar of zero height would make the position check below pass trivially, so its
        // height is checked first.
        assertTrue(toolbar.getHeight() > 0);
        assertTrue("content at " + content.getTop() + ", toolbar ends at " + toolbar.getBottom(), content.getTop() >= toolbar.getBottom());
    }

    @Test
    public void aChildsProfileUpdateReachesTheServer() throws Exception {
        parentWith("Lina", "Theo");
        childProfile("Lina");
        click("Parent child update profile action");
        // Indices count text fields in the depth-first order of nodes(); index 1 and index 2 are
        // the second and third fields on the front screen.
        setText(1, "Martin");
        setText(2, "2014-02-03");
        click("Save");
        assertTrue("back at the profile", idleUntil(() -> node("Parent child new device action") != null));
        JsonObject lina = serverChild("Lina");
        assertEquals("2014-02-03", text(lina, "date_birth"));
        assertEquals("Martin", text((JsonObject) lina.get("profile"), "last_name"));
        // The other child's birth date must still be the one it was created with.
        assertEquals("2015-01-01", text(serverChild("Theo"), "date_birth"));
    }

    @Test
    public void aNewParentIsLinkedToTheChildOnTheServer() throws Exception {
        parentWith("Lina", "Theo");
        childProfile("Lina");
        click("Parent child manage parents action");
        click("Parent child parents new parent action");
        assertTrue(idleUntil(() -> node("Parent child parents new title") != null));
        setText(0, "+33612345678");
        click("mother");
        click("Parent child parents new parent action");
        // The parents array starts with one entry, the signing-up parent, so a size of 2 means the
        // new link exists and sits at index 1.
        assertTrue("the link is made", idleUntil(() -> ((JsonArray) serverChild("Lina").get("parents")).size() == 2));
        JsonObject link = (JsonObject) ((JsonArray) serverChild("Lina").get("parents")).get(1);
        assertEquals("+33612345678", text(link, "phone_number"));
        assertEquals("mother", text(link, "role"));
        assertEquals(1, ((JsonArray) serverChild("Theo").get("parents")).size());
    }

    @Test
    public void aNewDeviceResetsTheChildsPasswordAndShowsIt() throws Exception {
        parentWith("Lina", "Theo");
        String lina = text(serverChild("Lina"), "uuid");
        // The passwords map is keyed by child uuid; the value read before the tap must change for
        // this child and stay the same for the other one.
        String before = server.getPasswords().get(lina);
        String theo = server.getPasswords().get(text(serverChild("Theo"), "uuid"));
        childProfile("Lina");
        click("Parent child new device action");
        assertTrue("the new password is shown", idleUntil(() -> node("Onboarding signin password label") != null));
        assertNotEquals(before, server.getPasswords().get(lina));
        assertEquals(theo, server.getPasswords().get(text(serverChild("Theo"), "uuid")));
    }

    @Test
    public void theSuggestionScreensOpenFromTheProfileAndFromTheChild() throws Exception {
        parentWith("Lina", "Theo");
        assertTrue(fromProfileRow("Settings suggest contact") instanceof SuggestContactActivity);
        ChildrenActivity children = childProfile("Lina");
        click("Parent child suggest contacts");
        Intent next = Shadows.shadowOf(children).getNextStartedActivity();
        assertEquals("com.garvivel.messenger.parent.suggestions.SuggestContactToActivity", next.getComponent().getClassName());
        // The extra is compared as a string, whatever its serializable type.
        assertEquals(text(serverChild("Lina"), "uuid"), String.valueOf(next.getSerializableExtra("child")));
        Activity suggestTo = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The activity must not finish itself right after setup.
        assertTrue("it stays open for the child", !suggestTo.isFinishing());
    }

    @Test
    public void aChildsSharedRequestsAreAnsweredFromTheirNotification() throws Exception {
        parentWith("Lina", "Theo");
        String lina = text(serverChild("Lina"), "uuid");
        // Without this permission the service could not post the notification awaited below.
        Shadows.shadowOf(application).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        String[] names = {"Bob", "Zoe"};
        // Each request is stored on the server and pushed as the same JSON in a data message, so
        // both sides agree. Its day is built from the id, which makes request 2 the later one.
        for (int id = 1; id <= 2; id++) {
            String request = "{\"id\":" + id + ",\"owner\":\"" + lina + "\",\"display_name\":\"" + names[id - 1]
                    + "\",\"date\":\"2026-01-0" + id + "T00:00:00Z\",\"status\":\"created\"}";
            server.getSharedRequests().put((long) id, Harness.object(request));
            service.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com")
                    .addData("json", "{\"type\":\"shared-friend-request-update\",\"data\":" + request + "}").build());
        }
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        // Polls the active notifications until one carries the children-requests tag, then returns
        // its Notification.
        Notification shown = MessagingServiceTest.awaitValue("the request is announced", () -> {
            for (android.service.notification.StatusBarNotification each : manager.getActiveNotifications()) {
                if ("parent.children-requests".equals(each.getTag())) return each.getNotification();
            }
            return null;
        });
        // The notification opens the launcher's screen at the child's shared requests; the newest (Zoe) is first.
        Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(shown.contentIntent).getSavedIntent()).setup();
        assertTrue("the requests are shown", idleUntil(() -> node("Bob") != null && node("Zoe") != null));
        // Field 0 belongs to the first request shown, the newer one, so sending moves request 2 to
        // sent_maybe on the server.
        setText(0, "+33600000001");
        click("Send");
        assertTrue("Zoe's number is sent", idleUntil(() -> "sent_maybe".equals(text(server.getSharedRequests().get(2L), "status"))));
        assertTrue(idleUntil(() -> node("Parent child request status sent maybe") != null));
        // The decline applies to the remaining request, number 1, which must then leave the list.
        click("Friend request decline");
        assertTrue("Bob's request leaves the list", idleUntil(() -> node("Bob") == null));
        // The app's cleanup work deletes the declined request on the server.
        Harness.runWorker(application, ChildRequestsCleaner.class, Data.EMPTY);
        // The server map holds no entry for id 1 once the cleanup has deleted it.
        assertTrue(server.getSharedRequests().get(1L) == null);
        assertEquals("sent_maybe", text(server.getSharedRequests().get(2L), "status"));
    }

    /** Waits for the clickable node showing text and clicks it. */
    public static void click(String text) {
        // Waits up to 20 seconds, then finds the node again and invokes its OnClick action
        // directly, with no touch events.
        assertTrue(text + " is shown", idleUntil(() -> clickable(text) != null));
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) clickable(text).getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        // A condition that is never true just keeps pumping the looper for 300 ms, letting the
        // click's effects settle.
        idleUntil(() -> false, 300);
    }

    /** Sets the text of the index-th text field of the front screen. */
    @SuppressWarnings("unchecked")
    private static void setText(int index, String text) {
        // Same pattern as click: wait for enough fields, then invoke the field's SetText action
        // with an AnnotatedString that has no styles.
        assertTrue("a text field " + index, idleUntil(() -> fields().size() > index));
        ((AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>>) fields().get(index).getConfig()
                .get(SemanticsActions.INSTANCE.getSetText())).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        idleUntil(() -> false, 200);
    }

    private static List<SemanticsNode> fields() {
        List<SemanticsNode> out = new ArrayList<>();
        // A node counts as a field when it carries the SetText action, kept in the depth-first
        // order of nodes().
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) out.add(node);
        }
        return out;
    }

    public static boolean idleUntil(BooleanSupplier condition) {
        // Default wait of 20 seconds of real time; the caller asserts on the result.
        return idleUntil(condition, 20_000);
    }

    /** Runs the main thread (and Compose's snapshot changes) until the condition holds, for at most millis of real time. */
    private static boolean idleUntil(BooleanSupplier condition, long millis) {
        // The deadline uses real time, while the looper runs on its own clock. Each pass sends
        // snapshot apply notifications so state writes reach composition, idles the looper for 50
        // ms, and checks the condition. It then sleeps 20 ms so the IO dispatcher and the server
        // threads can progress, and it returns false on timeout instead of throwing.
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(millis);
        while (true) {
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            if (System.nanoTime() > deadline) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The Compose nodes of the front window (the last one the window manager holds). */
    @SuppressWarnings("unchecked")
    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        try {
            // WindowManagerGlobal is not in the public SDK, so its instance and window views are
            // reached by reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            List<View> roots = (List<View>) global.getMethod("getWindowViews").invoke(instance);
            // With no windows at all the list stays empty, so node lookups return null.
            if (!roots.isEmpty()) collect(roots.get(roots.size() - 1), out);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return out;
    }

    private static void collect(View view, List<SemanticsNode> out) {
        // A Compose root contributes its unmerged semantics tree, and the walk into ViewGroups
        // finds Compose roots nested inside classic views.
        if (view instanceof ViewRootForTest) collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        // Pre-order, parent before children; this order fixes the indices that setText uses.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    public static SemanticsNode node(String text) {
        for (SemanticsNode node : nodes()) {
            // Only the first entry of the node's Text list is compared, and a node without text
            // yields null and is skipped.
            List<?> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (shown != null && !shown.isEmpty() && text.equals(String.valueOf(shown.get(0)))) return node;
        }
        return null;
    }

    private static SemanticsNode clickable(String text) {
        SemanticsNode row = node(text);
        while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) row = row.getParent();
        return row;
    }
}
