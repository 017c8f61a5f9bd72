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

    /** The children list shows the parent's child; a tap on its row opens the child's profile. */
    @Test
    public void listsTheChildrenAndATapOpensTheChild() throws Exception {
        Uuid child = parentWithAChild();
        ChildrenActivity activity = Robolectric.buildActivity(ChildrenActivity.class, new Intent(app, ChildrenActivity.class)).setup().get();
        NavController nav = nav(activity);
        assertEquals("children/", nav.getCurrentDestination().getRoute());
        SemanticsNode row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            idle();
            row = find(activity.getWindow().getDecorView(), "Kid");
        }
        assertTrue("the child's row is shown", row != null);
        assertNull(((ParentToolbarActivityBinding) activity.getBinding()).topAppBar.getSubtitle());
        while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            row = row.getParent();
        }
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) row.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        idle();
        assertEquals(ChildRoutes.PROFILE, nav.getCurrentDestination().getRoute());
        assertEquals(child, nav.getCurrentBackStackEntry().getArguments().get("child_uuid"));
        assertEquals("Kid", ((ParentToolbarActivityBinding) activity.getBinding()).topAppBar.getSubtitle().toString());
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

    /**
     * The child's profile shows the child and its entries; its parents entry opens the child's
     * parents (the server's: the signed-in parent, named as "you").
     */
    @Test
    public void theProfilesParentsEntryListsTheChildsParents() throws Exception {
        Uuid child = parentWithAChild();
        Intent intent = new Intent(app, ChildrenActivity.class).putExtra("child.uuid", child);
        ChildrenActivity activity = Robolectric.buildActivity(ChildrenActivity.class, intent).setup().get();
        SemanticsNode entry = null;
        for (int i = 0; i < 50 && entry == null; i++) {
            idle();
            entry = find(activity.getWindow().getDecorView(), app.getString(R.string.parent_child_manage_parents_action));
        }
        assertTrue("the profile's parents entry is shown", entry != null);
        assertTrue("the profile names the child", find(activity.getWindow().getDecorView(), "Kid") != null);
        click(entry);
        idle();
        NavController nav = nav(activity);
        assertEquals(ParentRoutes.LIST, nav.getCurrentDestination().getRoute());
        assertEquals(child, nav.getCurrentBackStackEntry().getArguments().get("child_uuid"));
        SemanticsNode self = null;
        for (int i = 0; i < 50 && self == null; i++) {
            idle();
            self = find(activity.getWindow().getDecorView(), app.getString(R.string.parent_child_parents_self_name));
        }
        assertTrue("the signed-in parent is listed", self != null);
    }

    /**
     * A parent's screen under the child (ParentRoutes.UPDATE) saves the parent's new relation to the
     * child on the server.
     */
    @Test
    public void updatingAParentsRelationReachesTheServer() throws Exception {
        Uuid child = parentWithAChild();
        String dad = Harness.object(Harness.call(server, "POST", "children/" + child + "/parents",
                "{\"identifier\":\"dad@example.com\",\"relation\":\"father\",\"is_default\":false}")).get("uuid").toString().replace("\"", "");
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        Intent intent = new Intent(app, ChildrenActivity.class).putExtra("child.uuid", child);
        ChildrenActivity activity = Robolectric.buildActivity(ChildrenActivity.class, intent).setup().get();
        idle();
        Group2.navigate(nav(activity), ParentRoutes.UPDATE, arguments -> {
            ((InsertBuilder) arguments).put(RouteArgs.CHILD_UUID_ARG, child);
            ((InsertBuilder) arguments).put(ParentArguments.PARENT, Uuid.Companion.parse(dad));
            return kotlin.Unit.INSTANCE;
        }, null);
        SemanticsNode mother = null;
        for (int i = 0; i < 50 && mother == null; i++) {
            idle();
            mother = find(activity.getWindow().getDecorView(), "mother");
        }
        assertTrue("the relation choice is shown", mother != null);
        click(mother);
        idle();
        click(find(activity.getWindow().getDecorView(), app.getString(R.string.parent_child_parents_save_action)));
        String role = null;
        for (int i = 0; i < 50 && !"mother".equals(role); i++) {
            idle();
            role = Harness.call(server, "GET", "children", null).contains("\"role\":\"mother\"") ? "mother" : "father";
        }
        assertEquals("mother", role);
    }

    private static void click(SemanticsNode node) {
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    /** The Compose node under a view that shows text. */
    private static SemanticsNode find(View view, String text) {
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
        List<?> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null && !shown.isEmpty() && text.equals(String.valueOf(shown.get(0)))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
