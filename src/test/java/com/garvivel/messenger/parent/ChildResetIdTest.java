/*
 * Tests the reset-id screen and its ChildDetailViewModel against the test server. Each test signs
 * up a parent, creates a child on the server, signs in and runs FetchChildrenWorker, then reads
 * the stored child's id from the Child table. The screen test adds a ChildDetailFragment, with the
 * child id in its arguments, to a SuggestContactToActivity. It waits for the button and the
 * current username, clicks, and polls until the server's username changes and the success text
 * shows. The model tests take the model from a ViewModelProvider on such an activity, call resetID
 * and poll getResetResult for a MessageResult; a ConflictResponse inside it counts as success.
 */
package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity;
import com.garvivel.messenger.stubs.ApiServer;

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

import java.util.List;

import unnamed.AccountStorage;
import unnamed.BundleValueType;
import unnamed.ChildDetailFragment;
import unnamed.RouteArgs;
import unnamed.ChildDetailViewModel;
import unnamed.ConflictResponse;
import unnamed.MessageResult;

/**
 * A child's reset-id screen (ChildDetailFragment, the children graph's ResetIdFragment): its button
 * gives the child a new username, which the screen then shows. And its model (ChildDetailFragment's ChildDetailViewModel, as the app's view
 * model factory builds it for a screen given the child's id): a reset gives the child a new
 * username on the server and in the parent's store; a reset for a child the server does not know
 * ends in a failure. The host is another of the app's screens (the children screen that declares
 * this one is not in the build yet); the model reads the child's id from the screen's arguments.
 */
@RunWith(HostRunner.class)
public class ChildResetIdTest {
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

    /**
     * The order matters: the parent must exist before the child is posted, and the fetch needs the
     * signed-in account. The Child table's uuid is read as lowercase hex so that parseHex can turn
     * it back into a Uuid.
     */
    private Uuid parentWithAChild() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        // The fetch must succeed so that the Child table holds the row read next; on an empty
        // table, get(0) would throw.
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        return Uuid.Companion.parseHex(Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT lower(hex(uuid)) FROM Child").get(0));
    }

    private ChildDetailViewModel model(Uuid child) {
        // The child goes under both "child" and "child_uuid". The first model test checks that the
        // model reads back this same id.
        Intent intent = new Intent(app, SuggestContactToActivity.class).putExtra("child", child).putExtra("child_uuid", child);
        // Each call builds a new activity, so each test gets its own model.
        SuggestContactToActivity activity = Robolectric.buildActivity(SuggestContactToActivity.class, intent).setup().get();
        return new ViewModelProvider(activity).get(ChildDetailViewModel.class);
    }

    private static Object awaitAnswer(ChildDetailViewModel model) throws InterruptedException {
        // Polls for up to 300 rounds of 50 ms. Null or any value other than a MessageResult keeps
        // it waiting; on timeout it returns whatever is held, so the caller's assertion reports
        // it.
        for (int i = 0; i < 300 && !(model.getResetResult().getValue() instanceof MessageResult); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return model.getResetResult().getValue();
    }

    private String serverUsername() {
        // Takes the first child on the server, which is the only one parentWithAChild made.
        JsonObject child = server.getChildren().values().iterator().next();
        return ((JsonPrimitive) child.get("username")).getContent();
    }

    @Test
    public void theScreensButtonResetsTheIdAndShowsTheNewOne() throws Exception {
        Uuid child = parentWithAChild();
        String before = serverUsername();
        // Only "child" is put here, because this screen gets the id from the arguments set below.
        Intent intent = new Intent(app, SuggestContactToActivity.class).putExtra("child", child);
        SuggestContactToActivity activity = Robolectric.buildActivity(SuggestContactToActivity.class, intent).setup().get();
        ChildDetailFragment screen = new ChildDetailFragment();
        Bundle arguments = new Bundle();
        ((BundleValueType) RouteArgs.CHILD_UUID_ARG.type).put(arguments, (String) RouteArgs.CHILD_UUID_ARG.name, child);
        // The arguments are set before the fragment is added. The id is stored under
        // RouteArgs.CHILD_UUID_ARG's name through its bundle type.
        screen.setArguments(arguments);
        // commitNow adds the screen at once into the activity's content view, so the idles that
        // follow compose it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        SemanticsNode button = null;
        // Waits for up to 150 rounds of 100 ms until both the button and the current username are
        // shown, so the click acts on a loaded screen.
        for (int i = 0; i < 150 && (button == null || find(activity.getWindow().getDecorView(), before) == null); i++) {
            idle();
            button = find(activity.getWindow().getDecorView(), "Parent child reset id button");
        }
        assertTrue("the reset button is shown", button != null);
        assertTrue("the child's current id is shown", find(activity.getWindow().getDecorView(), before) != null);
        // The node with the button's text need not be the clickable one, so the loop climbs to the
        // first ancestor that carries the click action.
        while (!button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            button = button.getParent();
        }
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) button.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        String after = null;
        // Breaks as soon as the server's username has changed and the success text is shown. After
        // 150 rounds it falls through, and the asserts below report which part is missing.
        for (int i = 0; i < 150; i++) {
            idle();
            after = serverUsername();
            if (!after.equals(before) && find(activity.getWindow().getDecorView(), "Parent child reset id success") != null) break;
        }
        assertNotEquals(before, after);
        assertTrue("the success is shown", find(activity.getWindow().getDecorView(), "Parent child reset id success") != null);
        assertTrue("the new id is shown", find(activity.getWindow().getDecorView(), after) != null);
    }

    /**
     * Sleeps, then drains the main looper. Unlike ChildResetIdStateTest's idle, it sends no
     * snapshot notifications.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Compose node under a view that shows text. */
    private static SemanticsNode find(View view, String text) {
        // A Compose root is searched through its unmerged semantics tree, and other view groups
        // are searched child by child, depth-first. The first match wins.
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
        // Only whole-text equality against the node's Text entries counts; a text field's editable
        // text is not checked.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object shown : (List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (text.equals(shown.toString())) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aResetGivesTheChildANewUsername() throws Exception {
        Uuid child = parentWithAChild();
        String before = serverUsername();
        ChildDetailViewModel model = model(child);
        // The model took its child id from the activity's extras, so it must equal the id given.
        assertEquals(child, model.getChildId());
        model.resetID();
        Object answer = awaitAnswer(model);
        assertTrue("the reset answered: " + answer, answer instanceof MessageResult);
        // For this model, a successful reset answers with a ConflictResponse inside the
        // MessageResult.
        assertTrue("the reset succeeded: " + answer, ((MessageResult) answer).response instanceof ConflictResponse);
        String after = serverUsername();
        assertNotEquals(before, after);
        // The renamed child is stored for the parent's screens.
        assertEquals(after, Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT username FROM Child").get(0));
    }

    @Test
    public void aResetForAnUnknownChildFails() throws Exception {
        parentWithAChild();
        String before = serverUsername();
        // A random Uuid is unknown to the server, so the reset must fail.
        ChildDetailViewModel model = model(Uuid.Companion.random());
        model.resetID();
        Object answer = awaitAnswer(model);
        assertTrue("the reset answered: " + answer, answer instanceof MessageResult);
        // Any response other than a ConflictResponse counts as the failure, and the server's
        // username must stay as it was.
        assertTrue("the reset failed: " + answer, !(((MessageResult) answer).response instanceof ConflictResponse));
        assertEquals(before, serverUsername());
    }
}
