package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.parent.children.ChildrenActivity;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountStorage;
import unnamed.ChildRoutes;
import unnamed.ChildValidationRoutes;
import unnamed.ParentRoutes;
import unnamed.UrlCodingKt;

/**
 * The children screen's per-child flows (ChildrenActivity's graph): a child's validation
 * (validation, entry, detail, confirmation, result) validates the child on the server with the
 * details the parent entered; the share-code screen shares the child's code; the account creation
 * (profile, verify, legals) creates a child account, then goes back to the children list. The
 * screens run in ChildrenActivity, reached from the child's profile (the activity started for the
 * child) or, for the account creation, from the activity started with an empty child id.
 */
@RunWith(HostRunner.class)
public class ChildFlowsTest {
    private ApiServer server;
    private Application app;
    private org.robolectric.android.controller.ActivityController<ChildrenActivity> controller;
    private NavController nav;
    private NavHostFragment navHost;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // The screen goes and its last frames run after the test (HostRunner).
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    private Uuid parentWithAChild() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        return Uuid.Companion.parseHex(Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT lower(hex(uuid)) FROM Child").get(0));
    }

    /**
     * The children screen as the program starts it: for a child (its id in "child.uuid": the child's
     * profile over the list), or with "child.uuid" present and empty (the account creation over the
     * list, as the parent's welcome starts it).
     */
    private void host(Uuid child) throws Exception {
        Intent intent = UrlCodingKt.childrenIntent(app).putExtra("child.uuid", child);
        controller = Robolectric.buildActivity(ChildrenActivity.class, intent).setup();
        // The focus is kept out of the views: here a screen's text field took the focus back while its
        // screen was being replaced, and failed on its empty layout (no keyboard is used: the fields
        // are filled through their set-text actions).
        ((ViewGroup) controller.get().getWindow().getDecorView()).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        navHost = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentByTag("content");
        nav = navHost.getNavController();
        idle();
    }

    private JsonObject serverChild(String firstName) {
        for (JsonObject child : server.getChildren().values()) {
            if (firstName.equals(text(child, "first_name"))) return child;
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        return object.get(name) instanceof JsonPrimitive ? ((JsonPrimitive) object.get(name)).getContent() : null;
    }

    /** A child's validation, step by step: the server validates the child with the entered details. */
    @Test
    public void theValidationStepsValidateTheChildWithTheEnteredDetails() throws Exception {
        Uuid child = parentWithAChild();
        host(child);
        assertEquals(ChildRoutes.PROFILE, route());
        click("Parent child validation validate");
        assertEquals(ChildRoutes.VALIDATION, route());
        await("Kid");
        // The terms are to be accepted before going on.
        assertFalse(enabled("Continue"));
        click(toggle());
        click("Continue");
        assertEquals(ChildValidationRoutes.ENTRY, route());
        // The stored child fills the names; the parent adds the last name.
        assertEquals("Kid", fieldText(0));
        setText(1, "Smith");
        click("Continue");
        assertEquals(ChildValidationRoutes.DETAIL, route());
        assertEquals("2015-01-01", fieldText(0));
        setText(0, "2014-06-02");
        click("Gender girl");
        click("Continue");
        assertEquals(ChildValidationRoutes.CONFIRMATION, route());
        assertNotNull(find("Smith"));
        assertNotNull(find("2014-06-02"));
        click("Parent child validation validate");
        for (int i = 0; i < 100 && !ChildValidationRoutes.RESULT.equals(route()); i++) idle();
        assertEquals(ChildValidationRoutes.RESULT, route());
        JsonObject validated = serverChild("Kid");
        assertEquals("true", text(validated, "is_validated"));
        assertEquals("2014-06-02", text(validated, "date_birth"));
        assertEquals("female", text(validated, "gender"));
        assertEquals("Smith", text((JsonObject) validated.get("profile"), "last_name"));
        await("Notify account validated title");
        // The result replaced the flow's steps: closing it leaves the validation, back at the profile.
        click("Close");
        assertEquals(ChildRoutes.PROFILE, route());
    }

    /** A validation the server refuses (the child is no longer the parent's) stays on the confirmation with the error. */
    @Test
    public void aRefusedValidationShowsTheErrorAndStays() throws Exception {
        Uuid child = parentWithAChild();
        host(child);
        click("Parent child validation validate");
        await("Kid");
        click(toggle());
        click("Continue");
        click("Continue");
        click("Continue");
        assertEquals(ChildValidationRoutes.CONFIRMATION, route());
        server.getChildren().clear();
        click("Parent child validation validate");
        await("No such child.");
        assertEquals(ChildValidationRoutes.CONFIRMATION, route());
    }

    /** The share-code screen shares the child's code (its username) with its name. */
    @Test
    public void theShareCodeScreenSharesTheChildsCode() throws Exception {
        Uuid child = parentWithAChild();
        String username = text(serverChild("Kid"), "username");
        host(child);
        click("Parent share code");
        assertEquals(ParentRoutes.SHARE_CODE, route());
        await("Parent share code title");
        for (int i = 0; i < 20; i++) idle();
        click("Parent share code cta");
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("the share sheet opened", chooser);
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String message = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.contains(username) && message.contains("Kid"));
    }

