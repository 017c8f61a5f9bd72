/*
 * Checks the profile screen by driving MainActivity under the host runner against a stub API
 * server. Each test starts the server and signs a user in through AccountDialogsTest, starts the
 * main activity, then reaches the profile in one of two ways: by navigating to the settings
 * destination with a section argument, or through the account tab. openSettings runs the main
 * queue several times so the screen can handle its section before openSection reads the view
 * model. The tests then look up child fragments by tag and read the stub server's account JSON.
 * The server field is shared between each test and tearDown.
 */
package com.garvivel.messenger.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.main.Screens;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.profile.account.PhoneVerificationDialog;
import com.garvivel.messenger.stubs.ApiServer;

import kotlinx.serialization.json.JsonElementKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import accountbindings.PhoneVerificationDialogBinding;
import unnamed.FragmentEditTextBinding;
import unnamed.ProfileFragment;
import unnamed.SectionId;
import unnamed.StateHolderBase;

/**
 * The settings destination of the main graph (the profile screen) opened on a section, as the chat
 * banners and notifications open it: a section that is a dialog is shown as that dialog, and a
 * section the account does not have is closed; the profile's name is edited from its own screen.
 */
@RunWith(HostRunner.class)
public class ProfileScreenTest {
    private ApiServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** Navigates the main screen to its settings destination with the given "section" argument. */
    private static ProfileFragment openSettings(MainActivity activity, String section) {
        // mainHost polls for up to 20 seconds until the main fragment holds its NavHostFragment,
        // so the navigation below runs only after MainActivity has opened the main screen.
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        Bundle args = new Bundle();
        // The profile reads its section from this argument; the tests pass phone_verify, children
        // and more.
        args.putString("section", section);
        host.getNavController().navigate(R.id.settings, args);
        Fragment shown = AccountDialogsTest.shownScreen(host);
        assertTrue("the settings destination shows the profile screen: " + shown, shown instanceof ProfileFragment);
        // Ten idle rounds, each draining the main queue around a 50 ms sleep, let the profile act
        // on its section before the caller reads it. Acting on it means showing a dialog or
        // clearing it.
        for (int i = 0; i < 10; i++) AccountDialogsTest.idle();
        return (ProfileFragment) shown;
    }

    private static Object openSection(ProfileFragment screen) {
        // The view model comes from the fragment's viewModel$delegate. The value of its errorState
        // is what the tests compare with null or SectionId.of("more"), so it holds the section
        // left open.
        return ((StateHolderBase) screen.viewModel$delegate.getValue()).errorState.getValue();
    }

    @Test
    public void thePhoneVerificationSectionOpensAsItsDialog() {
        server = FetchChatsWorkerTest.startServer();
        // The account gets +33612345678 as its pending_phone, so the phone_verify section has a
        // number waiting for its code.
        AccountDialogsTest.signIn(server, "+33612345678");
        try (ActivityController<MainActivity> controller = AccountDialogsTest.startMain()) {
            ProfileFragment screen = openSettings(controller.get(), "phone_verify");
            // The dialog is looked up in the profile's child fragment manager, tagged with its
            // class name.
            assertNotNull("the phone verification dialog is shown",
                    screen.getChildFragmentManager().findFragmentByTag(PhoneVerificationDialog.class.getName()));
            assertNull("a dialog section is closed once shown", openSection(screen));
        }
    }

    @Test
    public void aSectionTheAccountHasNotIsClosedAndAnotherStaysOpen() {
        server = FetchChatsWorkerTest.startServer();
        // No number waits for its code, and the account is a child's: no phone verification, no
        // parent rows.
        AccountDialogsTest.signIn(server, null);
        try (ActivityController<MainActivity> controller = AccountDialogsTest.startMain()) {
            ProfileFragment verify = openSettings(controller.get(), "phone_verify");
            // With no pending number, the verification dialog is not added, yet the section is
            // still cleared.
            assertNull(verify.getChildFragmentManager().findFragmentByTag(PhoneVerificationDialog.class.getName()));
            assertNull(openSection(verify));

            ProfileFragment children = openSettings(controller.get(), "children");
            assertNull("a parent's section is closed for a child account", openSection(children));

            ProfileFragment more = openSettings(controller.get(), "more");
            // Unlike the two sections above, more stays in errorState after the idle rounds.
            assertEquals(SectionId.of("more"), openSection(more));
        }
    }

