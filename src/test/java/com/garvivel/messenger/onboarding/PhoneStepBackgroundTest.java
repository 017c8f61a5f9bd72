package com.garvivel.messenger.onboarding;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.idle;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.shown;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.onboarding.classic.LastName;
import com.garvivel.messenger.stubs.ApiServer;
import unnamed.PhoneVerificationFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The sign-up's phone step shows its bot's avatar while the step is started (CoroutineTask4 kind 4, in
 * repeatOnLifecycle); its collect, cancelled when the app went to the background, read its cleared scope as a
 * CoroutineScope, and the app crashed (NullPointerException).
 */
@RunWith(HostRunner.class)
public class PhoneStepBackgroundTest {
    private ApiServer server;
    private Thread.UncaughtExceptionHandler platformHandler;
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = startServer();
        OnboardingRoutingTest.newInstall();
        // A crash of the app (an uncaught exception, also of a coroutine) is recorded.
        platformHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            synchronized (crashes) {
                crashes.add(e);
            }
        });
    }

    @After
    public void tearDown() throws InterruptedException {
        Thread.setDefaultUncaughtExceptionHandler(platformHandler);
        server.stop();
    }

    @Test
    public void thePhoneStepSentToTheBackgroundEndsWithoutACrash() throws Exception {
        OnboardingActivity activity = OnboardingSignUpTest.signUp(2008);
        View screen = shown(activity, LastName.class).requireView();
        TextView field = screen.findViewById(R.id.last_name_field);
        field.setText("Martin");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        screen.findViewById(R.id.confirm_button).performClick();
        shown(activity, PhoneVerificationFragment.class);
        // The user presses Home: the activity is stopped, the step's started work with it.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.pause().stop();
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(50);
        }
        synchronized (crashes) {
            assertTrue("no crash: " + crashes, crashes.isEmpty());
        }
    }
}
