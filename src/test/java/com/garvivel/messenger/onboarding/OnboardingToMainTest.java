package com.garvivel.messenger.onboarding;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.idle;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.shown;
import static com.garvivel.messenger.onboarding.OnboardingSignUpTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.common.api.Status;

import com.google.android.material.snackbar.Snackbar;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.garvivel.messenger.onboarding.classic.ClassicParentPhone;
import com.garvivel.messenger.onboarding.classic.LastName;
import com.garvivel.messenger.setup.PhoneValidationService;
import com.garvivel.messenger.setup.PhoneValidationServiceTest;
import com.garvivel.messenger.setup.onboarding.CodeOfConductFragment;
import com.garvivel.messenger.setup.onboarding.PhoneValidationFragment;
import com.garvivel.messenger.stubs.ApiServer;

import databinding.LastNameBinding;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import unnamed.ChatsHostFragment;
import unnamed.DashboardFragment;
import unnamed.OnboardingFragment;
import unnamed.PhoneVerificationFragment;

/**
 * From the launcher on a new install to the messenger's chats, by the onboarding's own steps against the server
 * stand-in: each route ends on the success screen and the code of conduct, whose accept ends the setup, and the
 * messenger opens on the chats.
 */
@RunWith(HostRunner.class)
public class OnboardingToMainTest {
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

    /** 13 or more: avatar, first name, date of birth, last name, phone, the SMS code; then the avatar's last step. */
    @Test
    public void anOlderUserSignsUpWithAPhoneAndReachesTheChats() throws Exception {
        OnboardingActivity activity = codeStep();
        View screen = shown(activity, PhoneValidationFragment.class).requireView();
        String code = lastCode();
        assertEquals("a teen's code is not a parent's (six digits)", 5, code.length());
        ((TextView) screen.findViewById(R.id.code)).setText(code);
        screen.findViewById(R.id.send).performClick();
        waitFor(() -> OnboardingSignUpTest.text(server.getAccount(), "is_validated").equals("true"));

        MainActivity main = finishOnboarding(activity);
        waitFor(() -> chats(main) != null);
    }

    /**
     * The code taken by the system's SMS Retriever: its broadcast queues the SMS check, which validates the account;
     * the code step goes on as its submit does, the code not typed.
     */
    @Test
    public void theSmsRetrieversCodeTakesTheUserOnToTheChats() throws Exception {
        OnboardingActivity activity = codeStep();
        app().sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.RESULT_SUCCESS)
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Garvivel code: " + lastCode() + "\nDo not share it."));
        idle();
        String queued = WorkManager.getInstance(app()).getWorkInfosByTag(SmsVerification.SmsVerificationReceiver.Worker.class.getName())
                .get().get(0).getId().toString();
        // Room refuses the main thread: the queued work's input is read off it.
        Data input = CompletableFuture.supplyAsync(() ->
                WorkManagerImpl.getInstance(app()).getWorkDatabase().workSpecDao().getWorkSpec(queued).input).get();
        assertEquals(ListenableWorker.Result.success(), SmsVerificationWorkerTest.run(input));

