package com.garvivel.messenger.onboarding;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.idle;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.shown;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.text;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.onboarding.classic.LastName;
import com.garvivel.messenger.stubs.ApiServer;

import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Signing up at 13 or older: after the date of birth (OnboardingSignUpTest.signUp) the sign-up asks for the last
 * name, whose confirm sends it to the account the date's send made (PATCH account, over the graph's web service).
 */
@RunWith(HostRunner.class)
public class OnboardingLastNameTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        OnboardingRoutingTest.newInstall();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anOlderUserGivesALastNameThatTheAccountKeeps() throws Exception {
        OnboardingActivity activity = OnboardingSignUpTest.signUp(2008);
        View screen = shown(activity, LastName.class).requireView();
        TextView field = screen.findViewById(R.id.last_name_field);
        field.setText("Martin");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        screen.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> server.getAccount().get("profile").toString().contains("last_name"));
        assertEquals("Martin", text((JsonObject) server.getAccount().get("profile"), "last_name"));
    }

    /** The app closed at the last-name step (first name, xavatar and date kept) and started again resumes there. */
    @Test
    public void aRestartAfterTheFirstNameResumesAtTheLastName() throws Exception {
        OnboardingActivity before = OnboardingSignUpTest.signUp(2008);
        shown(before, LastName.class);
        before.finish();
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(before), "controller");
        controller.pause().stop().destroy();
        idle();

        shown(OnboardingRoutingTest.startOnboarding(), LastName.class);
    }
}
