package com.garvivel.messenger.parent;

import com.garvivel.messenger.parent.children.ChildrenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.stubs.ApiServer;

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
import unnamed.ParentToolbarActivityBinding;

/**
 * The parent's children screen (ChildrenActivity): it opens on the children list, and started for
 * one child (as the parent's child rows start it, with the child's id) it opens that child's profile
 * and names the child in its toolbar.
 */
@RunWith(HostRunner.class)
public class ChildrenActivityTest {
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

    private Uuid parentWithAChild() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        return Uuid.Companion.parseHex(Harness.column(
                Harness.graph(app).dbOpenerSupplierB, "SELECT lower(hex(uuid)) FROM Child").get(0));
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static NavController nav(ChildrenActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("content")).getNavController();
    }

    @Test
    public void opensOnTheChildrenList() throws Exception {
        parentWithAChild();
        ChildrenActivity activity = Robolectric.buildActivity(ChildrenActivity.class, new Intent(app, ChildrenActivity.class)).setup().get();
        idle();
        assertEquals("children/", nav(activity).getCurrentDestination().getRoute());
        assertNull(((ParentToolbarActivityBinding) activity.getBinding()).topAppBar.getSubtitle());
    }

    @Test
    public void startedForAChildOpensItsProfileAndNamesIt() throws Exception {
        Uuid child = parentWithAChild();
        Intent intent = new Intent(app, ChildrenActivity.class).putExtra("child.uuid", child);
        ChildrenActivity activity = Robolectric.buildActivity(ChildrenActivity.class, intent).setup().get();
        idle();
        NavController nav = nav(activity);
        assertEquals(ChildRoutes.PROFILE, nav.getCurrentDestination().getRoute());
        assertEquals(child, nav.getCurrentBackStackEntry().getArguments().get("child_uuid"));
        assertEquals("Kid", ((ParentToolbarActivityBinding) activity.getBinding()).topAppBar.getSubtitle().toString());
    }
}
