package com.garvivel.messenger.onboarding;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.fragment.app.Fragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;

import app.messenger.core.Settings;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStorage;
import unnamed.AnalyticsOwner;
import unnamed.ContainerProvider;
import unnamed.DeferredKt;

/**
 * Where the onboarding screen goes as the program starts it: the launcher (MainActivity) sends a new install to
 * OnboardingActivity, which, with no onboarding step saved and the setup pending, shows the sign-up graph at its
 * first screen (start or sign in); once the setup is done, the onboarding opens the messenger and closes.
 */
@RunWith(HostRunner.class)
public class OnboardingRoutingTest {

    @Before
    public void setUp() throws Exception {
        newInstall();
    }

    /**
     * A new install: no account, no setup state and no onboarding answers. All are process-wide (the account state
     * flow, the messenger and onboarding preferences' one DataStore each): an earlier test in this JVM may have left
     * its own there, which a new process would not have. The onboarding store keeps the device id that its migration
     * wrote when this process first opened it, as a new install's store has once opened.
     */
    static void newInstall() throws InterruptedException {
        AccountStorage.accountState.setValue(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit((DataStore<Preferences>) DeferredKt.createPreferences(app()).store, (prefs, c) -> {
                    ((MutablePreferences) prefs).clear();
                    return Unit.INSTANCE;
                }, cont));
        DataStore<Preferences> onboarding = (DataStore<Preferences>) ContainerProvider.onboardingStore.getValue(app(),
                ContainerProvider.delegatedProperties[0]);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(onboarding, (prefs, c) -> {
                    MutablePreferences answers = (MutablePreferences) prefs;
                    Object deviceId = answers.get(ContainerProvider.deviceIdentifierKey);
                    answers.clear();
                    if (deviceId != null) answers.set(ContainerProvider.deviceIdentifierKey, deviceId);
                    return Unit.INSTANCE;
                }, cont));
    }

    @Test
    public void aNewInstallIsRoutedToTheSignUpSteps() throws Exception {
        OnboardingActivity activity = startOnboarding();
        Fragment shown = null;
        for (int i = 0; i < 1000 && !(shown instanceof AnalyticsOwner); i++) {
            ShadowLooper.idleMainLooper();
            Fragment host = activity.getSupportFragmentManager().findFragmentByTag("signup");
            shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            Thread.sleep(10);
        }
        assertTrue("the sign-up graph shows its first screen; shown: " + shown, shown instanceof AnalyticsOwner);
    }

    @Test
    public void aFinishedSetupOpensTheMessengerAndClosesTheOnboarding() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(app()), recorder -> {
                    recorder.onStateChanged(Settings.SetupState.SetupDone);
                    return Unit.INSTANCE;
                }, cont));
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(app(), OnboardingActivity.class)).setup().get();
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(app()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull("an activity is started", next);
        assertEquals("the messenger (MainActivity) is opened", MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the onboarding closes", activity.isFinishing());
    }

    /** The launcher on a new install starts the onboarding screen; that screen, up and resumed. */
    static OnboardingActivity startOnboarding() throws InterruptedException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        Intent started = null;
        for (int i = 0; i < 1000 && started == null; i++) {
            ShadowLooper.idleMainLooper();
            started = shadowOf(app()).getNextStartedActivity();
            if (started == null) Thread.sleep(10);
        }
        assertNotNull("the launcher starts the onboarding", started);
        assertEquals(OnboardingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(OnboardingActivity.class, started).setup().get();
    }

    /** The onboarding from the launcher, its first screen's start tapped: the sign-up's steps begin. */
    static OnboardingActivity startSignUp() throws Exception {
        OnboardingActivity activity = startOnboarding();
        OnboardingSignUpTest.shown(activity, AnalyticsOwner.class).requireView().findViewById(R.id.start).performClick();
        return activity;
    }
}
