/*
 * Drives the school picker activity under Robolectric against a local stub API server seeded with
 * three schools, working through Compose semantics nodes instead of views. Each test builds the
 * activity, then alternates step-based idling with lookups: nodes() gathers the semantics trees of
 * every window root, node() and clickable() pick one out, and act() invokes its accessibility
 * action directly. The server is the only state shared between setUp, the tests and tearDown.
 * Tests read the outcome from the activity's shadow: its result code and result intent.
 */
package com.garvivel.messenger.classrooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import com.garvivel.messenger.stubs.ApiServer;

import java.net.BindException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiSchool;
import unnamed.CallIntentUtils;

/**
 * The school picker (classrooms.picker.SchoolPickerActivity) as the school screens open it: it
 * lists the countries the server has schools in, searches the cities of the selected country as
 * the user types, and the schools of the city picked; picking a school ends the picker with it.
 */
@RunWith(HostRunner.class)
public class SchoolPickerActivityTest {
    /**
     * Created anew in setUp and stopped in tearDown; a test may change its school map before
     * building the activity.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // A previous test's server can still hold port 80, so a BindException is retried every 200
        // ms for up to 301 attempts, about a minute. Any other exception, or the last
        // BindException, is rethrown at once and fails setUp.
        for (int attempt = 0; ; attempt++) {
            try {
                server = new ApiServer(80, "/api/").start();
                break;
            } catch (Exception e) {
                if (!(e instanceof BindException) || attempt >= 300) throw e;
                Thread.sleep(200);
            }
        }
        // Two schools share zip 75003 in Paris and one sits in Lyon under 69001. So "Par" matches
        // only the Paris zip, and "69001" matches only the Lyon school.
        putSchool(1L, "Lycee Victor Hugo", "75003", "Paris");
        putSchool(2L, "College Colette", "75003", "Paris");
        putSchool(3L, "Ecole du Parc", "69001", "Lyon");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCitySearchLeadsToItsSchoolsAndPickingOneEndsThePicker() {
        // setup() takes the activity through create, start and resume; get() hands back the
        // instance whose window the helpers search.
        SchoolPickerActivity activity = Robolectric.buildActivity(SchoolPickerActivity.class).setup().get();
        // The countries are loaded when the search field shows.
        idleUntil(() -> node(activity, SemanticsActions.INSTANCE.getSetText()) != null);

        // The text goes in through the field's SetText action, with empty span and paragraph
        // lists. The idle() after it lets the new text settle before the IME action submits it.
        act(node(activity, SemanticsActions.INSTANCE.getSetText()), SemanticsActions.INSTANCE.getSetText(), new AnnotatedString("Par", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        idle();
        // A null argument makes act() invoke the action as a no-argument function, which is what
        // the IME action takes.
        act(node(activity, SemanticsActions.INSTANCE.getOnImeAction()), SemanticsActions.INSTANCE.getOnImeAction(), null);
        // clickable() returns null both while the city row is absent and while its text has no
        // clickable ancestor, so this waits for a row that can be tapped.
        idleUntil(() -> clickable(activity, "75003") != null);
        // The city search answers the country's cities starting with the text: Lyon is not listed.
        assertEquals(null, clickable(activity, "69001"));

        // Tapping the city row lists its schools; the wait below ends only once one school's row
        // is clickable.
        act(clickable(activity, "75003"), SemanticsActions.INSTANCE.getOnClick(), null);
        idleUntil(() -> clickable(activity, "College Colette") != null);
        act(clickable(activity, "College Colette"), SemanticsActions.INSTANCE.getOnClick(), null);
        idle();

        // A picked school ends the picker with RESULT_OK, and the result intent carries the school
        // as an extra.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The extra is read back through the same utility the app uses, then compared by id and
        // name with the school seeded as id 2.
        ApiSchool school = CallIntentUtils.INSTANCE.getSchoolExtra(Shadows.shadowOf(activity).getResultIntent());
        assertNotNull(school);
        assertEquals(2, school.schoolId);
        assertEquals("College Colette", school.name);
    }

    @Test
    public void aZipCodeTypedListsItsSchoolsAtOnce() {
        SchoolPickerActivity activity = Robolectric.buildActivity(SchoolPickerActivity.class).setup().get();
        idleUntil(() -> node(activity, SemanticsActions.INSTANCE.getSetText()) != null);

        // Digits are a zip code: no city list, the sheet of that zip code's schools.
        act(node(activity, SemanticsActions.INSTANCE.getSetText()), SemanticsActions.INSTANCE.getSetText(), new AnnotatedString("69001", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        idle();
        act(node(activity, SemanticsActions.INSTANCE.getOnImeAction()), SemanticsActions.INSTANCE.getOnImeAction(), null);
        idleUntil(() -> clickable(activity, "Ecole du Parc") != null);
        assertNotNull(clickable(activity, "Ecole du Parc"));
        assertEquals(null, clickable(activity, "College Colette"));
    }

    @Test
    public void withoutCountriesThePickerEndsWithAnError() {
        // The map is emptied before the activity is built, so the first load finds no schools at
        // all.
        server.getSchools().clear();
        SchoolPickerActivity activity = Robolectric.buildActivity(SchoolPickerActivity.class).setup().get();
        // idleUntil gives up silently after its steps run out; the asserts below then report the
        // failure.
        idleUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        // The error text is compared with the app's generic error string resource, read through
        // the activity so both use the same locale.
        assertEquals(activity.getString(R.string.wserror_generic), Shadows.shadowOf(activity).getResultIntent().getStringExtra("message"));
    }

    /**
     * Stores one school JSON object in the server's map, keyed by id; a repeated id replaces the
     * earlier school. The LinkedHashMap keeps the keys in insertion order, and every school gets
     * the same address and country "FR".
     */
    private void putSchool(long id, String name, String zip, String city) {
        Map<String, JsonElement> school = new LinkedHashMap<>();
        school.put("id", JsonElementKt.JsonPrimitive(id));
        school.put("name", JsonElementKt.JsonPrimitive(name));
        school.put("address", JsonElementKt.JsonPrimitive("1 rue de l'Ecole"));
        school.put("zip_code", JsonElementKt.JsonPrimitive(zip));
        school.put("city", JsonElementKt.JsonPrimitive(city));
        school.put("country", JsonElementKt.JsonPrimitive("FR"));
        server.getSchools().put(id, new JsonObject(school));
    }

