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

import android.app.Activity;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.AccountStorage;
import unnamed.ContactRoutes;
import unnamed.Group2;
import unnamed.InsertBuilder;
import unnamed.WishlistRoute;
import unnamed.BlockContactDialog;
import unnamed.BundleValueType;
import unnamed.ChildContactsFragment;
import unnamed.ContactArgs;
import unnamed.RequestContext;
import unnamed.RouteArgs;
import unnamed.WhitelistContactDialog;

/**
 * The contacts and wishlist screens as the parent's children screen (ChildrenActivity) runs them:
 * its graph's contacts route lists the child's contacts, a contact's block button opens the block
 * dialog route, and confirming it blocks the contact on the server and the list then shows it
 * blocked; started in its wishlist mode, a tap on a child opens the child's wishlist route, which
 * shows the child's wishlist. ChildrenActivity is named by its class name: it comes into the build
 * with the other helpers' screens of its graph (s21-B, s21-C), and these tests pass from then on.
 */
@RunWith(HostRunner.class)
public class ChildrenContactsFlowTest {
    private static final String TOM = "5e1f7a2b-3c4d-4e5f-8a9b-0c1d2e3f4a51";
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

    private Uuid parentWithAChildAndAFriend() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        Uuid child = Uuid.Companion.parseHex(Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT lower(hex(uuid)) FROM Child").get(0));
        server.getUsers().put("tom", Harness.object("{\"uuid\":\"" + TOM + "\",\"username\":\"tom\",\"first_name\":\"Tom\",\"gender\":\"male\",\"date_birth\":\"2014-03-01\"}"));
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(TOM, Harness.object("{\"date_added\":\"2026-01-01T00:00:00Z\"}"));
        server.getFriends().put(child.toString(), friends);
        return child;
    }

    @SuppressWarnings("unchecked")
    private FragmentActivity children(Intent extras) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName("com.garvivel.messenger.parent.children.ChildrenActivity");
        Intent intent = new Intent(extras).setClass(app, screen);
        return (FragmentActivity) Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static NavHostFragment host(FragmentActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("content");
    }

    private static void tap(View root, String text) {
        SemanticsNode node = node(root, text);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
    }

    @Test
    public void theContactsRouteListsTheContactsAndItsBlockDialogBlocksOne() throws Exception {
        Uuid child = parentWithAChildAndAFriend();
        FragmentActivity activity = children(new Intent());
        NavController nav = host(activity).getNavController();
        Group2.navigate(nav, ContactRoutes.LIST, arguments -> {
            ((InsertBuilder) arguments).put(RouteArgs.CHILD_UUID_ARG, child);
            return kotlin.Unit.INSTANCE;
        }, null);
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100 && !texts(root).contains("Tom"); i++) idle();
        assertTrue("the child's contact is listed: " + texts(root), texts(root).contains("Tom"));
        tap(root, "Contact block button");
        idle();
        assertEquals(ContactRoutes.BLOCK, nav.getCurrentDestination().getRoute());
        DialogFragment dialog = (DialogFragment) host(activity).getChildFragmentManager().getFragments().get(host(activity).getChildFragmentManager().getFragments().size() - 1);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !(texts(root).contains("Parent child contact blocked")
                && ContactRoutes.LIST.equals(nav.getCurrentDestination().getRoute())); i++) idle();
        assertTrue("the server blocks Tom for the child", server.getBlocks().get(child.toString()).contains(TOM));
        assertEquals("the dialog closes back to the list", ContactRoutes.LIST, nav.getCurrentDestination().getRoute());
        assertTrue("the list shows Tom blocked: " + texts(root), texts(root).contains("Parent child contact blocked"));
        assertTrue("and offers to allow him again: " + texts(root), texts(root).contains("Contact unblock"));
    }

    @Test
    public void inWishlistModeAChildOpensItsWishlist() throws Exception {
        Uuid child = parentWithAChildAndAFriend();
        ArrayList<JsonObject> wishlist = new ArrayList<>();
        wishlist.add(Harness.object("{\"slug\":\"hat_red\",\"date_added\":\"2026-01-05T00:00:00Z\"}"));
        server.getChildWishlists().put(child.toString(), wishlist);
        FragmentActivity activity = children(new Intent().putExtra("children.wishlist", true));
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100 && node(root, "Kid") == null; i++) idle();
        tap(root, "Kid");
        for (int i = 0; i < 100 && !texts(root).contains("hat_red"); i++) idle();
        assertEquals(WishlistRoute.ROUTE, host(activity).getNavController().getCurrentDestination().getRoute());
        assertTrue("the child's wishlist is shown: " + texts(root), texts(root).contains("hat_red"));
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
