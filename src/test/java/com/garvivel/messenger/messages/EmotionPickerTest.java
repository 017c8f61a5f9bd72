/*
 * Runs the chat composer's emotion picker end to end under Robolectric against a stub API server.
 * setUp signs in, creates a two-member chat, gives both members xavatars, stores the account
 * locally, zips a pack archive that the server offers and runs the archive download work, and only
 * then swaps the default uncaught-exception handler to collect crashes. tearDown destroys the main
 * activity, restores the handler and stops the server, in that order. Tests open the chat through
 * its shortcut or start the main screen, then poll with idle loops bounded by wall-clock deadlines
 * and check the local Message table, the server's messages and the chats list's Compose tree.
 */
package com.garvivel.messenger.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.rows;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.layout.ModifierInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.chats.ShortcutActivity;
import com.garvivel.messenger.main.ChatMenuTest;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.main.Screens;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.playservices.MessagingService;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;
import com.garvivel.messenger.xavatar.packs.DownloadArchivesWorker;
import com.google.firebase.messaging.RemoteMessage;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.uuid.Uuid;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountStore;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;

/**
 * The chat composer's emotion picker (EmotionPickerFragment): the composer's emotions button opens
 * it; it shows the catalog's emotions that the installed packs draw, on the user's xavatar; a picked
 * emotion goes out as a message of the chat (its slug as the text, the "emotion" event), which the
 * chat's send work hands to the server. The packs built into the app draw no emotion: the server
 * offers an archive of a pack that draws two of the catalog's emotions, which the app's archive
 * work (DownloadArchivesWorker) downloads.
 */
@RunWith(HostRunner.class)
public class EmotionPickerTest {

    /**
     * One chat id serves putChat, the shortcut's "chat:" Uri, the SQL queries and the send work's
     * input data.
     */
    private static final long CHAT = 7L;

    /**
     * The same value goes into the archive's index and into the server's archive entry.
     */
    private static final String PACK = "5b0d3c1e-7a2f-4e69-9c1d-0e8f6a4b2c71";

    private ApiServer server;
    /**
     * Set by open() or by startMain; when it stays null, tearDown skips the activity lifecycle
     * teardown.
     */
    private ActivityController<MainActivity> main;
    /** The app's crashes (uncaught exceptions, also of its coroutines) while a test runs. */
    private final List<Throwable> crashes = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    /**
     * Saved before the crash collector replaces it and restored in tearDown, so the collector does
     * not outlive the test.
     */
    private Thread.UncaughtExceptionHandler platformHandler;

