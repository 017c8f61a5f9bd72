/*
 * Checks that archiving a bot chat from its toolbar menu hides it and swaps the Archive item for
 * Unarchive. setUp starts the stub server, signs in, saves the account and marks setup as done.
 * The test then forces bot 1's row to be visible in the bots database, launches MainActivity and
 * selects the bot chat through the chats view model. It waits for the bot pane and the toolbar
 * menu, clicks Archive, and polls until the refilled menu shows Unarchive. The controllers list is
 * shared with tearDown, which winds down every activity the test started.
 */
package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.room.RoomDatabase;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.chats.ChatsViewModel;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;


import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;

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
import unnamed.BotChat;
import unnamed.BotChoicesFragment;
import unnamed.BotManager;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ChatsHostFragment;
import unnamed.ClassroomAccess;
import unnamed.DbOpener;
import unnamed.ItemLists;
import unnamed.ScreenToolbar;

/**
 * The bot chat pane's toolbar menu, from the started app: a bot chat selected on the chats screen (as
 * a bot row's click selects it) opens the bot chat pane, which gives the chats screen's toolbar the
 * bot_chat menu (ActionDispatcher kind 1, ChatPaneMenus.bindBotChatMenu). Archive hides the built-in
 * bot's chat in the bots database, and the menu then offers Unarchive.
 */
@RunWith(HostRunner.class)
public class BotChatMenuTest {

    private ApiServer server;
    /**
     * Each activity the test builds must be added here, or tearDown leaves it running while the
     * server stops.
     */
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws InterruptedException {
        server = FetchChatsWorkerTest.startServer();
        FetchChatsWorkerTest.signIn(server);
        CallerIdentity identity = new CallerIdentity(Uuid.Companion.parse(SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", "Martin", null, null, null, false, null, false), true, null, null, null, null,
                ItemLists.DEFAULT, false, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        AccountStorage.saveAccount(FetchChatsWorkerTest.app(), identity);
        new AccountInitializer().create(FetchChatsWorkerTest.app());
        // runBlocking turns the suspending settings edit into a blocking call, so setup is marked
        // done before any activity is built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(FetchChatsWorkerTest.app()), recorder -> {
                    recorder.onStateChanged(Settings.SetupState.SetupDone);
                    return Unit.INSTANCE;
                }, cont));
    }

    @After
    public void tearDown() throws InterruptedException {
        for (ActivityController<MainActivity> controller : controllers) controller.pause().stop().destroy();
        // Ten rounds of a 50 ms sleep, a snapshot apply, and a 50 ms main-looper idle give work
        // left by the destroyed screens at least half a second to run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        server.stop();
    }

    @Test
    public void archivingABotChatFromItsMenuHidesItAndTheMenuThenOffersUnarchive() throws Exception {
        BotManager manager = (BotManager) FetchChatsWorkerTest.graph().botManagerProvider.get();
        // open blocks until the bots database is ready, so the raw SQL below runs against an open
        // helper.
        RoomDatabase db = open(manager.getDatabase());
        // INSERT OR REPLACE makes bot 1's row exist with hidden 0 whatever initialization stored,
        // so the test always starts from a visible chat.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO BotChat (bot, hidden, lastQuestion) VALUES (1, 0, 0)");

        // The chats, as the app's sync fetches them (it opens the chats database the chats screen reads).
        ChatMenuTest.fetchChats();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        MainActivity activity = controller.get();
        // The chats host is not necessarily present right after setup(), so this polls until the
        // fragment search finds it.
        ChatMenuTest.idleUntil(() -> host(activity) != null);
        ChatsHostFragment host = host(activity);
        ((ChatsViewModel) host.chatsState.getValue()).stateSelectedChat.setValue(new BotChat(1, 0, false));
        ScreenToolbar toolbar = host.toolbar();
        // Filling the menu needs both the pane's view and the toolbar's menu, and they appear
        // asynchronously.
        ChatMenuTest.idleUntil(() -> botPane(activity) != null && toolbar.menu != null);
        assertTrue("the bot chat pane opens", botPane(activity) != null);

        Menu menu = ChatMenuTest.fill(activity, toolbar);
        assertEquals(List.of("Archive"), ChatMenuTest.visibleTitles(menu));

        // onMenuItemClick returns true when the archive item is handled, but the database write
        // and menu update land later, hence the poll below.
        assertTrue(toolbar.menuClickHandler.onMenuItemClick(menu.findItem(R.id.archive)));
        ChatMenuTest.idleUntil(() -> ChatMenuTest.visibleTitles(ChatMenuTest.fill(activity, toolbar)).contains("Unarchive"));

        // The cursor reads the integer column as text, so a hidden row reads as "1".
        assertEquals(List.of("1"), query(db, "SELECT hidden FROM BotChat WHERE bot = 1"));
        assertEquals(List.of("Unarchive"), ChatMenuTest.visibleTitles(ChatMenuTest.fill(activity, toolbar)));
    }

    private static ChatsHostFragment host(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            ChatsHostFragment found = find(fragment);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The search is depth-first: a fragment is checked before its children, and the first match
     * wins.
     */
    private static ChatsHostFragment find(Fragment fragment) {
        if (fragment instanceof ChatsHostFragment) return (ChatsHostFragment) fragment;
        // Child fragment managers are only searched on added fragments, since a detached
        // fragment's getChildFragmentManager throws.
        if (!fragment.isAdded()) return null;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            ChatsHostFragment found = find(child);
            if (found != null) return found;
        }
        return null;
    }

    private static BotChoicesFragment botPane(MainActivity activity) {
        FragmentContainerView container = activity.findViewById(R.id.details_container);
        Fragment pane = container == null ? null : container.getFragment();
        // A pane whose view is still null is still being created and does not count as open.
        return pane instanceof BotChoicesFragment && pane.getView() != null ? (BotChoicesFragment) pane : null;
    }

    private static List<String> query(RoomDatabase db, String sql) {
        List<String> out = new ArrayList<>();
        // The try-with-resources closes the cursor, and only column 0 of each row is collected, so
        // a query with no rows returns an empty list.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }

    private static RoomDatabase open(DbOpener<?> opener) throws InterruptedException {
        // ensureOpen suspends, and runBlocking waits for it and returns the database it resumes
        // with.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> opener.ensureOpen(cont));
    }
}
