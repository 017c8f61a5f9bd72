/*
 * Tests a child's profile in ChildrenActivity and the parents list it opens, using the shared
 * ChildrenScreens helpers. The test makes a signed-in parent with one child and starts the
 * activity for that child. It waits for the profile's parents entry and the child's name, clicks
 * the entry, and checks that the route is the parents list and that its argument holds the same
 * child id. It then waits for the signed-in parent, shown under the app's own "self" name string.
 * Each test starts with a fresh server, and tearDown finishes the screens before it stops the
 * server and clears the account.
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
 * A child's profile (ChildProfileFragment) and its parents list (ParentsFragment). Fresh JVM only (see
 * ChildrenScreens).
 */
@RunWith(HostRunner.class)
public class ChildProfileParentsTest {
    /**
     * A new server is started for each test by setUp and stopped by tearDown.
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
            // The screens are finished inside the try, so a failure there still stops the server
            // and clears the static account state in the finally block, and later tests in the
            // same JVM do not start signed in.
            ChildrenScreens.finish();
        } finally {
            server.stop();
            AccountStorage.accountState.setValue(null);
        }
    }

    /**
     * The child's profile shows the child and its entries; its parents entry opens the child's
     * parents (the server's: the signed-in parent, named as "you").
     */
    @Test
    public void theProfilesParentsEntryListsTheChildsParents() throws Exception {
        Uuid child = ChildrenScreens.parentWithAChild(server, app);
        // Putting the child's id under "child.uuid" makes the activity open that child's profile
        // rather than the account creation.
        Intent intent = new Intent(app, ChildrenActivity.class).putExtra("child.uuid", child);
        ChildrenActivity activity = ChildrenScreens.start(intent);
        SemanticsNode entry = null;
        // Polls for up to 50 idle rounds. The entry is looked up by the app's string resource, not
        // a literal, so the test follows whatever text the resource holds.
        for (int i = 0; i < 50 && entry == null; i++) {
            ChildrenScreens.idle();
            entry = ChildrenScreens.find(activity.getWindow().getDecorView(), app.getString(R.string.parent_child_manage_parents_action));
        }
        assertTrue("the profile's parents entry is shown", entry != null);
        assertTrue("the profile names the child", ChildrenScreens.find(activity.getWindow().getDecorView(), "Kid") != null);
        // One more idle after the click lets the navigation settle before the current route is
        // read.
        ChildrenScreens.click(entry);
        ChildrenScreens.idle();
        NavController nav = ChildrenScreens.nav(activity);
        assertEquals(ParentRoutes.LIST, nav.getCurrentDestination().getRoute());
        // The parents destination gets the child as its "child_uuid" argument, and it must be the
        // same Uuid that started the activity.
        assertEquals(child, nav.getCurrentBackStackEntry().getArguments().get("child_uuid"));
        SemanticsNode self = null;
        // Polls again, because the parents list fills only after the navigation, from the server's
        // answer.
        for (int i = 0; i < 50 && self == null; i++) {
            ChildrenScreens.idle();
            self = ChildrenScreens.find(activity.getWindow().getDecorView(), app.getString(R.string.parent_child_parents_self_name));
        }
        assertTrue("the signed-in parent is listed", self != null);
    }
}
