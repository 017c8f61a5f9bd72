/*
 * Drives the classroom screens end to end under HostRunner against an ApiServer, asserting both on
 * what the screens show and on the JSON rows the server ends up holding. setUp seeds three
 * classrooms, two more users and the account's two friends, then runs the contacts worker so
 * contact data is in place before any screen opens. Each test starts from openList and moves
 * between screens by tapping texts found in views or Compose semantics. Navigation, dialogs and
 * server calls settle asynchronously, so waitFor polls until each condition holds. The member
 * helper reads the server's classroom map directly to check each outcome.
 */
package com.garvivel.messenger.classrooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.contacts.FetchContactsWorker;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.main.Screens;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.schools.AddClassroomFragment;
import com.garvivel.messenger.schools.addclassmate.AddClassmateFragment;
import com.garvivel.messenger.schools.classrooms.ClassroomsFragment;
import com.garvivel.messenger.stubs.ApiServer;

import contactlist.ClassmateRow;

import databinding.AddClassroomBinding;
import databinding.FragmentAddClassmateBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ApiSchool;
import unnamed.ClassroomDetailFragment;
import unnamed.ClassroomsJoinFragment;

/**
 * The classrooms jobs from the launcher, as a signed-in, set-up user against the server stand-in: the
 * profile's school row opens the list of the account's classrooms (fetched as it opens); its last row
 * opens the join screen, whose friend's classroom is joined from its details; a classroom is left from
 * its details and the list follows; a classroom for younger pupils tells the account it is too old to
 * join; two contacts picked from the details of the profile's classroom are added to it; a classroom
 * is created in a school the picker hands back.
 */
@RunWith(HostRunner.class)
public class ClassroomsTest {
    /**
     * Reuses the account and friend ids from FetchChatsWorkerTest, so they match the ones that
     * class works with.
     */
    static final String SELF = FetchChatsWorkerTest.SELF;
    static final String FRIEND = FetchChatsWorkerTest.FRIEND;
    /**
     * ZOE appears only as a member row built by putClassroom; MAX is a user and a friend whose
     * profile names no classroom.
     */
    static final String ZOE = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e02";
    static final String MAX = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e03";
    /**
     * Ids of the three seeded classrooms: the account belongs to SIXTH and CHOIR, and only FRIEND
     * belongs to TOMS.
     */
    static final String SIXTH = "c1a55000-0000-4000-8000-000000000001";
    static final String CHOIR = "c1a55000-0000-4000-8000-000000000002";
    static final String TOMS = "c1a55000-0000-4000-8000-000000000003";

