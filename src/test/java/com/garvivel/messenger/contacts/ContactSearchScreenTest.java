/*
 * Tests the find-contacts screen with a fake phone book. setUp grants READ_CONTACTS and registers
 * PhoneBook under the contacts authority, so the screen's contact queries are answered by that
 * provider. The first test opens the screen from the contacts tab's invite action and checks three
 * things: the upload on the server, the matched user in the list, and the friend request sent on a
 * tap and stored locally. The second test denies the permission and checks that a pause and resume
 * does not ask again.
 */
package com.garvivel.messenger.contacts;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.main.Screens;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ContactRoutes;
import unnamed.ContactsFragment;
import unnamed.ContactsSearchFragment;

/**
 * The find-contacts screen (ContactRoutes.CONTACT_SEARCH, unnamed.ContactsSearchFragment), opened as the
 * program opens it: the contacts tab's invite action. It uploads the phone book, lists the users of the app the
 * server matched to its numbers, and a tap on one sends them a friend request.
 */
@RunWith(HostRunner.class)
public class ContactSearchScreenTest {
    /**
     * Started and signed in for each test in setUp, stopped in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        // Granted before any screen opens, so the first test's screen reads the phone book; the
        // second test denies it again.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers PhoneBook under ContactsContract.AUTHORITY, so queries on contacts URIs reach
        // it instead of a real provider.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theInviteActionOpensTheSearchWhichListsThePhoneBooksUsersAndSendsARequestOnATap() {
        // The server user's phone equals the phone book's only number, which is what lets the
        // server match the two.
        server.getUsers().put("bob", object("uuid", "5b1e3c2d-4f6a-4b7c-8d9e-0f1a2b3c4d5e", "username", "bob",
                "first_name", "Bob", "gender", "male", "date_birth", "2012-02-01", "phone", "+33644444444"));
        MainActivity activity = AccountDialogsTest.startMain().get();
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.contacts);
        assertTrue(AccountDialogsTest.shownScreen(host) instanceof ContactsFragment);
        // The action the screen puts in its top bar, shown in the window's app bar.
        ArrayList<View> invite = new ArrayList<>();
        // The invite action is found through its content description within the window's decor
        // view; exactly one match is required before it is clicked.
        activity.getWindow().getDecorView().findViewsWithText(invite, activity.getText(R.string.invite),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals("the window shows the contacts screen's invite action", 1, invite.size());
        invite.get(0).performClick();

        Fragment shown = AccountDialogsTest.shownScreen(host);
        assertTrue("the invite action opens the contact search: " + shown, shown instanceof ContactsSearchFragment);
        // Polls up to 400 idles until the list's texts include the matched user.
        for (int i = 0; i < 400 && !Screens.texts(shown.requireView()).contains("Bob"); i++) {
            AccountDialogsTest.idle();
        }
        List<String> texts = Screens.texts(shown.requireView());
        assertTrue("the search lists the phone book's user: " + texts, texts.contains("Bob"));
        assertTrue("the phone book was uploaded: " + server.getPhoneBook(), server.getPhoneBook().contains("+33644444444"));

        SemanticsNode bob = Screens.tappable(shown.requireView(), "Bob");
        assertNotNull("the listed user can be tapped", bob);
        Screens.tap(bob);
        // Waits up to 200 idles for the server to record a friend request.
        for (int i = 0; i < 200 && server.getFriendRequests().isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        assertEquals(1, server.getFriendRequests().size());
        JsonObject request = server.getFriendRequests().values().iterator().next();
        // The request carries the target user object, whose username is read as raw primitive
        // content, without quotes.
        assertEquals("bob", ((JsonPrimitive) ((JsonObject) request.get("user")).get("username")).getContent());
        // The app stores the request it sent (off the main thread: no crash on the way).
        for (int i = 0; i < 200 && FetchChatsWorkerTest.rows("SELECT id FROM FriendRequestData WHERE owned").isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        assertEquals(1, FetchChatsWorkerTest.rows("SELECT id FROM FriendRequestData WHERE owned").size());
    }

    /** The system's permission dialog pauses the screen; on its refusal the screen resumes and must not ask again. */
    @Test
    public void aRefusedContactsPermissionIsNotAskedForAgainOnResume() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<MainActivity> main = AccountDialogsTest.startMain();
        NavHostFragment host = AccountDialogsTest.mainHost(main.get());
        // The screen is opened directly by its route; here only the permission flow matters.
        host.getNavController().navigate(ContactRoutes.CONTACT_SEARCH);
        AccountDialogsTest.idle();
        assertTrue(AccountDialogsTest.shownScreen(host) instanceof ContactsSearchFragment);
        // The request object Robolectric recorded for the first ask.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main.get()).getLastRequestedPermission();
        assertNotNull("the screen asks for the contacts", asked);
        // Pausing and resuming stands for the system permission dialog coming and going.
        main.pause().resume();
        AccountDialogsTest.idle();
        // assertSame checks identity: a second ask would record a new request object.
        assertSame("asked once", asked, Shadows.shadowOf(main.get()).getLastRequestedPermission());
    }

    /**
     * The device's contacts: Bob and his number (a phone book of its own: the app keeps the checksum of the last
     * uploaded one for the whole process, and uploads the same phone book only once).
     */
    public static final class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as created.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are the caller's projection, and each row must have as many
            // values as it has columns. The contacts URI gets a two-value row, id 1 and a name;
            // any other URI gets one row with the number.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(uri.equals(ContactsContract.Contacts.CONTENT_URI) ? new Object[] {1L, "Bob"} : new Object[] {"+33644444444"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The stubs below support no MIME type and no writes: inserts give null, and deletes
            // and updates touch zero rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