        MainActivity main = finishOnboarding(activity);
        waitFor(() -> chats(main) != null);
    }

    /** The app-specific SMS, handed by the system to PhoneValidationService as the app asked: the code step goes on. */
    @Test
    public void theCodeHandedToPhoneValidationServiceTakesTheUserOnToTheChats() throws Exception {
        OnboardingActivity activity = codeStep();
        PendingIntent asked = PendingIntent.getService(app(), 1, new Intent(app(), PhoneValidationService.class), PendingIntent.FLAG_NO_CREATE);
        PhoneValidationServiceTest.deliver(shadowOf(asked).getSavedIntent(), "Garvivel code: " + lastCode() + "\nDo not share it.");

        MainActivity main = finishOnboarding(activity);
        waitFor(() -> chats(main) != null);
    }

    /** Back from the code step stays on the phone step; a send from there goes on to the code step again. */
    @Test
    public void backFromTheCodeStepStaysOnThePhoneStep() throws Exception {
        OnboardingActivity activity = codeStep();
        activity.getOnBackPressedDispatcher().onBackPressed();
        View screen = shown(activity, PhoneVerificationFragment.class).requireView();
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(shown(activity, Fragment.class) instanceof PhoneVerificationFragment);

        ((TextView) screen.findViewById(R.id.phone_input)).setText("+33 6 12 34 56 78");
        screen.findViewById(R.id.submit_button).performClick();
        shown(activity, PhoneValidationFragment.class);
    }

    /** Resend asks the server for a new code, which the step takes: the onboarding goes on to its Finalize step. */
    @Test
    public void resendBringsANewCodeThatTheStepTakes() throws Exception {
        OnboardingActivity activity = codeStep();
        String first = lastCode();
        View screen = shown(activity, PhoneValidationFragment.class).requireView();
        screen.findViewById(R.id.resend).performClick();
        waitFor(() -> !lastCode().equals(first));
        ((TextView) screen.findViewById(R.id.code)).setText(lastCode());
        screen.findViewById(R.id.send).performClick();
        shownIn(activity, "child.xavatar", DashboardFragment.class);
    }

    /** The phone step's refusals show on the onboarding screen: nothing typed, a text that is no number, the server's error. */
    @Test
    public void thePhoneStepShowsItsErrors() throws Exception {
        OnboardingActivity activity = OnboardingSignUpTest.signUp(2008);
        View screen = phoneStep(activity).requireView();
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("\u26A0\uFE0F " + activity.getString(R.string.onboarding_phone_verification_empty), snackbar(activity));

        ((TextView) screen.findViewById(R.id.phone_input)).setText("abc");
        screen.findViewById(R.id.submit_button).performClick();
        waitFor(() -> snackbar(activity).endsWith(activity.getString(R.string.input_phone_invalid)));

        server.getErrorAnswers().put("PATCH account", new kotlin.Pair<>(500, "Try later"));
        ((TextView) screen.findViewById(R.id.phone_input)).setText("+33 6 12 34 56 78");
        screen.findViewById(R.id.submit_button).performClick();
        waitFor(() -> snackbar(activity).endsWith("Try later"));
    }

    /**
     * Under 13: avatar, first name, date of birth, the parent's phone; then the avatar's last step. The messenger
     * first asks for the last name the child's sign-up did not, then shows its chats.
     */
    @Test
    public void aChildNamesAParentAndReachesTheChats() throws Exception {
        OnboardingActivity activity = OnboardingSignUpTest.signUp(2016);
        View screen = shown(activity, ClassicParentPhone.class).requireView();
        PhoneNumberEditText phone = screen.findViewById(R.id.phone_field);
        phone.setPhoneNumber("+33 6 12 34 56 78");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        screen.findViewById(R.id.send).findViewById(R.id.button).performClick();

        MainActivity main = finishOnboarding(activity);
        Fragment[] lastName = new Fragment[1];
        waitFor(() -> (lastName[0] = main.getSupportFragmentManager().findFragmentByTag("lastname")) != null && lastName[0].getView() != null);
        LastNameBinding binding = LastNameBinding.bind(lastName[0].requireView());
        binding.lastNameField.setText("Martin");
        binding.toolbar.action.performClick();
        waitFor(() -> chats(main) != null);
        assertEquals("+33612345678", OnboardingSignUpTest.text(server.getParent(), "phone_number"));
    }

    /** The Finalize step (the avatar made at the start, saved once more), then the end on the success screen. */
    static MainActivity finishOnboarding(OnboardingActivity activity) throws Exception {
        DashboardFragment avatar = shownIn(activity, "child.xavatar", DashboardFragment.class);
        waitFor(() -> avatar.getOtherViewModel().requestState.getValue() != null);
        avatar.requireView().findViewById(R.id.options_button).performClick();
        return endOnSuccess(activity);
    }

    /**
     * The success screen's button opens the code of conduct, whose accept ends the setup: the onboarding opens the
     * messenger.
     */
    static MainActivity endOnSuccess(OnboardingActivity activity) throws Exception {
        shadowOf(app()).clearNextStartedActivities();
        shownIn(activity, "success", OnboardingFragment.class).requireView().findViewById(R.id.validate).performClick();
        View rules = shownIn(activity, "success", CodeOfConductFragment.class).requireView();
        TextView accept = rules.findViewById(R.id.accept_button);
        assertEquals(activity.getString(R.string.onboarding_code_of_conduct_accept), String.valueOf(accept.getText()));
        assertTrue("the accept button stands below the rules: " + accept.getTop() + " / " + rules.findViewById(R.id.bot_messages).getBottom(),
                accept.getTop() >= rules.findViewById(R.id.bot_messages).getBottom() && accept.getLeft() < rules.findViewById(R.id.bot_messages).getRight());
        accept.performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** A user of 13 or more from the launcher to the code step, the phone number sent. */
    static OnboardingActivity codeStep() throws Exception {
        OnboardingActivity activity = OnboardingSignUpTest.signUp(2008);
        View screen = phoneStep(activity).requireView();
        ((TextView) screen.findViewById(R.id.phone_input)).setText("+33 6 12 34 56 78");
        screen.findViewById(R.id.submit_button).performClick();
        shown(activity, PhoneValidationFragment.class);
        return activity;
    }

    /** The code of the last validation SMS the server sent. */
    private String lastCode() {
        String code = null;
        for (Map.Entry<String, String> sent : server.getSmsTokens().entrySet()) code = sent.getKey();
        return code;
    }

    /** From the date of birth of one of 13 or more: the last name, confirmed, then the phone step. */
    static PhoneVerificationFragment phoneStep(OnboardingActivity activity) throws Exception {
        View screen = shown(activity, LastName.class).requireView();
        ((TextView) screen.findViewById(R.id.last_name_field)).setText("Martin");
        ((TextView) screen.findViewById(R.id.last_name_field)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        screen.findViewById(R.id.confirm_button).performClick();
        return shown(activity, PhoneVerificationFragment.class);
    }

    /** The text of the last message the onboarding screen showed (its error snackbar). */
    static String snackbar(OnboardingActivity activity) {
        Snackbar shown = activity.getErrorSnackbar().snackbar;
        return shown == null ? "" : String.valueOf(((TextView) shown.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText());
    }

    /** The chats list of the messenger's main screen, once shown. */
    static Fragment chats(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("main");
        return shown == null ? null : find(shown, ChatsHostFragment.class);
    }

    private static Fragment find(Fragment fragment, Class<?> type) {
        if (type.isInstance(fragment) && fragment.isResumed()) return fragment;
        if (fragment.getHost() == null) return null;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            Fragment found = find(child, type);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen of this type in the onboarding graph shown under this tag, once shown. */
    static <T extends Fragment> T shownIn(OnboardingActivity activity, String graph, Class<T> type) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentByTag(graph);
            found[0] = host == null || host.getHost() == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(found[0]) && found[0].getView() != null;
        });
        return type.cast(found[0]);
    }
}
