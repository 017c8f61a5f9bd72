package com.garvivel.messenger.onboarding;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.onboarding.modern.SignIn;
import com.garvivel.messenger.stubs.ApiServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStorage;
import unnamed.Accounts;
import unnamed.CallerIdentity;
import unnamed.AnalyticsOwner;

/**
 * Signing in: OnboardingActivity, as the launcher opens it for a new install, shows its first screen, whose sign-in
 * button opens the sign-in screen (SignIn); with the Garvivel ID (or, on the second tab, the phone number) and the
 * password typed, the sign-in button signs in against the server stand-in, the app keeps the account and the
 * onboarding ends on its success screen; a wrong password is shown on the password field.
 */
@RunWith(HostRunner.class)
public class OnboardingSignInTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        OnboardingRoutingTest.newInstall();
        server.getUsers().put("lea", object("uuid", SELF, "username", "lea", "first_name", "Lea", "gender", "female",
                "date_birth", "2012-05-01", "profile", object("first_name", "Lea", "last_name", "Martin"), "phone", "+33612345678", "is_validated", true,
                "is_parent_validated", false, "is_parent", false, "has_password", true));
        // The password as the server keeps it: salt ":" SHA-256(salt + password) in hex.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest("s1" .concat("secret12").getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder("s1:");
        for (byte b : hash) hex.append(String.format("%02x", b));
        server.getPasswords().put(SELF, hex.toString());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signingInWithTheIdAndPasswordKeepsTheAccountAndReachesTheChats() throws Exception {
        SignIn signIn = openSignIn();
        View screen = signIn.requireView();
        ((TextView) screen.findViewById(R.id.garvivel_id)).setText("lea");

        submit(screen, "secret12");

        // The account is kept in the app's account file (this test's own files) and is the current account.
        File kept = AccountStorage.getAccountFile(app()).getBaseFile();
        for (int i = 0; i < 1000 && !kept.exists(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("the signed-in account is kept; sign-in state: " + signIn.getModel().phoneLookup.getValue(), kept.exists());
        CallerIdentity account = Accounts.current(app());
        assertEquals(SELF, account.uuid.toString());
        MainActivity main = OnboardingToMainTest.endOnSuccess((OnboardingActivity) signIn.requireActivity());
        OnboardingSignUpTest.waitFor(() -> OnboardingToMainTest.chats(main) != null);
    }

    /** The sign-in screen's second tab takes the phone number, with which the user signs in. */
    @Test
    public void signingInWithThePhoneAndPasswordReachesTheChats() throws Exception {
        SignIn signIn = openSignIn();
        View screen = signIn.requireView();
        TabLayout tabs = screen.findViewById(R.id.content);
        tabs.selectTab(tabs.getTabAt(1));
        ((PhoneNumberEditText) screen.findViewById(R.id.phone)).setPhoneNumber("+33 6 12 34 56 78");

        submit(screen, "secret12");

        MainActivity main = OnboardingToMainTest.endOnSuccess((OnboardingActivity) signIn.requireActivity());
        OnboardingSignUpTest.waitFor(() -> OnboardingToMainTest.chats(main) != null);
        assertEquals(SELF, Accounts.current(app()).uuid.toString());
    }

    /** A wrong password (401 from signin): the password field shows the server's message, no account is kept; the next try takes the message back. */
    @Test
    public void aWrongPasswordIsShownAndNoAccountIsKept() throws Exception {
        View screen = openSignIn().requireView();
        ((TextView) screen.findViewById(R.id.garvivel_id)).setText("lea");
        TextView password = screen.findViewById(R.id.password);

        submit(screen, "wrong");
        for (int i = 0; i < 1000 && password.getError() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertNotNull("the failure is shown on the password", password.getError());
        assertFalse("no account is kept", AccountStorage.getAccountFile(app()).getBaseFile().exists());
        submit(screen, "secret12");
        for (int i = 0; i < 1000 && password.getError() != null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNull("the next try takes the message back", password.getError());
    }

    /** The onboarding screen as the launcher opens it for a new install, its first screen's sign-in tapped. */
    private static SignIn openSignIn() throws Exception {
        OnboardingActivity activity = OnboardingRoutingTest.startOnboarding();
        OnboardingSignUpTest.shown(activity, AnalyticsOwner.class).requireView().findViewById(R.id.login).performClick();
        return OnboardingSignUpTest.shown(activity, SignIn.class);
    }

    /** Types the password and taps the sign-in button, which an ID and a password enable. */
    private static void submit(View screen, String password) {
        ((TextView) screen.findViewById(R.id.password)).setText(password);
        ShadowLooper.idleMainLooper();
        View button = screen.findViewById(R.id.signin).findViewById(R.id.button);
        assertTrue("an ID and a password enable the button", button.isEnabled());
        button.performClick();
    }
}
