package com.garvivel.messenger.attachments;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putMessage;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Showing an attachment: a friend's message with a picture comes in (FetchChatsWorker); AttachmentActivity, opened
 * on the attachment (kind 1, the picture viewer), finds it in the messages database and hands it to its viewer:
 * the picture is asked for and the save button saves that attachment; a video (kind 2) goes to the page's player.
 */
@RunWith(HostRunner.class)
public class AttachmentActivityTest {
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
    public void thePictureViewerShowsTheMessagesAttachment() throws Exception {
        ApiServer.Upload picture = new ApiServer.Upload("beach.png", "image/png", 4L, 0L);
        picture.getBytes().write(new byte[] {1, 2, 3, 4});
        picture.setAttachmentId(3L);
        server.getAttachments().put(3L, picture);
        receive("beach.png", "image/png");

        AttachmentActivity activity = open(1);
        View save = activity.findViewById(R.id.attachment_save);
        for (int i = 0; i < 1000 && !save.hasOnClickListeners(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertTrue("the viewer holds the attachment the save button saves", save.hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.attachment_picture).isShown());
    }

    /** The video page (kind 2): its player is given the message's video file, from the start. */
    @Test
    public void theVideoPagePlaysTheMessagesVideo() throws Exception {
        receive("clip.mp4", "video/mp4");

        AttachmentActivity activity = open(2);
        PlayerView view = activity.findViewById(R.id.attachment_player);
        MediaItem playing = null;
        for (int i = 0; i < 1000 && playing == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            playing = view.getPlayer() == null ? null : view.getPlayer().getCurrentMediaItem();
        }

        assertEquals(Uri.parse(server.getUrl() + "attachments/3"), playing.localConfiguration.uri);
        assertEquals(0L, view.getPlayer().getCurrentPosition());
    }

    /** A friend's message with attachment 3 (the file's name and type) comes in through FetchChatsWorker. */
    private void receive(String name, String type) {
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, FRIEND, "look");
        Map<String, JsonElement> message = new LinkedHashMap<>(server.getMessages().get(41L));
        message.put("attachments", new JsonArray(Collections.singletonList(object("id", 3L,
                "file_path", server.getUrl() + "attachments/3", "file_name", name, "file_size", 4L,
                "file_type", type, "file_duration", null, "expiration_date", null))));
        server.getMessages().put(41L, new JsonObject(message));
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
    }

    /** The attachment screen on attachment 3, with the page of the given kind. */
    private static AttachmentActivity open(int kind) {
        Intent intent = new Intent(app(), AttachmentActivity.class).putExtra("kind", kind).putExtra("attachment.id", 3L);
        return Robolectric.buildActivity(AttachmentActivity.class, intent).setup().get();
    }
}
