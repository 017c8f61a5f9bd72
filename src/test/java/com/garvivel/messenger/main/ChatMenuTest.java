package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.messages.ChatWebService;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.android.material.textfield.TextInputLayout;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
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
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStorage;
import unnamed.AlertDialogFragment;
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
 * The chat pane's toolbar menu, from the started app: the chats list opens a chat in the side pane,
 * which gives the chats screen's toolbar the chat's menu (ChatPaneMenus.bindChatMenu); its items act
 * through the app's own code (ChatMessagesFragment.handleMenuItem) and reach the server stand-in. The
 * menu is read from the activity's bar (the window's action bar), where the chats screen shows it.
 */
@RunWith(HostRunner.class)
public class ChatMenuTest {

    private ApiServer server;

    @Before
    public void setUp() throws InterruptedException {
        server = FetchChatsWorkerTest.startServer();
        signInWithLastName(server);
    }

    /** Signed in with a last name and the setup done, so the app's start opens the main screen. */
    public static void signInWithLastName(ApiServer server) throws InterruptedException {
        FetchChatsWorkerTest.signIn(server);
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

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The screens go and their last frames run after the test (HostRunner).
        server.stop();
    }

    /**
     * Archive: the private chat's menu offers it; confirmed, the server is told the chat is no longer
     * active and the chat leaves the chats list for the archives, which the list's "Archived chats"
     * row opens; there the chat's menu is the archived chat's.
     */
    @Test
    public void archivingAChatFromItsMenuMovesItToTheArchivedChats() {
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        fetchChats();
        MainActivity activity = start();
        ChatMessagesFragment pane = openChat(activity, "hello from tom");
        ScreenToolbar toolbar = ((ToolbarOwner) pane.requireParentFragment()).toolbar();

        Menu menu = fill(activity, toolbar);
        List<String> shown = visibleTitles(menu);
        assertTrue(shown.toString(), shown.contains("Mute") && shown.contains("Archive") && shown.contains("Report"));
        assertFalse(shown.toString(), shown.contains("Unmute") || shown.contains("Unarchive"));

        // Tapped in the bar: the activity hands the item to the chats screen's menu.
        assertTrue(menu.performIdentifierAction(R.id.archive, 0));
        idleUntil(() -> alert(pane) != null && alert(pane).getView() != null);
        // The confirmation's positive button archives.
        click(alert(pane).requireView(), activity.getString(R.string.chat_archive));

        // The server is told by the worker the menu queued (it waits for a network, which the host's
        // WorkManager never reports): run as WorkManager runs it.
        idleUntil(() -> !queued(ChatWebService.SetChatArchiveWorker.class).isEmpty());
        assertEquals(1, queued(ChatWebService.SetChatArchiveWorker.class).size());
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(ChatWebService.SetChatArchiveWorker.class,
                new Data.Builder().putLong("chatId", 7L).putBoolean("isArchived", true).build(), 0));
        idleUntil(() -> rowShowing(activity, "Archived chats") != null);
        assertEquals(Boolean.FALSE, server.getChatActive().get(7L));
        assertEquals(Collections.singletonList("1"), FetchChatsWorkerTest.rows("SELECT isArchived FROM Chat WHERE id = 7"));
        assertTrue("the chat left the chats list", rowShowing(activity, "hello from tom") == null);

        Screens.tap(rowShowing(activity, "Archived chats"));
        idleUntil(() -> rowShowing(activity, "hello from tom") != null);
        Fragment list = ((FragmentContainerView) activity.findViewById(R.id.list_container)).getFragment();
        assertTrue("the archives list", list.requireArguments().getBoolean("archived"));
        assertNotNull(rowShowing(activity, "hello from tom"));