    /**
     * A server is started in setUp for each test and stopped in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        // SELF comes first in the member list, so putClassroom records the account as creator of
        // SIXTH and CHOIR; TOMS lists only FRIEND, which keeps it off the account's list and
        // leaves it to be joined.
        putClassroom(SIXTH, "6B", SELF, ZOE);
        putClassroom(CHOIR, "Choir", SELF, ZOE);
        putClassroom(TOMS, "6C", FRIEND);
        // Tom, a friend, names his classroom in his profile.
        server.getUsers().put("tom", FetchChatsWorkerTest.object("uuid", FRIEND, "username", "tom", "first_name", "Tom",
                "gender", "male", "date_birth", "2012-03-01",
                "profile", FetchChatsWorkerTest.object("first_name", "Tom", "classroom", TOMS)));
        server.getUsers().put("max", FetchChatsWorkerTest.object("uuid", MAX, "username", "max", "first_name", "Max",
                "gender", "male", "date_birth", "2012-07-01", "profile", FetchChatsWorkerTest.object("first_name", "Max")));
        // A LinkedHashMap keeps the two friends in the order they are put.
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(FRIEND, FetchChatsWorkerTest.object("date_added", "2026-01-01T00:00:00Z"));
        friends.put(MAX, FetchChatsWorkerTest.object("date_added", "2026-01-02T00:00:00Z"));
        server.getFriends().put(SELF, friends);
        // Forces a contacts fetch so the friends are stored before any screen opens; the
        // add-classmate picker later offers them.
        FetchChatsWorkerTest.run(FetchContactsWorker.class, new Data.Builder().putBoolean("force", true).build(), 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theProfilesSchoolRowListsTheAccountsClassrooms() {
        NavHostFragment host = openList();
        List<String> shown = Screens.texts(screen(host).requireView());
        // Passing the shown texts as the message prints them on failure; 6C must be absent because
        // the account has no member row in TOMS.
        assertTrue(shown.toString(), shown.contains("6B") && shown.contains("Choir"));
        assertFalse(shown.toString(), shown.contains("6C"));
    }

    @Test
    public void aFriendsClassroomIsJoinedFromTheJoinScreen() {
        NavHostFragment host = openList();
        // The join entry is given as a string resource id, which tapRow resolves through the host.
        tapRow(host, R.string.classrooms_join_title);
        // The lambda returns host only as a non-null marker: waitFor keeps polling while it gets
        // null.
        waitFor(() -> screen(host) instanceof ClassroomsJoinFragment && shows(host, "Classrooms one friend Tom") ? host : null);
        Screens.tap(Screens.tappable(screen(host).requireView(), "Classrooms one friend Tom"));
        // The friend's classroom opens with its name and the button to join it.
        String join = screen(host).getString(R.string.classrooms_members_join_the_class);
        // Waits for both the detail fragment and a tappable node with the join text before reading
        // the fragment's state.
        waitFor(() -> screen(host) instanceof ClassroomDetailFragment && tappable(join) != null ? host : null);
        // String.valueOf turns the header into text whatever its type, so it can be compared with
        // the classroom name.
        assertEquals("6C", String.valueOf(((ClassroomDetailFragment) screen(host)).getState().header));
        Screens.tap(tappable(join));
        // tappable searches every window root, so the confirm button is found even when it is
        // shown in a dialog window of its own.
        String confirm = screen(host).getString(R.string.classrooms_join_class_dialog_button);
        Screens.tap(waitFor(() -> tappable(confirm)));

        // The join is checked on the server: a member row for SELF appears in TOMS, and its
        // date_left is JSON null, as in the rows putClassroom seeds.
        waitFor(() -> member(TOMS, SELF) != null ? host : null);
        assertEquals(JsonNull.INSTANCE, member(TOMS, SELF).get("date_left"));
    }

    @Test
    public void aClassroomLeftFromItsDetailsLeavesTheList() {
        NavHostFragment host = openList();
        tapRow(host, "Choir");
        String quit = screen(host).getString(R.string.classrooms_members_quit_class);
        waitFor(() -> screen(host) instanceof ClassroomDetailFragment && tappable(quit) != null ? host : null);
        Screens.tap(tappable(quit));
        String confirm = screen(host).getString(R.string.classrooms_quit_class_dialog_button);
        Screens.tap(waitFor(() -> tappable(confirm)));

        // The screen closes on the list, which no longer holds the classroom.
        waitFor(() -> screen(host) instanceof ClassroomsFragment && !shows(host, "Choir") && shows(host, "6B") ? host : null);
        // Leaving sets date_left to a primitive value, while the row in SIXTH keeps JsonNull, so
        // only the chosen classroom was left.
        assertTrue(member(CHOIR, SELF).get("date_left") instanceof JsonPrimitive);
        assertEquals(JsonNull.INSTANCE, member(SIXTH, SELF).get("date_left"));
    }

    @Test
    public void aClassroomForPupilsBornLaterTellsTheAccountItIsTooOld() {
        // Tom's classroom takes pupils born 2013-2015; Lea, born 2012, is older than them.
        LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>(server.getClassrooms().get(TOMS));
        // putAll overrides only the two age bounds on a copy of the stored fields; the rebuilt
        // JsonObject is put back before openList, so the screens read the new range.
        fields.putAll(FetchChatsWorkerTest.object("year_min", 2013, "year_max", 2015));
        server.getClassrooms().put(TOMS, new JsonObject(fields));
        NavHostFragment host = openList();
        tapRow(host, R.string.classrooms_join_title);
        waitFor(() -> screen(host) instanceof ClassroomsJoinFragment && shows(host, "Classrooms one friend Tom") ? host : null);
        Screens.tap(Screens.tappable(screen(host).requireView(), "Classrooms one friend Tom"));
        String tooOld = screen(host).getString(R.string.msg_classrooms_too_old_to_join_class);
        // No assert follows because waitFor's assertNotNull fails the test if the too-old message
        // never shows.
        waitFor(() -> screen(host) instanceof ClassroomDetailFragment && shows(host, tooOld) ? host : null);
    }

    @Test
    public void twoContactsPickedFromTheProfilesClassroomAreAddedToIt() {
        // Lea's profile names 6B, a classroom she is in: its details offer to add classmates.
        AccountDialogsTest.signIn(server, null, SIXTH);
        NavHostFragment host = openList();
        tapRow(host, "6B");
        String add = screen(host).getString(R.string.classrooms_members_add_classmate);
        waitFor(() -> screen(host) instanceof ClassroomDetailFragment && tappable(add) != null ? host : null);
        Screens.tap(tappable(add));
        // The picker lists the contacts who are not in the classroom: Tom and Max.
        AddClassmateFragment screen = waitFor(() -> screen(host) instanceof AddClassmateFragment
                && ((AddClassmateFragment) screen(host)).classmateAdapter != null
                && ((AddClassmateFragment) screen(host)).classmateAdapter.getDiffer().getCurrentList().size() == 2
                ? (AddClassmateFragment) screen(host) : null);
        // Collects every row's key and selects them all through the adapter's selection tracker,
        // as a user picking both contacts would.
        List<Object> keys = new ArrayList<>();
        for (Object row : screen.classmateAdapter.getDiffer().getCurrentList()) keys.add(((ClassmateRow) row).key());
        screen.classmateAdapter.selectionTracker().setItemsSelected(keys, true);
        // Lets the selection change settle before the add button is clicked.
        AccountDialogsTest.idle();
        // Binding the view that already exists gives typed access to its add button.
        FragmentAddClassmateBinding.bind(screen.requireView()).addButton.performClick();

        // Both added users must gain member rows in SIXTH, each with added_by set to the account.
        waitFor(() -> member(SIXTH, FRIEND) != null && member(SIXTH, MAX) != null ? host : null);
        assertEquals(SELF, ((JsonPrimitive) member(SIXTH, FRIEND).get("added_by")).getContent());
        assertEquals(SELF, ((JsonPrimitive) member(SIXTH, MAX).get("added_by")).getContent());
    }

    @Test
    public void aClassroomIsCreatedInThePickedSchool() {
        NavHostFragment host = openList();
        tapRow(host, R.string.classrooms_join_title);
        String create = host.getString(R.string.classrooms_create_classroom);
        waitFor(() -> screen(host) instanceof ClassroomsJoinFragment && tappable(create) != null ? host : null);
        Screens.tap(tappable(create));
        AddClassroomFragment screen = waitFor(() -> screen(host) instanceof AddClassroomFragment
                && screen(host).getView() != null ? (AddClassroomFragment) screen(host) : null);
        AddClassroomBinding form = AddClassroomBinding.bind(screen.requireView());
        // The school field opens the school picker, which hands back the school picked.
        waitFor(() -> form.schoolField.hasOnClickListeners() ? host : null);
        // A click made before a listener is attached would start nothing, hence the wait just
        // before it.
        form.schoolField.performClick();
        // Robolectric's ShadowActivity records activities started for a result instead of
        // launching them.
        ShadowActivity shadow = Shadows.shadowOf(screen.requireActivity());
        // getNextStartedActivityForResult returns null until a start is recorded, so waitFor can
        // poll it directly.
        ShadowActivity.IntentForResult picker = waitFor(shadow::getNextStartedActivityForResult);
        assertEquals(SchoolPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picked school is built in the test; only its name and its second constructor
        // argument are checked later, against the field text and the created classroom.
        ApiSchool school = new ApiSchool(1083, 7, "College Colette", null, "1 rue de l'Ecole", "75003", "Paris", null, null, null, null, "FR");
        // Delivers RESULT_OK with the school under the "school" extra, through the same result
        // path a launched picker would use.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("school", school));
        waitFor(() -> "College Colette".contentEquals(form.schoolField.getText()) ? host : null);
        form.nameField.setText("5A");
        // The submit button is waited on until enabled, now that both school and name are filled.
        waitFor(() -> form.submitButton.isEnabled() ? host : null);
        // The click goes to the inner button view of the submit control.
        form.submitButton.button.performClick();
        // Scans every stored classroom for the new name, since the test cannot know the uuid it
        // was stored under; each stored classroom must carry a string name.
        JsonObject created = waitFor(() -> {
            for (JsonObject classroom : server.getClassrooms().values()) {
                if ("5A".equals(((JsonPrimitive) classroom.get("name")).getContent())) return classroom;
            }
            return null;
        });
        // The school is stored as the text 7, the same number given as the second argument to the
        // picked ApiSchool.
        assertEquals("7", ((JsonPrimitive) created.get("school")).getContent());
        assertEquals(SELF, ((JsonPrimitive) created.get("created_by")).getContent());
        // Once created, the form closes.
        waitFor(() -> screen(host) instanceof ClassroomsJoinFragment ? host : null);
    }

    // ---- helpers ----

    /** From the launcher: the account tab, then its school row; the list, once it shows both classrooms. */
    private static NavHostFragment openList() {
        MainActivity activity = AccountDialogsTest.startMain().get();
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        Fragment profile = AccountDialogsTest.openAccountTab(activity);
        // The school row is found by its settings label among the profile tab's semantics nodes.
        String school = activity.getString(R.string.settings_school);
        SemanticsNode row = waitFor(() -> Screens.tappable(profile.requireView(), school));
        Screens.tap(row);
        // Returns only once the list shows both the 6B and Choir names, so callers can tap rows
        // straight away.
        waitFor(() -> screen(host) instanceof ClassroomsFragment && shows(host, "Choir") && shows(host, "6B") ? host : null);
        return host;
    }

