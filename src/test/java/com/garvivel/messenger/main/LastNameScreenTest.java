package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import app.messenger.core.Settings;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;
import com.garvivel.messenger.stubs.ApiServer;

import databinding.LastNameBinding;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The last-name screen: a signed-in account whose profile has no last name gets MainActivity's last-name
 * screen (unnamed.LastNameFragment) instead of the main one. The name typed there and saved with the toolbar's
 * action reaches the server's account (PATCH account, profile.last_name); the account fetched again has it, and
 * the main screen opens. An empty name is refused on the field and nothing is sent.
 */
@RunWith(HostRunner.class)
public class LastNameScreenTest {

    private ApiServer server;

    @Before
    public void setUp() throws InterruptedException {
        server = FetchChatsWorkerTest.startServer();
        // Signed in with a first name only (the server's account as it answers GET account); the setup done.
        FetchChatsWorkerTest.signIn(server);
        server.setAccount(FetchChatsWorkerTest.object("uuid", FetchChatsWorkerTest.SELF, "username", "lea", "first_name", "Lea",
                "gender", "female", "date_birth", "2012-05-01", "is_validated", true, "is_parent_validated", true,
                "is_parent", false, "profile", FetchChatsWorkerTest.object("first_name", "Lea")));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(app()), recorder -> {
                    recorder.onStateChanged(Settings.SetupState.SetupDone);
                    return Unit.INSTANCE;
                }, cont));
        // The messages database open, as the app's jobs leave it (the chats tab reads it at once).
        FetchChatsWorkerTest.database();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theLastNameSavedReachesTheServerAndTheMainScreenOpens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> screen(activity, "lastname") != null);
        LastNameBinding binding = LastNameBinding.bind(screen(activity, "lastname").requireView());

        binding.lastNameField.setText("  Martin ");
        binding.toolbar.action.performClick();
        idleUntil(() -> screen(activity, "main") != null);

        JsonElement profile = server.getAccount().get("profile");
        assertNotNull("the account update reached the server", profile);
        assertEquals("\"Martin\"", String.valueOf(((JsonObject) profile).get("last_name")));
        assertNotNull("the main screen replaces the last-name screen", screen(activity, "main"));
    }

    @Test
    public void anEmptyLastNameIsRefusedOnTheField() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> screen(activity, "lastname") != null);
        LastNameBinding binding = LastNameBinding.bind(screen(activity, "lastname").requireView());

        binding.lastNameField.setText("   ");
        binding.toolbar.action.performClick();
        idle();

        assertEquals(activity.getString(R.string.core_last_name_required), String.valueOf(binding.lastNameField.getError()));
        assertNull("nothing is sent", ((JsonObject) server.getAccount().get("profile")).get("last_name"));
        assertNull(screen(activity, "main"));
    }

    /** MainActivity's screen under the switcher's tag, once its view is up; else null. */
    private static Fragment screen(MainActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null || fragment.getView() == null ? null : fragment;
    }

    private static void idle() {
        for (int i = 0; i < 40; i++) {
            step();
        }
    }

    private static void step() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Idles until the condition holds, for at most about 30 seconds (slower machines). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            step();
        }
    }
}
