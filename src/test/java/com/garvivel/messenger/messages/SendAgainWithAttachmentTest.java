/*
 * Drives a send-again of a failed picture message through the real screens, with the stub server
 * standing in for the network. setUp starts the server, signs in, creates the chat and runs the
 * chat and member fetches before any screen opens. The test first makes the send fail for good
 * with a 413. It then opens the chat through ShortcutActivity's intent into MainActivity and taps
 * the failed bubble and the alert's Send, polling with bounded loops between steps. Last, it runs
 * SendMessageWorker by hand where WorkManager would. The helpers find views by text, find a view's
 * click target, dump the view tree for failure messages, read queued work off the main thread and
 * run suspend calls blocking on the IO dispatcher.
 */
package com.garvivel.messenger.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.database;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.rows;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.chats.ShortcutActivity;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.model.messages.MessagesDatabase;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import unnamed.AlertDialogFragment;
import unnamed.AttachmentRepository;
import unnamed.PendingAttachmentDao;

/**
 * A message with a picture that failed to go out is sent again from the chat, as the user does it: the chats
 * screen's pane shows the failed message, a tap on it opens the send-again alert (AudioMessageAdapter.onViewClick,
 * SwitchLambda5 kind 27), Send puts it back in the pending state and queues the chat's send work
 * (MessageErrorAction, MessengerUtils.enqueueSendMessage); that work (SendMessageWorker, made by the app's worker
 * factory) uploads the picture in chunks and posts the message naming it; the pane then shows the server's
 * message. The message and its picture are stored as the compose screen's send would leave them (a pending message,
 * the picture's row of its bundle given to it): no live screen writes a message with attachments (the chat pane has
 * no composer).
 */
@RunWith(HostRunner.class)
public class SendAgainWithAttachmentTest {

