/*
 * Opens the screens and dialogs behind the profile's more section and checks what each shows or
 * saves. For every test, setUp starts the stub API server and signs a user in, and tearDown stops
 * the server. openFromMore opens the account tab, taps the more row, then taps the row with the
 * given label, finding each by polling the Compose tree, and returns the fragment the navigation
 * host shows. Web pages come back as an ArgumentsFragment with a uri argument. The notification
 * and quiz rows instead add a tagged dialog to the profile; saving there writes the server's
 * account JSON and removes the dialog.
 */
package com.garvivel.messenger.profile;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.attachments.downloads.DownloadsFragment;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.main.Screens;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.setup.onboarding.CodeOfConductFragment;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.ArgumentsFragment;
import unnamed.DbOpener;
import unnamed.NotificationSettingsDialog;
import unnamed.PreferencesFragment;
import unnamed.QuizFragment;
import unnamed.QuizSettingsDialog;

/**
 * The screens the profile's "more" section opens (ProfileActions: SettingsActionTask kinds 8 and 3, the
 * routes settings/downloads/ and settings/code_of_conduct/ of the main graph): the downloads list shows the
 * saved attachments by their file names, the code of conduct shows the rules; the notify prefs and quiz rows'
 * dialogs save their settings on the server's account.
 */
@RunWith(HostRunner.class)
public class SettingsScreensTest {
    /**
     * Started in setUp and stopped in tearDown around every test.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theDownloadsRowOpensTheListOfSavedAttachments() throws InterruptedException {
        // A friend's video in a chat, fetched by the app, and its download as the context menu's Save leaves it.
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "watch");
        // The message is copied into a mutable map to add one video attachment, id 3, whose
        // file_path points at the stub server. Putting it back replaces message 41 before the
        // fetch runs.
        Map<String, JsonElement> message = new LinkedHashMap<>(server.getMessages().get(41L));
        message.put("attachments", new JsonArray(Collections.singletonList(FetchChatsWorkerTest.object("id", 3L,
                "file_path", server.getUrl() + "attachments/3", "file_name", "clip.mp4", "file_size", 4L,
                "file_type", "video/mp4", "file_duration", 2L, "expiration_date", null))));
        server.getMessages().put(41L, new JsonObject(message));
        // Runs the fetch worker once so chat 7 and its message, attachment included, reach the
        // app. Asserting success stops the test here if the fetch failed.
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(FetchChatsWorker.class, Data.EMPTY, 0));
        // The downloads database comes from the graph's provider. ensureOpen is a suspend call, so
        // runBlocking waits for it on this thread.
        DbOpener<?> opener = (DbOpener<?>) FetchChatsWorkerTest.graph().downloadDbProvider.get();
        RoomDatabase downloads = (RoomDatabase) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> opener.ensureOpen(cont));
        // The row holds only the attachment id 3 and the chat id 7. The name clip.mp4 exists only
        // in the fetched attachment, so the list has to reach it through these ids.
        downloads.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Download (id, chatId) VALUES (3, 7)");

        // The controller is not closed; the activity stays up for the rest of the test.
        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment shown = openFromMore(activity, R.string.settings_downloads);
        assertTrue("the downloads row opens the downloads list: " + shown, shown instanceof DownloadsFragment);
        // The list fills asynchronously, so this polls up to 200 idle rounds for the file name
        // among the view's texts.
        for (int i = 0; i < 200 && !Screens.texts(shown.requireView()).contains("clip.mp4"); i++) {
            AccountDialogsTest.idle();
        }
        List<String> texts = Screens.texts(shown.requireView());
        assertTrue("the list shows the saved video by its name: " + texts, texts.contains("clip.mp4"));
    }

    @Test
    public void theCodeOfConductRowOpensTheRules() {
        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment shown = openFromMore(activity, R.string.settings_code_of_conduct);
        assertTrue("the code of conduct row opens the rules: " + shown, shown instanceof CodeOfConductFragment);
        // Polls up to 400 idle rounds until the setup_rules string is among the screen's texts.
        for (int i = 0; i < 400 && !Screens.texts(shown.requireView()).contains(activity.getString(R.string.setup_rules)); i++) AccountDialogsTest.idle();
        List<String> texts = Screens.texts(shown.requireView());
        assertTrue("the rules are shown: " + texts, texts.contains(activity.getString(R.string.setup_rules)));
    }

    @Test
    public void theTermsRowOpensItsPageOfTheWebSite() {
        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment terms = openFromMore(activity, R.string.settings_eula);
        assertTrue("the terms row opens the web page screen: " + terms, terms instanceof ArgumentsFragment);
        // The row passes the page's address as the uri argument; the expected value has the cgu
        // path and the lang=en query.
        assertEquals("http://localhost/cgu?lang=en", terms.requireArguments().getString("uri"));
        // Texts are read from the window's decor view, so the app bar's title is included along
        // with the page.
        List<String> bar = Screens.texts(activity.getWindow().getDecorView());
        assertTrue("the app bar shows the page's title: " + bar, bar.contains(activity.getString(R.string.settings_eula)));
    }

    /** Back from the privacy policy's page and from the terms' page, the profile shows its "more" section's rows again. */
    @Test
    public void backFromThePrivacyAndTermsPagesShowsTheProfilesRows() {
        MainActivity activity = AccountDialogsTest.startMain().get();
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        Fragment page = openFromMore(activity, R.string.settings_privacy_policy);
        // Starts on the privacy page. The first round goes back and taps the terms row. The second
        // goes back and taps the privacy row again, so both pages are left once by back.
        for (int label : new int[] {R.string.settings_eula, R.string.settings_privacy_policy}) {
            assertTrue("the row opens the web page screen: " + page, page instanceof ArgumentsFragment);
            // Back pops the page off the main graph, so shownScreen returns the profile again.
            activity.getOnBackPressedDispatcher().onBackPressed();
            Fragment profile = AccountDialogsTest.shownScreen(host);
            SemanticsNode row = null;
            for (int i = 0; i < 400 && row == null; i++) {
                AccountDialogsTest.idle();
                // tappable returns null until a node with that label can be tapped, which keeps
                // the loop going.
                row = Screens.tappable(profile.requireView(), activity.getString(label));
            }
            assertNotNull("back on the profile, the more section's rows show: " + Screens.texts(profile.requireView()), row);
            Screens.tap(row);
            // The page the tapped row opened; it is checked at the top of the next round, and not
            // after the last one.
            page = AccountDialogsTest.shownScreen(host);
        }
    }

