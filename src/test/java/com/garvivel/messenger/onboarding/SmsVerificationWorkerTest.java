package com.garvivel.messenger.onboarding;

import static org.junit.Assert.*;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStorage;
import unnamed.CallerIdentity;

/**
 * SMS verification: SmsVerification.SmsVerificationReceiver.Worker, made by the app's own worker factory, sends the
 * token a validation SMS brought to POST account/validate on the server stand-in; a child's validated account becomes
 * the app's account. A token the server does not know fails for good.
 */
@RunWith(HostRunner.class)
public class SmsVerificationWorkerTest {
    private ApiServer server;

    @Before
    public void start() {
        server = new ApiServer(80, "/api/").start();
        AccountStorage.accountState.setValue(null);
        // The SMS the server sent to the account's new number.
        server.getSmsTokens().put("123456", "+33612345678");
    }

    @After
    public void stop() {
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /** The validated account becomes the app's; what the app does with a new account (its collectors) does not crash it. */
    @Test
    public void validatesTheChildsPhoneWithTheTokenOfTheSms() throws Exception {
        signedIn(false);
        assertEquals(ListenableWorker.Result.failure(), run("654321", false));
        assertNull(AccountStorage.accountState.getValue());

        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler platform = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            crashes.add(e);
            platform.uncaughtException(thread, e);
        });
        try {
            assertEquals(ListenableWorker.Result.success(), run("123456", false));
            CallerIdentity account = (CallerIdentity) AccountStorage.accountState.getValue();
            assertTrue(account.isValidated);
            assertEquals("+33612345678", account.phone);
            background(() -> {
                Thread.sleep(500);
                return null;
            });
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(platform);
        }
    }

    /** A parent's check reads the parent's answer (its sign-in token); the server holds the phone as validated. */
    @Test
    public void validatesTheParentsPhoneWithTheTokenOfTheSms() throws Exception {
        signedIn(true);
        assertEquals(ListenableWorker.Result.success(), run("123456", true));
        assertEquals("true", JsonElementKt.getJsonPrimitive(server.getAccount().get("is_validated")).getContent());
    }

    /** A server error is tried again later; the check that then goes through is announced while the app is in the background. */
    @Test
    public void aServerErrorIsRetriedAndASuccessInTheBackgroundIsAnnounced() throws Exception {
        signedIn(false);
        server.getErrorAnswers().put("POST account/validate", new kotlin.Pair<>(503, "Service unavailable"));
        assertEquals(ListenableWorker.Result.retry(), run("123456", false));
        assertNull(AccountStorage.accountState.getValue());

        server.getErrorAnswers().clear();
        // Notifications allowed, as the app asks at its start.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals(ListenableWorker.Result.success(), run("123456", false));
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.garvivel.android.messenger.R.string.sms_verification_success),
                String.valueOf(org.robolectric.Shadows.shadowOf(manager).getNotification("phone-service", 1).extras
                        .getCharSequence(android.app.Notification.EXTRA_TEXT)));
    }

    /** The account the server holds as signed in, its new phone not validated yet. */
    private void signedIn(boolean parent) {
        server.setAccount(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement("{\"uuid\":"
                + "\"6f1c1b2e-3a4d-4c5e-8f90-112233445566\",\"username\":\"ann.1\",\"first_name\":\"Ann\",\"gender\":\"female\","
                + "\"date_birth\":\"1990-05-01\",\"profile\":{\"first_name\":\"Ann\"},\"is_validated\":false,"
                + "\"phone\":\"+33612345678\",\"is_parent_validated\":false,\"is_parent\":" + parent + "}")));
    }

    /** Runs the task on a thread of its own while the main looper is idled, as the app's main thread would be. */
    private static <T> T background(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        new Thread(future).start();
        for (int i = 0; i < 3000 && !future.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    private static ListenableWorker.Result run(String token, boolean parentAccount) throws Exception {
        return run(new Data.Builder().putString("token", token).putBoolean("parentAccount", parentAccount).build());
    }

    /** The worker as WorkManager runs it with this input (the SMS's token): made by the app's own factory under its class name. */
    static ListenableWorker.Result run(Data input) throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(app, SmsVerification.SmsVerificationReceiver.Worker.class.getName(), params);
        return background(() -> worker.startWork().get());
    }
}
