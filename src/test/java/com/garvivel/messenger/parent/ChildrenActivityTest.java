/*
 * Runs ChildrenActivity under HostRunner against a stub API server that setUp starts fresh for
 * each test. The test has ChildrenScreens make a parent with one child, then starts the activity
 * with no child extra. It polls the Compose semantics tree until the child's row appears, then
 * invokes that row's onClick action directly. It then checks the navigation route, the route
 * argument and the toolbar subtitle. tearDown stops the server and clears the account in a
 * finally, so a failing finish() still leaves the next test with neither.
 */
package com.garvivel.messenger.parent;

import com.garvivel.messenger.parent.children.ChildrenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountStorage;
import unnamed.ChildRoutes;
import unnamed.ParentRoutes;
import unnamed.Group2;
import unnamed.InsertBuilder;
import unnamed.RouteArgs;
import unnamed.ParentArguments;
import com.garvivel.android.messenger.R;
import unnamed.ParentToolbarActivityBinding;

/**
 * The parent's children screen (ChildrenActivity) opens on the children list; a tap on a child opens
 * its profile and names it in the toolbar. Fresh JVM only (see ChildrenScreens).
 */
@RunWith(HostRunner.class)
public class ChildrenActivityTest {
    /**
     * Set in setUp and stopped in tearDown, so each test works on its own server state.
     */
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
    }

    @After
    public void tearDown() throws Exception {
        try {
            ChildrenScreens.finish();
        } finally {
            server.stop();
            // Clears the signed-in account so the next test signs in from nothing.
            AccountStorage.accountState.setValue(null);
        }
    }

    /** The children list shows the parent's child; a tap on its row opens the child's profile. */
    @Test
    public void listsTheChildrenAndATapOpensTheChild() throws Exception {
        Uuid child = ChildrenScreens.parentWithAChild(server, app);
        ChildrenActivity activity = ChildrenScreens.start(new Intent(app, ChildrenActivity.class));
        NavController nav = ChildrenScreens.nav(activity);
        // With no "child.uuid" extra the activity stays on the list destination, whose route is
        // "children/".
        assertEquals("children/", nav.getCurrentDestination().getRoute());
        SemanticsNode row = null;
        // The row shows up only after the children load, so this polls for it. Each
        // ChildrenScreens.idle() sleeps 10 × 100 ms, so 100 rounds wait up to about 100 s of sleep
        // before giving up.
        for (int i = 0; i < 100 && row == null; i++) {
            ChildrenScreens.idle();
            row = ChildrenScreens.find(activity.getWindow().getDecorView(), "Kid");
        }
        assertTrue("the child's row is shown", row != null);
        // Before a child is chosen the toolbar has no subtitle.
        assertNull(((ParentToolbarActivityBinding) activity.getBinding()).topAppBar.getSubtitle());
        // The node that shows the text need not carry the click action itself, so this climbs to
        // the nearest ancestor that does, which is the row.
        while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            row = row.getParent();
        }
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) row.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        // Runs the navigation and the recomposition that the click queued.
        ChildrenScreens.idle();
        assertEquals(ChildRoutes.PROFILE, nav.getCurrentDestination().getRoute());
        // The profile route takes the child's Uuid under the argument key "child_uuid".
        assertEquals(child, nav.getCurrentBackStackEntry().getArguments().get("child_uuid"));
        assertEquals("Kid", ((ParentToolbarActivityBinding) activity.getBinding()).topAppBar.getSubtitle().toString());
    }
}