        // Opened from the archives, the chat's menu is the archived chat's: Unarchive.
        ChatMessagesFragment archived = openChat(activity, "hello from tom");
        List<String> archivedMenu = visibleTitles(fill(activity, ((ToolbarOwner) archived.requireParentFragment()).toolbar()));
        assertTrue(archivedMenu.toString(), archivedMenu.contains("Unarchive"));
        assertFalse(archivedMenu.toString(), archivedMenu.contains("Archive") || archivedMenu.contains("Mute"));
    }

    /**
     * Mute: the server takes the chat's muted flag, the stored chat keeps it, and the menu then offers
     * Unmute in Mute's place (the two are never both shown for an active chat).
     */
    @Test
    public void mutingAChatFromItsMenuTellsTheServerAndTheMenuThenOffersUnmute() {
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        fetchChats();
        MainActivity activity = start();
        ChatMessagesFragment pane = openChat(activity, "hello from tom");
        ScreenToolbar toolbar = ((ToolbarOwner) pane.requireParentFragment()).toolbar();

        Menu menu = fill(activity, toolbar);
        assertTrue(toolbar.menuClickHandler.onMenuItemClick(menu.findItem(R.id.mute)));
        idleUntil(() -> fill(activity, toolbar).findItem(R.id.unmute).isVisible());

        assertEquals("true", String.valueOf(server.getChats().get(7L).get("muted")));
        assertEquals(Collections.singletonList("1"), FetchChatsWorkerTest.rows("SELECT isMuted FROM Chat WHERE id = 7"));
        List<String> shown = visibleTitles(fill(activity, toolbar));
        assertTrue(shown.toString(), shown.contains("Unmute") && !shown.contains("Mute"));
    }

    /**
     * A group chat's menu: its admin gets group_chat_admin (Rename, Invite, Close), a member group_chat
     * (Leave, no Rename, Invite or Close).
     */
    @Test
    public void aGroupsAdminIsOfferedRenameInviteAndCloseAndAMemberIsNot() {
        String zoe = putZoe();
        FetchChatsWorkerTest.putChat(server, 9L, SELF, FRIEND, zoe);
        setAdmin(9L, SELF);
        FetchChatsWorkerTest.putMessage(server, 43L, 9L, FRIEND, "hi all");
        FetchChatsWorkerTest.putChat(server, 10L, SELF, FRIEND, zoe);
        setAdmin(10L, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 44L, 10L, FRIEND, "tom's group");
        fetchChats();
        MainActivity activity = start();

        ChatMessagesFragment pane = openChat(activity, "hi all");
        List<String> admin = visibleTitles(fill(activity, ((ToolbarOwner) pane.requireParentFragment()).toolbar()));
        assertTrue(admin.toString(), admin.containsAll(java.util.Arrays.asList("Rename", "Invite", "Close", "Leave", "Archive", "Report")));
        assertFalse(admin.toString(), admin.contains("Unarchive"));

        // Back to the list, then the other group.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idleUntil(() -> pane(activity) == null && rowShowing(activity, "tom's group") != null);
        pane = openChat(activity, "tom's group");
        List<String> member = visibleTitles(fill(activity, ((ToolbarOwner) pane.requireParentFragment()).toolbar()));
        assertTrue(member.toString(), member.containsAll(java.util.Arrays.asList("Leave", "Archive", "Report")));
        assertFalse(member.toString(), member.contains("Rename") || member.contains("Invite") || member.contains("Close")
                || member.contains("Unarchive"));
    }

    /**
     * Delete, for a group the user left: confirmed, the server is told the chat is no longer active
     * (POST chats/<id>, as the chat's other updates) and the chat leaves the chats list; the other chat stays.
     */
    @Test
    public void deletingAGroupTheUserLeftTellsTheServerAndTheChatLeavesTheList() {
        String zoe = putZoe();
        FetchChatsWorkerTest.putChat(server, 9L, SELF, FRIEND, zoe);
        java.util.Map<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>(server.getChats().get(9L));
        fields.put("users", new kotlinx.serialization.json.JsonArray(java.util.Arrays.asList(
                FetchChatsWorkerTest.object("uuid", SELF, "active", false, "accepted", true),
                FetchChatsWorkerTest.object("uuid", FRIEND, "active", true, "accepted", true),
                FetchChatsWorkerTest.object("uuid", zoe, "active", true, "accepted", true))));
        server.getChats().put(9L, new kotlinx.serialization.json.JsonObject(fields));
        FetchChatsWorkerTest.putMessage(server, 43L, 9L, FRIEND, "bye lea");
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        fetchChats();
        MainActivity activity = start();
        ChatMessagesFragment pane = openChat(activity, "bye lea");
        ScreenToolbar toolbar = ((ToolbarOwner) pane.requireParentFragment()).toolbar();

        Menu menu = fill(activity, toolbar);
        assertTrue(visibleTitles(menu).toString(), menu.findItem(R.id.menu_chat_delete).isVisible());
        assertTrue(menu.performIdentifierAction(R.id.menu_chat_delete, 0));
        idleUntil(() -> alert(pane) != null && alert(pane).getView() != null);
        click(alert(pane).requireView(), activity.getString(R.string.chat_delete_confirm));

        idleUntil(() -> FetchChatsWorkerTest.rows("SELECT id FROM Chat WHERE id = 9").isEmpty() && rowShowing(activity, "bye lea") == null);
        assertTrue(server.getChatsDeleted().get(SELF).contains(9L));
        assertEquals(Collections.emptyList(), FetchChatsWorkerTest.rows("SELECT id FROM Chat WHERE id = 9"));
        assertTrue("the chat left the chats list", rowShowing(activity, "bye lea") == null);
        assertNotNull("the other chat stays", rowShowing(activity, "hello from tom"));

        // Tom writes in the other chat; the chats fetch brings the deleted chat back neither listed nor archived.
        fetchAfterTomWrites(activity);
        assertEquals(Collections.emptyList(), FetchChatsWorkerTest.rows("SELECT id FROM Chat WHERE id = 9"));
        assertTrue(rowShowing(activity, "bye lea") == null && rowShowing(activity, "Archived chats") == null);
    }

    /**
     * Leave, in a group another member runs: Cancel changes nothing; confirmed, the server is told (DELETE chats/<id>)
     * and the user is stored as no longer an active member; the pane then offers Delete and its composer takes no
     * text, and the next chats fetch keeps it so.
     */
    @Test
    public void leavingAGroupMakesTheUserNoLongerAMemberAndTheNextFetchKeepsIt() {
        String zoe = putZoe();
        FetchChatsWorkerTest.putChat(server, 10L, SELF, FRIEND, zoe);
        setAdmin(10L, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 44L, 10L, FRIEND, "tom's group");
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        fetchChats();
        MainActivity activity = start();
        ChatMessagesFragment pane = openChat(activity, "tom's group");
        String member = "SELECT isActive FROM ChatUserCrossRef WHERE chatId = 10 AND hex(userId) = '" + SELF.replace("-", "").toUpperCase() + "'";

        confirm(activity, pane, R.id.leave, R.string.cancel);
        assertEquals(Collections.singletonList("1"), FetchChatsWorkerTest.rows(member));
        confirm(activity, pane, R.id.leave, R.string.chat_leave);
        idleUntil(() -> FetchChatsWorkerTest.rows(member).equals(Collections.singletonList("0")) && !input(pane).isEnabled());
        assertEquals(Collections.singletonList("0"), FetchChatsWorkerTest.rows(member));
        assertTrue(String.valueOf(server.getChats().get(10L).get("users")).contains("\"uuid\":\"" + SELF + "\",\"active\":false"));
        assertTrue(fill(activity, ((ToolbarOwner) pane.requireParentFragment()).toolbar()).findItem(R.id.menu_chat_delete).isVisible());
        assertFalse("the composer takes no text", input(pane).isEnabled());

        fetchAfterTomWrites(activity);
        assertEquals(Collections.singletonList("0"), FetchChatsWorkerTest.rows(member));
        assertFalse(input(pane).isEnabled());
    }

    /**
     * Close, in a group the user runs: Cancel changes nothing; confirmed, the server closes the chat (DELETE
     * chats/<id> by its admin) and the chat is stored inactive; the pane shows it ended (Delete offered, no Leave,
     * Close or Mute, a composer that takes no text), and the next chats fetch keeps it so.
     */
    @Test
    public void closingAGroupEndsItAndTheNextFetchKeepsIt() {
        String zoe = putZoe();
        FetchChatsWorkerTest.putChat(server, 9L, SELF, FRIEND, zoe);
        setAdmin(9L, SELF);
        FetchChatsWorkerTest.putMessage(server, 43L, 9L, FRIEND, "hi all");
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        fetchChats();
        MainActivity activity = start();
        ChatMessagesFragment pane = openChat(activity, "hi all");
        ScreenToolbar toolbar = ((ToolbarOwner) pane.requireParentFragment()).toolbar();

        confirm(activity, pane, R.id.close, R.string.cancel);
        assertEquals(Collections.singletonList("1"), FetchChatsWorkerTest.rows("SELECT isActive FROM Chat WHERE id = 9"));
        confirm(activity, pane, R.id.close, R.string.chat_close);
        idleUntil(() -> FetchChatsWorkerTest.rows("SELECT isActive FROM Chat WHERE id = 9").contains("0") && !input(pane).isEnabled());
        assertEquals("false", String.valueOf(server.getChats().get(9L).get("active")));
        for (int round = 0; round < 2; round++) {
            assertEquals(Collections.singletonList("0|0"), FetchChatsWorkerTest.rows("SELECT isActive, isArchived FROM Chat WHERE id = 9"));
            List<String> shown = visibleTitles(fill(activity, toolbar));
            assertTrue(shown.toString(), shown.contains("Menu chat delete"));
            assertFalse(shown.toString(), shown.contains("Leave") || shown.contains("Close") || shown.contains("Mute"));
            assertFalse("the composer takes no text", input(pane).isEnabled());
            if (round == 0) fetchAfterTomWrites(activity);
        }
    }

    /** Opens the menu item's confirmation and taps its button with that text; waits for the dialog to go. */
    private static void confirm(MainActivity activity, ChatMessagesFragment pane, int item, int button) {
        assertTrue(fill(activity, ((ToolbarOwner) pane.requireParentFragment()).toolbar()).performIdentifierAction(item, 0));
        idleUntil(() -> alert(pane) != null && alert(pane).getView() != null);
        click(alert(pane).requireView(), activity.getString(button));
        idleUntil(() -> alert(pane) == null);
    }

    private static View input(ChatMessagesFragment pane) {
        return pane.requireView().findViewById(R.id.input);
    }

    /** Tom writes in the private chat (7); the chats fetch that follows brings his message to the list. */
    private void fetchAfterTomWrites(MainActivity activity) {
        FetchChatsWorkerTest.putMessage(server, 45L, 7L, FRIEND, "are you there?");
        fetchChats();
        idleUntil(() -> rowShowing(activity, "are you there?") != null);
        assertNotNull(rowShowing(activity, "are you there?"));
    }

    /** Rename (the admin's): the dialog's new name goes to the server and into the stored chat. */
    @Test
    public void renamingAGroupFromItsMenuTellsTheServerAndKeepsTheName() {
        String zoe = putZoe();
        FetchChatsWorkerTest.putChat(server, 9L, SELF, FRIEND, zoe);
        setAdmin(9L, SELF);
        FetchChatsWorkerTest.putMessage(server, 43L, 9L, FRIEND, "hi all");
        fetchChats();
        MainActivity activity = start();
        ChatMessagesFragment pane = openChat(activity, "hi all");
        ScreenToolbar toolbar = ((ToolbarOwner) pane.requireParentFragment()).toolbar();

        assertTrue(toolbar.menuClickHandler.onMenuItemClick(fill(activity, toolbar).findItem(R.id.rename)));
        idleUntil(() -> alert(pane) != null && alert(pane).getView() != null);
        TextInputLayout field = find(alert(pane).requireView(), TextInputLayout.class);
        assertNotNull("the rename dialog's field", field);
        field.getEditText().setText("Lea's friends");
        click(alert(pane).requireView(), activity.getString(R.string.rename));

        idleUntil(() -> FetchChatsWorkerTest.rows("SELECT name FROM Chat WHERE id = 9").contains("Lea's friends"));
        assertEquals("\"Lea's friends\"", String.valueOf(server.getChats().get(9L).get("name")));
        assertEquals(Collections.singletonList("Lea's friends"), FetchChatsWorkerTest.rows("SELECT name FROM Chat WHERE id = 9"));
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String putZoe() {
        String zoe = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e02";
        server.getUsers().put("zoe", FetchChatsWorkerTest.object("uuid", zoe, "username", "zoe", "first_name", "Zoe",
                "gender", "female", "date_birth", "2012-07-01"));
        return zoe;
    }

    private void setAdmin(long chat, String admin) {
        java.util.Map<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>(server.getChats().get(chat));
        fields.put("admin", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(admin));
        server.getChats().put(chat, new kotlinx.serialization.json.JsonObject(fields));
    }

    // ---- helpers ----

    /** The chats and their members, as the app's sync fetches them. */
    public static void fetchChats() {
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchChatMembersWorker.class, Data.EMPTY, 0));
    }

    /** Taps the chats list's row showing the text and waits for the chat pane and its toolbar menu. */
    public static ChatMessagesFragment openChat(MainActivity activity, String rowText) {
        idleUntil(() -> rowShowing(activity, rowText) != null);
        Screens.tap(rowShowing(activity, rowText));
        idleUntil(() -> pane(activity) != null && pane(activity).getParentFragment() != null
                && ((ToolbarOwner) pane(activity).getParentFragment()).toolbar().menu != null);
        ChatMessagesFragment pane = pane(activity);
        assertNotNull("the chat pane opens", pane);
        return pane;
    }

    /** The work of that worker class the app queued and WorkManager has not run. */
    public static List<WorkInfo> queued(Class<?> worker) {
        try {
            List<WorkInfo> out = new ArrayList<>();
            for (WorkInfo info : WorkManager.getInstance(FetchChatsWorkerTest.app()).getWorkInfosByTag(worker.getName()).get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) out.add(info);
            }
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static ChatMessagesFragment pane(MainActivity activity) {
        FragmentContainerView container = activity.findViewById(R.id.details_container);
        Fragment pane = container == null ? null : container.getFragment();
        return pane instanceof ChatMessagesFragment ? (ChatMessagesFragment) pane : null;
    }

    /** The menu the activity's bar (the window's action bar) shows for the screen's toolbar state, as it is now. */
    public static Menu fill(MainActivity activity, ScreenToolbar toolbar) {
        ShadowLooper.idleMainLooper();
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
    }

    public static List<String> visibleTitles(Menu menu) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) out.add(String.valueOf(item.getTitle()));
        }
        return out;
    }

    static AlertDialogFragment alert(Fragment pane) {
        return (AlertDialogFragment) pane.getChildFragmentManager().findFragmentByTag("messenger.alert");
    }

    /** Clicks the shown view with the text (a dialog's button). */
    static void click(View root, String text) {
        View view = withText(root, text);
        assertNotNull("a view shows " + text, view);
        view.performClick();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static SemanticsNode rowShowing(MainActivity activity, String text) {
        return Screens.tappable(activity.getWindow().getDecorView(), text);
    }

    static void idle() {
        for (int i = 0; i < 40; i++) step();
    }

    static void step() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Idles until the condition holds, for at most about 30 seconds. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) step();
    }
}
