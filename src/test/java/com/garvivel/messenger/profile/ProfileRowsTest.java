/*
 * Each test starts the stub ApiServer with a signed-in account, opens MainActivity's account tab
 * and taps a profile row found by its label. It then idles in bounded loops until the dialog,
 * looked up by tag in the profile fragment's child fragment manager, has a view. Next it acts on
 * that view and polls either the stub server's recorded requests or the texts on screen. Tests
 * that need a different account replace both the server's account JSON and the stored account,
 * then run AccountInitializer before the activity starts. Each loop has a step limit, so a missing
 * dialog ends in a failed assertion rather than a hang.
 */
package com.garvivel.messenger.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.main.Screens;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.profile.account.PasswordDialog;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import accountbindings.DialogParentConsentBinding;
import accountbindings.PasswordDialogBinding;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.profile.account.ParentConsentDialog;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Collections;
import kotlin.uuid.Uuid;
import kotlinx.serialization.json.JsonPrimitive;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import unnamed.AccountNotificationsDialog;
import unnamed.AccountStorage;
import unnamed.ApiAccountParent;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.QrDialogFragment;
import unnamed.MemberCardDialog;

/**
 * The profile's rows that open dialogs no test opened yet (ProfilePanes.sectionParams): the password row's
 * dialog sets the account's password on the server (POST account/set-password), the QR code row's dialog shows
 * the account's name and username, the parent validation row's dialog sends the consent request to the
 * account's parent again (POST signup/parent), the member card row's dialog shows the account's card as the
 * server draws it (GET business-card/<uuid>.png) and prints its document (GET business-card/<uuid>.pdf).
 */
