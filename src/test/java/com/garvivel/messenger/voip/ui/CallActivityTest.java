package com.garvivel.messenger.voip.ui;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.KeyguardManager;
import android.content.Intent;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.stubs.ApiServer;

import kotlin.uuid.Uuid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The call screen: opened over the lock screen for a call, it follows the call the app's call store holds; a call
 * the store does not know (ended, or never started here) closes the screen; a screen opened with no call waits for one.
 */
@RunWith(HostRunner.class)
public class CallActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
        // The screen asks to dismiss the keyguard: the device is locked, as when a call rings.
        Shadows.shadowOf(app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCallTheStoreDoesNotKnowClosesTheScreen() {
        Intent intent = new Intent(app(), CallActivity.class).putExtra("callId", Uuid.Companion.random());
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
    }

    /** Opened with no call, the screen waits; the call a new intent brings is followed (here: unknown, so it closes). */
    @Test
    public void withoutACallTheScreenWaitsForTheNextIntent() {
        ActivityController<CallActivity> screen = Robolectric.buildActivity(CallActivity.class,
                new Intent(app(), CallActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.get().isFinishing());

        screen.newIntent(new Intent(app(), CallActivity.class).putExtra("callId", Uuid.Companion.random()));
        ShadowLooper.idleMainLooper();
        assertTrue(screen.get().isFinishing());
    }
}