    @Before
    public void setUp() throws Exception {
        // The server starts first because signIn and putChat write to it.
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        putChat(server, CHAT, SELF, FRIEND);
        // The signed-in user and Tom have xavatars on the server (the emotions are drawn on them); the members' fetch stores Tom's.
        byte[] xavatar = "{\"version\":2,\"checksum\":\"lea-1\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // with() builds a copy carrying the new profile, so the account object held by the server
        // is replaced, not changed in place.
        server.setAccount(with(server.getAccount(), "profile", FetchChatsWorkerTest.object("first_name", "Lea",
                "last_name", "Martin", "xavatar", Base64.getEncoder().encodeToString(xavatar))));
        server.getUsers().put("tom", FetchChatsWorkerTest.object("uuid", FRIEND, "username", "tom", "first_name", "Tom",
                "gender", "male", "date_birth", "2012-03-01", "profile", FetchChatsWorkerTest.object("xavatar",
                        Base64.getEncoder().encodeToString("{\"version\":2,\"checksum\":\"tom-1\"}".getBytes(StandardCharsets.UTF_8)))));
        // Each fetch is run synchronously and must succeed, so a failed fetch stops setup here
        // rather than surfacing later as a missing row in a test.
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), run(FetchChatMembersWorker.class, Data.EMPTY, 0));
        // Built with the same SELF uuid and the same xavatar bytes as the server's account, so the
        // locally stored account matches what the server describes.
        CallerIdentity identity = new CallerIdentity(Uuid.Companion.parse(SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", "Martin", xavatar, null, null, false, null, false), true, null, null, null, null,
                ItemLists.DEFAULT, true, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        // Stored as the app stores the account the server sends (AccountStore.setAccount: also its own User row).
        Thread store = new Thread(() -> AccountStore.save(app(), identity));
        // The save runs off the main thread while this loop keeps pumping the main looper, so any
        // main-thread work the save waits on can still run.
        store.start();
        while (store.isAlive()) {
            AccountDialogsTest.idle();
        }
        // The server offers the pack's archive (its index and pictures, a zip); the app's archive work downloads it.
        ApiServer.Upload archive = new ApiServer.Upload("emotions.zip", "application/zip", 0L, Long.MAX_VALUE);
        // try-with-resources closes the ZipOutputStream, which writes the zip's central directory;
        // without the close the served bytes would be an incomplete archive.
        try (ZipOutputStream zip = new ZipOutputStream(archive.getBytes())) {
            zip.putNextEntry(new ZipEntry("index.json"));
            // The index lists three items, but the third has no elements, so the picker is
            // expected to show only two emotions.
            zip.write(("{\"version\":1,\"uuid\":\"" + PACK + "\",\"date\":\"2099-01-01T00:00:00Z\",\"items\":["
                    + "{\"slug\":\"emotion_love\",\"preview\":\"love\",\"elements\":[{\"slug\":\"love\",\"layer\":900}],\"locations\":[\"emotion\"]},"
                    + "{\"slug\":\"emotion_laugh\",\"preview\":\"laugh\",\"elements\":[{\"slug\":\"laugh\",\"layer\":900}],\"locations\":[\"emotion\"]},"
                    // An item with nothing to draw is left out; the others stay.
                    + "{\"slug\":\"emotion_blush\",\"preview\":\"blush\",\"elements\":[],\"locations\":[\"emotion\"]}]}")
                    .getBytes(StandardCharsets.UTF_8));
            // Each pair is a picture name and its fill colour; the entry name is that name plus
            // ".svg", matching the element slugs in the index.
            for (String[] picture : new String[][] {{"love", "#E91E63"}, {"laugh", "#FFC107"}}) {
                zip.putNextEntry(new ZipEntry(picture[0] + ".svg"));
                zip.write(("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 10 10\"><circle cx=\"5\" cy=\"5\" r=\"4\" fill=\""
                        + picture[1] + "\"/></svg>").getBytes(StandardCharsets.UTF_8));
            }
        }
        // Attachment id 2 is the one the archive entry's "attachments/2" URL points at.
        server.getAttachments().put(2L, archive);
        server.getItemArchives().add(FetchChatsWorkerTest.object("uuid", PACK, "date_updated", "2099-01-01T00:00:00Z",
                "file", server.getUrl() + "attachments/2"));
        // The pack is downloaded before any screen opens, so the picker and the chats list can
        // find its pictures.
        assertEquals(ListenableWorker.Result.success(), run(DownloadArchivesWorker.class, Data.EMPTY, 0));
        platformHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Installed last, so a failure during setup still reaches the platform handler. Every
        // uncaught exception is kept, and each test checks that the list is empty.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void tearDown() {
        if (main != null) {
            // The activity is destroyed and the looper idled before the handler is restored, so
            // work failing during teardown is still collected rather than reaching the platform
            // handler.
            main.pause().stop().destroy();
            AccountDialogsTest.idle();
        }
        Thread.setDefaultUncaughtExceptionHandler(platformHandler);
        server.stop();
    }

    @Test
    public void aPickedEmotionIsSentToTheChat() throws Exception {
        Fragment composer = composer(open());
        composer.getView().findViewById(R.id.emoji).performClick();
        DialogFragment picker = null;
        // Polls until the picker fragment exists and has a view, or until 20 s pass. A null from
        // the lookup simply keeps the loop going.
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && (picker == null || picker.getView() == null); ) {
            AccountDialogsTest.idle();
            picker = (DialogFragment) composer.getChildFragmentManager().findFragmentByTag("messages.emotions.picker");
        }
        assertNotNull("the emotions button opens the picker", picker);
        assertTrue("the emotions button shows it open", composer.getView().findViewById(R.id.emoji).isActivated());
        RecyclerView grid = picker.requireView().findViewById(R.id.recycler_view);
        for (long until = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < until && grid.getAdapter().getItemCount() == 0; ) {
            AccountDialogsTest.idle();
        }
        // After the first item appears, this second loop waits for the count to reach 2, so an
        // adapter filled in stages settles before the exact count is asserted.
        for (long until = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < until && grid.getAdapter().getItemCount() < 2; ) {
            AccountDialogsTest.idle();
        }
        assertEquals("the picker shows the emotions the downloaded pack draws", 2, grid.getAdapter().getItemCount());
        // The grid is measured and laid out explicitly at 800 by 800 so that it creates its cells;
        // getChildAt(0) then is the first cell.
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 800, 800);
        View cell = grid.getChildAt(0);
        // The first cell is emotion_love, the first drawable item in the archive's index.
        assertEquals("the cell is named after the emotion", app().getString(R.string.xavatar_catalog_emotion_emotion_love), cell.getContentDescription());
        android.widget.ImageView preview = cell.findViewById(R.id.emotion_preview);
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && preview.getDrawable() == null; ) {
            AccountDialogsTest.idle();
        }
        assertNotNull("the cell shows the emotion drawn on the user's xavatar", preview.getDrawable());

        cell.performClick();
        // Starts empty so the polling loop below runs at least once.
        List<String> pending = List.of();
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && pending.isEmpty(); ) {
            AccountDialogsTest.idle();
            // Reads the local Message table: the pick is stored there before any send reaches the
            // server.
            pending = rows("SELECT text FROM Message WHERE chat = ? AND event = 'emotion'", CHAT);
        }
        assertEquals("the emotion is stored as the chat's message", List.of("emotion_love"), pending);
        assertNull("the picker closes", composer.getChildFragmentManager().findFragmentByTag("messages.emotions.picker"));

        // The send work is run here directly for this chat, with the chat id as its input.
        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, new Data.Builder().putLong("chat", CHAT).build(), 0));
        // The send work the app queued may have taken the message first; it is on the server once either is done.
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && server.getMessages().isEmpty(); ) {
            AccountDialogsTest.idle();
        }
        // Exactly one message is expected, so the explicit run and the app's own queued send must
        // not both post it.
        assertEquals(1, server.getMessages().size());
        JsonObject sent = server.getMessages().values().iterator().next();
        assertEquals("emotion_love", ((JsonPrimitive) sent.get("text")).getContent());
        assertEquals("emotion", ((JsonPrimitive) sent.get("event")).getContent());

        // Back on the chats list, the chat's row shows its last message, the emotion (the row's sticker lookup).
        main.get().getOnBackPressedDispatcher().onBackPressed();
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && !listShowsARow(); ) {
            AccountDialogsTest.idle();
        }
        assertTrue("the chats list shows the chat", listShowsARow());
        ChatMenuTest.idleUntil(() -> sticker() != null);
        assertNotNull("the chat's row shows the emotion drawn on the user's xavatar", sticker());
        // Extra idle passes give late work a chance to throw into crashes before the final check.
        for (int i = 0; i < 20; i++) {
            AccountDialogsTest.idle();
        }
        assertEquals(List.of(), crashes);
    }

    /**
     * Emotions pushed from Tom (the server's message, through Firebase to the manifest's MessagingService): the
     * chat's row shows the one the catalog has drawn on Tom's xavatar; one that names no emotion of the catalog
     * leaves the sticker's place empty, and nothing crashes.
     */
    @Test
    public void anEmotionPushedFromAnotherMemberShowsOnTheirXavatar() {
        // This test starts the main screen directly rather than through the shortcut, so the chats
        // list is what is on screen.
        main = AccountDialogsTest.startMain();
        AccountDialogsTest.mainHost(main.get());
        // The service is only created; the test drives it by calling onMessageReceived itself.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();

        // Each push uses its own message id; the second one is the newer message, so it becomes
        // the row's last message.
        push(service, 51L, "emotion_laugh");
        ChatMenuTest.idleUntil(() -> sticker() != null);
        assertNotNull("the chat's row shows the emotion drawn on Tom's xavatar", sticker());

        // emotion_frown is not among the pack's items, so the row is expected to drop its sticker.
        push(service, 52L, "emotion_frown");
        ChatMenuTest.idleUntil(() -> sticker() == null);
        for (int i = 0; i < 20; i++) {
            AccountDialogsTest.idle();
        }
        assertNull("no catalog emotion: the sticker's place stays empty", sticker());
        assertTrue("the chats list shows the chat", listShowsARow());
        assertEquals(List.of(), crashes);
    }

    /** Tom's emotion message, as the server pushes it. */
    private void push(MessagingService service, long id, String slug) {
        FetchChatsWorkerTest.putMessage(server, id, CHAT, FRIEND, slug);
        // putMessage stores a plain text message; its event is then set to "emotion" in the
        // server's map, so the pushed JSON carries it.
        server.getMessages().put(id, with(server.getMessages().get(id), "event", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("emotion")));
        // The payload wraps the server's message under "data" with type "message", sent as the
        // data key "json".
        String json = "{\"type\":\"message\",\"data\":" + server.getMessages().get(id) + "}";
        service.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com").addData("json", json).build());
    }

    /** The JSON object with the member set to the value. */
    private static JsonObject with(JsonObject object, String name, JsonElement value) {
        // Copies the members into a LinkedHashMap, which keeps their order; put replaces a member
        // of the same name or appends a new one.
        java.util.Map<String, JsonElement> map = new java.util.LinkedHashMap<>(object);
        map.put(name, value);
        return new JsonObject(map);
    }

    /** The picture the chat's row shows (the Compose Image's bitmap under the row titled Tom), or null. */
    private Bitmap sticker() {
        // Looks up the tappable node named after the friend; if the row is not shown, the result
        // is null.
        SemanticsNode row = Screens.tappable(main.get().getWindow().getDecorView(), "Tom");
        return row == null ? null : picture((LayoutNode) row.getLayoutInfo());
    }

    /**
     * Depth-first search: the node's own modifiers are checked first, then its children in
     * z-order, and the first bitmap found is returned.
     */
    private static Bitmap picture(LayoutNode node) {
        for (ModifierInfo info : node.getModifierInfo()) {
            // The painter element is matched by its simple class name and read through reflection.
            if (info.getModifier().getClass().getSimpleName().equals("PainterElement")) {
                try {
                    java.lang.reflect.Method painter = info.getModifier().getClass().getMethod("getPainter");
                    painter.setAccessible(true);
                    Object shown = painter.invoke(info.getModifier());
                    // Painters other than BitmapPainter are passed over, and the search goes on
                    // into the children.
                    if (shown instanceof BitmapPainter) {
                        java.lang.reflect.Field image = BitmapPainter.class.getDeclaredField("image");
                        image.setAccessible(true);
                        return AndroidImageBitmap_androidKt.asAndroidBitmap((ImageBitmap) image.get(shown));
                    }
                } catch (ReflectiveOperationException e) {
                    // A reflection failure fails the test rather than being read as "no picture".
                    throw new AssertionError(e);
                }
            }
        }
        MutableVector<LayoutNode> children = node.getZSortedChildren();
        for (int i = 0; i < children.getSize(); i++) {
            Bitmap found = picture(children.get(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the chats list (its node tagged "chats_list") shows a row. */
    private boolean listShowsARow() {
        // Scans every semantics node; the result is true only for the node tagged "chats_list"
        // that has at least one child.
        for (androidx.compose.ui.semantics.SemanticsNode node : Screens.nodes(main.get().getWindow().getDecorView())) {
            if ("chats_list".equals(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTestTag(), () -> null))
                    && !node.getChildren().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** A picker closed without a pick (back) sends nothing, and the emotions button no longer shows it open. */
    @Test
    public void aCancelledPickerSendsNothing() {
        Fragment composer = composer(open());
        View emoji = composer.getView().findViewById(R.id.emoji);
        emoji.performClick();
        DialogFragment picker = null;
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && (picker == null || picker.getView() == null); ) {
            AccountDialogsTest.idle();
            picker = (DialogFragment) composer.getChildFragmentManager().findFragmentByTag("messages.emotions.picker");
        }
        assertTrue("the emotions button shows it open", emoji.isActivated());

        // Cancelling the dialog closes it the way back does, without a pick.
        picker.requireDialog().cancel();
        // The button losing its activated state is the sign that the picker has closed.
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && emoji.isActivated(); ) {
            AccountDialogsTest.idle();
        }
        assertNull("the picker is closed", composer.getChildFragmentManager().findFragmentByTag("messages.emotions.picker"));
        assertTrue("the emotions button no longer shows it open", !emoji.isActivated());
        // The query covers every message of the chat, not only emotions, so any stored message
        // fails this check.
        assertTrue("nothing is sent", rows("SELECT id FROM Message WHERE chat = ?", CHAT).isEmpty());
    }

    /** The chat opened from its shortcut: ShortcutActivity hands the chat on to the main screen. */
    private MainActivity open() {
        Intent open = new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse("chat:" + CHAT));
        Robolectric.buildActivity(ShortcutActivity.class, open).setup();
        Intent opened = Shadows.shadowOf(app()).getNextStartedActivity();
        // The controller is kept in the main field so tearDown can destroy the activity.
        main = Robolectric.buildActivity(MainActivity.class, opened).setup();
        return main.get();
    }

    /** The pane's composer, once its view is there and its chat is read. */
    private static Fragment composer(MainActivity activity) {
        Fragment composer = null;
        // Waits up to 15 s for the pane's child fragment tagged "composer" and for that fragment's
        // view.
        for (long until = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < until && (composer == null || composer.getView() == null); ) {
            AccountDialogsTest.idle();
            FragmentContainerView details = activity.findViewById(R.id.details_container);
            Fragment pane = details == null ? null : details.getFragment();
            composer = pane == null || pane.getView() == null ? null : pane.getChildFragmentManager().findFragmentByTag("composer");
        }
        assertNotNull("the chat pane holds its composer", composer);
        // After the composer is found, twenty more idle passes let it read its chat before the
        // caller clicks anything.
        for (int i = 0; i < 20; i++) {
            AccountDialogsTest.idle();
        }
        return composer;
    }
}