    /** Runs the main thread's work, then lays out every Compose view (Robolectric never draws, so nothing else does). */
    private static void step() {
        // Advances the main looper's clock by 50 ms and runs the tasks that fall due. The 30 ms
        // sleep below gives threads outside the looper, such as network calls, real time to
        // progress.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        for (View root : roots()) {
            layout(root);
        }
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Recurses through the whole view tree, calling measureAndLayout on every Compose Owner,
     * nested ones included.
     */
    private static void layout(View view) {
        if (view instanceof Owner) {
            ((Owner) view).measureAndLayout(true);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                layout(group.getChildAt(i));
            }
        }
    }

    /**
     * A fixed 20 steps: 1 s of looper time and at least 600 ms of real sleep, whatever state the
     * screen reaches.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            step();
        }
    }

    /** Idles until the condition holds, for at most about 30 seconds. */
    private static void idleUntil(java.util.function.BooleanSupplier condition) {
        // The condition is checked before each step, so one that already holds runs no step.
        // Timing out does not throw.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            step();
        }
    }

    /** The views of every window (the activity's and the sheet's). */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        // WindowManagerGlobal is reached by reflection because it has no public API. The list is
        // copied so the caller iterates a snapshot, and a reflection failure becomes an
        // AssertionError that fails the test.
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            return new ArrayList<>((List<View>) global.getMethod("getWindowViews").invoke(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Flattens every semantics node of every window, depth-first with parents before children.
     * node() and clickable() return the first match in this order.
     */
    private static List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        for (View root : roots()) {
            semantics(root, out);
        }
        return out;
    }

    private static void semantics(View view, List<SemanticsNode> out) {
        // The unmerged tree keeps each text on its own node instead of merging it into a clickable
        // parent; that is why clickable() walks upward.
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                semantics(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    /** The first node with the action, or null. */
    private static SemanticsNode node(Activity activity, Object action) {
        // Actions are semantics property keys whose values are AccessibilityAction, so the cast
        // lets contains() test for one.
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains((androidx.compose.ui.semantics.SemanticsPropertyKey<?>) action)) {
                return node;
            }
        }
        return null;
    }

    /** The clickable node holding a text (or above the node holding it), or null. */
    private static SemanticsNode clickable(Activity activity, String text) {
        for (SemanticsNode node : nodes()) {
            // The Text property is a list of AnnotatedString, and getOrElseNullable yields null
            // when a node has none. Only the first entry is compared, as an exact match on its
            // string form.
            List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && !texts.isEmpty() && text.equals(String.valueOf(texts.get(0)))) {
                SemanticsNode row = node;
                // Climbs to the nearest ancestor carrying OnClick. Without one the result is null,
                // even if a later node holds the same text under a clickable row.
                while (row != null && !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    row = row.getParent();
                }
                return row;
            }
        }
        return null;
    }

    /** Runs a node's action: a click (no argument) or one taking an argument (the text to set). */
    @SuppressWarnings("unchecked")
    private static void act(SemanticsNode node, Object key, Object argument) {
        assertNotNull(node);
        // get() throws when the node lacks the key; the assertNotNull above catches a missing node
        // first.
        AccessibilityAction<?> action = (AccessibilityAction<?>) node.getConfig().get((androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<?>>) key);
        Object function = action.getAction();
        // Click and IME actions are Function0, while SetText is Function1 taking the
        // AnnotatedString. Any Boolean result is ignored.
        if (argument == null) {
            ((Function0<?>) function).invoke();
        } else {
            ((Function1<Object, ?>) function).invoke(argument);
        }
    }
}
