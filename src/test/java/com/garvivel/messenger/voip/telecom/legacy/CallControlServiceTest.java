package com.garvivel.messenger.voip.telecom.legacy;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garvivel.messenger.HostRunner;

import kotlin.uuid.Uuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowService;

/**
 * The call foreground service, started (as startForegroundService does) for a call that ended before the service
 * ran: it still goes to the foreground once, as Android requires of such a start, then leaves the foreground
 * (its notification removed) and stops, holding no call.
 */
@RunWith(HostRunner.class)
public class CallControlServiceTest {

    @Test
    public void aStartForACallThatEndedGoesForegroundOnceThenStops() throws InterruptedException {
        Intent intent = new Intent(app(), CallControlService.class).putExtra("request", 2)
                .putExtra("voip.call.id", Uuid.Companion.random().toString());
        CallControlService service = Robolectric.buildService(CallControlService.class, intent).create().startCommand(0, 1).get();
        ShadowService shadow = Shadows.shadowOf(service);
        // The service takes its commands on its own (default-dispatcher) scope.
        for (int i = 0; i < 300 && !shadow.isStoppedBySelf(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertTrue("the service went to the foreground, as a foreground start must", service.isForeground);
        assertTrue("then left it, its notification removed", shadow.isForegroundStopped());
        assertTrue("and stopped, holding no call", shadow.isStoppedBySelf());
    }
}
