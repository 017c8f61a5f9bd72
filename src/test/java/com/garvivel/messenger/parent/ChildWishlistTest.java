package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import unnamed.AccountStorage;
import unnamed.ChildAttributeKeys;
import unnamed.ChildWishlistDetailFragment;
import unnamed.BlockContactDialog;
import unnamed.BundleValueType;
import unnamed.ChildContactsFragment;
import unnamed.ContactArgs;
import unnamed.RequestContext;
import unnamed.RouteArgs;
import unnamed.WhitelistContactDialog;

/**
 * A child's wishlist in the parent's children screen (WishlistRoute, ChildWishlistDetailFragment,
 * which AppHelpers2.declareFragment declares in ChildrenActivity's graph): it shows the child's
 * wishlist from the server; for a wishlist the server refuses it shows the server's error with
 * Retry, and Retry loads it again. The host is another of the app's screens (the children screen
 * is not in the build yet); the screen reads the owner, its name and the child flag from its
 * arguments, as the route gives them.
 */
@RunWith(HostRunner.class)
public class ChildWishlistTest {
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
        return Uuid.Companion.parse(server.getChildren().keySet().iterator().next());
    }

    private static ArrayList<JsonObject> wishlist(String slug) {
        ArrayList<JsonObject> items = new ArrayList<>();
        items.add(Harness.object("{\"slug\":\"" + slug + "\",\"date_added\":\"2026-01-05T00:00:00Z\"}"));
        return items;
    }

    private View show(Uuid owner, String name) {
        Intent intent = new Intent(app, SuggestContactToActivity.class).putExtra("child", owner);
        SuggestContactToActivity activity = Robolectric.buildActivity(SuggestContactToActivity.class, intent).setup().get();
        ChildWishlistDetailFragment screen = new ChildWishlistDetailFragment();
        Bundle arguments = new Bundle();
        put(arguments, ChildAttributeKeys.OWNER_KEY, owner);
        put(arguments, ChildAttributeKeys.OWNER_NAME_KEY, name);
        put(arguments, ChildAttributeKeys.IS_CHILD_KEY, true);
        screen.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return activity.getWindow().getDecorView();
    }

    private static void put(Bundle bundle, RequestContext argument, Object value) {
        ((BundleValueType) argument.type).put(bundle, (String) argument.name, value);
    }

    @Test
    public void theScreenShowsTheChildsWishlist() throws Exception {
        Uuid child = parentWithAChild();
        server.getChildWishlists().put(child.toString(), wishlist("hat_red"));
        View root = show(child, "Kid");
        for (int i = 0; i < 100 && !texts(root).contains("hat_red"); i++) idle();
        List<String> shown = texts(root);
        assertTrue("the child's wished item is shown: " + shown, shown.contains("hat_red"));
        assertTrue("the child is named: " + shown, shown.contains("Kid"));
    }

    @Test
    public void aRefusedWishlistShowsTheErrorAndRetryLoadsItAgain() throws Exception {
        parentWithAChild();
        Uuid stranger = Uuid.Companion.parse("6a1f7a2b-3c4d-4e5f-8a9b-0c1d2e3f4a61");
        View root = show(stranger, "Other");
        for (int i = 0; i < 100 && !texts(root).contains("No such wishlist."); i++) idle();
        assertTrue("the server's error is shown: " + texts(root), texts(root).contains("No such wishlist."));
        // The user becomes one of the account's children, with a wishlist; Retry loads it.
        server.getChildren().put(stranger.toString(), Harness.object("{\"uuid\":\"" + stranger + "\"}"));
        server.getChildWishlists().put(stranger.toString(), wishlist("scarf_blue"));
        SemanticsNode retry = node(root, "Retry");
        while (!retry.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) retry = retry.getParent();
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) retry.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        for (int i = 0; i < 100 && !texts(root).contains("scarf_blue"); i++) idle();
        assertTrue("Retry loads the wishlist: " + texts(root), texts(root).contains("scarf_blue"));
        assertFalse("the error is gone", texts(root).contains("No such wishlist."));
    }

    private static SemanticsNode node(View view, String text) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode found = node(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = node(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode node(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the Compose nodes under a view show. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
