package com.garvivel.messenger.onboarding;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static com.garvivel.messenger.parent.ParentFromLauncherTest.click;
import static com.garvivel.messenger.parent.ParentFromLauncherTest.idleUntil;
import static com.garvivel.messenger.parent.ParentFromLauncherTest.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.onboarding.modern.SignIn;
import com.garvivel.messenger.parent.children.ChildrenActivity;
import com.garvivel.messenger.parent.children.validation.IdentityVerificationActivity;
import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import com.garvivel.messenger.stubs.ApiServer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AccountFragment;
import unnamed.AccountTypeFragment;
import unnamed.Accounts;
import unnamed.AnalyticsOwner;
import unnamed.JavascriptBridge;
import unnamed.ParentSuccessFragment;
import unnamed.VerifyFragment;

/**
 * A parent signing in from the launcher of a new install with the parent's account: the server
 * answers 421 with the parent's token, and the parent's steps follow: the account type, the
 * parent's own account (signed in with the parent's token), the identity check through the
 * verification page, the parent's success screen, then the messenger with the parent welcome and
 * from it the parent's two children.
 */
@RunWith(HostRunner.class)
public class ParentOnboardingTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        OnboardingRoutingTest.newInstall();
        // The parent is stored under SELF, the same uuid the sign-in later asserts as the current
        // account and the children list as their parent, so the three must stay equal.
        server.getUsers().put("mum", object("uuid", SELF, "username", "mum", "first_name", "Mum", "gender", "female",
                "date_birth", "1985-05-01", "profile", object("first_name", "Mum", "last_name", "Martin"), "is_validated", true,
                "is_parent_validated", true, "is_parent", true, "has_password", true));
        // The stored password is SHA-256 over the salt "s1" followed by the password, kept as
        // "s1:" plus the digest in hex; signing in with "secret12" has to match it.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest("s1".concat("secret12").getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder("s1:");
        // %02x keeps every byte at two digits, so 0x0a gives "0a" and a negative byte such as -1
        // gives "ff"; the 32-byte digest thus always yields 64 hex characters after the prefix.
        for (byte b : hash) hex.append(String.format("%02x", b));
        server.getPasswords().put(SELF, hex.toString());
        // Mum's two children, with Mum as their main parent.
        for (String child : new String[] {"Lina", "Theo"}) {
            // A fresh uuid per child serves as both the map key and the child's "uuid" field, so
            // the two children never collide.
            String uuid = java.util.UUID.randomUUID().toString();
            server.getChildren().put(uuid, object("uuid", uuid, "username", child.toLowerCase(), "first_name", child, "gender", "female",
                    "date_birth", "2015-01-01", "date_joined", "2025-01-01T00:00:00Z", "profile", object("first_name", child), "is_validated", true,
                    "parents", new kotlinx.serialization.json.JsonArray(java.util.List.of(
                            object("uuid", SELF, "email", null, "phone_number", null, "role", "mother", "is_main", true, "is_admin", true, "is_you", true)))));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aParentSignsInVerifiesTheirIdentityAndReachesTheWelcome() throws Exception {
        OnboardingActivity activity = toIdentityCheck();
        ActivityController<IdentityVerificationActivity> page = pay(activity);

        // The test pays: the page's own call once its payment went through.
        ((JavascriptBridge) shadowOf((android.webkit.WebView) page.get().findViewById(R.id.web_view)).getJavascriptInterface("Messenger")).verified();
        // The page must have finished, and so set its result code, before back reads and forwards
        // that result.
        OnboardingSignUpTest.waitFor(page.get()::isFinishing);
        back(activity, page);
        assertTrue("the identity is verified", idleUntil(() -> node("Parent id check success") != null));
        click("Continue");

        OnboardingToMainTest.shownIn(activity, "success.parent", ParentSuccessFragment.class);
        // Earlier starts are cleared so that the wait below only sees activities started by the
        // continue tap.
        shadowOf(app()).clearNextStartedActivities();
        click("Onboarding parent success continue");
        OnboardingSignUpTest.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The stack started last to first: the welcome above the main screen.
        Intent welcome = shadowOf(app()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // The second pop must be the main screen, which confirms that both activities were started
        // by the one tap.
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        WelcomeActivity shown = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        assertTrue("the welcome with children", idleUntil(() -> node("Parent welcome message") != null));
        click("Later");
        // The children screen is started by the welcome activity itself, so it is read from that
        // activity's shadow rather than the application's.
        Intent children = shadowOf(shown).getNextStartedActivity();
        assertEquals(ChildrenActivity.class.getName(), children.getComponent().getClassName());
        Robolectric.buildActivity(ChildrenActivity.class, children).setup();
        assertTrue("the children", idleUntil(() -> node("Lina") != null && node("Theo") != null));
    }

    /** Leaving the verification page without paying (the stand-ins answer unpaid) keeps the parent at the check. */
    @Test
    public void leavingThePageUnpaidKeepsTheParentAtTheCheck() throws Exception {
        OnboardingActivity activity = toIdentityCheck();
        ActivityController<IdentityVerificationActivity> page = pay(activity);
        // Back without the bridge call closes the page unpaid, so the onboarding should stay on
        // the pay prompt with no success node.
        page.get().getOnBackPressedDispatcher().onBackPressed();
        back(activity, page);
        assertTrue(idleUntil(() -> node("Msg parent id check pay") != null));
        assertNull(node("Parent id check success"));
    }

    /** From the launcher, the parent's sign-in, the account type (the parent's own) and the parent's account: the check. */
    private static OnboardingActivity toIdentityCheck() throws Exception {
        OnboardingActivity activity = OnboardingRoutingTest.startOnboarding();
        // The login button on the first onboarding screen leads to the sign-in form rather than
        // the sign-up.
        OnboardingSignUpTest.shown(activity, AnalyticsOwner.class).requireView().findViewById(R.id.login).performClick();
        View screen = OnboardingSignUpTest.shown(activity, SignIn.class).requireView();
        ((TextView) screen.findViewById(R.id.garvivel_id)).setText("mum");
        ((TextView) screen.findViewById(R.id.password)).setText("secret12");
        OnboardingSignUpTest.idle();
        screen.findViewById(R.id.signin).findViewById(R.id.button).performClick();

        OnboardingToMainTest.shownIn(activity, "parent.signup", AccountTypeFragment.class);
        click("Onboarding parent account type self title");
        OnboardingToMainTest.shownIn(activity, "parent.signup", AccountFragment.class);
        click("Continue");
        OnboardingToMainTest.shownIn(activity, "parent.signup", VerifyFragment.class);
        // Confirms that the sign-in left SELF as the current account before the check starts; the
        // page's result depends on this account.
        assertEquals("the parent's account is signed in", SELF, Accounts.current(app()).uuid.toString());
        return activity;
    }

    /** Taps pay: the verification page the check starts, started. */
    private static ActivityController<IdentityVerificationActivity> pay(OnboardingActivity activity) {
        click("Msg parent id check pay");
        // The page must have been started for a result; only then can back route its result to the
        // onboarding's request.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IdentityVerificationActivity.class.getName(), started.intent.getComponent().getClassName());
        // setup() runs the page through create, start and resume, so its WebView and bridge exist
        // when the test calls them.
        return Robolectric.buildActivity(IdentityVerificationActivity.class, started.intent).setup();
    }

    /** The closed page's result handed back to the onboarding, as the system does. */
    private static void back(OnboardingActivity activity, ActivityController<IdentityVerificationActivity> page) {
        Activity closed = page.get();
        // The closed page's own intent identifies the pending request, and its result code and
        // data reach the onboarding as the system would deliver them.
        shadowOf(activity).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        // The page is destroyed only after its result has been read from its shadow, so that one
        // test's page does not outlive the hand-back.
        page.pause().stop().destroy();
    }
}
