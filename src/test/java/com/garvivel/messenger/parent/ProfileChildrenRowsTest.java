/*
 * Checks that a signed-in parent's account tab in MainActivity has two rows that start
 * ChildrenActivity. One row starts it without the wishlist flag or a child id, the other with the
 * wishlist flag set. signInAsParent prepares, in this order, the server account, the stored
 * identity, account initialisation, the finished setup state and the database, all before the
 * activity starts. tap waits for a row's text, clicks the row and returns the intent of the
 * activity it started. The texts helpers collect every text under a view, so a failure message can
 * show what was on screen.
 */
package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsNode;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.parent.children.ChildrenActivity;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountStorage;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;

/**
 * A parent's profile screen (the main screen's account tab): its "my children" row opens the
 * children screen (ChildrenActivity) at its list, its "children's wishlist" row opens it in its
 * wishlist mode.
 */
@RunWith(HostRunner.class)
public class ProfileChildrenRowsTest {
    /**
     * Set inside the test rather than in a setup method, which is why tearDown checks it for null.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        // The server is still null if the test failed before starting it.
        if (server != null) server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /** The signed-in account is a parent's (as AccountDialogsTest.signIn does it, with is_parent). */
    private void signInAsParent() throws Exception {
        // The server account sets is_parent to true, matching the parent flag in the stored
        // identity below.
        server.setAccount(FetchChatsWorkerTest.object("uuid", FetchChatsWorkerTest.SELF, "username", "mum", "first_name", "Mum",
                "gender", "female", "date_birth", "1985-05-01", "is_validated", true, "is_parent_validated", true,
                "is_parent", true, "profile", FetchChatsWorkerTest.object("first_name", "Mum", "last_name", "Martin")));
        // The local identity mirrors the server account: the same uuid, names and birth date.
        CallerIdentity identity = new CallerIdentity(Uuid.Companion.parse(FetchChatsWorkerTest.SELF), "mum", "mum", "Mum",
                ApiUserCodeValue.Girl, LocalDate.of(1985, 5, 1), 0L,
                new BlobData("Mum", "Martin", null, null, null, false, null, false), true, null, null, null, null,
                ItemLists.DEFAULT, true, true, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        AccountStorage.saveAccount(RuntimeEnvironment.getApplication(), identity);
        // Runs the account initialiser directly, after the account is saved, so that it sees the
        // signed-in parent.
        new com.garvivel.messenger.core.AccountInitializer().create(RuntimeEnvironment.getApplication());
        // Writes SetupDone into the settings and blocks until the suspending edit returns, so the
        // state is stored before MainActivity starts.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                com.garvivel.messenger.setup.onboarding.SetupSettingsKt.edit(new app.messenger.core.Settings(RuntimeEnvironment.getApplication()), recorder -> {
                    recorder.onStateChanged(app.messenger.core.Settings.SetupState.SetupDone);
                    return kotlin.Unit.INSTANCE;
                }, completion));
        FetchChatsWorkerTest.database();
    }

    /**
     * The loop condition performs the lookup itself, so node holds the last result after up to 20
     * tries. After the click, one idle pass lets the start request be recorded. The result is null
     * if no activity was started, which the callers assert against.
     */
    private static Intent tap(MainActivity activity, String row) throws Exception {
        SemanticsNode node = null;
        for (int i = 0; i < 20 && (node = ChildrenScreens.find(activity.getWindow().getDecorView(), row)) == null; i++) ChildrenScreens.idle();
        // On failure, the message lists every text found under the decor view, showing what the
        // profile displayed instead.
        assertNotNull("the profile shows the row " + row + " in " + texts(activity.getWindow().getDecorView(), new java.util.ArrayList<>()), node);
        ChildrenScreens.click(node);
        ChildrenScreens.idle();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theChildrenAndWishlistRowsOpenTheChildrenScreen() throws Exception {
        server = FetchChatsWorkerTest.startServer();
        signInAsParent();
        try (ActivityController<MainActivity> controller = AccountDialogsTest.startMain()) {
            AccountDialogsTest.openAccountTab(controller.get());
            Intent children = tap(controller.get(), "Settings my children");
            assertNotNull("the children row starts an activity", children);
            assertEquals(ChildrenActivity.class.getName(), children.getComponent().getClassName());
            // A missing wishlist extra reads as false, so this assertion holds whether the flag is
            // absent or set to false.
            assertFalse("at its list", children.getBooleanExtra("children.wishlist", false));
            assertFalse(children.hasExtra("child.uuid"));
            Intent wishlist = tap(controller.get(), "Settings children wishlist");
            assertNotNull("the wishlist row starts an activity", wishlist);
            assertEquals(ChildrenActivity.class.getName(), wishlist.getComponent().getClassName());
            assertTrue("in its wishlist mode", wishlist.getBooleanExtra("children.wishlist", false));
        }
    }

    /**
     * Walks the view tree depth first. A Compose root adds the texts of its unmerged semantics
     * tree, and a ViewGroup recurses into each child, so Compose hosts nested inside views are
     * reached too.
     */
    private static java.util.List<String> texts(android.view.View view, java.util.List<String> into) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            texts(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), into);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts(((android.view.ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static void texts(SemanticsNode node, java.util.List<String> into) {
        // getOrElseNullable yields null when a node has no text property, so such a node adds
        // nothing, though its children are still visited.
        java.util.List<?> shown = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null) for (Object each : shown) into.add(String.valueOf(each));
        for (SemanticsNode child : node.getChildren()) texts(child, into);
    }
}
