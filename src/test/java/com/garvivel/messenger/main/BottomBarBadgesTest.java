package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.contacts.requests.FriendRequestFetcher;
import com.garvivel.messenger.contacts.suggestions.FetchSuggestionWorker;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonObject;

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
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;

/**
 * The bottom bar's badges as the program shows them (MainFragment over BadgeModel, whose counts are
 * the graph's badges provider's queries): what the app's sync stored from the server stand-in, the
 * unread messages, the received friend requests and the server's suggestions, numbers the messages,
 * contacts and invitations items; an item whose count is zero has no badge.
 */
@RunWith(HostRunner.class)
public class BottomBarBadgesTest {

    private static final String ZOE = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e02";

    private ApiServer server;
    private JsonObject lea;
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws InterruptedException {
        server = FetchChatsWorkerTest.startServer();
        FetchChatsWorkerTest.signIn(server);
        lea = server.getAccount();
        server.getUsers().put("lea", lea);
        server.getUsers().put("zoe", object("uuid", ZOE, "username", "zoe", "first_name", "Zoe",
                "gender", "female", "date_birth", "2012-07-01"));
        // The account as sign-up leaves it, with its last name, and the setup done: the main screen opens.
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
    public void tearDown() throws InterruptedException {
        // The screens go and their last frames run: a frame left pending keeps Compose's frame clock
        // from drawing the next test's screens.
        for (ActivityController<MainActivity> controller : controllers) controller.pause().stop().destroy();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        server.stop();
    }

    @Test
    public void theBottomBarNumbersTheUnreadMessagesTheReceivedRequestsAndTheSuggestions() throws Exception {
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        FetchChatsWorkerTest.putMessage(server, 42L, 7L, FRIEND, "are you there?");
        // Zoe asks the account to be friends; Tom suggests Zoe to it.
        as("zoe", () -> post("friends/requests", "{\"username\":\"lea\"}", 201));
        as("tom", () -> post("suggestions", "{\"target\":\"" + SELF + "\",\"suggestion\":\"zoe\",\"message\":\"Zoe from school\"}", 204));
        sync();

        BottomNavigationView bar = start().findViewById(R.id.bottom_nav);
        idleUntil(() -> number(bar, R.id.messages) == 2 && number(bar, R.id.contacts) == 1 && number(bar, R.id.invitations) == 1);

        assertEquals(2, number(bar, R.id.messages));
        assertEquals(1, number(bar, R.id.contacts));
        assertEquals(1, number(bar, R.id.invitations));
        assertNull(bar.getBadge(R.id.calls));
        assertNull(bar.getBadge(R.id.account));
    }

    /**
     * The counts' rules: an archived chat's unread messages and the friend requests the account sent
     * are not counted, and a count of none shows no badge.
     */
    @Test
    public void archivedChatsAndSentRequestsAreNotCounted() throws Exception {
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        FetchChatsWorkerTest.putChat(server, 8L, SELF, ZOE);
        FetchChatsWorkerTest.putMessage(server, 42L, 8L, ZOE, "in the archives");
        FetchChatsWorkerTest.putMessage(server, 43L, 8L, ZOE, "still in the archives");
        post("friends/requests", "{\"username\":\"zoe\"}", 201);
        as("tom", () -> post("friends/requests", "{\"username\":\"lea\"}", 201));
        sync();
        FetchChatsWorkerTest.exec("UPDATE Chat SET isArchived = 1 WHERE id = 8");

        BottomNavigationView bar = start().findViewById(R.id.bottom_nav);
        idleUntil(() -> number(bar, R.id.messages) > 0 && number(bar, R.id.contacts) > 0);
        idle();

        assertEquals(1, number(bar, R.id.messages));
        assertEquals(1, number(bar, R.id.contacts));
        assertNull(bar.getBadge(R.id.invitations));
    }

    private interface Call {
        void run() throws Exception;
    }

    /** A call to the server as another user (the server's account for that call), then the account again. */
    private void as(String username, Call call) throws Exception {
        server.setAccount(server.getUsers().get(username));
        try {
            call.run();
        } finally {
            server.setAccount(lea);
        }
    }

    private void post(String path, String body, int expected) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(expected, c.getResponseCode());
    }

    /** The chats, their members, the friend requests and the suggestions, as the app's sync fetches them. */
    private static void sync() {
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchChatMembersWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FriendRequestFetcher.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchSuggestionWorker.class, Data.EMPTY, 0));
    }

    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        idleUntil(() -> controller.get().findViewById(R.id.bottom_nav) != null);
        return controller.get();
    }

    /** The number of the item's badge, 0 while it has none. */
    private static int number(BottomNavigationView bar, int itemId) {
        BadgeDrawable badge = bar.getBadge(itemId);
        return badge == null ? 0 : badge.getNumber();
    }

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

    /** Idles until the condition holds, for at most about 30 seconds. */
    private static void idleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            step();
        }
    }
}