    /**
     * Used as the server's chat id, the worker's input and the unique work name "message.send.7".
     */
    private static final long CHAT = 7L;

    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        putChat(server, CHAT, SELF, FRIEND);
        // Both fetches must succeed, so the chat's data from the stub server is stored before the
        // screens load it.
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), run(FetchChatMembersWorker.class, Data.EMPTY, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFailedMessageWithAPictureIsSentAgainFromTheChat() throws Exception {
        // 700,000 seeded random bytes, more than one 512 KiB chunk: 524,288 bytes go first, then
        // 175,712.
        byte[] picture = new byte[700_000];
        new java.util.Random(3).nextBytes(picture);
        File file = new File(app().getCacheDir(), "beach.png");
        Files.write(file.toPath(), picture);
        // The local id of the pending row; every later state query and dao.findByMessage key on
        // it.
        long id = io((scope, cont) -> ((MessagesDatabase) database()).getMessageDao()
                .insertPending(CHAT, "the beach", null, null, System.currentTimeMillis()));
        AttachmentRepository repository = (AttachmentRepository) graph().attachmentRepository.get();
        Uuid bundle = Uuid.Companion.random();
        // ensureOpen is a suspend call, so it goes through io; the DAO is kept for finish and for
        // the final emptiness check.
        PendingAttachmentDao dao = ((PendingAttachmentDatabase) io((scope, cont) -> repository.getDatabase().ensureOpen(cont))).pendingAttachmentDao();
        io((scope, cont) -> repository.attachFile(bundle, file, "image/png", "beach.png", 0, cont));
        io((scope, cont) -> {
            // finish ties the bundle's rows to the message id, so dao.findByMessage(id) returns
            // them.
            dao.finish(id, bundle);
            return null;
        });
        // The server refuses the picture: the send fails for good, the message stays in error.
        server.getErrorAnswers().put("POST messages/attachment", new kotlin.Pair<>(413, "File too large"));
        // The 413 ends the run with success, not retry, so the work completes and nothing runs it
        // again.
        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, input(), 0));
        assertEquals(List.of("65539"), rows("SELECT state FROM Message WHERE id = ?", id));
        // Nothing was posted, so the one message counted at the end comes from the send-again
        // alone.
        assertEquals(0, server.getMessages().size());
        // Cleared so the later send goes through.
        server.getErrorAnswers().clear();

        // Opened as a shortcut would be: a VIEW intent with a chat: URI. ShortcutActivity's next
        // started activity is read from the shadow application and built as MainActivity.
        Intent open = new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse("chat:" + CHAT));
        Robolectric.buildActivity(ShortcutActivity.class, open).setup();
        Intent opened = Shadows.shadowOf(app()).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        TextView failed = null;
        // Each pass calls idle and looks again; the 300-pass bound makes a view that never appears
        // fail the assertion instead of hanging.
        for (int i = 0; i < 300 && failed == null; i++) {
            AccountDialogsTest.idle();
            failed = textView(pane(activity), "the beach");
        }
        // On failure the message carries the pane's view tree, or null when the pane or its view
        // is missing.
        assertNotNull("the pane shows the failed message: " + (pane(activity) == null || pane(activity).getView() == null ? null
                : tree(pane(activity).getView(), "")), failed);

        // The tap on the failed message's bubble.
        assertNotNull("a failed message is tappable", tappable(failed));
        // The click goes to whatever tappable found, the bubble or a parent holding the listener,
        // not to the text view.
        tappable(failed).performClick();
        AlertDialogFragment alert = null;
        for (int i = 0; i < 400 && alert == null; i++) {
            AccountDialogsTest.idle();
            // The alert is looked up by its tag in the pane's child fragment manager, not the
            // activity's.
            alert = (AlertDialogFragment) pane(activity).getChildFragmentManager().findFragmentByTag("messenger.alert");
        }
        assertNotNull("the tap opens the send-again alert", alert);
        // The alert's view can be built after the fragment is found, so the test also waits for
        // the Send text.
        for (int i = 0; i < 400 && textView(alert.getView(), app().getString(R.string.send)) == null; i++) {
            AccountDialogsTest.idle();
        }
        textView(alert.getView(), app().getString(R.string.send)).performClick();
        for (int i = 0; i < 400 && !List.of("65537").equals(rows("SELECT state FROM Message WHERE id = ?", id)); i++) {
            AccountDialogsTest.idle();
        }
        assertEquals("Send puts the message back in the pending state", List.of("65537"), rows("SELECT state FROM Message WHERE id = ?", id));
        long queued = 0L;
        for (int i = 0; i < 400 && queued == 0L; i++) {
            AccountDialogsTest.idle();
            // queuedChat returns 0 while nothing is enqueued, so 0 means not yet and keeps the
            // loop going.
            queued = queuedChat();
        }
        assertEquals("and queues the chat's send work", CHAT, queued);

        // The queued work, as WorkManager runs it once the network is there.
        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, input(), 0));

        assertEquals(1, server.getMessages().size());
        JsonObject sent = server.getMessages().values().iterator().next();
        assertEquals(1, ((JsonArray) sent.get("attachments")).size());
        // The stored bytes match all 700,000 originals, so both chunks arrived whole and in order.
        assertArrayEquals(picture, server.getAttachments().values().iterator().next().getBytes().toByteArray());
        // The server's id is a JSON number; String.valueOf gives its digits.
        long serverId = Long.parseLong(String.valueOf(sent.get("id")));
        // The pending row is replaced by the server's message, with its picture; the picture's local row is gone.
        assertEquals(List.of(serverId + "|the beach"), rows("SELECT id, text FROM Message WHERE chat = ?", CHAT));
        // One Attachment row now sits under the server's id.
        assertEquals(List.of("1"), rows("SELECT COUNT(*) FROM Attachment WHERE messageId = ?", serverId));
        // The pending rows under the old local id are gone.
        assertTrue(((List<?>) io((scope, cont) -> dao.findByMessage(id))).isEmpty());
        TextView shown = null;
        // The loop breaks only once the text is shown with no tappable ancestor; otherwise it runs
        // all 300 passes and keeps the last lookup for the asserts.
        for (int i = 0; i < 300; i++) {
            AccountDialogsTest.idle();
            shown = textView(pane(activity), "the beach");
            if (shown != null && tappable(shown) == null) break;
        }
        assertNotNull("the pane shows the sent message", shown);
        assertEquals("no longer as a failed one", null, tappable(shown));
    }

    /**
     * The same "chat" key that queuedChat reads back from the enqueued work.
     */
    private static Data input() {
        return new Data.Builder().putLong("chat", CHAT).build();
    }

    private static Fragment pane(MainActivity activity) {
        FragmentContainerView details = activity.findViewById(R.id.details_container);
        // Null while the container is absent from the layout.
        return details == null ? null : details.getFragment();
    }

    /** The view a tap on this one goes to (itself or the nearest parent with a click listener), or null. */
    private static View tappable(View view) {
        // Walks up through parent views and stops at messages_list, so listeners on the list or
        // above it don't count as the bubble's.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v;
            if (v.getId() == R.id.messages_list) return null;
        }
        return null;
    }

    /**
     * Builds a debug dump, one line per view: class, visibility, size and top, with the text for a
     * TextView. For messages_list it adds the adapter's item count (-1 when there is none), each
     * ConcatAdapter part's count, the layout manager with its anchors, and the child count.
     * Children are indented two more spaces per level.
     */
    private static String tree(View view, String indent) {
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName()).append(' ').append(view.getVisibility())
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append(" @").append(view.getTop());
        if (view instanceof TextView) out.append(" '").append(((TextView) view).getText()).append('\'');
        if (view.getId() == R.id.messages_list) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            out.append(" items=").append(adapter == null ? -1 : adapter.getItemCount());
            if (adapter instanceof androidx.recyclerview.widget.ConcatAdapter) {
                for (androidx.recyclerview.widget.RecyclerView.Adapter<?> a : ((androidx.recyclerview.widget.ConcatAdapter) adapter).getAdapters()) {
                    out.append(' ').append(a.getClass().getSimpleName()).append('=').append(a.getItemCount());
                }
            }
            out.append(" lm=").append(((androidx.recyclerview.widget.RecyclerView) view).getLayoutManager())
                    .append(" layoutRequested=").append(view.isLayoutRequested()).append(" children=").append(((ViewGroup) view).getChildCount())
                    .append(" fwd=").append(((com.garvivel.messenger.chats.messages.MessagesLayoutManager) ((androidx.recyclerview.widget.RecyclerView) view).getLayoutManager()).forwardAnchor)
                    .append(" bwd=").append(((com.garvivel.messenger.chats.messages.MessagesLayoutManager) ((androidx.recyclerview.widget.RecyclerView) view).getLayoutManager()).backwardAnchor);
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(tree(((ViewGroup) view).getChildAt(i), indent + "  "));
        }
        return out.toString();
    }

    private static TextView textView(Fragment fragment, String text) {
        return fragment == null ? null : textView(fragment.getView(), text);
    }

    /** The shown text view with this text under a view, or null. */
    static TextView textView(View view, String text) {
        // Depth-first in child order, so the first match wins; isShown means hidden views or views
        // under hidden parents never match, and the text must be equal.
        if (view instanceof TextView && view.isShown() && text.equals(String.valueOf(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The chat of the enqueued message send work (WorkManager's database is read off the main thread). */
    private static long queuedChat() throws Exception {
        // The task runs on a plain thread; get waits at most 10 seconds and throws
        // TimeoutException beyond that.
        FutureTask<Long> read = new FutureTask<>(() -> {
            WorkManagerImpl work = WorkManagerImpl.getInstance(app());
            // Only ENQUEUED entries count, so running or finished work is skipped; the chat comes
            // from the stored input Data, 0 if the key is absent.
            for (WorkInfo info : work.getWorkInfosForUniqueWork("message.send." + CHAT).get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    return work.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()).input.getLong("chat", 0L);
                }
            }
            return 0L;
        });
        new Thread(read).start();
        return read.get(10, TimeUnit.SECONDS);
    }

    /**
     * Runs a suspend block blocking on Dispatchers.IO and returns its result cast to T;
     * InterruptedException becomes AssertionError, so callers need no throws clause.
     */
    private static <T> T io(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, ?> block) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
