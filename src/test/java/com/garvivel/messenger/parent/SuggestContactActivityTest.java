/*
 * Opens SuggestContactActivity without extras, after a signed-up parent adds one child on the
 * server and FetchChildrenWorker stores it locally. The test waits for the picker's RecyclerView
 * to show a row. It checks that the only child is listed and checked and that the action button is
 * enabled. It then clicks the button and expects the navigation host at the suggestions route,
 * with the activity still open.
 */
package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.CheckedTextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.parent.suggestions.SuggestContactActivity;
import com.garvivel.messenger.stubs.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import android.os.Looper;

import unnamed.AccountStorage;
import unnamed.FragmentTags;

/**
 * The parent's suggest-a-contact screen (SuggestContactActivity) opened as the app opens it: its graph
 * starts at the children picker, which lists the parent's children (fetched by the app's own worker),
 * checks a sole child, and goes on to the suggestion list for it.
 */
@RunWith(HostRunner.class)
public class SuggestContactActivityTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        AccountStorage.accountState.setValue(null);
    }

    @Test
    public void listsTheChildrenAndGoesOnToTheSuggestions() throws Exception {
        Harness.signUp(server, "Mum");
        // Exactly one child is created, because the checked state and enabled button asserted
        // below rely on there being a sole child.
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        // The worker runs before the activity starts, so the child is already stored when the
        // picker loads.
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));

        ActivityController<SuggestContactActivity> controller = Robolectric.buildActivity(SuggestContactActivity.class).setup();
        SuggestContactActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits up to 150 rounds of 100 ms, about 15 seconds, for an adapter with items. Sleeping
        // gives background loading time, idling delivers its result, and measure plus layout make
        // the RecyclerView bind rows.
        for (int i = 0; i < 150 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Lays the list out once more after the wait, so child 0 is a bound row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        CheckedTextView row = (CheckedTextView) list.getChildAt(0);
        assertTrue(row.getText().toString().contains("Kid"));
        // A sole child is checked for the parent, so the continue button is on.
        assertTrue(row.isChecked());
        assertTrue(activity.findViewById(R.id.action_button).isEnabled());

        activity.findViewById(R.id.action_button).performClick();
        // Idles the main looper before the destination is read, so the work the click queued has
        // run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("content")).getNavController();
        assertEquals(FragmentTags.SUGGESTIONS, nav.getCurrentDestination().getRoute());
        assertFalse(activity.isFinishing());
    }
}