    /** The account creation's three steps create the child's account, then show the children list with it. */
    @Test
    public void theCreationStepsCreateAChildAccount() throws Exception {
        parentWithAChild();
        host(null);
        assertEquals("create/profile/", route());
        assertFalse(enabled("Continue"));
        setText(0, "Zoe");
        setText(1, "Smith");
        setText(2, "2016-03-04");
        click("Gender girl");
        click("Continue");
        assertEquals("create/verify/", route());
        assertNotNull(find("Zoe"));
        assertNotNull(find("2016-03-04"));
        click("Continue");
        assertEquals("create/legals/", route());
        assertFalse(enabled("Parent create child account create"));
        click(toggle());
        click("Parent create child account create");
        for (int i = 0; i < 100 && !"children/".equals(route()); i++) idle();
        assertEquals("children/", route());
        JsonObject created = serverChild("Zoe");
        assertNotNull("the server holds the new child", created);
        assertEquals("2016-03-04", text(created, "date_birth"));
        assertEquals("female", text(created, "gender"));
        // The new child is stored for the parent's screens, and the list shows it.
        assertTrue(Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT firstName FROM Child").contains("Zoe"));
        await("Zoe Smith");
    }

    /** A date of birth that is no date keeps the creation's profile step from going on. */
    @Test
    public void theProfileStepNeedsADateOfBirth() throws Exception {
        parentWithAChild();
        host(null);
        assertEquals("create/profile/", route());
        setText(0, "Zoe");
        setText(2, "4 March");
        click("Gender boy");
        assertFalse(enabled("Continue"));
        setText(2, "2016-03-04");
        assertTrue(enabled("Continue"));
    }

    private String route() {
        return nav.getCurrentDestination().getRoute();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            Thread.sleep(50);
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private void await(String text) throws Exception {
        for (int i = 0; i < 100 && find(text) == null; i++) idle();
        assertNotNull("shown: " + text + " in " + texts(root(), new ArrayList<>()), find(text));
    }

    private SemanticsNode clickable(SemanticsNode node) {
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        return node;
    }

    private boolean enabled(String text) throws Exception {
        await(text);
        return !clickable(find(text)).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private void click(String text) throws Exception {
        await(text);
        click(clickable(find(text)));
    }

    @SuppressWarnings("unchecked")
    private void click(SemanticsNode node) throws Exception {
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        idle();
    }

    /** The screen's checkbox. */
    private SemanticsNode toggle() {
        List<SemanticsNode> found = new ArrayList<>();
        collect(root(), found, SemanticsProperties.INSTANCE.getToggleableState().getName());
        return found.get(0);
    }

    /** The screen's text fields, in order. */
    private List<SemanticsNode> fields() {
        List<SemanticsNode> found = new ArrayList<>();
        collect(root(), found, SemanticsActions.INSTANCE.getSetText().getName());
        return found;
    }

    private String fieldText(int index) throws Exception {
        for (int i = 0; i < 100 && fields().size() <= index; i++) idle();
        return fields().get(index).getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText();
    }

    @SuppressWarnings("unchecked")
    private void setText(int index, String text) throws Exception {
        for (int i = 0; i < 100 && fields().size() <= index; i++) idle();
        ((AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>>) fields().get(index).getConfig()
                .get(SemanticsActions.INSTANCE.getSetText())).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        idle();
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> found, String key) {
        if (node == null) return;
        for (java.util.Map.Entry<? extends androidx.compose.ui.semantics.SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (entry.getKey().getName().equals(key)) {
                found.add(node);
                break;
            }
        }
        for (SemanticsNode child : node.getChildren()) collect(child, found, key);
    }

    /** The shown screen's Compose root (in the navigation host's view). */
    private SemanticsNode root() {
        return rootOf(navHost.requireView());
    }

    private static SemanticsNode rootOf(View view) {
        if (view instanceof ViewRootForTest) return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = rootOf(((ViewGroup) view).getChildAt(i));
                if (node != null) return node;
            }
        }
        return null;
    }

    private static List<String> texts(SemanticsNode node, List<String> into) {
        if (node == null) return into;
        List<?> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null) for (Object each : shown) into.add(String.valueOf(each));
        for (SemanticsNode child : node.getChildren()) texts(child, into);
        return into;
    }

    /** The Compose node that shows text (a text or a text field's content). */
    private SemanticsNode find(String text) {
        return find(root(), text);
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node == null) return null;
        List<?> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null) {
            for (Object each : shown) if (text.equals(String.valueOf(each))) return node;
        }
        AnnotatedString edited = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edited != null && text.equals(edited.getText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
