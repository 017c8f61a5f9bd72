package com.garvivel.messenger.contacts;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.provider.ContactsContract;
import android.view.View;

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

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.ContactsFragment;
import unnamed.ContactsSearchFragment;

/**
 * The find-contacts screen (ContactRoutes.CONTACT_SEARCH, unnamed.ContactsSearchFragment), opened as the
 * program opens it: the contacts tab's invite action. It uploads the phone book and lists the users of the app
 * the server matched to its numbers.
 */
@RunWith(HostRunner.class)
public class ContactSearchScreenTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The device's contacts: Bob, with his two numbers.
        Robolectric.setupContentProvider(StorePhoneBookWorkerTest.DevicePhoneBook.class, ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theContactsInviteActionOpensTheSearchWhichListsThePhoneBooksUsers() {
        server.getUsers().put("bob", object("uuid", "5b1e3c2d-4f6a-4b7c-8d9e-0f1a2b3c4d5e", "username", "bob",
                "first_name", "Bob", "gender", "male", "date_birth", "2012-02-01", "phone", "+33611111111"));
        MainActivity activity = AccountDialogsTest.startMain().get();
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.contacts);
        ContactsFragment contacts = (ContactsFragment) AccountDialogsTest.shownScreen(host);
        // The action the screen puts in its top bar's trailing slot (no file holds a bar that shows it).
        View invite = contacts.getState().trailing;
        assertNotNull("the contacts screen has its invite action", invite);
        invite.performClick();

        Fragment shown = AccountDialogsTest.shownScreen(host);
        assertTrue("the invite action opens the contact search: " + shown, shown instanceof ContactsSearchFragment);
        for (int i = 0; i < 400 && !Screens.texts(shown.requireView()).contains("Bob"); i++) {
            AccountDialogsTest.idle();
        }
        List<String> texts = Screens.texts(shown.requireView());
        assertTrue("the search lists the phone book's user: " + texts, texts.contains("Bob"));
        assertTrue("the phone book was uploaded: " + server.getPhoneBook(), server.getPhoneBook().contains("+33611111111"));
    }
}
