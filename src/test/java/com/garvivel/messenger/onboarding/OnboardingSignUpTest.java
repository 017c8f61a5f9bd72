package com.garvivel.messenger.onboarding;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;
import com.garvivel.messenger.onboarding.classic.ClassicParentPhone;
import com.garvivel.messenger.onboarding.classic.FirstName;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.function.BooleanSupplier;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStorage;
import unnamed.ItemDecoder;
import unnamed.BirthdayFragment;
import unnamed.ByteStreamService;

/**
 * Signing up from the start: the onboarding screen the launcher opens for a new install routes to the sign-up
 * steps; the user makes a xavatar (the girl's), gives a first name and a date of birth, and the date's send signs the
 * user up against the server stand-in, the app keeping the new account. A child under 13 then names a parent by
 * phone, who gets the xavatar the child made. (The onboarding store is process-wide: one sign-up per process.)
 */
@RunWith(HostRunner.class)
public class OnboardingSignUpTest {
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
    public void aChildSignsUpAndNamesAParentByPhone() throws Exception {
        OnboardingActivity activity = signUp(2016);
        // The server made the user from the answers: the first name and the xavatar's gender.
        assertEquals("Lea", text(server.getAccount(), "first_name"));
        assertEquals("female", text(server.getAccount(), "gender"));

        View screen = shown(activity, ClassicParentPhone.class).requireView();
        PhoneNumberEditText phone = screen.findViewById(R.id.phone_field);
        // A number that doesn't parse is refused on the spot: its error shows and the send sends nothing.
        phone.setText("hello");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(activity.getString(R.string.input_phone_invalid),
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.phone_layout)).getError()));
        screen.findViewById(R.id.send).findViewById(R.id.button).performClick();
        idle();
        assertEquals(null, server.getParent());

        phone.setPhoneNumber("+33 6 12 34 56 78");
        phone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        screen.findViewById(R.id.send).findViewById(R.id.button).performClick();
        waitFor(() -> server.getParent() != null);
        assertEquals("+33612345678", text(server.getParent(), "phone_number"));
        assertNotNull("the parent gets the xavatar the child made", server.getParentAvatar());
        assertNotNull("that xavatar reads back",
                ItemDecoder.decode(java.util.Base64.getDecoder().decode(server.getParentAvatar())));
    }

    /** The first name's rules: digits are dropped and the rest trimmed; a sign other than a letter, space, hyphen or apostrophe is refused. */
    @Test
    public void theFirstNameStepDropsDigitsAndRefusesOtherSigns() throws Exception {
        OnboardingActivity activity = OnboardingRoutingTest.startSignUp();
        ByteStreamService creator = shown(activity, ByteStreamService.class);
        creator.requireView().findViewById(R.id.girl).performClick();
        waitFor(() -> creator.getOtherViewModel().requestState.getValue() != null);
        creator.requireView().findViewById(R.id.options_button).performClick();
        FirstName step = shown(activity, FirstName.class);
        TextView name = step.requireView().findViewById(R.id.first_name_field);

        name.setText("L@a");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(activity.getString(R.string.onboarding_firstname_invalid),
                String.valueOf(((TextInputLayout) step.requireView().findViewById(R.id.first_name_layout)).getError()));

        name.setText(" Ann3a ");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Anna", name.getText().toString());
        shown(activity, BirthdayFragment.class);
    }

    /**
     * From the launcher through the sign-up's first steps: the xavatar creator (the girl's avatar saved), the first
     * name "Lea", the date of birth (May 1st of the year), whose send signs the user up; the app keeps the account.
     */
    static OnboardingActivity signUp(int year) throws Exception {
        OnboardingActivity activity = OnboardingRoutingTest.startSignUp();
        ByteStreamService creator = shown(activity, ByteStreamService.class);
        creator.requireView().findViewById(R.id.girl).performClick();
        waitFor(() -> creator.getOtherViewModel().requestState.getValue() != null);
        creator.requireView().findViewById(R.id.options_button).performClick();

        TextView name = shown(activity, FirstName.class).requireView().findViewById(R.id.first_name_field);
        name.setText("Lea");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);

        View screen = shown(activity, BirthdayFragment.class).requireView();
        ((DatePicker) screen.findViewById(R.id.birth_date)).updateDate(year, 4, 1);
        screen.findViewById(R.id.confirm).performClick();
        idle();
        screen.findViewById(R.id.send).performClick();
        waitFor(() -> AccountStorage.accountState.getValue() != null);
        return activity;
    }

    /** The sign-up graph's screen of this type, once it is shown. */
    static <T extends Fragment> T shown(OnboardingActivity activity, Class<T> type) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentByTag("signup");
            found[0] = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(found[0]) && found[0].getView() != null;
        });
        return type.cast(found[0]);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("waited 30 s", condition.getAsBoolean());
    }

    static String text(JsonObject object, String name) {
        return ((JsonPrimitive) object.get(name)).getContent();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
