package com.garvivel.messenger.voip.telecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.Messenger;

import java.util.List;

import kotlin.uuid.Uuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CallPendingIntentFactory;
import unnamed.CallStore;
import unnamed.ServiceContainer;

/**
 * The call notification's reject and hang-up actions (CallPendingIntentFactory's broadcasts) reach
 * the manifest's CallControlEventReceiver, which hands them to the app's call store; for a call that
 * has already ended (the store no longer holds it) they change nothing. A call held here cannot be
 * had on the JVM (its media need WebRTC's native code).
 */
@RunWith(HostRunner.class)
public class CallControlEventReceiverTest {

    @Test
    public void rejectAndHangUpOfAnEndedCallReachTheReceiverAndChangeNothing() throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        Uuid ended = Uuid.Companion.random();
        Intent reject = CallPendingIntentFactory.createRejectIntent(app, ended);
        Intent hangUp = CallPendingIntentFactory.createEndIntent(app, ended);

        // Android resolves the notification's broadcasts to the manifest's receiver, makes it and hands each one on.
        List<ResolveInfo> declared = app.getPackageManager().queryBroadcastReceivers(reject, 0);
        assertEquals(1, declared.size());
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(declared.get(0).activityInfo.name).getConstructor().newInstance();
        assertTrue(receiver instanceof CallControlEventReceiver);
        receiver.onReceive(app, reject);
        receiver.onReceive(app, hangUp);
        ShadowLooper.idleMainLooper();

        CallStore store = ((ServiceContainer) app.generatedComponent()).callStore.get();
        assertTrue(store.registry.calls().isEmpty());
    }
}
