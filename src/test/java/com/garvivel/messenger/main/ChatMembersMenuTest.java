package com.garvivel.messenger.main;

import static com.garvivel.messenger.main.ChatMenuTest.fetchChats;
import static com.garvivel.messenger.main.ChatMenuTest.fill;
import static com.garvivel.messenger.main.ChatMenuTest.idleUntil;
import static com.garvivel.messenger.main.ChatMenuTest.openChat;
import static com.garvivel.messenger.main.ChatMenuTest.rowShowing;
import static com.garvivel.messenger.main.ChatMenuTest.visibleTitles;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.Menu;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.contacts.FetchContactsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import unnamed.AccountStore;
import unnamed.AddContactFragment;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ChatMessagesFragment;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;
import unnamed.ScreenToolbar;
import unnamed.ToolbarOwner;

/**
 * The chat menu's member side, from the started app with the account signed in as the app stores it
 * (AccountStore.setAccount, which also writes the account's own User row, so the chats' members hold
 * the user): the admin's Invite opens the new-member screen (AddContactFragment, a route screen of the
 * main graph), whose picked contact becomes a member on the server; a private chat's and a group's
 * menu follow the member rules (calls, Delete).
 */
@RunWith(HostRunner.class)
public class ChatMembersMenuTest {

    private static final String ZOE = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e02";
    private static final String MAX = "1d6e9f30-8b2c-4d4e-8f50-6b7c8d9e0f13";

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = FetchChatsWorkerTest.startServer();
        FetchChatsWorkerTest.signIn(server);
        server.getUsers().put("zoe", object("uuid", ZOE, "username", "zoe", "first_name", "Zoe",
                "gender", "female", "date_birth", "2012-07-01"));
        // Tom and Zoe are Lea's friends, so the app holds them as contacts.
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(FRIEND, object("date_added", "2026-01-01T00:00:00Z"));
        friends.put(ZOE, object("date_added", "2026-01-02T00:00:00Z"));
        server.getFriends().put(SELF, friends);
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchContactsWorker.class,
                new Data.Builder().putBoolean("force", true).build(), 0));
        // The account as the sign-in stores it (its profile as the server holds it, with a last name).
        CallerIdentity identity = new CallerIdentity(Uuid.Companion.parse(SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", "Martin", null, null, null, false, null, false), true, null, null, null, null,
                ItemLists.DEFAULT, false, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        storeAccount(identity);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(app()), recorder -> {
                    recorder.onStateChanged(Settings.SetupState.SetupDone);
                    return Unit.INSTANCE;
                }, cont));
        // The device has a microphone and a camera, and the user gave the app the microphone.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.FOREGROUND_SERVICE");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Invite: the group admin's menu opens the new-member screen, which lists the contacts; Zoe picked
     * and added, the server holds her as a member of the chat and the screen closes.
     */
    @Test
    public void invitingAContactFromTheAdminsMenuAddsHerToTheChatOnTheServer() {
        server.getUsers().put("max", object("uuid", MAX, "username", "max", "first_name", "Max",
                "gender", "male", "date_birth", "2012-09-01"));
        FetchChatsWorkerTest.putChat(server, 9L, SELF, FRIEND, MAX);
        setAdmin(9L, SELF);
        FetchChatsWorkerTest.putMessage(server, 43L, 9L, FRIEND, "hi all");
        fetchChats();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatMessagesFragment pane = openChat(activity, "hi all");
        ScreenToolbar toolbar = ((ToolbarOwner) pane.requireParentFragment()).toolbar();

        assertTrue(toolbar.menuClickHandler.onMenuItemClick(fill(activity, toolbar).findItem(R.id.invite)));
        idleUntil(() -> find(activity.getSupportFragmentManager(), AddContactFragment.class) != null
                && rowShowing(activity, "Zoe") != null);
        AddContactFragment screen = find(activity.getSupportFragmentManager(), AddContactFragment.class);
        assertNotNull("the new-member screen opens", screen);
        assertEquals(9L, screen.requireArguments().getLong("chatId"));

        Screens.tap(rowShowing(activity, "Zoe"));
        idleUntil(() -> rowShowing(activity, activity.getString(R.string.msg_chat_invite_member_action)) != null);
        Screens.tap(rowShowing(activity, activity.getString(R.string.msg_chat_invite_member_action)));

        idleUntil(() -> members(9L).contains(ZOE) && find(activity.getSupportFragmentManager(), AddContactFragment.class) == null);
        assertEquals(Arrays.asList(SELF, FRIEND, MAX, ZOE), members(9L));
        assertNull("the screen closes once she is added", find(activity.getSupportFragmentManager(), AddContactFragment.class));
    }

    /**
     * A user with more contacts than a chat has room for (40 members): the room left counts the chat's
     * members, so among her 41 contacts outside the group Zoe can still be picked.
     */
    @Test
    public void aUserWithManyContactsCanStillPickOneForTheGroup() {
        for (int i = 10; i < 50; i++) {
            String uuid = "3e8f0a41-9c3d-4e5f-8a61-7c8d9e0f1a" + i;
            server.getUsers().put("zz" + i, object("uuid", uuid, "username", "zz" + i, "first_name", "Zz" + i,
                    "gender", "male", "date_birth", "2012-09-01"));
            server.getFriends().get(SELF).put(uuid, object("date_added", "2026-01-03T00:00:00Z"));
        }
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchContactsWorker.class,
                new Data.Builder().putBoolean("force", true).build(), 0));
        FetchChatsWorkerTest.putChat(server, 9L, SELF, FRIEND, MAX);
        setAdmin(9L, SELF);
        FetchChatsWorkerTest.putMessage(server, 43L, 9L, FRIEND, "hi all");
        fetchChats();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenToolbar toolbar = ((ToolbarOwner) openChat(activity, "hi all").requireParentFragment()).toolbar();

        assertTrue(toolbar.menuClickHandler.onMenuItemClick(fill(activity, toolbar).findItem(R.id.invite)));
        idleUntil(() -> rowShowing(activity, "Zoe") != null);
        assertFalse("Zoe's row can be picked",
                rowShowing(activity, "Zoe").getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
    }

    /**
     * A private chat with a contact who can be called: the user is one of its members, so the voice
     * and video items show; Delete is never hidden by the private chat's menu.
     */
    @Test
    public void aPrivateChatsMenuOffersCallsToItsMember() {
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        fetchChats();
        FetchChatsWorkerTest.exec("UPDATE FriendData SET hasGroupCall = 1 WHERE uuid = ?", uuidBytes(FRIEND));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatMessagesFragment pane = openChat(activity, "hello from tom");

        List<String> shown = visibleTitles(fill(activity, ((ToolbarOwner) pane.requireParentFragment()).toolbar()));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Voice", "Video", "Menu chat delete")));
    }

    /**
     * A group the user is an active member of, still open: no Delete (only a closed group the user
     * left, or an inactive one, may be deleted), and the calls show.
     */
    @Test
    public void anOpenGroupsMemberIsOfferedCallsButNoDelete() {
        FetchChatsWorkerTest.putChat(server, 10L, SELF, FRIEND, ZOE);
        setAdmin(10L, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 44L, 10L, FRIEND, "tom's group");
        fetchChats();
        FetchChatsWorkerTest.exec("UPDATE FriendData SET hasGroupCall = 1 WHERE uuid = ?", uuidBytes(FRIEND));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatMessagesFragment pane = openChat(activity, "tom's group");

        Menu menu = fill(activity, ((ToolbarOwner) pane.requireParentFragment()).toolbar());
        List<String> shown = visibleTitles(menu);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Voice", "Video", "Leave")));
        assertFalse(shown.toString(), shown.contains("Menu chat delete"));
    }

    // ---- helpers ----

    /**
     * Stores the account as the app's sign-in does (AccountStore.setAccount: the account file, the
     * account state and the account's User row in the messages database, written on the main thread's
     * dispatcher), from a worker thread while the main looper runs.
     */
    public static void storeAccount(CallerIdentity identity) throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> new AccountStore(app()).setAccount(identity, cont));
                done.set(Boolean.TRUE);
            } catch (Throwable e) {
                done.set(e);
            }
        });
        thread.start();
        idleUntil(() -> done.get() != null);
        thread.join(5000);
        if (done.get() instanceof Throwable) throw new AssertionError((Throwable) done.get());
        assertEquals("the account's own User row", java.util.Collections.singletonList("lea"),
                FetchChatsWorkerTest.rows("SELECT username FROM User WHERE uuid = ?", (Object) uuidBytes(SELF)));
    }

    static byte[] uuidBytes(String uuid) {
        return Uuid.Companion.parse(uuid).toByteArray();
    }

    private void setAdmin(long chat, String admin) {
        LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>(server.getChats().get(chat));
        fields.put("admin", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(admin));
        server.getChats().put(chat, new JsonObject(fields));
    }

    /** The uuids of the chat's members as the server holds them. */
    private List<String> members(long chat) {
        List<String> out = new java.util.ArrayList<>();
        for (JsonElement user : (Iterable<JsonElement>) server.getChats().get(chat).get("users")) {
            out.add(((JsonPrimitive) ((JsonObject) user).get("uuid")).getContent());
        }
        return out;
    }

    /** The first fragment of that class in the manager or any fragment's children. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }
}