    /** The profile's name opens the last-name screen: the name typed there reaches the server and shows on the profile. */
    @Test
    public void theNameTappedIsEditedOnTheServerAndShown() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        try (ActivityController<MainActivity> controller = AccountDialogsTest.startMain()) {
            Fragment profile = AccountDialogsTest.openAccountTab(controller.get());
            View screen = controller.get().getWindow().getDecorView();
            // The name row is found by the label of its click action rather than by its text;
            // core_last_name_label is that label.
            String label = controller.get().getString(R.string.core_last_name_label);
            SemanticsNode name = null;
            // Up to 200 idle rounds until the Compose tree holds a node whose click action carries
            // the label. If several match in one round, the last one is kept.
            for (int i = 0; i < 200 && name == null; i++) {
                AccountDialogsTest.idle();
                for (SemanticsNode node : Screens.nodes(screen)) {
                    AccessibilityAction<?> click = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (click != null && label.equals(click.getLabel())) name = node;
                }
            }
            assertNotNull("the profile's name can be tapped", name);
            Screens.tap(name);
            AccountDialogsTest.idle();
            // The last-name screen is a DialogFragment in the profile's child manager, tagged
            // settings.lastname. Its first child fragment holds the edit-text layout that the
            // binding is made from.
            DialogFragment dialog = (DialogFragment) profile.getChildFragmentManager().findFragmentByTag("settings.lastname");
            FragmentEditTextBinding binding = FragmentEditTextBinding.bind(dialog.getChildFragmentManager().getFragments().get(0).requireView());
            EditText field = binding.inputLayout.getEditText();
            // Martin is the last name signIn gave the profile.
            assertEquals("the screen opens on the last name", "Martin", String.valueOf(field.getText()));

            field.setText("Dupont");
            binding.submitButton.button.performClick();
            // Polls until the server's stored profile contains Dupont. The check then reads
            // last_name as a JSON primitive, hence the quotes in the expected string.
            for (int i = 0; i < 400 && !String.valueOf(server.getAccount().get("profile")).contains("Dupont"); i++) AccountDialogsTest.idle();
            assertEquals("\"Dupont\"", String.valueOf(JsonElementKt.getJsonObject(server.getAccount().get("profile")).get("last_name")));

            // The screen is closed once its request is done (the field open again).
            for (int i = 0; i < 400 && !binding.inputLayout.isEnabled(); i++) AccountDialogsTest.idle();
            // Dismissed here so the profile below shows again. Its text joins the first name Lea
            // from signIn with the last name just sent.
            dialog.dismiss();
            for (int i = 0; i < 200 && !Screens.texts(screen).contains("Lea Dupont"); i++) AccountDialogsTest.idle();
            assertTrue("the profile shows the new name: " + Screens.texts(screen), Screens.texts(screen).contains("Lea Dupont"));
        }
    }

    /** The SMS code goes to the server: a wrong one is refused there and the dialog stays; the right one validates the phone and closes it. */
    @Test
    public void theVerificationDialogsCodeIsCheckedByTheServer() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, "+33612345678");
        // The number waits for its code: the server sent the SMS to it.
        java.util.Map<String, kotlinx.serialization.json.JsonElement> account = new java.util.LinkedHashMap<>(server.getAccount());
        account.put("phone", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("+33612345678"));
        account.put("is_validated", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(false));
        server.setAccount(new kotlinx.serialization.json.JsonObject(account));
        // The SMS token map ties code 123456 to the number; only that code validates it.
        server.getSmsTokens().put("123456", "+33612345678");
        try (ActivityController<MainActivity> controller = AccountDialogsTest.startMain()) {
            ProfileFragment screen = openSettings(controller.get(), "phone_verify");
            PhoneVerificationDialog dialog = (PhoneVerificationDialog) screen.getChildFragmentManager()
                    .findFragmentByTag(PhoneVerificationDialog.class.getName());
            PhoneVerificationDialogBinding binding = PhoneVerificationDialogBinding.bind(dialog.requireView());

            // 999999 is not among the server's tokens, so the server refuses it.
            binding.codeInput.setText("999999");
            binding.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // The field is disabled while the request runs. This loop waits for it to reopen, then
            // ten more rounds let a dismissal land, if any, before the dialog is checked.
            for (int i = 0; i < 400 && !binding.codeInput.isEnabled(); i++) AccountDialogsTest.idle();
            for (int i = 0; i < 10; i++) AccountDialogsTest.idle();
            assertTrue("the field is open again", binding.codeInput.isEnabled());
            assertTrue("the dialog stays", dialog.isAdded());
            assertEquals("false", String.valueOf(server.getAccount().get("is_validated")));

            binding.codeInput.setText("123456");
            binding.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // The right code closes the dialog, so isAdded turning false ends the wait.
            for (int i = 0; i < 400 && dialog.isAdded(); i++) AccountDialogsTest.idle();
            assertEquals("true", String.valueOf(server.getAccount().get("is_validated")));
            assertTrue("the dialog closes", !dialog.isAdded());
        }
    }
}
