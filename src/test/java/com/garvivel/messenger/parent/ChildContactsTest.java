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

import unnamed.AccountStorage;
import unnamed.BlockContactDialog;
import unnamed.BundleValueType;
import unnamed.ChildContactsFragment;
import unnamed.ContactArgs;
import unnamed.RequestContext;
import unnamed.RouteArgs;
import unnamed.WhitelistContactDialog;

/**
 * A child's contacts in the parent's children screen (ChildrenActivity's ContactRoutes.LIST,
 * ChildContactsFragment, and its WHITELIST and BLOCK dialogs): the list shows the child's contacts
 * and the users it knows through a group, from the server; the block dialog blocks a contact for
 * the child on the server and the stored contact then shows it blocked; the whitelist dialog allows
 * a blocked contact again; a contact the server does not know stays as it was and the dialog shows
 * the server's error. The host is another of the app's screens (the children screen that declares
 * these is not in the build yet); the screens read the child and the contact from their arguments,
 * as the graph gives them.
 */
@RunWith(HostRunner.class)
public class ChildContactsTest {
    private static final String TOM = "5e1f7a2b-3c4d-4e5f-8a9b-0c1d2e3f4a51";
    private static final String ZOE = "5e1f7a2b-3c4d-4e5f-8a9b-0c1d2e3f4a52";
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

    /** A parent with a child who has Tom as a friend and shares a chat with Zoe. */
    private Uuid parentWithAChildAndContacts() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        Uuid child = Uuid.Companion.parseHex(Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT lower(hex(uuid)) FROM Child").get(0));
        server.getUsers().put("tom", Harness.object("{\"uuid\":\"" + TOM + "\",\"username\":\"tom\",\"first_name\":\"Tom\",\"gender\":\"male\",\"date_birth\":\"2014-03-01\"}"));
        server.getUsers().put("zoe", Harness.object("{\"uuid\":\"" + ZOE + "\",\"username\":\"zoe\",\"first_name\":\"Zoe\",\"gender\":\"female\",\"date_birth\":\"2014-05-01\"}"));
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(TOM, Harness.object("{\"date_added\":\"2026-01-01T00:00:00Z\"}"));
        server.getFriends().put(child.toString(), friends);
        server.getChats().put(7L, Harness.object("{\"users\":[{\"uuid\":\"" + child + "\"},{\"uuid\":\"" + ZOE + "\"}]}"));
        return child;
    }

    private SuggestContactToActivity host(Uuid child) {
        Intent intent = new Intent(app, SuggestContactToActivity.class).putExtra("child", child);
        return Robolectric.buildActivity(SuggestContactToActivity.class, intent).setup().get();
    }

    private static Bundle arguments(Uuid child, Uuid contact) {
        Bundle arguments = new Bundle();
        put(arguments, RouteArgs.CHILD_UUID_ARG, child);
        if (contact != null) put(arguments, ContactArgs.CONTACT_UUID_ARG, contact);
        return arguments;
    }

    private static void put(Bundle bundle, RequestContext argument, Object value) {
        ((BundleValueType) argument.type).put(bundle, (String) argument.name, value);
    }

    @Test
    public void theListShowsTheChildsContactsAndGroupContactsFromTheServer() throws Exception {
        Uuid child = parentWithAChildAndContacts();
        SuggestContactToActivity activity = host(child);
        ChildContactsFragment screen = new ChildContactsFragment();
        screen.setArguments(arguments(child, null));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100 && !(texts(root).contains("Tom") && texts(root).contains("Zoe")); i++) idle();
        List<String> shown = texts(root);
        assertTrue("the child's friend is listed: " + shown, shown.contains("Tom"));
        assertTrue("the user the child knows through a group is listed: " + shown, shown.contains("Zoe"));
        assertTrue("a contact that is not blocked can be blocked: " + shown, shown.contains("Contact block button"));
        assertFalse("nothing is shown blocked: " + shown, shown.contains("Parent child contact blocked"));
    }

    @Test
    public void theBlockDialogBlocksTheContactForTheChild() throws Exception {
        Uuid child = parentWithAChildAndContacts();
        DialogFragment dialog = showAndConfirm(host(child), new BlockContactDialog(), child, TOM);
        for (int i = 0; i < 100 && !(dialog.getDialog() == null && storedBlocked(child).equals("1")); i++) idle();
        assertTrue("the server blocks Tom for the child", server.getBlocks().get(child.toString()).contains(TOM));
        assertEquals("the stored contact is blocked", "1", storedBlocked(child));
        assertTrue("the dialog closes", dialog.getDialog() == null);
    }

    @Test
    public void theWhitelistDialogAllowsABlockedContactAgain() throws Exception {
        Uuid child = parentWithAChildAndContacts();
        LinkedHashSet<String> blocked = new LinkedHashSet<>();
        blocked.add(TOM);
        server.getBlocks().put(child.toString(), blocked);
        DialogFragment dialog = showAndConfirm(host(child), new WhitelistContactDialog(), child, TOM);
        for (int i = 0; i < 100 && !(dialog.getDialog() == null && storedBlocked(child).equals("0")); i++) idle();
        assertFalse("the server no longer blocks Tom for the child", server.getBlocks().get(child.toString()).contains(TOM));
        assertEquals("the stored contact is not blocked", "0", storedBlocked(child));
    }

    @Test
    public void aContactTheServerRefusesStaysAndTheDialogShowsWhy() throws Exception {
        Uuid child = parentWithAChildAndContacts();
        DialogFragment dialog = showAndConfirm(host(child), new BlockContactDialog(), child, ZOE);
        TextView message = dialog.getDialog().findViewById(android.R.id.message);
        for (int i = 0; i < 100 && !message.getText().toString().equals("No such contact."); i++) idle();
        assertEquals("No such contact.", message.getText().toString());
        assertTrue("the dialog stays open", dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertTrue("nothing is blocked", server.getBlocks().get(child.toString()) == null || server.getBlocks().get(child.toString()).isEmpty());
    }

    private DialogFragment showAndConfirm(SuggestContactToActivity activity, DialogFragment dialog, Uuid child, String contact) throws Exception {
        dialog.setArguments(arguments(child, Uuid.Companion.parse(contact)));
        dialog.show(activity.getSupportFragmentManager(), "contact");
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        Button confirm = ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        confirm.performClick();
        return dialog;
    }

    /** The stored isBlocked of Tom's ChildContact row of the child ("" before it is stored). */
    private String storedBlocked(Uuid child) throws Exception {
        List<String> values = Harness.column(Harness.graph(app).dbOpenerSupplierB,
                "SELECT isBlocked FROM ChildContact WHERE lower(hex(contactId)) = '" + TOM.replace("-", "") + "'");
        return values.isEmpty() ? "" : values.get(0);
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
