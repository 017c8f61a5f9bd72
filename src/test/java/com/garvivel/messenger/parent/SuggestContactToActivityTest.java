/*
 * Exercises SuggestContactToActivity in three cases: with a child id in the "child" extra, with no
 * extra, and with a random id. parentWithAChild sets up the shared precondition: a signed-up
 * parent, one child created on the server, a run of the fetch worker, and the child's uuid read
 * back from the local Child table. In the main test the screen first lands on the suggestions
 * route for that child. The test then fills SuggestionsModel with two picks, goes to the review
 * route and clicks the action button. Finally it polls the PendingSuggestion table until both
 * picks are queued for the child.
 */
package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity;
import com.garvivel.messenger.parent.suggestions.SuggestionsModel;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountStorage;
import unnamed.FragmentTags;
import unnamed.Group2;
import unnamed.InsertBuilder;
import unnamed.StateKeys;
import unnamed.SuggestionKey;

/**
 * Suggesting contacts to one child (SuggestContactToActivity, as the child's contacts screen starts it
 * with the child's id): it opens the suggestion list for that child, closes without a child or for a
 * child that is not the parent's, and its
 * review screen queues each picked suggestion for the child (PendingSuggestion rows) and closes.
 */
@RunWith(HostRunner.class)
public class SuggestContactToActivityTest {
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

    /**
     * Returns the uuid of the only local child. The query reads the uuid column as lower-case hex,
     * and parseHex turns that back into a Uuid equal to the id the server created.
     */
    private Uuid parentWithAChild() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        return Uuid.Companion.parseHex(Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT lower(hex(uuid)) FROM Child").get(0));
    }

    /**
     * Runs everything that is queued on the main looper.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the navigation host by the fragment tag "content"; the cast to FragmentActivity gives
     * access to its fragment manager.
     */
    private static NavController nav(Activity activity) {
        return ((NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("content")).getNavController();
    }

    @Test
    public void reviewsAndQueuesThePickedSuggestionsForTheChild() throws Exception {
        Uuid child = parentWithAChild();
        Intent intent = new Intent(app, SuggestContactToActivity.class).putExtra("child", child);
        SuggestContactToActivity activity = Robolectric.buildActivity(SuggestContactToActivity.class, intent).setup().get();
        // The child's flow has time to answer: the parent's own child keeps the screen open.
        for (int i = 0; i < 10; i++) {
            // A fixed ten rounds of 100 ms with idling, rather than a poll, because success here
            // means the activity stays open, which has no moment to wait for.
            Thread.sleep(100);
            idle();
        }
        NavController nav = nav(activity);
        assertEquals(FragmentTags.SUGGESTIONS, nav.getCurrentDestination().getRoute());
        // The suggestions route's selected_ids argument must hold exactly the child from the
        // intent.
        Uuid[] children = (Uuid[]) nav.getCurrentBackStackEntry().getArguments().get("selected_ids");
        assertEquals(List.of(child), List.of(children));
        assertFalse(activity.isFinishing());

        // What the suggestion list's continue button hands on: the picked rows, then the review screen.
        SuggestionsModel shared = new ViewModelProvider(activity).get(SuggestionsModel.class);
        // The model is taken from a provider scoped to the activity. One pick is an app contact
        // with a uuid and no phone number, the other a phone contact with a number and no uuid;
        // the review list must show both.
        shared.childrenState.setValue(List.of(
                new SuggestionKey(Uuid.Companion.random().toString(), null, SuggestionKey.SECTION_CONTACTS, "anna", "Anna"),
                new SuggestionKey(null, "+33600000000", SuggestionKey.SECTION_PHONE_CONTACTS, "+33600000000", "Bob")));
        // Opens the review route with the child, again passed as the selected ids.
        Group2.navigate(nav, FragmentTags.COLLECTION, (Function1) arguments -> {
            ((InsertBuilder) arguments).putUuids(StateKeys.SELECTED_IDS, new Uuid[]{child});
            return Unit.INSTANCE;
        }, null, 4);
        idle();
        assertEquals(FragmentTags.COLLECTION, nav.getCurrentDestination().getRoute());

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // The picked phone contacts come first, as in the suggestion list.
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        // The second row is the app contact, whose text2 shows the username "anna".
        assertEquals("anna", ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());

        activity.findViewById(R.id.action_button).performClick();
        // The activity finishes with RESULT_OK as soon as the button is clicked; the queued rows
        // are checked separately below because they are written later.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());

        List<String> queued = List.of();
        // Polls up to 150 times at 100 ms until both rows exist. Each row joins value, displayName
        // and the hex of `to`, which is quoted because TO is an SQL keyword. Ordering by value
        // puts "+33600000000" before "anna", because '+' sorts before 'a'.
        for (int i = 0; i < 150 && queued.size() < 2; i++) {
            Thread.sleep(100);
            queued = Harness.column(Harness.graph(app).dbOpenerProviderD,
                    "SELECT value || ' ' || displayName || ' ' || lower(hex(`to`)) FROM PendingSuggestion ORDER BY value");
        }
        // toHexString gives the same lower-case hex with no dashes that lower(hex(...)) builds, so
        // the expected and queued strings can be compared.
        String to = child.toHexString();
        assertEquals(List.of("+33600000000 Bob " + to, "anna Anna " + to), queued);
    }

    /** A child that is not (or no longer) the parent's closes the screen once its flow says so. */
    @Test
    public void closesForAChildThatIsNotTheParents() throws Exception {
        parentWithAChild();
        // A random uuid matches no child of this parent, so the screen's check of the child should
        // end with the activity finishing.
        Intent intent = new Intent(app, SuggestContactToActivity.class).putExtra("child", Uuid.Companion.random());
        SuggestContactToActivity activity = Robolectric.buildActivity(SuggestContactToActivity.class, intent).setup().get();
        // Polls for up to about 15 seconds and stops as soon as the activity is finishing.
        for (int i = 0; i < 150 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutAChild() {
        // With no child extra the activity finishes during setup, so no wait is needed.
        SuggestContactToActivity activity = Robolectric.buildActivity(SuggestContactToActivity.class,
                new Intent(app, SuggestContactToActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
