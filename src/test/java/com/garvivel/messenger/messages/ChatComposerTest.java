package com.garvivel.messenger.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.rows;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.chats.ShortcutActivity;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.List;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The chat pane's composer (MessageComposeFragment, declared in the pane's layout under the tag
 * "composer"): a text typed in a chat and sent with the send button goes out as a message of that
 * chat (MessagesViewModel.sendMessage: a pending message, then the chat's send work,
 * SendMessageWorker), and the server receives it. The chat is opened as its launcher shortcut opens
 * it (ShortcutActivity, `chat:<id>`).
 */
@RunWith(HostRunner.class)
@org.robolectric.annotation.Config(shadows = com.garvivel.messenger.attachments.WebPictureTest.FileImageDecoderShadow.class)
public class ChatComposerTest {

    private static final long CHAT = 7L;

    private ApiServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        putChat(server, CHAT, SELF, FRIEND);
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), run(FetchChatMembersWorker.class, Data.EMPTY, 0));
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
            AccountDialogsTest.idle();
        }
        server.stop();
    }

    @Test
    public void aTypedTextIsSentToTheChat() {
        Fragment composer = composer(open());
        View view = composer.getView();
        EditText input = view.findViewById(R.id.input);
        View send = view.findViewById(R.id.send_button);
        // An empty field has nothing to send.
        assertFalse("an empty field sends nothing", send.isEnabled());

        input.setText("hi tom");
        for (int i = 0; i < 400 && !send.isEnabled(); i++) {
            AccountDialogsTest.idle();
        }
        assertTrue("a typed text can be sent", send.isEnabled());
        send.performClick();
        assertEquals("the field is emptied once sent", "", input.getText().toString());
        List<String> pending = List.of();
        for (int i = 0; i < 400 && pending.isEmpty(); i++) {
            AccountDialogsTest.idle();
            pending = rows("SELECT text FROM Message WHERE chat = ? AND state = 65537", CHAT);
        }
        assertEquals("the text is stored as the chat's pending message", List.of("hi tom"), pending);

        // The chat's send work, as WorkManager runs it once the network is there.
        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, new Data.Builder().putLong("chat", CHAT).build(), 0));
        // The send work the app queued may have taken the message first; it is on the server once either is done.
        for (int i = 0; i < 200 && server.getMessages().isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        assertEquals(1, server.getMessages().size());
        JsonObject sent = server.getMessages().values().iterator().next();
        assertEquals("hi tom", ((JsonPrimitive) sent.get("text")).getContent());
    }

    /**
     * A text shared into the chat (its shortcut's share) opens the chat with the text waiting in its
     * composer, not sent; it is put there once.
     */
    @Test
    public void aTextSharedIntoTheChatWaitsInItsComposer() {
        Intent share = new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_SEND).setType("text/plain")
                .putExtra("android.intent.extra.shortcut.ID", String.valueOf(CHAT)).putExtra(Intent.EXTRA_TEXT, "see you at 5");
        Fragment composer = composer(open(share));
        EditText input = composer.getView().findViewById(R.id.input);
        assertEquals("see you at 5", input.getText().toString());
        assertTrue("it is not sent by itself", rows("SELECT text FROM Message WHERE chat = ?", CHAT).isEmpty());

        // Typed over and the pane resumed again: the shared text is not put back.
        input.setText("");
        main.pause().resume();
        AccountDialogsTest.idle();
        assertEquals("", input.getText().toString());
    }

    /**
     * A picture shared into the chat waits in its composer as a pending attachment; sent from there,
     * the chat's send work uploads it and the server holds a message naming it.
     */
    @Test
    public void aPictureSharedIntoTheChatIsSentFromItsComposer() throws Exception {
        byte[] picture = png(5);
        java.io.File file = new java.io.File(app().getCacheDir(), "beach.png");
        java.nio.file.Files.write(file.toPath(), picture);
        Intent share = new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_SEND).setType("image/png")
                .putExtra("android.intent.extra.shortcut.ID", String.valueOf(CHAT)).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        Fragment composer = composer(open(share));
        androidx.recyclerview.widget.RecyclerView attachments = composer.getView().findViewById(R.id.attachments_list);
        awaitRows(attachments, 1);
        assertEquals("the picture waits in the composer", 1, attachments.getAdapter().getItemCount());
        unnamed.AttachmentRepository repository = (unnamed.AttachmentRepository) FetchChatsWorkerTest.graph().attachmentRepository.get();
        // The picture is copied in (its load job done) before it is sent.
        for (int i = 0; i < 400 && !repository.loadJobs.values().stream().allMatch(handle -> handle.getJob().isCompleted()); i++) {
            AccountDialogsTest.idle();
            Thread.sleep(5);
        }
        assertTrue("the picture is loaded", repository.loadJobs.values().stream().allMatch(handle -> handle.getJob().isCompleted()));

        View send = composer.getView().findViewById(R.id.send_button);
        assertTrue("a picture alone can be sent", send.isEnabled());
        send.performClick();
        List<String> pending = List.of();
        for (int i = 0; i < 400 && (pending.isEmpty() || attachments.getAdapter().getItemCount() > 0); i++) {
            AccountDialogsTest.idle();
            Thread.sleep(5);
            pending = rows("SELECT id FROM Message WHERE chat = ? AND state = 65537", CHAT);
        }
        assertEquals(1, pending.size());
        assertEquals("the composer's attachments are cleared once sent", 0, attachments.getAdapter().getItemCount());

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, new Data.Builder().putLong("chat", CHAT).build(), 0));
        // The send work the app queued may have taken the message first; it is on the server once either is done.
        for (int i = 0; i < 200 && server.getMessages().isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        assertEquals(1, server.getMessages().size());
        JsonObject sent = server.getMessages().values().iterator().next();
        assertEquals(1, ((kotlinx.serialization.json.JsonArray) sent.get("attachments")).size());
        org.junit.Assert.assertArrayEquals(picture, server.getAttachments().values().iterator().next().getBytes().toByteArray());
    }

    /**
     * The attach button takes a picture: it asks for the camera permission, then (granted) starts the
     * camera app into a new file of the app's pictures; the camera's answer puts the picture in the
     * composer, and sent, the server holds it.
     */
    @Test
    public void theAttachButtonSendsTheCamerasPicture() throws Exception {
        MainActivity activity = open();
        Fragment composer = composer(activity);
        composer.getView().findViewById(R.id.attach).performClick();
        AccountDialogsTest.idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the camera permission is asked", asked);
        assertEquals(List.of(android.Manifest.permission.CAMERA), List.of(asked.requestedPermissions));
        Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        AccountDialogsTest.idle();

        org.robolectric.shadows.ShadowActivity.IntentForResult camera = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera app writes its picture where it was asked to, and answers OK.
        byte[] picture = png(7);
        try (java.io.OutputStream out = app().getContentResolver().openOutputStream(
                (Uri) camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.class))) {
            out.write(picture);
        }
        Shadows.shadowOf(activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null);
        androidx.recyclerview.widget.RecyclerView attachments = composer.getView().findViewById(R.id.attachments_list);
        awaitRows(attachments, 1);
        unnamed.AttachmentRepository repository = (unnamed.AttachmentRepository) FetchChatsWorkerTest.graph().attachmentRepository.get();
        for (int i = 0; i < 400 && !repository.loadJobs.values().stream().allMatch(handle -> handle.getJob().isCompleted()); i++) {
            AccountDialogsTest.idle();
        }
        assertEquals("the picture waits in the composer", 1, attachments.getAdapter().getItemCount());

        composer.getView().findViewById(R.id.send_button).performClick();
        // The app queues the chat's send work once the pending message holds its picture (sendPendingMessage).
        for (int i = 0; i < 400 && androidx.work.WorkManager.getInstance(app()).getWorkInfosByTag(SendMessageWorker.class.getName()).get().isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, new Data.Builder().putLong("chat", CHAT).build(), 0));
        for (int i = 0; i < 1200 && server.getAttachments().isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        org.junit.Assert.assertArrayEquals(picture, server.getAttachments().values().iterator().next().getBytes().toByteArray());
    }

    /**
     * A voice message: with an empty field the composer's button records (the microphone granted);
     * it starts a recording, a second tap stops it, and the record goes out as a message of the chat
     * whose one attachment is the recorded file, which the chat's send work uploads.
     */
    @Test
    public void aVoiceRecordIsSentToTheChat() throws Exception {
        Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Shadows.shadowOf(app().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_MICROPHONE, true);
        unnamed.MessageComposeFragment composer = (unnamed.MessageComposeFragment) composer(open());
        View record = composer.getView().findViewById(R.id.send_button);
        assertTrue("an empty field offers recording", record.isEnabled());
        record.performClick();
        AccountDialogsTest.idle();
        unnamed.AudioRecorderController recorder = composer.getAudioRecorder();
        assertNotNull("the recording runs into a file", recorder.outputFile);
        assertEquals("the composer shows the recording", View.VISIBLE, composer.getView().findViewById(R.id.recording).getVisibility());
        // What the microphone gave (Robolectric's MediaRecorder writes nothing).
        byte[] voice = new byte[20_000];
        new java.util.Random(3).nextBytes(voice);
        java.nio.file.Files.write(recorder.outputFile.toPath(), voice);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("its timer counts the recording", "00:03", ((android.widget.TextView) composer.getView().findViewById(R.id.timer)).getText().toString());

        record.performClick();
        List<String> stored = List.of();
        for (int i = 0; i < 200 && stored.isEmpty(); i++) {
            AccountDialogsTest.idle();
            Thread.sleep(5);
            stored = rows("SELECT id FROM Message WHERE chat = ?", CHAT);
        }
        assertEquals("the record is stored as a message of the chat", 1, stored.size());
        assertEquals("the composer is back to its field", View.GONE, composer.getView().findViewById(R.id.recording).getVisibility());

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, new Data.Builder().putLong("chat", CHAT).build(), 0));
        // The send work the app queued may have taken the message first; it is on the server once either is done.
        for (int i = 0; i < 200 && server.getMessages().isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        assertEquals(1, server.getMessages().size());
        JsonObject sent = server.getMessages().values().iterator().next();
        assertEquals(1, ((kotlinx.serialization.json.JsonArray) sent.get("attachments")).size());
        ApiServer.Upload upload = server.getAttachments().values().iterator().next();
        assertEquals("the record goes up as a voice file", "__voice__.m4a", upload.getName());
        org.junit.Assert.assertArrayEquals(voice, upload.getBytes().toByteArray());
    }

    /**
     * A recording still running when the chat's screen goes away is dropped (the recorder's model is
     * cleared): its file is deleted and nothing is sent.
     */
    @Test
    public void aRecordingLeftWithTheChatIsDropped() throws Exception {
        Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Shadows.shadowOf(app().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_MICROPHONE, true);
        unnamed.MessageComposeFragment composer = (unnamed.MessageComposeFragment) composer(open());
        composer.getView().findViewById(R.id.send_button).performClick();
        AccountDialogsTest.idle();
        java.io.File file = composer.getAudioRecorder().outputFile;
        assertNotNull("the recording runs into a file", file);
        java.nio.file.Files.write(file.toPath(), new byte[1_000]);

        main.pause().stop().destroy();
        main = null;
        AccountDialogsTest.idle();
        assertFalse("the recording's file is deleted", file.exists());
        assertTrue("nothing is sent", rows("SELECT id FROM Message WHERE chat = ?", CHAT).isEmpty());
    }

    /**
     * A picture shared into the chat shows as a picture row of its composer; its delete removes it from
     * the draft, and the message then sent has no attachment.
     */
    @Test
    public void aRemovedPictureIsNotSent() throws Exception {
        java.io.File file = new java.io.File(app().getCacheDir(), "dune.png");
        java.nio.file.Files.write(file.toPath(), png(6));
        Intent share = new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_SEND).setType("image/png")
                .putExtra("android.intent.extra.shortcut.ID", String.valueOf(CHAT)).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        Fragment composer = composer(open(share));
        androidx.recyclerview.widget.RecyclerView attachments = composer.getView().findViewById(R.id.attachments_list);
        awaitRows(attachments, 1);
        attachments.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        attachments.layout(0, 0, 1000, 300);
        View delete = attachments.getChildAt(0).findViewById(R.id.delete);
        assertNotNull("the picture shows as a picture row", attachments.getChildAt(0).findViewById(R.id.picture));

        delete.performClick();
        awaitRows(attachments, 0);
        assertEquals("its delete leaves no row", 0, attachments.getAdapter().getItemCount());

        EditText input = composer.getView().findViewById(R.id.input);
        input.setText("no picture");
        AccountDialogsTest.idle();
        composer.getView().findViewById(R.id.send_button).performClick();
        for (int i = 0; i < 400 && rows("SELECT id FROM Message WHERE chat = ? AND state = 65537", CHAT).isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, new Data.Builder().putLong("chat", CHAT).build(), 0));
        for (int i = 0; i < 200 && server.getMessages().isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        JsonObject sent = server.getMessages().values().iterator().next();
        assertEquals("no picture", ((JsonPrimitive) sent.get("text")).getContent());
        kotlinx.serialization.json.JsonElement sentAttachments = sent.get("attachments");
        assertTrue("the message has no attachment", sentAttachments == null
                || sentAttachments instanceof kotlinx.serialization.json.JsonNull
                || ((kotlinx.serialization.json.JsonArray) sentAttachments).isEmpty());
        assertTrue("nothing was uploaded", server.getAttachments().isEmpty());
    }

    /**
     * A shared picture that cannot be read (its file is gone) shows as a failed row of the composer;
     * its delete asks first (the load failure alert), and the alert's OK removes it.
     */
    @Test
    public void aPictureThatFailedToLoadIsRemovedFromItsAlert() throws Exception {
        java.io.File gone = new java.io.File(app().getCacheDir(), "gone.png");
        Intent share = new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_SEND).setType("image/png")
                .putExtra("android.intent.extra.shortcut.ID", String.valueOf(CHAT)).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(gone));
        Fragment composer = composer(open(share));
        androidx.recyclerview.widget.RecyclerView attachments = composer.getView().findViewById(R.id.attachments_list);
        unnamed.AttachmentsAdapter adapter = (unnamed.AttachmentsAdapter) attachments.getAdapter();
        for (int i = 0; i < 400 && !(adapter.getItemCount() == 1 && ((unnamed.AttachmentRecord) adapter.getCurrentList().get(0)).status == -1); i++) {
            AccountDialogsTest.idle();
            Thread.sleep(5);
        }
        assertEquals("the picture shows as a failed row", -1, ((unnamed.AttachmentRecord) adapter.getCurrentList().get(0)).status);
        attachments.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        attachments.layout(0, 0, 1000, 300);

        attachments.getChildAt(0).findViewById(R.id.delete).performClick();
        AccountDialogsTest.idle();
        assertEquals("the delete asks first", 1, adapter.getItemCount());
        androidx.fragment.app.DialogFragment alert = null;
        for (int i = 0; i < 400 && (alert == null || alert.getView() == null); i++) {
            AccountDialogsTest.idle();
            alert = (androidx.fragment.app.DialogFragment) composer.getChildFragmentManager().findFragmentByTag("messenger.alert");
        }
        assertNotNull("the load failure alert shows", SendAgainWithAttachmentTest.textView(alert.requireView(), app().getString(R.string.attachment_load_failure)));
        SendAgainWithAttachmentTest.textView(alert.requireView(), app().getString(R.string.ok)).performClick();
        awaitRows(attachments, 0);
        assertEquals("its OK removes the row", 0, adapter.getItemCount());
    }

    /** A picture file's bytes: a PNG of random pixels, as the composer's picture row shows it. */
    private static byte[] png(int seed) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Random random = new java.util.Random(seed);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Waits for the composer's attachment rows (read from the draft's stored attachments) to number count. */
    private static void awaitRows(androidx.recyclerview.widget.RecyclerView attachments, int count) throws InterruptedException {
        for (int i = 0; i < 200 && attachments.getAdapter().getItemCount() != count; i++) {
            AccountDialogsTest.idle();
            Thread.sleep(5);
        }
    }

    /** The chat opened from its shortcut: ShortcutActivity hands the chat on to the main screen. */
    private MainActivity open() {
        return open(new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse("chat:" + CHAT)));
    }

    private MainActivity open(Intent open) {
        Robolectric.buildActivity(ShortcutActivity.class, open).setup();
        Intent opened = Shadows.shadowOf(app()).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, opened).setup();
        return main.get();
    }

    /** The pane's composer, once its view is there and its chat is read. */
    private static Fragment composer(MainActivity activity) {
        Fragment composer = null;
        for (int i = 0; i < 300 && (composer == null || composer.getView() == null); i++) {
            AccountDialogsTest.idle();
            FragmentContainerView details = activity.findViewById(R.id.details_container);
            Fragment pane = details == null ? null : details.getFragment();
            composer = pane == null || pane.getView() == null ? null : pane.getChildFragmentManager().findFragmentByTag("composer");
        }
        assertNotNull("the chat pane holds its composer", composer);
        for (int i = 0; i < 20; i++) {
            AccountDialogsTest.idle();
        }
        return composer;
    }
}