@RunWith(HostRunner.class)
public class ProfileRowsTest {
    /**
     * One stub server per test, stopped in tearDown so that the next test starts with fresh server
     * state.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        // The shared helpers of the other tests start the stub and store the signed-in account
        // that all these rows act on.
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePasswordRowsDialogSetsTheAccountsPassword() {
        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment profile = tapRow(activity, R.string.settings_password_update);
        PasswordDialog dialog = null;
        // The loop waits for two things: the fragment being added, and its view being created.
        // After 400 idle steps dialog may still be null or lack a view, and the assertion below
        // reports that.
        for (int i = 0; i < 400 && (dialog == null || dialog.getView() == null); i++) {
            AccountDialogsTest.idle();
            dialog = (PasswordDialog) profile.getChildFragmentManager().findFragmentByTag("account.password");
        }
        assertNotNull("the password row shows the password dialog", dialog);
        // Binding the existing view gives typed access to the dialog's inputs without looking up
        // ids.
        PasswordDialogBinding binding = PasswordDialogBinding.bind(dialog.requireView());
        // The account has a password: the dialog asks for it first.
        binding.currentPasswordInput.setText("old secret");
        binding.newPasswordInput.setText("new secret");
        // The Done action on the new password field submits the form. The loop below then idles up
        // to 200 times until the stub records a password under the account's UUID.
        binding.newPasswordInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        for (int i = 0; i < 200 && !server.getPasswords().containsKey(FetchChatsWorkerTest.SELF); i++) {
            AccountDialogsTest.idle();
        }
        // Only the key's presence is checked, not which password the server stored.
        assertTrue("the server holds the account's new password", server.getPasswords().containsKey(FetchChatsWorkerTest.SELF));
    }

    @Test
    public void theQrCodeRowsDialogShowsTheAccount() {
        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment profile = tapRow(activity, R.string.profile_qrcode_section);
        QrDialogFragment dialog = null;
        for (int i = 0; i < 400 && (dialog == null || dialog.getView() == null); i++) {
            AccountDialogsTest.idle();
            dialog = (QrDialogFragment) profile.getChildFragmentManager().findFragmentByTag("qrcode");
        }
        assertNotNull("the QR code row shows the QR code dialog", dialog);
        // The dialog may show before the username arrives, so the texts are read again on each
        // idle step until "lea" appears.
        List<String> texts = Screens.texts(dialog.requireView());
        for (int i = 0; i < 400 && !texts.contains("lea"); i++) {
            AccountDialogsTest.idle();
            texts = Screens.texts(dialog.requireView());
        }
        assertTrue("the dialog shows the account's name and username: " + texts,
                texts.contains("Lea Martin") && texts.contains("lea"));
    }

    @Test
    public void theParentValidationRowsDialogSendsTheConsentRequestToTheParentAgain() {
        // A child whose parent has not given consent yet: the account names the parent.
        server.setAccount(FetchChatsWorkerTest.object("uuid", FetchChatsWorkerTest.SELF, "username", "lea", "first_name", "Lea",
                "gender", "female", "date_birth", "2012-05-01", "is_validated", true, "is_parent_validated", false,
                "is_parent", false, "profile", FetchChatsWorkerTest.object("first_name", "Lea", "last_name", "Martin")));
        // The single parent listed on the stored account; its email is what the resend is expected
        // to post.
        ApiAccountParent mother = new ApiAccountParent(0x3, 1L, "mum@example.org", null, null, false, false, false, null);
        // The server's account JSON above lists no parents, so the email sent to signup/parent can
        // come only from this locally saved account.
        CallerIdentity account = new CallerIdentity(Uuid.Companion.parse(FetchChatsWorkerTest.SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", "Martin", null, null, null, false, null, false), true, null, null, null, null,
                Collections.singletonList(mother), false, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        AccountStorage.saveAccount(RuntimeEnvironment.getApplication(), account);
        // Runs the initializer against the saved account before MainActivity is started.
        new AccountInitializer().create(RuntimeEnvironment.getApplication());

        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment profile = tapRow(activity, R.string.settings_parent_validation);
        ParentConsentDialog dialog = null;
        for (int i = 0; i < 400 && (dialog == null || dialog.getView() == null); i++) {
            AccountDialogsTest.idle();
            dialog = (ParentConsentDialog) profile.getChildFragmentManager().findFragmentByTag("account.parent.consent");
        }
        assertNotNull("the parent validation row shows the parent consent dialog", dialog);
        // The resend control wraps a plain button, and the click goes to that inner button.
        DialogParentConsentBinding.bind(dialog.requireView()).resend.button.performClick();
        // The stub's parent record stays null until a consent request reaches it, which ends the
        // wait early.
        for (int i = 0; i < 200 && server.getParent() == null; i++) {
            AccountDialogsTest.idle();
        }
        assertNotNull("the parent was sent again", server.getParent());
        assertEquals("mum@example.org", ((JsonPrimitive) server.getParent().get("email")).getContent());
    }

    /** Notifications turned off for the app: the notifications row's dialog lists that issue with its action. */
    @Test
    public void theNotificationsRowsDialogListsWhatKeepsNotificationsAway() {
        // The notification manager's shadow now reports notifications as disabled for the app,
        // which is the issue the dialog should list.
        Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment profile = tapRow(activity, R.string.settings_notifications);
        Fragment dialog = null;
        // The expected text is resolved from resources, so the comparison follows whatever locale
        // the test runs in.
        String issue = activity.getString(R.string.notifications_enabled_issue);
        List<String> texts = Collections.emptyList();
        // The fragment is fetched again on each step because it may be added only after several
        // idles; the texts are read only once it has a view.
        for (int i = 0; i < 400 && !texts.contains(issue); i++) {
            AccountDialogsTest.idle();
            dialog = profile.getChildFragmentManager().findFragmentByTag("account.notifications");
            if (dialog != null && dialog.getView() != null) texts = Screens.texts(dialog.requireView());
        }
        // instanceof also fails when the dialog was never found, and the message then shows null.
        assertTrue("the notifications row shows the account notifications dialog: " + dialog, dialog instanceof AccountNotificationsDialog);
        assertTrue("the dialog lists the notifications turned off, with its action: " + texts,
                texts.contains(issue) && texts.contains(activity.getString(R.string.notifications_enabled_issue_action)));
    }

