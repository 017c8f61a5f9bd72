package com.garvivel.messenger.onboarding;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.idle;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.shown;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.onboarding.classic.LastName;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;


/**
 * The sign-up left while its last-name step's save runs: the save (SaveLastNameTask, in the step's view scope) is
 * cancelled with the step while the last name is being sent. The app's web service answers a cancelled call with an
 * error (WebServiceBase.execute), after which the save went on to the next step from a step no longer there, and the
 * app crashed ("not associated with a fragment manager").
 */
@RunWith(HostRunner.class)
public class LastNameSaveLeftTest {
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
    public void theSignUpLeftWhileTheLastNameIsSentEndsWithoutACrash() throws Exception {
        OnboardingActivity activity = OnboardingSignUpTest.signUp(2008);
        LastName step = shown(activity, LastName.class);
        View screen = step.requireView();
        TextView field = screen.findViewById(R.id.last_name_field);
        field.setText("Martin");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // The server is held until the last name is being sent.
        synchronized (server) {
            screen.findViewById(R.id.confirm_button).performClick();
            long until = System.currentTimeMillis() + 10_000;
            while (!serverHeld() && System.currentTimeMillis() < until) {
                idle();
                Thread.sleep(20);
            }
            assertTrue("the server is held", serverHeld());
            // The save keeps the last name in the sign-up's session first, then sends it (queued behind the held one).
            for (int i = 0; i < 30; i++) {
                idle();
                Thread.sleep(50);
            }
        }
        // The server answers; before the app's main thread takes the answer, the user leaves the sign-up (back):
        // the activity ends, the step with it.
        Thread.sleep(1000);
        activity.finish();
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.pause().stop().destroy();
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        assertNull("the step is gone", step.getView());
        synchronized (crashes) {
            assertTrue("no crash: " + crashes, crashes.isEmpty());
        }
    }

    /** A request of the app waits for the server (its handler thread waits for the server's lock). */
    private static boolean serverHeld() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getState() != Thread.State.BLOCKED) continue;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith(ApiServer.class.getName())) return true;
            }
        }
        return false;
    }
}
