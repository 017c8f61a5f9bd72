package com.garvivel.messenger.bots;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.bots.server.ServerBotUpdater;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import android.database.Cursor;

import unnamed.BotChat;
import unnamed.BotChatSupport;
import unnamed.BotChoicesBinding;
import unnamed.BotChoicesFragment;
import unnamed.BotManager;
import unnamed.DbOpener;
import unnamed.MessageItem;
import unnamed.MessageItemAdapter;
import unnamed.PaneFactories;

/**
 * The chats screen's bot pane: a built-in bot's chat, selected as the chats screen selects it (a
 * BotChat, PaneFactories kind 0), opens the bot chat screen, which shows the chat's stored messages
 * through its view model from the app's graph, the user's answer as the user's own message.
 */
@RunWith(HostRunner.class)
public class BotChatPaneTest {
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
    public void showsTheBotChatsMessagesInThePane() throws Exception {
        BotManager manager = (BotManager) graph().botManagerProvider.get();
        // The same database the bot manager reads, so rows written here are the ones the pane's
        // view model sees.
        RoomDatabase db = open(manager.getDatabase());
        // Dates are set relative to now: the greeting is 2000 ms old and the answer 1000 ms old,
        // so the answer is the newer of the two.
        long now = System.currentTimeMillis();
        // lastQuestion 0 is the state of bot 1 that the later check needs, with no choices and no
        // text field.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO BotChat (bot, hidden, lastQuestion) VALUES (1, 0, 0)");
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO BotMessage (bot, text, date, read, isResponse) VALUES (1, 'Hello, I am Lucy', ?, 1, 0)", new Object[]{now - 2000});
        // isResponse 1 marks this row as the user's answer, which the pane shows as the user's own
        // message.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO BotMessage (bot, text, date, read, isResponse) VALUES (1, 'Hi Lucy', ?, 1, 1)", new Object[]{now - 1000});

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Built the same way the chats screen builds the pane for a built-in bot. Its
            // botChatId argument is -1, while the server chat's pane at 861 is built from the
            // chat's id.
            Fragment pane = (Fragment) new PaneFactories(new BotChat(1, 0, false), 0).invoke();
            assertTrue(pane instanceof BotChoicesFragment);
            assertEquals(-1L, pane.requireArguments().getLong("botChatId"));
            // commitNow runs the transaction before returning, so the fragment's views exist when
            // the next line reads its binding.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pane, "bot-1").commitNow();

            BotChoicesBinding binding = (BotChoicesBinding) ((BotChoicesFragment) pane).binding;
            MessageItemAdapter adapter = (MessageItemAdapter) binding.messages.getAdapter();
            // Waits until the adapter holds at least the two inserted messages.
            List<String> texts = waitForRows(adapter, 2);

            // Newest first (position 0 is the list's bottom): the user's answer, then Lucy's greeting.
            assertEquals(List.of("Hi Lucy", "Hello, I am Lucy"), texts);
            // Position 0 is the newest message, so the answer comes before the greeting.
            MessageItem answer = (MessageItem) adapter.getItem(0);
            MessageItem greeting = (MessageItem) adapter.getItem(1);
            assertTrue("the answer is the user's own", answer.message.isSelf);
            // The greeting was stored for bot 1, and its sender comes out as Lucy's uuid.
            assertEquals(Bot.Lucy.uuid, greeting.message.sender);
            // Lucy waits for nothing at event 0: no choices, no text field (the invisible placeholder).
            assertEquals(View.GONE, binding.inputPanel.getVisibility());
        }
    }

    @Test
    public void aChoiceTappedInThePaneIsSentToTheBot() throws Exception {
        BotManager manager = (BotManager) graph().botManagerProvider.get();
        RoomDatabase db = open(manager.getDatabase());
        // Lucy's event 1 asks whether the user needs help, with choices.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO BotChat (bot, hidden, lastQuestion) VALUES (1, 0, 1)");

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            BotChoicesFragment pane = (BotChoicesFragment) new PaneFactories(new BotChat(1, 1, false), 0).invoke();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, pane, "bot-1").commitNow();
            BotChoicesBinding binding = (BotChoicesBinding) pane.binding;
            // Polls for up to 20 seconds. Unlike waitForRows, the assertion inside the loop fails
            // the test as soon as that time is up, which keeps the loop from running forever.
            long until = System.currentTimeMillis() + 20_000;
            while (binding.choices.getChildCount() == 0 || binding.choices.getChildAt(0).getVisibility() != View.VISIBLE) {
                assertTrue("Lucy's choices are shown", System.currentTimeMillis() < until);
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(View.VISIBLE, binding.choices.getVisibility());
            assertEquals(View.GONE, binding.inputPanel.getVisibility());
            android.widget.TextView first = (android.widget.TextView) binding.choices.getChildAt(0);
            // The choice's text is read before the click, so it can be matched against the row and
            // the stored answer afterwards.
            String picked = first.getText().toString();
            first.performClick();

            // contains is used rather than an exact list, because waitForRows returns every row
            // present once there is at least one.
            List<String> texts = waitForRows((MessageItemAdapter) binding.messages.getAdapter(), 1);
            assertTrue("the picked answer is shown: " + texts, texts.contains(picked));
            // Exactly one response row must be stored for bot 1, and its text must be the choice
            // that was tapped.
            assertEquals(List.of(picked), query(db, "SELECT text FROM BotMessage WHERE bot = 1 AND isResponse = 1"));
        }
    }

    @Test
    public void showsAServerBotChatStoredByTheUpdater() throws Exception {
        // The server holds bot chat 1 with one bot, Quizzy, and one message, id 10, whose sender
        // is that bot's uuid.
        server.getBotChats().put(1L, JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(
                "{\"id\":1,\"display_name\":\"Quiz bot\",\"bots\":[{\"uuid\":\"9b2d4c1a-1111-4222-8333-444455556666\","
                + "\"username\":\"bot.quiz\",\"display_name\":\"Quizzy\",\"gender\":\"male\",\"xavatar\":\"AQID\"}],"
                + "\"messages\":[{\"id\":10,\"bot\":\"9b2d4c1a-1111-4222-8333-444455556666\",\"text\":\"Hello 10\","
                + "\"replies\":[],\"date_read\":null}]}")));
        // The updater copies the server's chat, bot and message into the app's store before the
        // pane opens.
        assertEquals(ListenableWorker.Result.success(), run(ServerBotUpdater.class, Data.EMPTY, 0));

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            Fragment pane = BotChatSupport.newBotChatFragment(1L);
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, pane, "bot1").commitNow();
            MessageItemAdapter adapter = (MessageItemAdapter) ((BotChoicesBinding) ((BotChoicesFragment) pane).binding).messages.getAdapter();

            assertEquals(List.of("Hello 10"), waitForRows(adapter, 1));
            MessageItem row = (MessageItem) adapter.getItem(0);
            // The sender's name and uuid both come from the bot entry the server sent.
            assertEquals("Quizzy", row.message.senderName);
            assertEquals("9b2d4c1a-1111-4222-8333-444455556666", row.message.sender.toString());
        }
    }

    /**
     * Returns the first column of each row, as a string, in the order the query gives them.
     */
    private static List<String> query(RoomDatabase db, String sql) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }

    private static RoomDatabase open(DbOpener<?> opener) throws InterruptedException {
        // runBlocking waits on this thread for the suspending ensureOpen to finish; the lambda
        // hands it the continuation that ensureOpen resumes.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> opener.ensureOpen(cont));
    }

    /** The texts of the list's rows once it holds [count] of them (the flows run off the main thread). */
    private static List<String> waitForRows(MessageItemAdapter adapter, int count) throws InterruptedException {
        // Polls in 50 ms steps for up to 20 seconds. The texts are returned even if fewer than
        // count rows came, so the caller's assert shows the actual list.
        long until = System.currentTimeMillis() + 20_000;
        while (adapter.getItemCount() < count && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more idle runs any main-thread work still posted before the rows are read.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            texts.add(((MessageItem) adapter.getItem(i)).message.text);
        }
        return texts;
    }
}
