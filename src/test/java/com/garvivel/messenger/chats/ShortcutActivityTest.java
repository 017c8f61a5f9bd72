package com.garvivel.messenger.chats;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.coreui.utils.TypedUri;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Sharing into a chat: ShortcutActivity, the app's share target, takes text shared to a chat's shortcut and opens
 * the main screen on that chat (its deep link) with the text to send; a type it cannot send is refused. Either way
 * it closes.
 */
@RunWith(HostRunner.class)
public class ShortcutActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sharedTextOpensTheChatWithTheText() {
        ShortcutActivity shortcut = Robolectric.buildActivity(ShortcutActivity.class,
                share("text/plain").putExtra(Intent.EXTRA_TEXT, "see you at 5")).setup().get();
        assertTrue("the share screen closes once the share is handed on", shortcut.isFinishing());

        Intent opened = Shadows.shadowOf(app()).getNextStartedActivity();
        assertNotNull("the chat is opened", opened);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The navigation deep link's arguments of its destinations, the chat's last.
        java.util.ArrayList<Bundle> destinations = opened.getParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs");
        Bundle args = destinations.get(destinations.size() - 1);
        assertEquals(7L, args.getLong("chatId"));
        assertEquals("see you at 5", args.getString("message"));
    }

    /** A file that is neither text nor an image or a video is not sent: no chat is opened. */
    @Test
    public void anUnsupportedTypeOpensNothing() {
        ShortcutActivity shortcut = Robolectric.buildActivity(ShortcutActivity.class, share("application/pdf")).setup().get();

        assertNull(Shadows.shadowOf(app()).getNextStartedActivity());
        assertTrue("the share screen closes", shortcut.isFinishing());
    }

    /**
     * Several files shared with a wildcard type: each is typed by its own content type, and only the images and
     * videos go to the chat (the PDF is left out).
     */
    @Test
    public void ofSeveralFilesOnlyThePicturesAndVideosAreSent() {
        Uri photo = Uri.parse("content://files/photo");
        Uri clip = Uri.parse("content://files/clip");
        Uri pdf = Uri.parse("content://files/doc");
        Robolectric.setupContentProvider(Files.class, "files");
        Intent intent = share("*/*").setAction(Intent.ACTION_SEND_MULTIPLE)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(photo, clip, pdf)));

        Robolectric.buildActivity(ShortcutActivity.class, intent).setup();

        Intent opened = Shadows.shadowOf(app()).getNextStartedActivity();
        ArrayList<Bundle> destinations = opened.getParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs");
        ArrayList<TypedUri> sent = destinations.get(destinations.size() - 1).getParcelableArrayList("attachments");
        assertEquals(2, sent.size());
        assertEquals(photo, sent.get(0).uri);
        assertEquals("video/mp4", sent.get(1).type);
    }

    /** The sharing app's files: their content types (photo, clip, doc). */
    public static class Files extends ContentProvider {
        @Override
        public String getType(Uri uri) {
            switch (uri.getLastPathSegment()) {
                case "photo": return "image/jpeg";
                case "clip": return "video/mp4";
                default: return "application/pdf";
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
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

    /** A share to the shortcut of chat 7, as the launcher's direct share sends it. */
    private static Intent share(String type) {
        return new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_SEND).setType(type)
                .putExtra("android.intent.extra.shortcut.ID", "7");
    }
}
