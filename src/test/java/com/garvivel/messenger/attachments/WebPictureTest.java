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
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.stubs.ApiServer;

import java.awt.image.BufferedImage;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLooper;

/**
 * A picture from the web: the picture viewer (AttachmentActivity, kind 1) asks the app's image loader (coil, set up at
 * the start with its Ktor fetcher on the app's image client) for the message's picture at its web address; the loaded
 * picture is shown and can then be saved.
 */
@RunWith(HostRunner.class)
@Config(shadows = WebPictureTest.FileImageDecoderShadow.class)
public class WebPictureTest {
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
    public void theViewerShowsThePictureTheServerServes() throws Exception {
        ApiServer.Upload picture = new ApiServer.Upload("beach.png", "image/png", 0L, 0L);
        // ImageIO writes a real 3 by 2 PNG into the upload's bytes, so the decoder gets an image
        // it can read, and the size check at the end expects exactly these dimensions.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", picture.getBytes());
        picture.setAttachmentId(3L);
        server.getAttachments().put(3L, picture);
        putChat(server, 7L, SELF, FRIEND);
        putMessage(server, 41L, 7L, FRIEND, "look");
        // JsonObject is read-only, so the message's fields are copied into a mutable map, the
        // attachments field is added, and a new JsonObject replaces the stored message.
        Map<String, JsonElement> message = new LinkedHashMap<>(server.getMessages().get(41L));
        message.put("attachments", new JsonArray(Collections.singletonList(object("id", 3L,
                "file_path", server.getUrl() + "attachments/3", "file_name", "beach.png", "file_size", 4L,
                "file_type", "image/png", "file_duration", null, "expiration_date", null))));
        server.getMessages().put(41L, new JsonObject(message));
        // The worker has to succeed before the activity opens, because the activity looks the
        // attachment up in the messages database that this fetch fills.
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));

        Intent intent = new Intent(app(), AttachmentActivity.class).putExtra("kind", 1).putExtra("attachment.id", 3L);
        AttachmentActivity activity = Robolectric.buildActivity(AttachmentActivity.class, intent).setup().get();
        ImageView view = activity.findViewById(R.id.attachment_picture);
        // Loading runs off the main thread and its result is posted back, so the main looper is
        // idled in 10 ms steps, up to 1000 of them (about ten seconds), until a drawable is set.
        for (int i = 0; i < 1000 && view.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        Drawable shown = view.getDrawable();
        // Width and height are joined as "WxH" so that a single assert compares both against the 3
        // by 2 image written above.
        assertEquals("3x2", shown.getIntrinsicWidth() + "x" + shown.getIntrinsicHeight());
        assertTrue("a loaded picture can be saved", activity.findViewById(R.id.attachment_save).isEnabled());
    }

    /**
     * Robolectric's ImageDecoder lacks Android 15's file opening (nCreate on a descriptor with a length), which coil
     * uses for a picture in its disk cache: the file is read as a stream, which Robolectric decodes.
     */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoderShadow extends ShadowImageDecoder {
        /**
         * Replaces ImageDecoder's descriptor-and-length native entry for the tests in this class.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                ImageDecoder.Source source) throws IOException {
            // A FileInputStream over the descriptor and an 8192-byte scratch buffer go to the
            // stream-based nCreate that ShadowImageDecoder already implements.
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
        }
    }
}
