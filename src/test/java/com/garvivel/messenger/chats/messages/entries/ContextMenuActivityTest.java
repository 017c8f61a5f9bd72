package com.garvivel.messenger.chats.messages.entries;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.room.RoomDatabase;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.messages.ReportMessageDialog;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.messages.links.LinkMetaRepository;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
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
import unnamed.DbOpener;
import unnamed.ItemLists;
import unnamed.LinkLoadResult;
import unnamed.MessageResult;

/**
 * The message context menu as the program opens it: a long press on a message of the chat pane
 * starts ContextMenuActivity for that message, whose entries come from its model (graph binding
 * 148) by the message rules: a friend's text offers copy and report, not delete; the user's own
 * message offers delete, not report. Copy puts the text on the clipboard and closes the menu; Save on a
 * friend's video starts its download (its row in downloads.db).
 */
@RunWith(HostRunner.class)
public class ContextMenuActivityTest {

    private ApiServer server;
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /** The main screen the last menu was opened from, and the intent it started the menu with. */
    private MainActivity main;
    private Intent menuIntent;
    /** The app's crashes (uncaught exceptions, also of its coroutines) while a test runs. */
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
    private Thread.UncaughtExceptionHandler platformHandler;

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
        platformHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(FetchChatsWorkerTest.app()), recorder -> {
                    recorder.onStateChanged(Settings.SetupState.SetupDone);
                    return Unit.INSTANCE;
                }, cont));
    }

    @After
    public void tearDown() {
        // The screens go before the next test's app: their models and collectors end with them.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper();
        Thread.setDefaultUncaughtExceptionHandler(platformHandler);
        server.stop();
    }

    @Test
    public void aFriendsMessageOffersCopyAndReportAndCopyPutsItsText() {
        ContextMenuActivity menu = openMenuOn("hello from tom", FRIEND, false);

        List<String> entries = viewTexts(menuEntries(menu));
        assertTrue(entries.toString(), entries.contains(menu.getString(R.string.copy)));
        assertTrue(entries.toString(), entries.contains(menu.getString(R.string.report)));
        assertFalse(entries.toString(), entries.contains(menu.getString(R.string.delete)));
        // The message itself is shown above the entries.
        assertTrue(viewTexts(menu.findViewById(R.id.entry)).contains("hello from tom"));

        entry(menu, R.string.copy).performClick();
        ClipboardManager clipboard = menu.getSystemService(ClipboardManager.class);
        assertEquals("hello from tom", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theUsersOwnMessageOffersDeleteAndNoReport() {
        // Delete asks MenuRules' simple case: an active, accepted chat, muted or not.
        ContextMenuActivity menu = openMenuOn("hello from lea", SELF, false);

        List<String> entries = viewTexts(menuEntries(menu));
        assertTrue(entries.toString(), entries.contains(menu.getString(R.string.delete)));
        assertFalse(entries.toString(), entries.contains(menu.getString(R.string.report)));
    }

    /**
     * Reply, on the second of two messages of a friend: the chat's composer shows the message replied
     * to, and the text sent from it goes out with reply_to set and shows as a reply.
     */
    @Test
    public void aReplyToOneOfTwoMessagesIsSentWithItsIdAndShownAsAReply() {
        FetchChatsWorkerTest.putMessage(server, 40L, 7L, FRIEND, "want to play?");
        ContextMenuActivity menu = openMenuOn("at the park?", FRIEND, false);
        entry(menu, R.string.messages_reply).performClick();
        shadowOf(main).receiveResult(menuIntent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());

        Fragment composer = ((FragmentContainerView) main.findViewById(R.id.details_container)).getFragment()
                .getChildFragmentManager().findFragmentByTag("composer");
        View replyBar = composer.requireView().findViewById(R.id.reply_container);
        idleUntil(() -> replyBar.getVisibility() == View.VISIBLE);
        assertTrue(viewTexts(replyBar).toString(), viewTexts(replyBar).contains("at the park?"));

        ((TextView) composer.requireView().findViewById(R.id.input)).setText("yes");
        View send = composer.requireView().findViewById(R.id.send_button);
        idleUntil(send::isEnabled);
        send.performClick();
        idleUntil(() -> !FetchChatsWorkerTest.rows("SELECT id FROM Message WHERE text = 'yes'").isEmpty());
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(com.garvivel.messenger.messages.SendMessageWorker.class,
                new Data.Builder().putLong("chat", 7L).build(), 0));
        idleUntil(() -> server.getMessages().size() == 3);
        JsonObject sent = server.getMessages().get(42L);
        assertEquals("yes", ((kotlinx.serialization.json.JsonPrimitive) sent.get("text")).getContent());
        assertEquals("41", String.valueOf(sent.get("reply_to")));
        // The reply bar is cleared once sent, and the sent message's row quotes the message it replies to.
        idleUntil(() -> replyBar.getVisibility() != View.VISIBLE && replyQuote(main) != null
                && viewTexts(replyQuote(main)).contains("at the park?"));
        assertTrue("the reply bar is cleared once sent", replyBar.getVisibility() != View.VISIBLE);
        assertTrue(viewTexts(replyQuote(main)).toString(), viewTexts(replyQuote(main)).contains("at the park?"));
    }

    /**
     * Report, on the first of two messages of a friend: the sheet shows the message and the four
     * categories; Send before a category is picked sends nothing; with "harassment" picked, the
     * stand-in gets one report naming the message and the reason and the sheet closes; the next
     * fetch stores the message reported, and the second message stays as it was.
     */
    @Test
    public void reportingTheFirstOfTwoMessagesSendsItsReportAndTheNextFetchStoresItReported() throws Exception {
        View sheet = openReportSheet();
        AutoCompleteTextView category = sheet.findViewById(R.id.category);
        category.showDropDown();
        ListView list = ((ListPopupWindow) field(AutoCompleteTextView.class, "mPopup").get(category)).getListView();
        idleUntil(() -> list.getChildCount() == 4);
        assertEquals(Arrays.asList(main.getString(R.string.report_category_language), main.getString(R.string.report_category_shocking),
                main.getString(R.string.report_category_harassment), main.getString(R.string.report_category_other)), viewTexts(list));

        View send = sheet.findViewById(R.id.button);
        assertFalse("Send waits for a category", send.isEnabled());
        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.emptyList(), server.getMessageReports());

        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        idleUntil(send::isEnabled);
        assertEquals(main.getString(R.string.report_category_harassment), String.valueOf(category.getText()));
        send.performClick();
        idleUntil(() -> reportSheet() == null);
        assertEquals(1, server.getMessageReports().size());
        JsonObject report = server.getMessageReports().get(0);
        assertEquals("40", String.valueOf(((JsonObject) report.get("message")).get("id")));
        assertEquals("\"harassment\"", String.valueOf(report.get("reason")));
        assertTrue("the sheet is closed", reportSheet() == null);

        // The next fetch: the chat opened again loads its newest messages, the reported one in its place.
        MainActivity again = showChat("at the park?");
        idleUntil(() -> shows(again, again.getString(R.string.message_reported)));
        assertEquals(Collections.singletonList("1"), FetchChatsWorkerTest.rows("SELECT reported FROM Message WHERE id = 40"));
        assertEquals(Collections.singletonList("0|at the park?"), FetchChatsWorkerTest.rows("SELECT reported, text FROM Message WHERE id = 41"));
        assertTrue("the reported message shows as reported", shows(again, again.getString(R.string.message_reported)));
        assertTrue("the second message still shows", shows(again, "at the park?"));
        assertEquals(Collections.emptyList(), crashes);
    }

    /** A report the server refuses leaves the sheet open with Send ready for another try, which goes through. */
    @Test
    public void aRefusedReportKeepsTheSheetOpenForAnotherTry() {
        server.getErrorAnswers().put("POST messages/40/report", new kotlin.Pair<>(503, "Service unavailable"));
        View sheet = openReportSheet();
        AutoCompleteTextView category = sheet.findViewById(R.id.category);
        category.getOnItemClickListener().onItemClick(null, null, 3, 3L);
        View send = sheet.findViewById(R.id.button);
        idleUntil(send::isEnabled);
        send.performClick();
        ReportMessageDialog.Model model = ((ReportMessageDialog) reportSheet()).getModel();
        idleUntil(() -> model.reportState.getValue() instanceof MessageResult);
        assertTrue("Send is ready again", send.isEnabled());
        assertNotNull("the sheet stays open", reportSheet());
        assertEquals(Collections.emptyList(), server.getMessageReports());

        server.getErrorAnswers().clear();
        send.performClick();
        idleUntil(() -> reportSheet() == null);
        assertEquals(1, server.getMessageReports().size());
        assertEquals(JsonNull.INSTANCE, server.getMessageReports().get(0).get("reason"));
    }

    /**
     * Opens the report sheet from the menu of the first of two messages of a friend ("want to play?",
     * then "at the park?"), once the sheet shows that message.
     */
    private View openReportSheet() {
        FetchChatsWorkerTest.putMessage(server, 40L, 7L, FRIEND, "want to play?");
        MainActivity activity = openChat("at the park?", FRIEND, false, null);
        ContextMenuActivity menu = openMenu(activity, () -> bubble(activity, "want to play?"));
        entry(menu, R.string.report).performClick();
        shadowOf(main).receiveResult(menuIntent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        idleUntil(() -> reportSheet() != null && viewTexts(reportSheet().getView()).contains("want to play?"));
        return reportSheet().requireView();
    }

    /** The report sheet over the chat pane of the main screen the last menu was opened from, or null. */
    private Fragment reportSheet() {
        return ((FragmentContainerView) main.findViewById(R.id.details_container)).getFragment()
                .getChildFragmentManager().findFragmentByTag("messages.report");
    }

    /** Delete, on the user's own message: the message goes, on the server and in the chat, and nothing fails. */
    @Test
    public void deletingTheUsersOwnMessageFromTheMenuRemovesIt() {
        ContextMenuActivity menu = openMenuOn("hello from lea", SELF, false);
        // The chat pane's first page has come from the server (its refresh stores the message again), as before a user's delete.
        idleUntil(() -> FetchChatsWorkerTest.rows("SELECT id FROM ChatMeta WHERE id = 7 AND lastFetchedId = 41").size() == 1);
        entry(menu, R.string.delete).performClick();
        shadowOf(main).receiveResult(menuIntent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        idleUntil(() -> FetchChatsWorkerTest.rows("SELECT id FROM Message WHERE id = 41 AND isScheduledForDeletion = 1").size() == 1);

        // The delete work, as WorkManager runs it once the network is there; the open menu's model sees the message go.
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(
                com.garvivel.messenger.chats.messages.DeleteMessageWorker.class, Data.EMPTY, 0));
        idleUntil(() -> bubble(main, "hello from lea") == null);
        assertEquals("\"deleted\"", String.valueOf(server.getMessages().get(41L).get("state")));
        assertEquals(Collections.emptyList(), FetchChatsWorkerTest.rows("SELECT id FROM Message WHERE id = 41"));
        assertTrue("the chat no longer shows it", bubble(main, "hello from lea") == null);
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void saveOnAFriendsVideoStartsItsDownload() {
        ContextMenuActivity menu = openMenuOn("watch", FRIEND, false, FetchChatsWorkerTest.object("id", 3L,
                "file_path", server.getUrl() + "attachments/3", "file_name", "clip.mp4", "file_size", 4L,
                "file_type", "video/mp4", "file_duration", 2L, "expiration_date", null));

        entry(menu, R.string.save).performClick();
        idleUntil(() -> !"no row".equals(download("chatId")));
        assertEquals("7", download("chatId"));
    }

    @Test
    public void aFriendsLinkShowsItsPreviewRow() throws InterruptedException {
        // The link's preview is stored first (the server's links/meta, through the app's worker).
        String link = "http://news.example.org/story";
        unnamed.LinkMetaRepository links = (unnamed.LinkMetaRepository) FetchChatsWorkerTest.graph().linkMetaStoreProvider.get();
        LinkLoadResult<?> pending = (LinkLoadResult<?>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> links.getLinkId(Uri.parse(link), cont));
        Data input = new Data.Builder().putLong("id", pending.getId()).putString("uri", link).build();
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(LinkMetaRepository.Worker.class, input, 0));

        // The device's text classifier finds the links (Robolectric's finds none): here it marks the whole text a url.
        TextClassifier urls = new TextClassifier() {
            @Override
            public TextLinks generateLinks(TextLinks.Request request) {
                String text = request.getText().toString();
                return new TextLinks.Builder(text).addLink(0, text.length(),
                        Collections.singletonMap(TextClassifier.TYPE_URL, 1f)).build();
            }
        };
        FetchChatsWorkerTest.app().getSystemService(TextClassificationManager.class).setTextClassifier(urls);
        assertEquals(1, FetchChatsWorkerTest.app().getSystemService(TextClassificationManager.class).getTextClassifier()
                .generateLinks(new TextLinks.Request.Builder(link).build()).getLinks().size());

        assertEquals(LinkLoadResult.Stream.class, BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> links.getLinkMetadata(Uri.parse(link), cont)).getClass());
        MainActivity activity = openChat(link, FRIEND, false, null);
        idleUntil(() -> linkDomain(activity) != null);
        assertEquals("news.example.org", String.valueOf(linkDomain(activity).getText()));
    }

    /** The domain line of the chat pane's link row, or null. */
    private static TextView linkDomain(MainActivity activity) {
        Fragment pane = ((FragmentContainerView) activity.findViewById(R.id.details_container)).getFragment();
        return pane == null || pane.getView() == null ? null : pane.getView().findViewById(R.id.domain);
    }

    private ContextMenuActivity openMenuOn(String text, String sender, boolean muted) {
        return openMenuOn(text, sender, muted, null);
    }

    /**
     * Opens the chat with one message from sender on the main screen, long-presses the message's
     * bubble (its attachment's, when it has one), and starts the menu with the intent the chat screen launched.
     */
    private ContextMenuActivity openMenuOn(String text, String sender, boolean muted, JsonObject attachment) {
        MainActivity activity = openChat(text, sender, muted, attachment);
        return openMenu(activity, () -> attachment == null ? bubble(activity, text) : video(activity));
    }

    /** Long-presses the view of the chat pane that target finds, and starts the menu with the intent the chat screen launched. */
    private ContextMenuActivity openMenu(MainActivity activity, Supplier<View> target) {
        idleUntil(() -> target.get() != null);

        View bubble = target.get();
        assertNotNull("the chat pane shows the message", bubble);
        assertTrue(bubble.performLongClick());
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ContextMenuActivity.class.getName(), intent.getComponent().getClassName());
        main = activity;
        menuIntent = intent;

        ActivityController<ContextMenuActivity> controller = Robolectric.buildActivity(ContextMenuActivity.class, intent);
        screens.add(controller);
        ContextMenuActivity menu = controller.setup().get();
        idleUntil(() -> menuEntries(menu).getChildCount() > 0);
        return menu;
    }

    /** Opens the chat with one message from sender (with its attachment, if any) in the main screen's chat pane. */
    private MainActivity openChat(String text, String sender, boolean muted, JsonObject attachment) {
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, sender, text);
        if (attachment != null) {
            Map<String, JsonElement> message = new LinkedHashMap<>(server.getMessages().get(41L));
            message.put("attachments", new JsonArray(Collections.singletonList(attachment)));
            server.getMessages().put(41L, new JsonObject(message));
        }
        assertEquals(ListenableWorker.Result.success(),
                FetchChatsWorkerTest.run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(),
                FetchChatsWorkerTest.run(FetchChatMembersWorker.class, Data.EMPTY, 0));
        FetchChatsWorkerTest.exec("UPDATE Chat SET isMuted = ? WHERE id = 7", muted ? 1 : 0);
        return showChat(text);
    }

    /** Starts the main screen and opens the chat whose row shows text, in the chat pane. */
    private MainActivity showChat(String text) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
        screens.add(main);
        MainActivity activity = main.setup().get();
        idleUntil(() -> rowShowing(activity, text) != null);
        SemanticsNode row = rowShowing(activity, text);
        assertNotNull("the chats list shows the chat", row);
        ((Function0<?>) row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        return activity;
    }

    private static LinearLayout menuEntries(Activity menu) {
        return menu.findViewById(R.id.menu);
    }

    private static View entry(Activity menu, int title) {
        LinearLayout entries = menuEntries(menu);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (menu.getString(title).equals(String.valueOf(((TextView) entries.getChildAt(i)).getText()))) {
                return entries.getChildAt(i);
            }
        }
        throw new AssertionError("no entry " + menu.getString(title));
    }

    /** The view of the chat pane that holds the text and answers a long press, or null. */
    private static View bubble(MainActivity activity, String text) {
        Fragment pane = ((FragmentContainerView) activity.findViewById(R.id.details_container)).getFragment();
        if (pane == null || pane.getView() == null) {
            return null;
        }
        View view = find(pane.getView(), text);
        while (view != null && !view.isLongClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Whether the chat pane shows the text. */
    private static boolean shows(MainActivity activity, String text) {
        Fragment pane = ((FragmentContainerView) activity.findViewById(R.id.details_container)).getFragment();
        return pane != null && pane.getView() != null && find(pane.getView(), text) != null;
    }

    /** The quote of the message replied to in a row of the chat pane, or null. */
    private static View replyQuote(MainActivity activity) {
        Fragment pane = ((FragmentContainerView) activity.findViewById(R.id.details_container)).getFragment();
        return pane == null || pane.getView() == null ? null : pane.getView().findViewById(R.id.reply_message);
    }

    /** The chat pane's video, which answers a long press, or null. */
    private static View video(MainActivity activity) {
        Fragment pane = ((FragmentContainerView) activity.findViewById(R.id.details_container)).getFragment();
        return pane == null || pane.getView() == null ? null : pane.getView().findViewById(R.id.overlay);
    }

    /** A column of the video's row in the app's downloads database (the graph's opener), or "no row". */
    private static String download(String column) {
        DbOpener<?> opener = (DbOpener<?>) FetchChatsWorkerTest.graph().downloadDbProvider.get();
        RoomDatabase db;
        try {
            db = (RoomDatabase) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> opener.ensureOpen(cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT " + column + " FROM Download WHERE id = 3")) {
            return c.moveToFirst() ? c.getString(0) : "no row";
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static java.lang.reflect.Field field(Class<?> owner, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void idleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The clickable Compose row of the chats list holding a text, or null. */
    private static SemanticsNode rowShowing(MainActivity activity, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        semantics(activity.getWindow().getDecorView(), nodes);
        for (SemanticsNode node : nodes) {
            List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && !texts.isEmpty() && text.equals(String.valueOf(texts.get(0)))) {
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
