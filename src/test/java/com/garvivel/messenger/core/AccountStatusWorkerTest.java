/*
 * Runs the account-status worker against a test server on port 80 under /api/ and checks what it
 * records. A served account lands in AccountStorage's state and the account file; a 403 sets the
 * setup state to Deleted or Suspended depending on its message, while other messages and a pending
 * setup leave the state alone; a 503 or an unreachable server gives retry until the run count
 * given reaches 5. The static run and object helpers are shared with other tests, so all of them
 * make workers the same way.
 */
package com.garvivel.messenger.core;

import static org.junit.Assert.*;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.messenger.core.Settings;

import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.setup.onboarding.SetupSettingsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStorage;
import unnamed.CallerIdentity;
import unnamed.DeferredKt;
import unnamed.ItemSource2;

/**
 * The account's status: AccountStatusWorker, made by the app's own worker factory, reads GET account from the server
 * stand-in and stores it as the signed-in account (AccountStorage's state and the account file); the server's refusal
 * of a deleted or suspended account becomes the setup state.
 */
@RunWith(HostRunner.class)
public class AccountStatusWorkerTest {
    /**
     * The account the server answers GET account with; storesTheAccountTheServerHolds checks its
     * uuid, phone and is_validated after the worker parses it.
     */
    static final String ACCOUNT = "{\"uuid\":\"6f1c1b2e-3a4d-4c5e-8f90-112233445566\",\"username\":\"ann.1\","
            + "\"first_name\":\"Ann\",\"gender\":\"female\",\"date_birth\":\"2012-05-01\",\"profile\":{\"first_name\":\"Ann\"},"
            + "\"is_validated\":true,\"phone\":\"+33612345678\",\"is_parent_validated\":false,\"is_parent\":false}";

    private ApiServer server;

    @Before
    public void start() {
        // Each test starts a fresh server, and stop releases the port so the next test can bind
        // it.
        server = new ApiServer(80, "/api/").start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void storesTheAccountTheServerHolds() throws Exception {
        server.setAccount(object(ACCOUNT));

        assertEquals(ListenableWorker.Result.success(), run(AccountStatusWorker.class, Data.EMPTY));

        CallerIdentity account = (CallerIdentity) AccountStorage.accountState.getValue();
        assertEquals("6f1c1b2e-3a4d-4c5e-8f90-112233445566", account.uuid.toString());
        assertEquals("+33612345678", account.phone);
        assertTrue(account.isValidated);
        // A non-empty base file shows the account was written to disk as well as kept in memory.
        assertTrue(AccountStorage.getAccountFile(RuntimeEnvironment.getApplication()).getBaseFile().length() > 0);
    }

    @Test
    public void aRefusalForAKnownReasonStoresTheAccountsStandingInTheSetupState() throws Exception {
        // Starting from SetupDone makes the change to Deleted visible.
        setState(Settings.SetupState.SetupDone);
        // No account on the server: 403 "Invalid auth token.", the account is gone.
        assertEquals(ListenableWorker.Result.failure(), run(AccountStatusWorker.class, Data.EMPTY));
        assertEquals(Settings.SetupState.Deleted, state());

        server.setAccount(object(ACCOUNT));
        // With an account present, this error answer fails the same request with the disabled
        // message, which leads to Suspended.
        server.getErrorAnswers().put("GET account", new Pair<>(403, "User is disabled"));
        assertEquals(ListenableWorker.Result.failure(), run(AccountStatusWorker.class, Data.EMPTY));
        assertEquals(Settings.SetupState.Suspended, state());

        // A 403 for another reason leaves the state as it is.
        server.getErrorAnswers().put("GET account", new Pair<>(403, "Not allowed."));
        assertEquals(ListenableWorker.Result.failure(), run(AccountStatusWorker.class, Data.EMPTY));
        // The state is still Suspended from the previous step, so the unrecognised message changed
        // nothing.
        assertEquals(Settings.SetupState.Suspended, state());
    }

    @Test
    public void aRefusalWhileTheSetupIsPendingLeavesItPending() throws Exception {
        // The onboarding's calls go out before an account is signed in.
        setState(Settings.SetupState.SetupPending);
        // The run fails yet the state stays pending, so a refusal during setup is not recorded.
        assertEquals(ListenableWorker.Result.failure(), run(AccountStatusWorker.class, Data.EMPTY));
        assertEquals(Settings.SetupState.SetupPending, state());
    }

    /**
     * Writes the state through the settings' edit call and blocks until it completes, so the
     * worker run afterwards sees it.
     */
    private static void setState(Settings.SetupState state) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                SetupSettingsKt.edit(new Settings(RuntimeEnvironment.getApplication()), recorder -> {
                    recorder.onStateChanged(state);
                    return Unit.INSTANCE;
                }, cont));
    }

    /** The setup state as the "messenger" preferences hold it. */
    private static Settings.SetupState state() throws InterruptedException {
        // Takes the first value of the preferences flow, maps the snapshot with getChatId and
        // casts the result to the setup state.
        return (Settings.SetupState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(DeferredKt.createPreferences(RuntimeEnvironment.getApplication())
                        .map(snapshot -> ((ItemSource2) snapshot).getChatId()), cont));
    }

    @Test
    public void aServerErrorOrNoNetworkIsRetriedUpToTheFifthRun() throws Exception {
        server.setAccount(object(ACCOUNT));
        server.getErrorAnswers().put("GET account", new Pair<>(503, "Service unavailable"));
        // The third argument goes to FetchChatsWorkerTest.run; with 4 the 503 still gives retry,
        // with 5 it gives failure.
        assertEquals(ListenableWorker.Result.retry(), FetchChatsWorkerTest.run(AccountStatusWorker.class, Data.EMPTY, 4));
        assertEquals(ListenableWorker.Result.failure(), FetchChatsWorkerTest.run(AccountStatusWorker.class, Data.EMPTY, 5));

        server.stop();
        // With the server stopped the request cannot connect at all, and with 0 that also gives
        // retry.
        assertEquals(ListenableWorker.Result.retry(), FetchChatsWorkerTest.run(AccountStatusWorker.class, Data.EMPTY, 0));
    }

    /** Runs the task on a thread of its own while the main looper is idled, as the app's main thread would be. */
    private static <T> T background(Callable<T> task) throws Exception {
        // The loop idles the main looper up to 3000 times with 10 ms pauses, about 30 seconds, so
        // work the task posts to the main thread can run; if the task is still unfinished, get
        // waits one more second and then throws TimeoutException.
        FutureTask<T> future = new FutureTask<>(task);
        new Thread(future).start();
        for (int i = 0; i < 3000 && !future.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    /** The worker as WorkManager runs it: made by the app's own factory under its class name, then started. */
    public static ListenableWorker.Result run(Class<?> workerClass, Data input) throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        // Attempt count and generation are 0, the background executor runs tasks inline on the
        // calling thread, and the trailing nulls leave out the task executor, factory and
        // updaters.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        // Creating the worker by class name through the app's configured factory gives it the same
        // dependencies it gets under WorkManager.
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(app, workerClass.getName(), params);
        // startWork's future is waited on inside background's thread, while this thread keeps
        // idling the main looper.
        return background(() -> worker.startWork().get());
    }

    static JsonObject object(String text) {
        // Parses the text as JSON; getJsonObject throws if the top-level value is not an object.
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }
}
