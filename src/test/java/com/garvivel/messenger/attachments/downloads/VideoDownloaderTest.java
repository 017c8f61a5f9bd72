package com.garvivel.messenger.attachments.downloads;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putMessage;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.room.RoomDatabase;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.stubs.ApiServer;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.DbOpener;

/**
 * Saving a chat's video: VideoDownloader, made by the app's worker factory for the attachment's download row
 * (downloads.db, as VideoDownloadManager.handleDownload writes it), fetches the video the message names into the device's
 * videos and stores where it was saved on the row. A video the
 * server no longer serves records the failure on the row and ends without retry; a video already saved is left alone.
 */
@RunWith(HostRunner.class)
public class VideoDownloaderTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        // A friend's message with a video (attachment 3) comes in; the server no longer holds its file.
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, FRIEND, "watch");
        Map<String, JsonElement> message = new LinkedHashMap<>(server.getMessages().get(41L));
        message.put("attachments", new JsonArray(Collections.singletonList(object("id", 3L,
                "file_path", server.getUrl() + "attachments/3", "file_name", "clip.mp4", "file_size", 4L,
                "file_type", "video/mp4", "file_duration", 2L, "expiration_date", null))));
        server.getMessages().put(41L, new JsonObject(message));
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aVideoTheServerNoLongerServesRecordsTheFailure() {
        downloads().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO `Download` (`id`,`chatId`,`mediaUri`,`failureReason`) VALUES (?,?,NULL,NULL)",
                new Object[] {3L, 7L});

        assertEquals(ListenableWorker.Result.success(),
                run(VideoDownloader.class, new Data.Builder().putLong("id", 3L).build(), 0));

        assertNotNull("the row tells why the download failed", row("failureReason"));
        assertNull(row("mediaUri"));
    }

    /** A video the server serves is copied into the device's videos, and the row keeps where it was saved. */
    @Test
    public void aServedVideoIsSavedAndItsUriStored() throws Exception {
        ApiServer.Upload video = new ApiServer.Upload("clip.mp4", "video/mp4", 4L, 0L);
        video.getBytes().write(new byte[] {1, 2, 3, 4});
        video.setAttachmentId(3L);
        server.getAttachments().put(3L, video);
        Uri saved = Uri.parse(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) + "/1");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(app().getContentResolver()).registerOutputStream(saved, file);
        downloads().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO `Download` (`id`,`chatId`,`mediaUri`,`failureReason`) VALUES (?,?,NULL,NULL)",
                new Object[] {3L, 7L});

        assertEquals(ListenableWorker.Result.success(),
                run(VideoDownloader.class, new Data.Builder().putLong("id", 3L).build(), 0));

        assertEquals(saved.toString(), row("mediaUri"));
        assertArrayEquals(new byte[] {1, 2, 3, 4}, file.toByteArray());
    }

    /** A row that already names the saved video is not downloaded again (nor marked failed). */
    @Test
    public void aSavedVideoIsNotDownloadedAgain() {
        downloads().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO `Download` (`id`,`chatId`,`mediaUri`,`failureReason`) VALUES (?,?,?,NULL)",
                new Object[] {3L, 7L, "content://media/external_primary/video/media/12"});

        assertEquals(ListenableWorker.Result.success(),
                run(VideoDownloader.class, new Data.Builder().putLong("id", 3L).build(), 0));

        assertEquals("content://media/external_primary/video/media/12", row("mediaUri"));
        assertNull(row("failureReason"));
    }

    /** The app's downloads database (the graph's opener), opened as the worker opens it. */
    private static RoomDatabase downloads() {
        DbOpener<?> opener = (DbOpener<?>) graph().downloadDbProvider.get();
        try {
            return (RoomDatabase) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> opener.ensureOpen(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String row(String column) {
        try (Cursor c = downloads().getOpenHelper().getReadableDatabase().query("SELECT " + column + " FROM Download WHERE id = 3")) {
            return c.moveToFirst() ? c.getString(0) : "no row";
        }
    }
}
