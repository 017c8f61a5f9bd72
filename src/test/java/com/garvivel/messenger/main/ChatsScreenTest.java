package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.chats.messages.MessagesRecyclerView;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.quiz.QuizStateWorker;
import com.garvivel.messenger.quiz.QuizUpdateWorker;
import com.garvivel.messenger.quiz.ui.QuizActivity;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStorage;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ChatMessagesFragment;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;

/**
 * The chats screen as the program shows it: signed in (with a last name) and the setup done, the
 * chats and their members fetched by the app's workers, MainActivity opens the main screen, whose
 * chats list (ChatsHostFragment's list pane) shows the server's chat with its member's name, last
 * message and unread count; tapping the row opens the chat pane (ChatMessagesFragment) with the
 * chat's messages. An archived chat stays out of that list. A quiz the app's sync stored shows its
 * banner above the chats, and tapping it opens the quiz screen on that quiz.
 */
@RunWith(HostRunner.class)
public class ChatsScreenTest {

    private ApiServer server;

    @Before
    public void setUp() throws InterruptedException {
        server = FetchChatsWorkerTest.startServer();
        FetchChatsWorkerTest.signIn(server);
        // The account as sign-up leaves it, with its last name, so the main screen opens rather than
        // the last-name screen.
        CallerIdentity identity = new CallerIdentity(Uuid.Companion.parse(SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", "Martin", null, null, null, false, null, false), true, null, null, null, null,
                ItemLists.DEFAULT, false, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        AccountStorage.saveAccount(FetchChatsWorkerTest.app(), identity);
        new AccountInitializer().create(FetchChatsWorkerTest.app());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(FetchChatsWorkerTest.app()), recorder -> {
                    recorder.onStateChanged(Settings.SetupState.SetupDone);
                    return Unit.INSTANCE;
                }, cont));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theChatsListShowsTheServersChatAndOpeningItShowsItsMessages() {
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        fetchChats();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> rowShowing(activity, "hello from tom") != null);

        // The row: the private chat's title is its other member's name, then the last message and
        // the unread count.
        SemanticsNode row = rowShowing(activity, "hello from tom");
        assertNotNull("the chats list shows the chat's last message", row);
        List<String> rowTexts = texts(row);
        assertTrue(rowTexts.toString(), rowTexts.contains("Tom"));
        assertTrue(rowTexts.toString(), rowTexts.contains("1"));

        ((Function0<?>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idleUntil(() -> paneTexts(activity).contains("hello from tom"));

        Fragment pane = ((FragmentContainerView) activity.findViewById(R.id.details_container)).getFragment();
        assertTrue(String.valueOf(pane), pane instanceof ChatMessagesFragment);
        MessagesRecyclerView messages = pane.requireView().findViewById(R.id.messages_list);
        // The message's bubble (under its day's marker).
        assertTrue(viewTexts(messages).toString(), viewTexts(messages).contains("hello from tom"));
    }

    @Test
    public void anArchivedChatStaysOutOfTheChatsList() {
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        FetchChatsWorkerTest.putChat(server, 8L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 42L, 8L, FRIEND, "in the archives");
        fetchChats();
        FetchChatsWorkerTest.exec("UPDATE Chat SET isArchived = 1 WHERE id = 8");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> rowShowing(activity, "hello from tom") != null);
        idle();

        assertNotNull(rowShowing(activity, "hello from tom"));
        assertNull(rowShowing(activity, "in the archives"));
    }

    @Test
    public void aGroupChatWithoutANameIsTitledWithItsOtherMembersNames() {
        String zoe = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e02";
        server.getUsers().put("zoe", FetchChatsWorkerTest.object("uuid", zoe, "username", "zoe", "first_name", "Zoe",
                "gender", "female", "date_birth", "2012-07-01"));
        FetchChatsWorkerTest.putChat(server, 9L, SELF, FRIEND, zoe);
        FetchChatsWorkerTest.putMessage(server, 43L, 9L, FRIEND, "hi all");
        fetchChats();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> rowShowing(activity, "hi all") != null);
        idle();

        SemanticsNode row = rowShowing(activity, "hi all");
        assertNotNull("the chats list shows the group chat", row);
        // The account itself is left out of the title, the others in name order (ChatTitles.buildGroupName
        // with msg_group_name).
        List<String> rowTexts = texts(row);
        assertTrue(rowTexts.toString(), rowTexts.contains("Tom and Zoe"));
    }

