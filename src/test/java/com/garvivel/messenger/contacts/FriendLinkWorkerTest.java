/*
 * Tests FriendLinkWorker, which sends a friend request for the user a link names and stores the
 * server's answer. The link comes from the input key FriendLinkWorker.LINK. Setup signs up Bob and
 * then Ann, so Ann is the server's account, and maps the code link-of-bob to bob.1. One test
 * follows the link from an install referrer: the app queues the work after sign-in, and the test
 * runs it with the queued input. The others run the worker directly with a known link, an unknown
 * link or no link, and check the server's requests and the FriendRequestData rows.
 */
package com.garvivel.messenger.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.garvivel.messenger.contacts.requests.FriendLinkWorker;
import com.garvivel.messenger.stubs.ApiServer;
import com.garvivel.messenger.stubs.PlayStoreReferrerService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStorage;

/**
 * Friend links: FriendLinkWorker made by the app's worker factory, POST friends/friendlink/<link>
 * to the server stand-in, the request it answers stored in the messages database.
 */
@RunWith(HostRunner.class)
public class FriendLinkWorkerTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
        Harness.signUp(server, "Bob");
        Harness.signUp(server, "Ann");
        // The request goes to bob.1 and is sent as Ann, the last user signed up.
        server.getInviteCodes().put("link-of-bob", "bob.1");
    }

    @After
    public void tearDown() {
        // The referrer is static and would otherwise reach later tests.
        PlayStoreReferrerService.referrer = null;
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /**
     * From the start: the install was made from Bob's friend link (the Play Store stand-in's referrer);
     * when the first account signs in, the app queues FriendLinkWorker with the link, and the queued
     * work sends the request.
     */
    @Test
    public void theInstallReferrersFriendLinkIsQueuedAtTheFirstSignIn() throws Exception {
        // A new install: no account yet.
        AccountStorage.accountState.setValue(null);
        // Runs pending main-thread work so the signed-out state is handled before the referrer
        // service is set up.
        ShadowLooper.idleMainLooper();
        PlayStoreReferrerService.referrer = "utm_source=app&utm_medium=friendlink&utm_content=link-of-bob";
        ComponentName store = new ComponentName(PlayStoreReferrerService.PACKAGE, PlayStoreReferrerService.SERVICE);
        PackageInfo vending = new PackageInfo();
        vending.packageName = PlayStoreReferrerService.PACKAGE;
        vending.versionCode = 80837300;
        ServiceInfo service = new ServiceInfo();
        service.packageName = store.getPackageName();
        service.name = store.getClassName();
        vending.services = new ServiceInfo[] {service};
        // Registers the package with its one service so the package manager lists it.
        Shadows.shadowOf(app.getPackageManager()).installPackage(vending);
        // A bindService call with this intent and component is answered by a
        // PlayStoreReferrerService instance, which returns the referrer string set above.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store), store,
                new PlayStoreReferrerService());

        Harness.signIn(app, server);
        // The work is queued asynchronously after sign-in. The loop polls up to 200 times, idling
        // the main looper 50 ms and sleeping 20 ms per poll; if nothing is queued by then, the
        // size assertion fails.
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag(FriendLinkWorker.class.getName()).get();
        for (int i = 0; i < 200 && queued.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            queued = WorkManager.getInstance(app).getWorkInfosByTag(FriendLinkWorker.class.getName()).get();
        }
        assertEquals(1, queued.size());
        String id = queued.get(0).getId().toString();
        // Room refuses the main thread: the queued work's input is read off it.
        Data input = java.util.concurrent.CompletableFuture.supplyAsync(() ->
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id).input).get();
        // The link is the utm_content value of the referrer.
        assertEquals("link-of-bob", input.getString(FriendLinkWorker.LINK));

        // The worker runs directly with the queued input instead of through WorkManager.
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FriendLinkWorker.class, input));
        assertEquals(1, server.getFriendRequests().size());
    }

    @Test
    public void sendsARequestToTheLinksUserAndStoresIt() throws Exception {
        Harness.signIn(app, server);
        // The uuid comes out of the server's JSON as a quoted string. Quotes and hyphens are
        // stripped so it matches lower(hex(uuid)) of the stored value.
        String bob = server.getUsers().get("bob.1").get("uuid").toString().replace("\"", "").replace("-", "");

        assertEquals(ListenableWorker.Result.success(), run("link-of-bob"));
        assertEquals(1, server.getFriendRequests().size());
        // Exactly one row is expected, keyed by Bob's uuid, with owned equal to 1.
        assertEquals(List.of(bob + ":1"), Harness.column(Harness.graph(app).dbOpenerProviderD,
                "SELECT lower(hex(uuid)) || ':' || owned FROM FriendRequestData"));
    }

    /** A link the server doesn't know (404) fails without retry, as does work without a link; nothing is stored. */
    @Test
    public void failsForAnUnknownOrMissingLink() throws Exception {
        Harness.signIn(app, server);
        assertEquals(ListenableWorker.Result.failure(), run("no-such-link"));
        // Data.EMPTY has no LINK entry.
        assertEquals(ListenableWorker.Result.failure(), Harness.runWorker(app, FriendLinkWorker.class, Data.EMPTY));
        // count(*) comes back through Harness.column as the text 0.
        assertEquals(List.of("0"), Harness.column(Harness.graph(app).dbOpenerProviderD, "SELECT count(*) FROM FriendRequestData"));
    }

    private Object run(String link) throws Exception {
        return Harness.runWorker(app, FriendLinkWorker.class, new Data.Builder().putString(FriendLinkWorker.LINK, link).build());
    }
}
