/*
 * Checks which disabled-account screen MainActivity shows for each account state, and how the app
 * gets there. Two tests write the state directly through SetupSettingsKt.edit and then launch
 * MainActivity. The other two reach it through the server: one lists the account as disabled and
 * runs AccountStatusWorker, the other deletes the account through the settings menu. The shown
 * helper is the common wait for all four. It polls for the fragment tagged "disabled", then polls
 * again until the title has left its placeholder text, so assertions read texts that match the
 * stored state.
 */
package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.core.AccountStatusWorker;
import com.garvivel.messenger.core.AccountStatusWorkerTest;
import com.garvivel.messenger.main.debug.DeveloperActivityTest;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.MainAccountDisabledBinding;
import unnamed.ScreenFragment;

/**
 * The disabled-account screen: when the account's state (the "messenger" preferences' setup state) says it was
 * deleted or suspended, MainActivity shows unnamed.ScreenFragment (tag "disabled") instead of the main screen. A
 * deleted account is told so and offered to recreate one; a suspended one is told so, with no button. The server's
 * refusal of a suspended account and a deletion from the settings lead there from the launcher.
 */
@RunWith(HostRunner.class)
public class DisabledScreenTest {

    private ApiServer server;

    @Before
    public void setUp() {
        // A fresh server and signed-in session per test; tearDown stops the server so its disabled
        // list and account do not carry over.
        server = FetchChatsWorkerTest.startServer();
        FetchChatsWorkerTest.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDeletedAccountIsToldSoAndOfferedANewOne() throws InterruptedException {
        // Deleted state: title and subtitle come from the account_disabled strings, and the
        // recreate button is visible with the recreate_account label.
        MainAccountDisabledBinding binding = disabledScreen(Settings.SetupState.Deleted);

        assertEquals(app().getString(R.string.account_disabled_message_1), String.valueOf(binding.title.getText()));
        assertEquals(app().getString(R.string.account_disabled_message_2), String.valueOf(binding.subtitle.getText()));
        assertEquals(app().getString(R.string.recreate_account), String.valueOf(binding.recreate.getText()));
        assertEquals(View.VISIBLE, binding.recreate.getVisibility());
    }

    @Test
    public void aSuspendedAccountIsToldSoWithNoButton() throws InterruptedException {
        MainAccountDisabledBinding binding = disabledScreen(Settings.SetupState.Suspended);

        assertEquals(app().getString(R.string.account_suspended_message_1), String.valueOf(binding.title.getText()));
        assertEquals(app().getString(R.string.account_suspended_message_2), String.valueOf(binding.subtitle.getText()));
        // GONE rather than INVISIBLE is expected, so the button takes no space in the layout.
        assertEquals(View.GONE, binding.recreate.getVisibility());
    }

    @Test
    public void aDisableOnTheServerTakesTheOpenAppAndTheLauncherToTheDisabledScreen() throws Exception {
        AccountDialogsTest.signIn(server, null);
        try (ActivityController<MainActivity> open = AccountDialogsTest.startMain()) {
            // Waiting for the main navigation host first ensures the ordinary main screen is up
            // before the account is disabled.
            AccountDialogsTest.mainHost(open.get());
            // Once SELF is on the server's disabled list, the status check must fail, and that
            // failure must also move the already open activity to the suspended screen.
            server.getDisabledAccounts().add(FetchChatsWorkerTest.SELF);
            assertEquals(ListenableWorker.Result.failure(), AccountStatusWorkerTest.run(AccountStatusWorker.class, Data.EMPTY));

            String suspended = app().getString(R.string.account_suspended_message_1);
            assertEquals(suspended, String.valueOf(shown(open.get()).title.getText()));
            // A second MainActivity, started as from the launcher after the check, must show the
            // same suspended title, so the state outlives the open activity.
            try (ActivityController<MainActivity> launched = AccountDialogsTest.startMain()) {
                assertEquals(suspended, String.valueOf(shown(launched.get()).title.getText()));
            }
        }
    }

    @Test
    public void aDeletionFromSettingsTakesTheAppToTheDeletedScreen() throws Exception {
        AccountDialogsTest.signIn(server, null);
        // The account has the e-mail address its deletion is confirmed for, as the app fetched it from the server.
        Map<String, JsonElement> account = new LinkedHashMap<>(server.getAccount());
        account.put("email", JsonElementKt.JsonPrimitive("lea@example.org"));
        server.setAccount(new JsonObject(account));
        assertEquals(ListenableWorker.Result.success(), AccountStatusWorkerTest.run(AccountStatusWorker.class, Data.EMPTY));
        try (ActivityController<MainActivity> open = AccountDialogsTest.startMain()) {
            AccountDialogsTest.openAccountTab(open.get());
            // Three clicks by visible text: the settings' more entry, its delete-account entry,
            // then the confirming delete button.
            DeveloperActivityTest.click(app().getString(R.string.settings_more));
            DeveloperActivityTest.click(app().getString(R.string.settings_delete_account));
            DeveloperActivityTest.click(app().getString(R.string.delete));

            MainAccountDisabledBinding binding = shown(open.get());
            // The deletion reaches the server first, leaving its account null, and the open
            // activity then shows the deleted-account variant with the recreate button.
            assertNull("the server deleted the account", server.getAccount());
            assertEquals(app().getString(R.string.account_disabled_message_1), String.valueOf(binding.title.getText()));
            assertEquals(View.VISIBLE, binding.recreate.getVisibility());
        }
    }

    /** The account's state set as the app's account-state step sets it, then the launcher activity's screen. */
    private static MainAccountDisabledBinding disabledScreen(Settings.SetupState state) throws InterruptedException {
        // runBlocking waits for the suspending edit to finish, so the state is stored before
        // MainActivity is built; the lambda returns Unit.INSTANCE because Kotlin's function type
        // needs it from Java.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(app()), recorder -> {
                    recorder.onStateChanged(state);
                    return Unit.INSTANCE;
                }, cont));
        // Built with no Intent, as a launcher start.
        return shown(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The disabled-account screen MainActivity shows, once its texts follow the account's state. */
    private static MainAccountDisabledBinding shown(MainActivity activity) {
        Fragment screen = null;
        // The first loop, up to 200 idle rounds, waits for both the tagged fragment and its view,
        // since requireView below would throw without a view.
        for (int i = 0; i < 200 && (screen == null || screen.getView() == null); i++) {
            AccountDialogsTest.idle();
            screen = activity.getSupportFragmentManager().findFragmentByTag("disabled");
        }
        assertNotNull("MainActivity shows the disabled-account screen", screen);
        // Exact class comparison, so a subclass or a different fragment under the same tag fails.
        assertEquals(ScreenFragment.class, screen.getClass());
        // Its texts follow the account's state once the screen has read it.
        for (int i = 0; i < 400 && "Title".equals(String.valueOf(MainAccountDisabledBinding.bind(screen.requireView()).title.getText())); i++) {
            AccountDialogsTest.idle();
        }
        // Bound again after the wait, so the returned binding wraps the view in its final state.
        return MainAccountDisabledBinding.bind(screen.requireView());
    }
}