    private static final String QUIZ = "0f8fad5b-d9cb-469f-a165-70867728950e";

    @Test
    public void aSyncedQuizShowsItsBannerAndTappingItOpensTheQuiz() {
        String quiz = QUIZ;
        MainActivity activity = startWithQuiz();
        SemanticsNode banner = rowShowing(activity, "Quiz banner title");
        assertNotNull("the chats list shows the quiz banner", banner);
        ((Function0<?>) banner.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the banner opens a screen", started);
        assertEquals(QuizActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Uuid.Companion.parse(quiz), started.getSerializableExtra("quiz"));
    }

    /** The banner's corner action closes the quiz: the app queues QuizStateWorker, which tells the server. */
    @Test
    public void closingTheQuizBannerReportsTheQuizDeletedToTheServer() {
        MainActivity activity = startWithQuiz();
        SemanticsNode banner = rowShowing(activity, "Quiz banner title");
        assertNotNull("the chats list shows the quiz banner", banner);
        SemanticsNode close = null;
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(banner, nodes);
        for (SemanticsNode node : nodes) {
            if (node != banner && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(node).isEmpty()) close = node;
        }
        assertNotNull("the banner has its close action", close);
        ((Function0<?>) close.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();

        idleUntil(() -> !ChatMenuTest.queued(QuizStateWorker.class).isEmpty());
        assertEquals(1, ChatMenuTest.queued(QuizStateWorker.class).size());
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(QuizStateWorker.class, Data.EMPTY, 0));
        assertEquals(Collections.singletonMap(QUIZ, true), server.getQuizDeleted());
    }

    /** A quiz and a chat synced by the app's workers, then the main screen with the quiz's banner. */
    private MainActivity startWithQuiz() {
        server.getQuizzes().put(QUIZ, JsonElementKt.getJsonObject(Json.Default.parseToJsonElement("{\"uuid\":\"" + QUIZ
                + "\",\"closed\":false,\"date_start\":\"2026-01-01\",\"date_end\":\"2099-01-01\","
                + "\"date_update\":\"2026-01-01T00:00:00Z\",\"questions\":[{\"id\":11,\"text\":\"What is Moby Dick?\","
                + "\"multiple\":false,\"answers\":[{\"id\":1,\"text\":\"A whale\"}]}]}")));
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(QuizUpdateWorker.class, Data.EMPTY, 0));
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        fetchChats();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> rowShowing(activity, "Quiz banner title") != null);
        return activity;
    }

    /** The chats and their members, as the app's sync fetches them. */
    private static void fetchChats() {
        assertEquals(ListenableWorker.Result.success(),
                FetchChatsWorkerTest.run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(),
                FetchChatsWorkerTest.run(FetchChatMembersWorker.class, Data.EMPTY, 0));
    }

    /** Runs the main thread's work, frames included, while the database and network threads answer. */
    private static void idle() {
        for (int i = 0; i < 40; i++) {
            step();
        }
    }

    private static void step() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Idles until the condition holds, for at most about 30 seconds (slower machines). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            step();
        }
    }

    /** The clickable Compose row (of the chats list) holding a text, or null. */
    private static SemanticsNode rowShowing(MainActivity activity, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        semantics(activity.getWindow().getDecorView(), nodes);
        for (SemanticsNode node : nodes) {
            if (text.equals(text(node))) {
                SemanticsNode row = node;
                while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    row = row.getParent();
                }
                return row;
            }
        }
        return null;
    }

    private static void semantics(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                semantics(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** A node's own text, or null. */
    private static String text(SemanticsNode node) {
        List<?> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null || text.isEmpty() ? null : String.valueOf(text.get(0));
    }

    /** The texts of a node and the nodes under it. */
    private static List<String> texts(SemanticsNode node) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(node, nodes);
        List<String> out = new ArrayList<>();
        for (SemanticsNode each : nodes) {
            if (text(each) != null) {
                out.add(text(each));
            }
        }
        return out;
    }

    /** The texts shown in the chats screen's side pane (none while it holds no fragment). */
    private static List<String> paneTexts(MainActivity activity) {
        Fragment pane = ((FragmentContainerView) activity.findViewById(R.id.details_container)).getFragment();
        return pane == null || pane.getView() == null ? new ArrayList<>() : viewTexts(pane.getView());
    }

    /** The texts of the text views under a view. */
    private static List<String> viewTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(viewTexts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
