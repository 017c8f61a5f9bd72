/*
 * Drives the parent screens under a child in ChildrenActivity and then checks the server. Each
 * test creates a parent with a child, links a second parent through the API and runs
 * FetchChildrenWorker so the local data holds it. It then opens the activity on a child and
 * navigates to a parent route with its arguments. The update test picks a new relation, saves, and
 * polls the children listing for that role. The add test types the second parent's identifier into
 * a second child's new-parent form, picks a relation, submits, and polls until one child entry
 * names both.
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
 * A parent's screen under a child (ComposeHiltFragment, ParentRoutes.UPDATE). Fresh JVM only (see
 * ChildrenScreens).
 */
@RunWith(HostRunner.class)
public class UpdateParentTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // Screens are finished before the server stops, and the finally block still cleans up if
        // finishing throws.
        try {
            ChildrenScreens.finish();
        } finally {
            server.stop();
            AccountStorage.accountState.setValue(null);
        }
    }

    /**
     * A parent's screen under the child (ParentRoutes.UPDATE) saves the parent's new relation to the
     * child on the server.
     */
    @Test
    public void updatingAParentsRelationReachesTheServer() throws Exception {
        Uuid child = ChildrenScreens.parentWithAChild(server, app);
        // Reads the new parent's uuid from the response. A JSON string's toString keeps its
        // quotes, so they are stripped before the value is parsed as a Uuid.
        String dad = Harness.object(Harness.call(server, "POST", "children/" + child + "/parents",
                "{\"identifier\":\"dad@example.com\",\"relation\":\"father\",\"is_default\":false}")).get("uuid").toString().replace("\"", "");
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        Intent intent = new Intent(app, ChildrenActivity.class).putExtra("child.uuid", child);
        ChildrenActivity activity = ChildrenScreens.start(intent);
        ChildrenScreens.idle();
        // The UPDATE route needs both the child's uuid and the parent's uuid.
        Group2.navigate(ChildrenScreens.nav(activity), ParentRoutes.UPDATE, arguments -> {
            ((InsertBuilder) arguments).put(RouteArgs.CHILD_UUID_ARG, child);
            ((InsertBuilder) arguments).put(ParentArguments.PARENT, Uuid.Companion.parse(dad));
            return kotlin.Unit.INSTANCE;
        }, null);
        SemanticsNode mother = null;
        // Up to 50 idle passes for the relation choice to appear; if it stays null, the assertion
        // below fails.
        for (int i = 0; i < 50 && mother == null; i++) {
            ChildrenScreens.idle();
            mother = ChildrenScreens.find(activity.getWindow().getDecorView(), "mother");
        }
        assertTrue("the relation choice is shown", mother != null);
        ChildrenScreens.click(mother);
        ChildrenScreens.idle();
        ChildrenScreens.click(ChildrenScreens.find(activity.getWindow().getDecorView(), app.getString(R.string.parent_child_parents_save_action)));
        String role = null;
        // role becomes "mother", ending the loop, once the listing text contains a mother role;
        // until then it holds "father".
        for (int i = 0; i < 50 && !"mother".equals(role); i++) {
            ChildrenScreens.idle();
            role = Harness.call(server, "GET", "children", null).contains("\"role\":\"mother\"") ? "mother" : "father";
        }
        assertEquals("mother", role);
    }

    /**
     * A parent already stored as another child's (dad, linked to Kid) is added to a second child on
     * its new-parent screen (ParentRoutes.NEW): the link reaches the server.
     */
    @Test
    public void addingAStoredParentToAnotherChildReachesTheServer() throws Exception {
        Uuid child = ChildrenScreens.parentWithAChild(server, app);
        // Takes the new child's uuid from the raw text of the "child" field. Splitting on quotes
        // puts the first string value at index 3, for example {"uuid":"abc"} splits into {, uuid,
        // :, abc, }. This relies on the uuid being the first field of "child".
        String sis = Harness.object(Harness.call(server, "POST", "children", "{\"first_name\":\"Sis\",\"birth\":\"2016-01-01\",\"gender\":\"female\"}"))
                .get("child").toString().split("\"")[3];
        // dad is linked to the first child only, so the new-parent form on the second child is
        // what creates the second link.
        Harness.call(server, "POST", "children/" + child + "/parents", "{\"identifier\":\"dad@example.com\",\"relation\":\"father\",\"is_default\":false}");
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        // The activity opens on the second child, not the first.
        ChildrenActivity activity = ChildrenScreens.start(new Intent(app, ChildrenActivity.class).putExtra("child.uuid", Uuid.Companion.parse(sis)));
        ChildrenScreens.idle();
        Group2.navigate(ChildrenScreens.nav(activity), ParentRoutes.NEW, arguments -> {
            ((InsertBuilder) arguments).put(RouteArgs.CHILD_UUID_ARG, Uuid.Companion.parse(sis));
            return kotlin.Unit.INSTANCE;
        }, null);
        // Waits up to 50 passes for the node with the phone label. That node may be only a label,
        // so the code then climbs to the nearest ancestor with a SetText action and calls that
        // action with the identifier, the way typing would.
        SemanticsNode field = null;
        for (int i = 0; i < 50 && field == null; i++) {
            ChildrenScreens.idle();
            field = ChildrenScreens.find(activity.getWindow().getDecorView(), app.getString(R.string.onboarding_classic_parent_phone_label));
        }
        while (!field.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) field = field.getParent();
        ((AccessibilityAction<kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>>) field.getConfig()
                .get(SemanticsActions.INSTANCE.getSetText())).getAction().invoke(new androidx.compose.ui.text.AnnotatedString("dad@example.com", java.util.Collections.emptyList()));
        // Idles after SetText so the typed identifier reaches the form before the relation is
        // picked.
        ChildrenScreens.idle();
        // Picks the relation by its visible text "father" before submitting.
        ChildrenScreens.click(ChildrenScreens.find(activity.getWindow().getDecorView(), "father"));
        ChildrenScreens.idle();
        ChildrenScreens.click(ChildrenScreens.find(activity.getWindow().getDecorView(), app.getString(R.string.parent_child_parents_new_parent_action)));
        boolean linked = false;
        // Parses the listing as a JSON array and checks each child entry for both the second
        // child's uuid and the identifier, so a link on the first child alone does not count; the
        // compound |= keeps linked true once it is set.
        for (int i = 0; i < 50 && !linked; i++) {
            ChildrenScreens.idle();
            for (kotlinx.serialization.json.JsonElement each : (kotlinx.serialization.json.JsonArray) kotlinx.serialization.json.Json.Default.parseToJsonElement(Harness.call(server, "GET", "children", null))) {
                linked |= each.toString().contains(sis) && each.toString().contains("dad@example.com");
            }
        }
        assertTrue("dad is linked to the second child on the server", linked);
    }
}