    /** The notify prefs row shows the account preferences; a choice saved there reaches the server's account. */
    @Test
    public void theNotifyPrefsRowSavesTheAccountPreferences() {
        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment profile = openFromMore(activity, R.string.settings_notify_prefs);
        // This row adds a dialog to the profile's child fragments under settings.notify instead of
        // navigating, so openFromMore returned the profile itself.
        Fragment dialog = profile.getChildFragmentManager().findFragmentByTag("settings.notify");
        assertTrue("the row shows the preferences dialog: " + dialog, dialog instanceof NotificationSettingsDialog);
        // The dialog hosts its screen in its own fragment_container.
        Fragment screen = dialog.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue("the dialog shows the account preferences: " + screen, screen instanceof PreferencesFragment);
        SemanticsNode lastName = null;
        for (int i = 0; i < 400 && lastName == null; i++) {
            AccountDialogsTest.idle();
            lastName = Screens.tappable(screen.requireView(), activity.getString(R.string.preferences_last_name));
        }
        assertNotNull("the last name choice is shown", lastName);
        // The tap toggles the last name choice; after saving, the server's preferences are
        // expected to hold last_name false.
        Screens.tap(lastName);
        AccountDialogsTest.idle();
        Screens.tap(Screens.tappable(screen.requireView(), activity.getString(R.string.save)));
        // The dialog removes itself once the save is done, so its tag no longer being found ends
        // the wait.
        for (int i = 0; i < 400 && profile.getChildFragmentManager().findFragmentByTag("settings.notify") != null; i++) {
            AccountDialogsTest.idle();
        }
        // Read from the server's account, so the choice is checked after its request rather than
        // on the screen.
        assertEquals("false", String.valueOf(((JsonObject) server.getAccount().get("preferences")).get("last_name")));
        assertEquals("the saved preferences close the dialog", null, profile.getChildFragmentManager().findFragmentByTag("settings.notify"));
    }

    /** The quiz row shows the quiz settings; quizzes turned off there and saved reach the server's account. */
    @Test
    public void theQuizRowSavesTheQuizSettings() {
        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment profile = openFromMore(activity, R.string.settings_quiz);
        Fragment dialog = profile.getChildFragmentManager().findFragmentByTag("settings.quiz");
        assertTrue("the row shows the quiz settings dialog: " + dialog, dialog instanceof QuizSettingsDialog);
        Fragment screen = dialog.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue("the dialog shows the quiz settings: " + screen, screen instanceof QuizFragment);
        SemanticsNode quizzes = null;
        for (int i = 0; i < 400 && quizzes == null; i++) {
            AccountDialogsTest.idle();
            quizzes = Screens.tappable(screen.requireView(), activity.getString(R.string.quiz_settings_quizzes));
        }
        assertNotNull("the quizzes switch is shown", quizzes);
        // The tap turns quizzes off, which the server stores as disable_quizzes true on the
        // profile. signIn leaves that key out of the profile.
        Screens.tap(quizzes);
        AccountDialogsTest.idle();
        Screens.tap(Screens.tappable(screen.requireView(), activity.getString(R.string.save)));
        for (int i = 0; i < 400 && profile.getChildFragmentManager().findFragmentByTag("settings.quiz") != null; i++) {
            AccountDialogsTest.idle();
        }
        assertEquals("true", String.valueOf(((JsonObject) server.getAccount().get("profile")).get("disable_quizzes")));
        assertEquals("the saved settings close the dialog", null, profile.getChildFragmentManager().findFragmentByTag("settings.quiz"));
    }

    /** The account tab, its "more" section, then the row with the label: the screen the row opens. */
    private static Fragment openFromMore(MainActivity activity, int label) {
        // openAccountTab asserts the profile screen is shown; its view holds the more row and,
        // once tapped, the section's rows.
        Fragment profile = AccountDialogsTest.openAccountTab(activity);
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        SemanticsNode more = null;
        // Each lookup polls up to 400 idle rounds while the Compose tree fills after the tab
        // switch.
        for (int i = 0; i < 400 && more == null; i++) {
            AccountDialogsTest.idle();
            more = Screens.tappable(profile.requireView(), activity.getString(R.string.settings_more));
        }
        assertNotNull("the profile shows its more section", more);
        Screens.tap(more);
        SemanticsNode row = null;
        for (int i = 0; i < 400 && row == null; i++) {
            AccountDialogsTest.idle();
            row = Screens.tappable(profile.requireView(), activity.getString(label));
        }
        assertNotNull("the more section shows the row", row);
        Screens.tap(row);
        // shownScreen returns the host's primary navigation fragment. That is the new destination
        // when the row navigates, or the profile itself when the row only shows a dialog.
        return AccountDialogsTest.shownScreen(host);
    }
}
