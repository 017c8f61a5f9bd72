package com.garvivel.messenger.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.TimeZone;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import unnamed.AccountStorage;
import unnamed.CallerIdentity;

/**
 * The tutorial shown: SetInviteHelpShownWorker, made by the app's own worker factory, sends PATCH account with the
 * profile's tutorial_shown, locale and time zone to the server stand-in, then keeps the flag in the stored account.
 */
@RunWith(HostRunner.class)
public class SetInviteHelpShownWorkerTest {

    private ApiServer server;

    /** The app's url_api is http://localhost/api/; port 80 may be held a moment by another test run. */
    @Before
    public void start() throws Exception {
        for (int attempt = 0; server == null; attempt++) {
            try {
                server = new ApiServer(80, "/api/").start();
            } catch (Exception e) {
                if (attempt >= 300) throw e;
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stop() {
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    @Test
    public void tellsTheServerAndKeepsTheFlagInTheStoredAccount() throws Exception {
        server.setAccount(AccountStatusWorkerTest.object(AccountStatusWorkerTest.ACCOUNT));
        // Signed in as the app stores the server's account.
        AccountStatusWorkerTest.run(AccountStatusWorker.class, Data.EMPTY);

        assertEquals(ListenableWorker.Result.success(), AccountStatusWorkerTest.run(SetInviteHelpShownWorker.class, Data.EMPTY));

        JsonObject profile = JsonElementKt.getJsonObject(server.getAccount().get("profile"));
        assertEquals("true", profile.get("tutorial_shown").toString());
        assertEquals(TimeZone.getDefault().getID(), JsonElementKt.getJsonPrimitive(profile.get("timezone")).getContent());
        assertTrue(((CallerIdentity) AccountStorage.accountState.getValue()).profile.tutorialShown);
    }
}
