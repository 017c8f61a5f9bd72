/*
 * Drives the locked screen for an account whose setup state is Deleted. setState writes that state
 * through the settings editor before the activity is built, and state() reads it back from the
 * stored preferences. The test then polls in a fixed order: the recreate button, the title, the
 * pending setup after the tap, and the next started activity. Each awaitValue lambda returns null
 * while its condition is unmet and a value once it holds.
 */
package com.garvivel.messenger.main.locked;

import static org.junit.Assert.assertEquals;
import static com.garvivel.messenger.playservices.MessagingServiceTest.awaitValue;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.DeferredKt;
import unnamed.PreferenceSelector;

/**
 * The locked screen of a deleted account: LockedActivity shows the disabled-account screen with its
 * "recreate account" button; a tap sets the setup state to Reset, which the start's account countdown
 * turns into a pending setup, and the locked screen leaves for the messenger (which opens the setup).
 */
@RunWith(HostRunner.class)
public class LockedActivityTest {

    @Test
    public void aDeletedAccountIsOfferedToRecreateItAndTheSetupStartsAgain() throws Exception {
        // This must run before the activity is built so that the screen it opens matches a deleted
        // account.
        setState(Settings.SetupState.Deleted);
        LockedActivity activity = Robolectric.buildActivity(LockedActivity.class).setup().get();
        View recreate = awaitValue("the recreate button is shown", () -> {
            Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("disabled");
            // getView() is checked before requireView(), because requireView() throws while the
            // fragment has no view.
            View button = screen == null || screen.getView() == null ? null : screen.requireView().findViewById(R.id.recreate);
            return button != null && button.getVisibility() == View.VISIBLE ? button : null;
        });
        TextView title = activity.findViewById(R.id.title);
        // The title starts as the layout's placeholder text, so this waits until the account state
        // has replaced it.
        awaitValue("the title leaves the layout's placeholder for the account's state", () -> "Title".equals(title.getText().toString()) ? null : Boolean.TRUE);
        assertEquals(activity.getString(R.string.account_disabled_message_1), title.getText().toString());

        recreate.performClick();

        // The tap first records Reset, so this waits until the stored state has moved on to
        // SetupPending.
        awaitValue("the setup is pending again", () -> state() == Settings.SetupState.SetupPending ? Boolean.TRUE : null);
        Intent next = awaitValue("the messenger is opened", () -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Leaving for the messenger also finishes the locked screen.
        assertTrue(activity.isFinishing());
    }

    private static void setState(Settings.SetupState state) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(RuntimeEnvironment.getApplication()), recorder -> {
                    recorder.onStateChanged(state);
                    return Unit.INSTANCE;
                }, cont));
    }

    private static Settings.SetupState state() {
        try {
            // Blocks until the preferences flow emits its first value, mapped by the selector.
            return (Settings.SetupState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    FlowKt.first(DeferredKt.createPreferences(RuntimeEnvironment.getApplication()).map(new PreferenceSelector(3)), cont));
        } catch (InterruptedException e) {
            // An interrupt becomes an assertion failure, so state() declares no checked exception.
            throw new AssertionError(e);
        }
    }
}