    /** The member card row's dialog shows the account's card as the server draws it, and its print button prints the card. */
    @Test
    public void theMemberCardRowsDialogShowsAndPrintsTheAccountsCard() {
        // The account has a xavatar: the card is made for it.
        byte[] xavatar = "{\"version\":2,\"checksum\":\"lea-1\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The server receives the xavatar bytes as Base64 in the profile JSON, while the stored
        // account below keeps the same raw bytes.
        server.setAccount(FetchChatsWorkerTest.object("uuid", FetchChatsWorkerTest.SELF, "username", "lea", "first_name", "Lea",
                "gender", "female", "date_birth", "2012-05-01", "is_validated", true, "is_parent_validated", true,
                "is_parent", false, "profile", FetchChatsWorkerTest.object("first_name", "Lea", "last_name", "Martin",
                        "xavatar", Base64.getEncoder().encodeToString(xavatar))));
        AccountStorage.saveAccount(RuntimeEnvironment.getApplication(), new CallerIdentity(Uuid.Companion.parse(FetchChatsWorkerTest.SELF),
                "lea", "lea", "Lea", ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", "Martin", xavatar, null, null, false, null, false), true, null, null, null, null,
                Collections.emptyList(), true, false, false, false, true, ClassroomAccess.Denied, null, false, new ChannelConfig()));
        new AccountInitializer().create(RuntimeEnvironment.getApplication());

        MainActivity activity = AccountDialogsTest.startMain().get();
        Fragment profile = tapRow(activity, R.string.profile_member_card_section);
        Fragment dialog = null;
        Fragment screen = null;
        ImageView card = null;
        // The wait ends once the card's ImageView holds a drawable, meaning the picture from the
        // server has been set.
        for (int i = 0; i < 400 && (card == null || card.getDrawable() == null); i++) {
            AccountDialogsTest.idle();
            dialog = profile.getChildFragmentManager().findFragmentByTag("account.member_card");
            // The card screen is a child fragment inside the dialog's fragment_container, so it is
            // found through the dialog's own fragment manager.
            screen = dialog == null ? null : dialog.getChildFragmentManager().findFragmentById(R.id.fragment_container);
            if (screen != null && screen.getView() != null) card = screen.requireView().findViewById(R.id.card);
        }
        assertTrue("the member card row shows the member card dialog: " + dialog, dialog instanceof MemberCardDialog);
        assertNotNull("the dialog shows the card's picture", card == null ? null : card.getDrawable());
        // A width of 540 ties the drawable to the image the stub server serves for the card.
        assertEquals("the picture is the card the server drew", 540, ((BitmapDrawable) card.getDrawable()).getBitmap().getWidth());

        // The card's document goes to the print manager, which warns that the host has no print service.
        ((MessengerButtonWithProgress) screen.requireView().findViewById(R.id.print)).button.performClick();
        // ShadowLog collects the app's log lines, and the wait ends as soon as anything is logged
        // under the PrintManager tag.
        for (int i = 0; i < 400 && ShadowLog.getLogsForTag("PrintManager").isEmpty(); i++) {
            AccountDialogsTest.idle();
        }
        assertTrue("the print button prints the card", !ShadowLog.getLogsForTag("PrintManager").isEmpty());
    }

    /** The account tab's row with the label, tapped: the profile screen. */
    private static Fragment tapRow(MainActivity activity, int label) {
        // The row is searched for by its resolved label on each idle step, for at most 400 steps.
        Fragment profile = AccountDialogsTest.openAccountTab(activity);
        SemanticsNode row = null;
        for (int i = 0; i < 400 && row == null; i++) {
            AccountDialogsTest.idle();
            row = Screens.tappable(profile.requireView(), activity.getString(label));
        }
        assertNotNull("the profile shows the row", row);
        // The profile fragment is returned because each row's dialog is added to its child
        // fragment manager.
        Screens.tap(row);
        return profile;
    }
}