    /** Taps the list's row that shows the text. */
    private static void tapRow(NavHostFragment host, Object text) {
        // An Integer is taken as a string resource id; anything else must be a String, or the cast
        // throws.
        String shown = text instanceof Integer ? host.getString((Integer) text) : (String) text;
        // Clicks the parent of the matching TextView, so the row's click listener must sit one
        // level above its label.
        View row = waitFor(() -> find(screen(host).requireView(), shown));
        ((View) row.getParent()).performClick();
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given text exactly, or null when there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The tappable Compose node with the text in any window (the screens and their dialogs), or null. */
    private static SemanticsNode tappable(String text) {
        // Only ViewGroup or ViewRootForTest roots are searched, in the order roots returns them,
        // and the first match wins.
        for (View root : roots()) {
            if (root instanceof ViewGroup || root instanceof ViewRootForTest) {
                SemanticsNode node = Screens.tappable(root, text);
                if (node != null) return node;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            return new ArrayList<>((List<View>) global.getMethod("getWindowViews").invoke(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment screen(NavHostFragment host) {
        // The primary navigation fragment is taken as the current screen; it can be null, which
        // shows allows for.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static boolean shows(NavHostFragment host, String text) {
        Fragment screen = screen(host);
        // Returns false until a screen with a created view exists, so it can be polled while
        // screens change.
        return screen != null && screen.getView() != null && Screens.texts(screen.getView()).contains(text);
    }

    private static <T> T waitFor(Supplier<T> found) {
        T value = null;
        // Polls for at most 20 seconds, calling AccountDialogsTest.idle before each try; the loop
        // stops at the first non-null value.
        for (long until = System.currentTimeMillis() + 20_000; value == null && System.currentTimeMillis() < until; ) {
            AccountDialogsTest.idle();
            value = found.get();
        }
        // A timeout fails the test with this message instead of returning null to the caller.
        assertNotNull("not shown in time", value);
        return value;
    }

    /** The server's member row of the user in the classroom, or null. */
    private JsonObject member(String classroom, String user) {
        // The classroom must be in the server map with a members array; each row's uuid is
        // compared with the user id.
        for (JsonElement row : (JsonArray) server.getClassrooms().get(classroom).get("members")) {
            if (user.equals(((JsonPrimitive) ((JsonObject) row).get("uuid")).getContent())) return (JsonObject) row;
        }
        return null;
    }

    /** A classroom of the current school year for pupils born 2011-2013, as the server holds it. */
    private void putClassroom(String uuid, String name, String... members) {
        List<JsonElement> rows = new ArrayList<>();
        for (String member : members) {
            // The username is lea for SELF, tom for FRIEND and zoe for any other id, and every row
            // has the same shape, with date_left null for a current member.
            String username = member.equals(SELF) ? "lea" : member.equals(FRIEND) ? "tom" : "zoe";
            rows.add(FetchChatsWorkerTest.object("uuid", member, "username", username, "first_name", username,
                    "last_name", null, "gender", "female", "xavatar", null, "classroom_state", "unlimited",
                    "date_joined", "2025-09-01T08:00:00Z", "date_left", null, "added_by", null,
                    "quiz_ranking", null, "quiz_medals", null));
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        // Months 1 to 7 fall in the school year that began the previous calendar year: in March of
        // year Y the year is Y-1, and from August on it is Y.
        int year = today.getMonthValue() < 8 ? today.getYear() - 1 : today.getYear();
        // created_by is members[0], so at least one member id must be passed.
        LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>(FetchChatsWorkerTest.object("uuid", uuid,
                "school", "7", "name", name, "year", year, "year_min", 2011, "year_max", 2013,
                "created_by", members[0], "date_update", "2025-09-01T08:00:00Z", "quiz_ranking_date", null));
        fields.put("members", new JsonArray(rows));
        // Putting under a uuid already in the map replaces that classroom, which the age-range
        // test also does by hand.
        server.getClassrooms().put(uuid, new JsonObject(fields));
    }
}
