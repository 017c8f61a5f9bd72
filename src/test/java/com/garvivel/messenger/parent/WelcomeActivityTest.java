package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStorage;

/**
 * The parent side's welcome (WelcomeActivity), opened as the system opens it, for a signed-in parent:
 * with no child it shows the no-children screen, whose create button opens the children screen's
 * account creation; once the parent's child is stored (the welcome's children flow fetches the
 * server's children) a welcome starts at its home, whose later opens the children screen at its list.
 */
@RunWith(HostRunner.class)
public class WelcomeActivityTest {
    private static final String CHILDREN_ACTIVITY = "com.garvivel.messenger.parent.children.ChildrenActivity";

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
        Harness.signUp(server, "Mum");
        Harness.signIn(app, server);
    }

    private ActivityController<WelcomeActivity> start() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup();
    }

    @After
    public void tearDown() {
        // The screens go and their last frames run after the test (HostRunner).
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    @Test
    public void withoutChildrenItAsksToCreateOne() {
        ActivityController<WelcomeActivity> controller = start();

        click("Parent welcome no children create");
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("the children screen is opened", next);
        assertEquals(CHILDREN_ACTIVITY, next.getComponent().getClassName());
        assertTrue("at its account creation", next.hasExtra("child.uuid"));
        assertTrue("the welcome closes", controller.get().isFinishing());
    }

    @Test
    public void withAChildItStartsAtTheWelcome() throws Exception {
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        assertTrue("no child is stored yet", childrenStored().isEmpty());
        // The first welcome's children flow stores the server's children. Its start route is chosen on the flow's
        // first value: its local query and its refresh from the server run at once, so it starts at either screen.
        ActivityController<WelcomeActivity> first = start();
        assertTrue("the first welcome shows a screen",
                idleUntil(() -> node("Msg parent welcome message single child: Kid") != null || node("Parent welcome no children title") != null));
        assertTrue("the child is stored", idleUntil(() -> !childrenStored().isEmpty()));
        first.pause().stop().destroy();
        ActivityController<WelcomeActivity> controller = start();

        assertTrue("the welcome, naming the only child", text("Msg parent welcome message single child: Kid"));
        assertTrue("not the no-children screen", node("Parent welcome no children title") == null);
        click("Later");
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CHILDREN_ACTIVITY, next.getComponent().getClassName());
        assertTrue("at its list", !next.hasExtra("child.uuid"));
    }

    private List<String> childrenStored() {
        try {
            return Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT firstName FROM Child");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the clickable node showing text and clicks it. */
    private static void click(String text) {
        assertTrue(text + " is shown", idleUntil(() -> clickable(text) != null));
        SemanticsNode node = clickable(text);
        AccessibilityAction<?> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((Function0<?>) action.getAction()).invoke();
    }

    private static boolean text(String text) {
        return idleUntil(() -> node(text) != null);
    }

    /** Runs the main thread and lays out every Compose view until the condition holds (20 s at most, in real time). */
    private static boolean idleUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            for (View root : roots()) {
                layout(root);
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.nanoTime() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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

    /** The node holding text, or null. */
    private static SemanticsNode node(String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (View root : roots()) {
            semantics(root, nodes);
        }
        for (SemanticsNode node : nodes) {
            List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && !texts.isEmpty() && text.equals(String.valueOf(texts.get(0)))) {
                return node;
            }
        }
        return null;
    }

    /** The clickable node holding text (or above the node holding it), or null. */
    private static SemanticsNode clickable(String text) {
        SemanticsNode row = node(text);
        while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            row = row.getParent();
        }
        return row;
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
