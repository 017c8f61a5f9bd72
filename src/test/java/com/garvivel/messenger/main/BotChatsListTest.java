package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostCleanup;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.bots.builtin.TipsUpdater;
import com.garvivel.messenger.bots.builtin.survey.RefreshSurveyWorker;
import com.garvivel.messenger.bots.builtin.survey.SendSurveyReplyWorker;
import com.garvivel.messenger.bots.server.ServerBotUpdater;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;

import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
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

import unnamed.AccountStorage;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.BotChoicesBinding;
import unnamed.BotChoicesFragment;
import unnamed.BotManager;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.DeferredKt;
import unnamed.ItemLists;

/**
 * The bot chats in the chats list, from the launcher as a signed-in, set-up user: Lucy's chat (started
 * as the code of conduct's acceptance starts it) and a server bot's chat (stored by ServerBotUpdater)
 * show as rows with their messages; Lucy's row opens her pane, where she asks the survey's questions,
 * and the answers reach the server; Lily says the new tips the start's tips fetch brings.
 */
@RunWith(HostRunner.class)
public class BotChatsListTest {
    private ApiServer server;

    @Before
    public void setUp() throws InterruptedException {
        server = FetchChatsWorkerTest.startServer();
        FetchChatsWorkerTest.signIn(server);
        CallerIdentity identity = new CallerIdentity(Uuid.Companion.parse(SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", "Martin", null, null, null, false, null, false), true, null, null, null, null,
                ItemLists.DEFAULT, false, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        AccountStorage.saveAccount(app(), identity);
        new AccountInitializer().create(app());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(app()), recorder -> {
                    recorder.onStateChanged(Settings.SetupState.SetupDone);
                    // Set up two days ago: Lily's conversation, which starts at 06:00 after the setup day, has begun.
                    recorder.dataStore.set(DeferredKt.setupDoneDateKey, System.currentTimeMillis() - 2 * 86_400_000L);
                    return Unit.INSTANCE;
                }, cont));
        BotManager manager = (BotManager) graph().botManagerProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.initialize(cont));
        // The messages database as the app's chat sync leaves it, opened.
        FetchChatsWorkerTest.database();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lucyAndAServerBotShowInTheChatsListWithTheirMessages() {
        server.getBotChats().put(1L, JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(
                "{\"id\":1,\"display_name\":\"Quiz bot\",\"bots\":[{\"uuid\":\"9b2d4c1a-1111-4222-8333-444455556666\","
                + "\"username\":\"bot.quiz\",\"display_name\":\"Quizzy\",\"gender\":\"male\",\"xavatar\":\"AQID\"}],"
                + "\"messages\":[{\"id\":10,\"bot\":\"9b2d4c1a-1111-4222-8333-444455556666\",\"text\":\"Hello 10\","
                + "\"replies\":[],\"date_read\":null}]}")));
        assertEquals(ListenableWorker.Result.success(), run(ServerBotUpdater.class, Data.EMPTY, 0));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        String lucysQuestion = activity.getString(R.string.lucy_do_you_need_help);
        idleUntil(() -> Screens.texts(screen).contains("Hello 10") && Screens.texts(screen).contains(lucysQuestion));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Lucy"));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Quiz bot"));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("Hello 10"));

        Screens.tap(Screens.tappable(screen, "Lucy"));
        idleUntil(() -> pane(activity) != null && pane(activity).getView() != null
                && Screens.texts(pane(activity).requireView()).contains(lucysQuestion));
        assertTrue(Screens.texts(pane(activity).requireView()).toString(), Screens.texts(pane(activity).requireView()).contains(lucysQuestion));
    }

    @Test
    public void aSurveyAnsweredInLucysChatReachesTheServer() {
        server.setSurvey(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement("{\"title\":\"Survey\",\"id\":7,\"questions\":["
                + "{\"id\":12,\"order\":1,\"type\":\"yesno\",\"text\":\"Like it?\"},"
                + "{\"id\":13,\"order\":2,\"type\":\"free\",\"text\":\"Your colour?\"}]}")));
        assertEquals(ListenableWorker.Result.success(), run(RefreshSurveyWorker.class, Data.EMPTY, 0));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        idleUntil(() -> Screens.tappable(screen, "Lucy") != null);
        Screens.tap(Screens.tappable(screen, "Lucy"));
        String yes = activity.getString(R.string.yes);
        idleUntil(() -> pane(activity) != null && pane(activity).getView() != null && choice(pane(activity), yes) != null);
        BotChoicesBinding binding = (BotChoicesBinding) pane(activity).binding;
        assertTrue(Screens.texts(binding.messages).toString(), Screens.texts(binding.messages).contains("Like it?"));

        // Yes to the first question, then a typed answer to the second.
        assertNotNull(choice(pane(activity), yes));
        choice(pane(activity), yes).performClick();
        idleUntil(() -> binding.inputPanel.getVisibility() == View.VISIBLE && Screens.texts(binding.messages).contains("Your colour?"));
        binding.answerInput.setText("blue");
        idleUntil(() -> binding.sendButton.isEnabled());
        binding.sendButton.performClick();
        idleUntil(() -> Screens.texts(binding.messages).contains("blue"));

        // The typed answer is stored after it shows: the queued send runs until the server holds it (or the wait ends).
        for (int i = 0; i < 400 && server.getSurveyReplies().get(13L) == null; i++) {
            assertEquals(ListenableWorker.Result.success(), run(SendSurveyReplyWorker.class, Data.EMPTY, 0));
            com.garvivel.messenger.profile.account.AccountDialogsTest.idle();
        }
        assertEquals("true", String.valueOf(server.getSurveyReplies().get(12L)));
        assertEquals("\"blue\"", String.valueOf(server.getSurveyReplies().get(13L)));
    }

    /** Lily says the two new important tips that the start's TipsUpdater fetched once the app is back in the foreground. */
    @Test
    public void lilySaysTheNewTipsTheStartsTipsFetchBrings() {
        for (String tip : new String[] {"{\"slug\":\"water\",\"message\":\"Drink water.\",\"important\":true}",
                "{\"slug\":\"sleep\",\"message\":\"Sleep well.\",\"important\":true}"}) {
            server.putTip(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(tip)));
        }
        HostCleanup.followProcessLifecycle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = main.get().getWindow().getDecorView();
        idleUntil(() -> Screens.tappable(screen, "Lily") != null && !ChatMenuTest.queued(TipsUpdater.class).isEmpty());
        // Run as WorkManager runs it once the device is online.
        assertEquals(ListenableWorker.Result.success(), run(TipsUpdater.class, Data.EMPTY, 0));

        // The user leaves the app and comes back to it: Lily's tips follow the app's lifecycle.
        main.pause().stop();
        idleUntil(() -> !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        main.restart().resume();
        idleUntil(() -> Screens.texts(screen).contains("Sleep well."));
        // Her chat, opened beside the list, holds both.
        Screens.tap(Screens.tappable(screen, "Lily"));
        List<String> tips = List.of("Drink water.", "Sleep well.");
        idleUntil(() -> pane(main.get()) != null && Screens.texts(screen).containsAll(tips));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(tips));
    }

    /** The pane's choice showing the text, shown and taking taps, or null. */
    private static View choice(BotChoicesFragment pane, String text) {
        BotChoicesBinding binding = (BotChoicesBinding) pane.binding;
        for (int i = 0; i < binding.choices.getChildCount(); i++) {
            View choice = binding.choices.getChildAt(i);
            if (choice.isEnabled() && Screens.texts(choice).contains(text)) return choice;
        }
        return null;
    }

    /** The bot pane the chats screen shows beside the list, or null. */
    private static BotChoicesFragment pane(MainActivity activity) {
        Fragment pane = ((FragmentContainerView) activity.findViewById(R.id.details_container)).getFragment();
        return pane instanceof BotChoicesFragment ? (BotChoicesFragment) pane : null;
    }

    /** Idles the main thread (the flows answer on other threads) until the condition holds, about 30 s at most. */
    private static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
