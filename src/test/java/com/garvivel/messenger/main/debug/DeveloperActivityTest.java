package com.garvivel.messenger.main.debug;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.messenger.core.Settings;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DeferredKt;
import unnamed.PreferenceSelector;

/**
 * The developer screen for a signed-in user: its Delete Account button opens the delete dialog
 * (Cancel closes it and keeps the account); confirming deletes the account on the server through
 * the graph's web service and records the deletion (Suspended with a delete date, read as Deleted), which takes the
 * app to the deleted-account screen. Suspend Account's Proceed suspends the account on the server and
 * records it (the setup state Suspended); a refused suspension records nothing. Log Out restarts the
 * setup (the setup state back to pending).
 */
@RunWith(HostRunner.class)
public class DeveloperActivityTest {
    private static final String CONFIRM = "I don\u2019t care and want to destroy it!";
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = new ApiServer(80, "/api/").start();
        signIn(server);
        // The signed-in user's setup is done (the messenger preferences last for the whole JVM: an earlier test may
        // have left its account suspended or its setup pending).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(RuntimeEnvironment.getApplication()), recorder -> {
                    recorder.onStateChanged(Settings.SetupState.SetupDone);
                    return Unit.INSTANCE;
                }, cont));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void deleteAccountAsksFirstThenDeletesTheAccountOnTheServer() {
        Robolectric.buildActivity(DeveloperActivity.class).setup();

        click("Delete Account");
        click("Cancel");
        assertTrue("Cancel closes the dialog", idleUntil(() -> clickable(CONFIRM) == null));
        assertNotNull("the account is kept", server.getAccount());

        click("Delete Account");
        click(CONFIRM);
        assertTrue("the server deleted the account", idleUntil(() -> server.getAccount() == null));
        assertTrue("the deletion is recorded", idleUntil(() -> state() == Settings.SetupState.Deleted));
    }

    @Test
    public void suspendAccountSuspendsItOnTheServerAndRecordsIt() {
        String uuid = ((kotlinx.serialization.json.JsonPrimitive) server.getAccount().get("uuid")).getContent();
        Robolectric.buildActivity(DeveloperActivity.class).setup();

        click("Suspend Account");
        click("Proceed");
        assertTrue("the server suspended the account", idleUntil(() -> server.getDisabledAccounts().contains(uuid)));
        assertTrue("the suspension is recorded", idleUntil(() -> state() == Settings.SetupState.Suspended));
        assertNotNull("the account is kept", server.getAccount());
    }

    @Test
    public void aRefusedSuspensionRecordsNothing() {
        server.getErrorAnswers().put("POST account/disable", new kotlin.Pair<>(500, "Server error"));
        Robolectric.buildActivity(DeveloperActivity.class).setup();

        click("Suspend Account");
        click("Proceed");
        // Once answered, the dialog's buttons are enabled again.
        assertTrue("the dialog is answered", idleUntil(() -> {
            SemanticsNode proceed = clickable("Proceed");
            return proceed != null && !proceed.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
        }));
        assertTrue("the server kept the account active", server.getDisabledAccounts().isEmpty());
        assertTrue("no suspension is recorded", state() != Settings.SetupState.Suspended);
    }

    @Test
    public void logOutStartsTheSetupAgain() {
        Robolectric.buildActivity(DeveloperActivity.class).setup();

        click("Log Out");
        assertTrue("the setup starts again", idleUntil(() -> state() == Settings.SetupState.SetupPending));
    }

    private static Settings.SetupState state() {
        try {
            return (Settings.SetupState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    FlowKt.first(DeferredKt.createPreferences(RuntimeEnvironment.getApplication()).map(new PreferenceSelector(3)), cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the clickable node showing text (in any window) and clicks it. */
    public static void click(String text) {
        assertTrue(text + " is shown", idleUntil(() -> clickable(text) != null));
        SemanticsNode node = clickable(text);
        AccessibilityAction<?> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((Function0<?>) action.getAction()).invoke();
    }

    /** Runs the main thread and lays out every Compose view until the condition holds (about 20 s at most). */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (View root : roots()) {
                layout(root);
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    private static void layout(View view) {
        if (view instanceof Owner) {
            ((Owner) view).measureAndLayout(true);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The views of every window (the activity's and the dialog's). */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            return new ArrayList<>((List<View>) global.getMethod("getWindowViews").invoke(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The clickable node holding text (or above the node holding it), or null. */
    private static SemanticsNode clickable(String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (View root : roots()) {
            semantics(root, nodes);
        }
        for (SemanticsNode node : nodes) {
            List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && !texts.isEmpty() && text.equals(String.valueOf(texts.get(0)))) {
                SemanticsNode row = node;
                while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    row = row.getParent();
                }
                return row;
            }
        }
        return null;
    }

    private static void semantics(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                semantics(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
