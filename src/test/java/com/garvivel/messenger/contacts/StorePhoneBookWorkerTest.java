/*
 * Checks that the phone-book worker, made by the app's worker factory for a signed-in account,
 * reads the contacts served by the nested provider and posts their numbers to the test server.
 * Setup signs in, grants the contacts permission and registers the provider; the test then runs
 * the worker twice, emptying the server's copy in between, to show an unchanged phone book is sent
 * only once.
 */
package com.garvivel.messenger.contacts;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.contacts.invite.StorePhoneBookWorker;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountStorage;

/**
 * The phone book: StorePhoneBookWorker made by the app's worker factory reads the device's contacts
 * (a stand-in contacts provider) and uploads their numbers with the integrity token of their checksum (POST
 * friends/store-contacts).
 */
@RunWith(HostRunner.class)
public class StorePhoneBookWorkerTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
        Harness.signUp(server, "Ann");
        Harness.signIn(app, server);
        // Without READ_CONTACTS granted the worker could not query contacts, so this must happen
        // before any run.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers the nested provider under the system contacts authority, so the worker's
        // content-resolver queries for contact URIs reach its query method.
        Robolectric.setupContentProvider(DevicePhoneBook.class, ContactsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the shared account state keeps this sign-in from carrying into the next test in
        // the same process.
        AccountStorage.accountState.setValue(null);
    }

    @Test
    public void uploadsTheDevicesPhoneNumbersOnce() throws Exception {
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, StorePhoneBookWorker.class, Data.EMPTY));
        assertEquals(List.of("+33611111111", "+33622222222"), List.copyOf(server.getPhoneBook()));

        // The same phone book (its checksum kept on the device) is not sent again.
        server.getPhoneBook().clear();
        // The server's collection was emptied first, so an empty result after this run means
        // nothing was posted again.
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, StorePhoneBookWorker.class, Data.EMPTY));
        assertEquals(List.of(), List.copyOf(server.getPhoneBook()));
    }

    /** The device's contacts: Bob with two numbers. */
    public static final class DevicePhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; the other overrides do nothing
            // because the worker only reads.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are the caller's projection, so each added row must have
            // exactly as many values as that projection or MatrixCursor rejects it.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                // The contacts-list query gets one contact with two values, an id and a name.
                cursor.addRow(new Object[] {1L, "Bob"});
            } else {
                // Any other URI, such as the phone-number query, gets one value per row; the rows
                // come in the reverse of the order the first assertion expects from the server.
                cursor.addRow(new Object[] {"+33622222222"});
                cursor.addRow(new Object[] {"+33611111111"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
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
