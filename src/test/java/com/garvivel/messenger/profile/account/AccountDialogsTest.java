package com.garvivel.messenger.profile.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import accountbindings.DialogEmailBinding;
import accountbindings.DialogPhoneBinding;
import accountbindings.PhoneVerificationDialogBinding;
import com.garvivel.messenger.main.Screens;
import unnamed.MessengerUtils;
import unnamed.AccountStorage;
import unnamed.AlertDialogFragment;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;
import unnamed.ProfileFragment;
import unnamed.WishlistScreens;

/**
 * The account dialogs' jobs. The account's e-mail, changed from the profile: a signed-in user opens
 * the account tab of the main screen (the profile screen, unnamed.ProfileFragment), its e-mail row
 * shows MyEmailDialog, and the address submitted there reaches the server's account (PATCH
 * account); the app then fetches the account again. The phone row's MyPhoneNumberDialog sends a number the same way (it then waits for
 * its SMS code, which the verify row's dialog sends back). Also holds the set-up of the profile screen tests (a signed-in user on the main screen).
 */
@RunWith(HostRunner.class)
public class AccountDialogsTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        signIn(server, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theProfilesEmailDialogSendsTheAddressToTheAccount() {
        try (ActivityController<MainActivity> controller = startMain()) {
            Fragment profile = openAccountTab(controller.get());
            MyEmailDialog dialog = showEmailDialog(profile);
            DialogEmailBinding binding = DialogEmailBinding.bind(dialog.requireView());
            binding.emailField.setText("lea@example.org");
            // The keyboard's done action submits the field (AccountViews.bindEmail).
            binding.emailField.onEditorAction(EditorInfo.IME_ACTION_DONE);

            JsonPrimitive stored = null;
            CallerIdentity account = null;
            for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until; ) {
                idle();
                stored = (JsonPrimitive) server.getAccount().get("email");
                account = (CallerIdentity) AccountStorage.accountState.getValue();
                if (account != null && "lea@example.org".equals(account.email)) break;
            }
            assertNotNull("the server's account has an e-mail", stored);
            assertEquals("lea@example.org", stored.getContent());
            // The account was fetched again: the app holds the address as the server does.
            assertEquals("lea@example.org", account.email);
        }
    }

    @Test
    public void aBlankAddressIsRefusedOnTheSpotAndSendsNothing() {
        try (ActivityController<MainActivity> controller = startMain()) {
            MyEmailDialog dialog = showEmailDialog(openAccountTab(controller.get()));
            DialogEmailBinding binding = DialogEmailBinding.bind(dialog.requireView());
            binding.emailField.setText("   ");
            binding.emailField.onEditorAction(EditorInfo.IME_ACTION_DONE);
            idle();

            assertEquals(dialog.getString(R.string.input_email_invalid), String.valueOf(binding.emailLayout.getError()));
            assertNull("no request went out", server.getAccount().get("email"));
            // Typing again clears the error.
            binding.emailField.setText("lea@");
            assertNull(binding.emailLayout.getError());
        }
    }

    /** The server refuses the address: its error message is shown in the app's alert, the dialog stays for another try. */
    @Test
    public void anAddressTheServerRefusesShowsTheServersMessage() {
        server.getErrorAnswers().put("PATCH account", new kotlin.Pair<>(400, "This address is already used."));
        try (ActivityController<MainActivity> controller = startMain()) {
            MyEmailDialog dialog = showEmailDialog(openAccountTab(controller.get()));
            DialogEmailBinding binding = DialogEmailBinding.bind(dialog.requireView());
            binding.emailField.setText("tom@example.org");
            binding.emailField.onEditorAction(EditorInfo.IME_ACTION_DONE);

            AlertDialogFragment alert = null;
            for (long until = System.currentTimeMillis() + 20_000; alert == null && System.currentTimeMillis() < until; ) {
                idle();
                alert = (AlertDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("messenger.alert");
            }
            assertNotNull("an alert is shown", alert);
            idle();
            assertEquals("This address is already used.", alert.binding.dialogMessage.getText().toString());
            assertTrue("the e-mail dialog stays, its field open again", dialog.isAdded() && binding.emailField.isEnabled());
            assertNull(server.getAccount().get("email"));
        }
    }

    @Test
    public void theProfilesPhoneDialogSendsTheNumberWhichTheVerifyRowsCodeThenValidates() {
        try (ActivityController<MainActivity> controller = startMain()) {
            Fragment profile = openAccountTab(controller.get());
            // The phone row's action.
            MessengerUtils.showPhoneDialog(profile);
            idle();
            MyPhoneNumberDialog dialog = (MyPhoneNumberDialog) profile.getChildFragmentManager().findFragmentByTag("account.phone");
            assertNotNull(dialog);
            DialogPhoneBinding binding = DialogPhoneBinding.bind(dialog.requireView());
            binding.phoneField.setPhoneNumber("+33 6 12 34 56 78");
            // The keyboard's done action submits the number (AccountViews.bindPhone).
            binding.phoneField.onEditorAction(EditorInfo.IME_ACTION_DONE);

            CallerIdentity account = null;
            for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until; ) {
                idle();
                account = (CallerIdentity) AccountStorage.accountState.getValue();
                if (account != null && "+33612345678".equals(account.phone)) break;
            }
            // The server holds the number in E.164 form, not validated until its SMS code comes back.
            assertEquals("+33612345678", ((JsonPrimitive) server.getAccount().get("phone")).getContent());
            assertEquals("false", ((JsonPrimitive) server.getAccount().get("is_validated")).getContent());
            assertEquals("+33612345678", account.phone);
            assertEquals(false, account.isValidated);

            // The profile's verify row opens the code's dialog; the code the server sent validates the number there.
            androidx.compose.ui.semantics.SemanticsNode verify = null;
            for (int i = 0; i < 400 && verify == null; i++) {
                idle();
                verify = Screens.tappable(profile.requireView(), profile.getString(R.string.settings_verify_phone));
            }
            assertNotNull("the number waits for its code: the verify row shows", verify);
            Screens.tap(verify);
            idle();
            PhoneVerificationDialog check = (PhoneVerificationDialog) profile.getChildFragmentManager().findFragmentByTag(PhoneVerificationDialog.class.getName());
            PhoneVerificationDialogBinding code = PhoneVerificationDialogBinding.bind(check.requireView());
            code.codeInput.setText(server.getSmsTokens().keySet().iterator().next());
            code.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
            for (int i = 0; i < 400 && check.isAdded(); i++) idle();
            assertEquals("true", String.valueOf(server.getAccount().get("is_validated")));
            assertNull("no number waits any more", server.getAccount().get("pending_phone"));
            assertNull(((CallerIdentity) AccountStorage.accountState.getValue()).pendingPhone);
        }
    }

    // ---- shared set-up of the profile screen tests ----

    /**
     * A signed-up user with a full name (the main screen asks for a missing last name first) and,
     * when given, a phone number waiting for its SMS code: the server holds the account, the app has
     * it in its account file (loaded by its start step) and its setup is done, as after the onboarding.
     */
    public static void signIn(ApiServer server, String pendingPhone) {
        signIn(server, pendingPhone, null);
    }

    /** The same account, its profile naming its classroom (the uuid; none when null). */
    public static void signIn(ApiServer server, String pendingPhone, String classroom) {
        JsonObject profile = classroom == null ? FetchChatsWorkerTest.object("first_name", "Lea", "last_name", "Martin")
                : FetchChatsWorkerTest.object("first_name", "Lea", "last_name", "Martin", "classroom", classroom);
        server.setAccount(FetchChatsWorkerTest.object("uuid", FetchChatsWorkerTest.SELF, "username", "lea", "first_name", "Lea",
                "gender", "female", "date_birth", "2012-05-01", "is_validated", true, "is_parent_validated", true,
                "is_parent", false, "pending_phone", pendingPhone, "profile", profile));
        CallerIdentity identity = new CallerIdentity(Uuid.Companion.parse(FetchChatsWorkerTest.SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L, new BlobData("Lea", "Martin", null, null, null, false,
                classroom == null ? null : Uuid.Companion.parse(classroom), false), true, null, pendingPhone, null, null,
                ItemLists.DEFAULT, true, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        AccountStorage.saveAccount(RuntimeEnvironment.getApplication(), identity);
        new AccountInitializer().create(RuntimeEnvironment.getApplication());
        // The end of the onboarding, as its rules screen's accept writes it (CodeOfConductFragment).
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                    SetupSettingsKt.edit(new Settings(RuntimeEnvironment.getApplication()), recorder -> {
                        recorder.onStateChanged(Settings.SetupState.SetupDone);
                        return Unit.INSTANCE;
                    }, completion));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The messages database open, as the app's jobs leave it (the chats tab reads it at once).
        FetchChatsWorkerTest.database();
    }

    /** The launcher activity, up and resumed. */
    public static ActivityController<MainActivity> startMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    /** The main screen's navigation host, once MainActivity has opened the main screen. */
    public static NavHostFragment mainHost(MainActivity activity) {
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until; ) {
            idle();
            Fragment main = activity.getSupportFragmentManager().findFragmentByTag("main");
            Fragment host = main == null || !main.isAdded() ? null : main.getChildFragmentManager().findFragmentById(R.id.content);
            if (host instanceof NavHostFragment) return (NavHostFragment) host;
        }
        throw new AssertionError("the main screen did not open: " + activity.getSupportFragmentManager().getFragments());
    }

    /** The screen the main navigation shows now. */
    public static Fragment shownScreen(NavHostFragment host) {
        idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the account tab of the bottom bar: the profile screen. */
    public static Fragment openAccountTab(MainActivity activity) {
        NavHostFragment host = mainHost(activity);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav);
        nav.setSelectedItemId(R.id.account);
        Fragment profile = shownScreen(host);
        assertTrue("the account tab shows the profile screen: " + profile, profile instanceof ProfileFragment);
        return profile;
    }

    /** The profile's e-mail row: its action shows the account's e-mail dialog. */
    private static MyEmailDialog showEmailDialog(Fragment profile) {
        WishlistScreens.showAccountEmail(profile);
        idle();
        MyEmailDialog dialog = (MyEmailDialog) profile.getChildFragmentManager().findFragmentByTag("account.email");
        assertNotNull(dialog);
        return dialog;
    }

    /** Runs the main thread's queue while the app's background work goes on. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
