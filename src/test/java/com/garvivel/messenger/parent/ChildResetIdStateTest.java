/*
 * Checks that after a child's id reset, recreating ChildrenActivity keeps the reset screen on its
 * answered state. The test makes a parent with one child and opens the activity on that child's
 * profile. It clicks the reset action and then the reset button, waits for the success text, and
 * reads the new username from the server. It then calls controller.recreate() and checks three
 * things: the route is still the reset screen, the new username is shown, and the reset button is
 * gone. Every wait goes through await, which polls the decor view for up to 5 s of real time.
 */
package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.parent.children.ChildrenActivity;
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
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountStorage;
import unnamed.ChildRoutes;
import unnamed.UrlCodingKt;

/**
 * A child's id reset (the child's profile, its "reset id" entry) keeps the new id with the screen's saved state: the
 * screen (ChildDetailFragment) remembers the reset's answer in a saveable state, which the activity saves when it
 * stops or is recreated; kept as the renamed child (an ApiChild, which no Bundle holds), the save failed.
 */
@RunWith(HostRunner.class)
public class ChildResetIdStateTest {

    private ApiServer server;
    private Application app;
    /**
     * Kept as a field so tearDown can take the activity down. It stays null when a test fails
     * before building it.
     */
    private ActivityController<ChildrenActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // The activity is paused, stopped and destroyed, then five idle rounds let its last frames
        // run while the server is still up.
        if (controller != null) controller.pause().stop().destroy();
        for (int i = 0; i < 5; i++) idle();
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    @Test
    public void theNewIdStaysShownWhenTheScreenIsRecreated() throws Exception {
        Uuid child = ChildrenScreens.parentWithAChild(server, app);
        String before = serverUsername();
        controller = Robolectric.buildActivity(ChildrenActivity.class,
                UrlCodingKt.childrenIntent(app).putExtra("child.uuid", child)).setup();
        ((ViewGroup) controller.get().getWindow().getDecorView()).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The profile's reset action leads to the reset screen, and the route check below confirms
        // it before the button is pressed.
        ChildrenScreens.click(await("Parent child reset id action"));
        assertEquals(ChildRoutes.RESET_ID, nav().getCurrentDestination().getRoute());
        ChildrenScreens.click(await("Parent child reset id button"));
        await("Parent child reset id success");
        // Read only after the success text shows, so the server has already answered the reset.
        String after = serverUsername();
        assertNotEquals("the server gave the child a new id", before, after);

        // A configuration change: the activity saves its state and is made again from it.
        controller.recreate();
        ((ViewGroup) controller.get().getWindow().getDecorView()).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The recreated activity composes its screens again, so the success text has to be waited
        // for anew.
        await("Parent child reset id success");
        assertEquals(ChildRoutes.RESET_ID, nav().getCurrentDestination().getRoute());
        assertNotNull("the new id is still shown", ChildrenScreens.find(controller.get().getWindow().getDecorView(), after));
        // An absent button shows that the restored screen kept the reset's answer instead of
        // offering the reset again.
        assertNull("no second reset is offered", ChildrenScreens.find(controller.get().getWindow().getDecorView(), "Parent child reset id button"));
    }

    private NavController nav() {
        return ((NavHostFragment) controller.get().getSupportFragmentManager().findFragmentByTag("content")).getNavController();
    }

    private String serverUsername() {
        // Reads the children while holding the server's monitor, so the read is ordered with any
        // code that synchronizes on the same server.
        synchronized (server) {
            // Takes the first child, which is the only one that parentWithAChild made.
            JsonObject child = server.getChildren().values().iterator().next();
            return ((JsonPrimitive) child.get("username")).getContent();
        }
    }

    /** The node showing the text, waited for in real time (5 s at most). */
    private androidx.compose.ui.semantics.SemanticsNode await(String text) throws InterruptedException {
        // The deadline is 5 s from now. A node found sooner returns at once; otherwise the
        // assertion fails with the missing text.
        long end = System.currentTimeMillis() + 5000;
        androidx.compose.ui.semantics.SemanticsNode node = null;
        while ((node = ChildrenScreens.find(controller.get().getWindow().getDecorView(), text)) == null
                && System.currentTimeMillis() < end) {
            idle();
        }
        assertNotNull("shown: " + text, node);
        return node;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        // Pushes pending snapshot writes so that recomposition is scheduled before the main looper
        // is drained.
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        // Runs every task now due on the main looper, without advancing the clock.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
