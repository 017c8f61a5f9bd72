package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import unnamed.MainAccountDisabledBinding;
import unnamed.ScreenFragment;

/**
 * The disabled-account screen: when the account's state (the "messenger" preferences' setup state) says it was
 * deleted or suspended, MainActivity shows unnamed.ScreenFragment (tag "disabled") instead of the main screen. A
 * deleted account is told so and offered to recreate one; a suspended one is told so, with no button.
 */
@RunWith(HostRunner.class)
public class DisabledScreenTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        FetchChatsWorkerTest.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDeletedAccountIsToldSoAndOfferedANewOne() throws InterruptedException {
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
        assertEquals(View.GONE, binding.recreate.getVisibility());
    }

    /** The account's state set as the app's account-state step sets it, then the launcher activity's screen. */
    private static MainAccountDisabledBinding disabledScreen(Settings.SetupState state) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(app()), recorder -> {
                    recorder.onStateChanged(state);
                    return Unit.INSTANCE;
                }, cont));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = null;
        for (int i = 0; i < 200 && (screen == null || screen.getView() == null); i++) {
            AccountDialogsTest.idle();
            screen = activity.getSupportFragmentManager().findFragmentByTag("disabled");
        }
        assertNotNull("MainActivity shows the disabled-account screen", screen);
        assertEquals(ScreenFragment.class, screen.getClass());
        // Its texts follow the account's state once the screen has read it.
        for (int i = 0; i < 400 && "Title".equals(String.valueOf(MainAccountDisabledBinding.bind(screen.requireView()).title.getText())); i++) {
            AccountDialogsTest.idle();
        }
        return MainAccountDisabledBinding.bind(screen.requireView());
    }
}
