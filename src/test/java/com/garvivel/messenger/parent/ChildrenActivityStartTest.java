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
import unnamed.UrlCodingKt;
import com.garvivel.android.messenger.R;
import unnamed.ParentToolbarActivityBinding;

/**
 * Started for one child (as the parent's child rows start it, with the child's id), ChildrenActivity
 * opens that child's profile and names the child in its toolbar; also when nothing opened the
 * parent's database before.
 */
@RunWith(HostRunner.class)
public class ChildrenActivityStartTest {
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
            AccountStorage.accountState.setValue(null);
        }
    }

    @Test
    public void startedForAChildOpensItsProfileAndNamesIt() throws Exception {
        Uuid child = ChildrenScreens.parentWithAChild(server, app);
        Intent intent = new Intent(app, ChildrenActivity.class).putExtra("child.uuid", child);
        ChildrenActivity activity = ChildrenScreens.start(intent);
        ChildrenScreens.idle();
        NavController nav = ChildrenScreens.nav(activity);
        assertEquals(ChildRoutes.PROFILE, nav.getCurrentDestination().getRoute());
        assertEquals(child, nav.getCurrentBackStackEntry().getArguments().get("child_uuid"));
        assertEquals("Kid", ((ParentToolbarActivityBinding) activity.getBinding()).topAppBar.getSubtitle().toString());
    }

    /**
     * Started for a child before anything opened the parent's database (no worker ran since the
     * sign-in): the profile's child observer opens it instead of failing.
     */
    @Test
    public void startedForAChildBeforeTheDatabaseIsOpenOpensIt() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        Uuid child = Uuid.Companion.parse(server.getChildren().keySet().iterator().next());
        ChildrenActivity activity = ChildrenScreens.start(UrlCodingKt.childrenIntent(app).putExtra("child.uuid", child));
        for (int i = 0; i < 5; i++) ChildrenScreens.idle();
        // The profile's child observer opened the database (before the mend it read it unopened and
        // the screen failed on its first frame).
        assertEquals(ChildRoutes.PROFILE, ChildrenScreens.nav(activity).getCurrentDestination().getRoute());
        assertTrue("the parent database is open", ((unnamed.DatabaseHolder) Harness.graph(app).dbOpenerSupplierB.get()).isOpen());
    }
}
