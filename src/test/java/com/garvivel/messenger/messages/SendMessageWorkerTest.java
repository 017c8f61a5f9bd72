package com.garvivel.messenger.messages;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.database;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.rows;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;

import android.util.Patterns;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase;
import com.garvivel.messenger.model.messages.MessagesDatabase;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.uuid.Uuid;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;

import unnamed.AttachmentRecord;
import unnamed.AttachmentRepository;
import unnamed.PendingAttachmentDao;

/**
 * Sending a message: a message written in a chat is stored pending (the DAO call the app's send path
 * makes), then SendMessageWorker, made by the app's worker factory, posts it to the server and puts
 * the server's message in its place.
 */
@RunWith(HostRunner.class)
public class SendMessageWorkerTest {

    private static final long CHAT = 7L;
    private static final Data INPUT = new Data.Builder().putLong("chat", CHAT).build();

    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        putChat(server, CHAT, SELF, FRIEND);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private long writePending(String text, long sentDate) {
        MessagesDatabase db = (MessagesDatabase) database();
        try {
            // Off the main thread, as the chat screen's send path stores it (Room refuses the main thread).
            return BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, cont) -> db.getMessageDao().insertPending(CHAT, text, null, null, sentDate));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void postsThePendingMessageAndStoresTheServersOne() {
        writePending("see you at school", System.currentTimeMillis());

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 0));

        assertEquals(1, server.getMessages().size());
        JsonObject sent = server.getMessages().values().iterator().next();
        assertEquals("\"see you at school\"", String.valueOf(sent.get("text")));
        assertEquals("\"" + SELF + "\"", String.valueOf(sent.get("uuid")));
        long id = Long.parseLong(String.valueOf(sent.get("id")));
        // The pending row (negative local id) is replaced by the server's message, the user's own.
        assertEquals(Collections.singletonList(id + "|see you at school|1|" + CHAT),
                rows("SELECT id, text, isSelf, chat FROM Message"));
    }

    @Test
    public void aMessageOlderThanSixHoursIsNotSentAndMarkedInError() {
        long id = writePending("too late", System.currentTimeMillis() - 7 * 3_600_000L);

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 0));

        assertEquals(0, server.getMessages().size());
        assertEquals(Collections.singletonList("65539"), rows("SELECT state FROM Message WHERE id = ?", id));
    }

    @Test
    public void aMessageWithALinkTheServerFiltersIsNotSentAndMarkedDenied() {
        server.getDeniedHosts().add("example.org");
        // The host has no text classifier service (Robolectric's answers no links): this one finds the web addresses.
        app().getSystemService(TextClassificationManager.class).setTextClassifier(new TextClassifier() {
            @Override
            public TextLinks generateLinks(TextLinks.Request request) {
                TextLinks.Builder links = new TextLinks.Builder(request.getText().toString());
                Matcher url = Patterns.WEB_URL.matcher(request.getText());
                while (url.find()) links.addLink(url.start(), url.end(), Collections.singletonMap(TextClassifier.TYPE_URL, 1f));
                return links.build();
            }
        });
        long id = writePending("look at http://news.example.org/story", System.currentTimeMillis());

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 0));

        assertEquals(0, server.getMessages().size());
        assertEquals(Collections.singletonList("65540"), rows("SELECT state FROM Message WHERE id = ?", id));
    }

    @Test
    public void aChatTheServerDoesNotKnowFailsTheMessageForGood() {
        // 404 from the server: an api error, permanent, so the message goes to the error state.
        server.getChats().clear();
        long id = writePending("nobody here", System.currentTimeMillis());

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 0));

        assertEquals(Collections.singletonList("65539"), rows("SELECT state FROM Message WHERE id = ?", id));
    }

    @Test
    public void aServerErrorKeepsTheMessagesPendingInOrderUntilTheThirdRunMarksThemInError() {
        server.getErrorAnswers().put("POST messages/chat/" + CHAT, new kotlin.Pair<>(503, "Service unavailable"));
        long first = writePending("first", System.currentTimeMillis());
        long second = writePending("second", System.currentTimeMillis());

        // The first fails for a passing reason: back to pending, and the second waits behind it.
        assertEquals(ListenableWorker.Result.retry(), run(SendMessageWorker.class, INPUT, 1));
        assertEquals(java.util.Arrays.asList(first + "|65537", second + "|65537"), rows("SELECT id, state FROM Message ORDER BY id DESC"));

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 2));
        assertEquals(java.util.Arrays.asList(first + "|65539", second + "|65539"), rows("SELECT id, state FROM Message ORDER BY id DESC"));
        assertEquals(0, server.getMessages().size());
    }

    /**
     * The attachments go up in chunks of 512 KiB before the message: an upload the server holds part of goes on
     * from its offset, one it forgot (404) starts over; the message names both once their md5 checks out.
     * (The rows are stored as the compose screen's send leaves them: attached to a bundle, given to the message.)
     */
    @Test
    public void attachmentsResumeAtTheServersOffsetOrStartOverWhenForgotten() throws Exception {
        byte[] bytes = new byte[600_000];
        new java.util.Random(7).nextBytes(bytes);
        java.io.File one = new java.io.File(app().getCacheDir(), "one.png");
        java.io.File two = new java.io.File(app().getCacheDir(), "two.png");
        java.nio.file.Files.write(one.toPath(), bytes);
        java.nio.file.Files.write(two.toPath(), bytes);
        long id = writePending("two photos", System.currentTimeMillis());
        AttachmentRepository repository = (AttachmentRepository) graph().attachmentRepository.get();
        Uuid bundle = Uuid.Companion.random();
        PendingAttachmentDao dao = ((PendingAttachmentDatabase) io((scope, cont) -> repository.getDatabase().ensureOpen(cont))).pendingAttachmentDao();
        io((scope, cont) -> repository.attachFile(bundle, one, "image/png", "one.png", 0, cont));
        io((scope, cont) -> repository.attachFile(bundle, two, "image/png", "two.png", 0, cont));
        List<AttachmentRecord> records = io((scope, cont) -> {
            dao.finish(id, bundle);
            return dao.findByMessage(id);
        });
        io((scope, cont) -> {
            dao.setUploadId(records.get(0).id, "half");
            dao.setUploadId(records.get(1).id, "gone");
            return null;
        });
        ApiServer.Upload half = new ApiServer.Upload("one.png", "image/png", bytes.length, System.currentTimeMillis() + 3_600_000L);
        half.getBytes().write(bytes, 0, 524_288);
        server.getUploads().put("half", half);

        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 0));

        assertEquals(1, server.getMessages().size());
        assertEquals(2, ((JsonArray) server.getMessages().values().iterator().next().get("attachments")).size());
        for (ApiServer.Upload upload : server.getAttachments().values()) {
            org.junit.Assert.assertArrayEquals(bytes, upload.getBytes().toByteArray());
        }
    }

    /**
     * A passing failure of the upload (503 on a chunk): the run asks for a retry and the message waits pending, its
     * picture not yet sent; the retry uploads it and the message goes out naming it.
     */
    @Test
    public void aPassingUploadFailureKeepsTheMessagePendingForTheRetryWhichSendsIt() throws Exception {
        byte[] bytes = new byte[300_000];
        new java.util.Random(5).nextBytes(bytes);
        long id = pendingWithFile("a drawing", bytes);
        server.getErrorAnswers().put("POST messages/attachment", new kotlin.Pair<>(503, "Service unavailable"));

        assertEquals(ListenableWorker.Result.retry(), run(SendMessageWorker.class, INPUT, 0));
        assertEquals(Collections.singletonList("65537"), rows("SELECT state FROM Message WHERE id = ?", id));
        assertEquals(0, server.getUploads().size());

        server.getErrorAnswers().clear();
        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 1));
        assertEquals(1, server.getMessages().size());
        assertEquals(1, ((JsonArray) server.getMessages().values().iterator().next().get("attachments")).size());
        org.junit.Assert.assertArrayEquals(bytes, server.getAttachments().values().iterator().next().getBytes().toByteArray());
    }

    /**
     * The server drops an upload it held part of (410 on the next chunk): the stored upload id is cleared and the run
     * asks for a retry; the retry uploads the file again from its first byte, under a new upload.
     */
    @Test
    public void anUploadTheServerDropsMidwayStartsOverOnTheRetry() throws Exception {
        byte[] bytes = new byte[600_000];
        new java.util.Random(9).nextBytes(bytes);
        long id = pendingWithFile("a song", bytes);
        PendingAttachmentDao dao = dao();
        AttachmentRecord record = io((scope, cont) -> dao.findByMessage(id).get(0));
        io((scope, cont) -> {
            dao.setUploadId(record.id, "half");
            return null;
        });
        ApiServer.Upload half = new ApiServer.Upload("a.png", "image/png", bytes.length, System.currentTimeMillis() + 3_600_000L);
        half.getBytes().write(bytes, 0, 524_288);
        server.getUploads().put("half", half);
        server.getErrorAnswers().put("POST messages/attachment", new kotlin.Pair<>(410, "Upload expired"));

        assertEquals(ListenableWorker.Result.retry(), run(SendMessageWorker.class, INPUT, 0));
        assertEquals(null, ((AttachmentRecord) io((scope, cont) -> dao.findById(record.id))).getUploadId());

        server.getErrorAnswers().clear();
        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, INPUT, 1));
        assertEquals(1, server.getMessages().size());
        ApiServer.Upload sent = server.getAttachments().values().iterator().next();
        org.junit.Assert.assertNotSame(half, sent);
        org.junit.Assert.assertArrayEquals(bytes, sent.getBytes().toByteArray());
    }

    /** A pending message with one file of its bundle given to it, as the compose screen's send leaves them. */
    private long pendingWithFile(String text, byte[] bytes) throws Exception {
        java.io.File file = new java.io.File(app().getCacheDir(), "file.png");
        java.nio.file.Files.write(file.toPath(), bytes);
        long id = writePending(text, System.currentTimeMillis());
        PendingAttachmentDao dao = dao();
        AttachmentRepository repository = (AttachmentRepository) graph().attachmentRepository.get();
        Uuid bundle = Uuid.Companion.random();
        io((scope, cont) -> repository.attachFile(bundle, file, "image/png", "file.png", 0, cont));
        io((scope, cont) -> {
            dao.finish(id, bundle);
            return null;
        });
        return id;
    }

    private static PendingAttachmentDao dao() {
        AttachmentRepository repository = (AttachmentRepository) graph().attachmentRepository.get();
        return ((PendingAttachmentDatabase) io((scope, cont) -> repository.getDatabase().ensureOpen(cont))).pendingAttachmentDao();
    }

    private static <T> T io(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, ?> block) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
