package com.garvivel.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.garvivel.messenger.main.MainActivity;

/**
 * The program's start, with Robolectric as its host: the manifest's Application (Messenger, after the
 * manifest's content providers, as Android starts it: HostRunner) is created and builds its object graph,
 * then the launcher activity comes up and resumes.
 */
@RunWith(HostRunner.class)
public class StartTest {

    @Test
    public void messengerStartsAndTheLauncherActivityComesUp() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof Messenger);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            MainActivity activity = controller.get();
            assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
            System.out.println("Messenger started; " + activity.getClass().getSimpleName() + " is up");
        }
    }
}
