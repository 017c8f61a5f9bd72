/*
 * Plays a stored quiz through QuizActivity under Robolectric, by reading and tapping the Compose
 * semantics tree instead of real touches. Setup starts a server, signs in, seeds one quiz with two
 * questions and their solutions, then runs QuizUpdateWorker so that quiz.db holds the quiz before
 * any activity is built. The click, find and idle helpers step the main looper until the screen
 * reacts. The query helper reads quiz.db directly, so each test can check what the screen wrote.
 */
package com.garvivel.messenger.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.quiz.ui.QuizActivity;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The quiz screen as the chats list's quiz banner opens it (QuizActivity with the quiz's id under
 * "quiz"), on a quiz the app's sync stored: playing it shows its first question; each answer is
 * sent to the server and the question then shows its explanation, and the last one leads to the
 * result, the count of right answers, which the quiz database keeps with each question's answer.
 */
@RunWith(HostRunner.class)
public class QuizScreenTest {
    /**
     * Serves both as the server's key for the quiz and, parsed into a Uuid, as the activity's
     * "quiz" extra.
     */
    private static final String QUIZ = "0f8fad5b-d9cb-469f-a165-70867728950e";

    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        FetchChatsWorkerTest.signIn(server);
        // Question 11 takes one answer and question 12 takes several; answer ids 1 to 4 are what
        // the screen's taps choose between.
        server.getQuizzes().put(QUIZ, object("{\"uuid\":\"" + QUIZ + "\",\"closed\":false,\"date_start\":\"2026-01-01\","
                + "\"date_end\":\"2099-01-01\",\"date_update\":\"2026-01-01T00:00:00Z\",\"questions\":["
                + "{\"id\":11,\"text\":\"What is Moby Dick?\",\"multiple\":false,\"answers\":[{\"id\":1,\"text\":\"A whale\"},{\"id\":2,\"text\":\"A cat\"}]},"
                + "{\"id\":12,\"text\":\"Which are birds?\",\"multiple\":true,\"answers\":[{\"id\":3,\"text\":\"A bat\"},{\"id\":4,\"text\":\"A robin\"}]}]}"));
        // Solutions are keyed by question id, and only question 11 has an explanation, which the
        // first test waits for as its sign that the answer went through.
        server.getQuizSolutions().put(11L, object("{\"correct_answers\":[1],\"explanation\":\"Moby Dick is a sperm whale.\"}"));
        server.getQuizSolutions().put(12L, object("{\"correct_answers\":[4]}"));
        // The sync must succeed here, because each test opens the quiz straight from the local
        // database.
        assertEquals(ListenableWorker.Result.success(), FetchChatsWorkerTest.run(QuizUpdateWorker.class, Data.EMPTY, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void answeringTheQuizSendsEachAnswerAndShowsTheResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("quiz", Uuid.Companion.parse(QUIZ));
        // setup() takes the activity through create, start and resume, so its Compose content
        // exists before the first click.
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();

        click(activity, "Quiz play");
        click(activity, "A whale");
        click(activity, "Quiz validate answer");
        idleUntil(() -> find(activity, "Moby Dick is a sperm whale.") != null);
        // Joining the columns with '|' lets one query check all three: chosen answer 1, marked
        // correct (1), and solution 1.
        assertEquals("1|1|1", query("SELECT answers || '|' || isCorrect || '|' || solution FROM QuizQuestion WHERE id = 11"));

        click(activity, "Quiz next question");
        click(activity, "A bat");
        click(activity, "Quiz validate answer");
        click(activity, "Quiz see the result");
        idleUntil(() -> find(activity, "1 / 2") != null);
        assertNotNull(find(activity, "Quiz done title"));
        // Answer 3 is chosen while the solution is 4, so isCorrect is 0.
        assertEquals("3|0|4", query("SELECT answers || '|' || isCorrect || '|' || solution FROM QuizQuestion WHERE id = 12"));
        // One right answer out of two gives the "1 / 2" shown above and countOfCorrectAnswers 1,
        // with success stored as 0.
        assertEquals("0|1", query("SELECT success || '|' || countOfCorrectAnswers FROM Quiz"));
        // The server kept both answers on the quiz.
        assertTrue(server.getQuizzes().get(QUIZ).toString().contains("\"result\""));
    }

    @Test
    public void aRefusedAnswerLeavesTheQuestionOpen() {
        // The server no longer takes answers to the first question.
        server.getQuizSolutions().remove(11L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("quiz", Uuid.Companion.parse(QUIZ));
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();

        click(activity, "Quiz play");
        click(activity, "A whale");
        click(activity, "Quiz validate answer");
        // A fixed idle is used because the expected outcome is that the question stays unanswered,
        // so there is no screen change to wait for.
        idle();

        assertEquals("0", query("SELECT answerDate FROM QuizQuestion WHERE id = 11"));
        assertNotNull(find(activity, "What is Moby Dick?"));
        // Once the refusal is in, the answer can be sent again.
        SemanticsNode validate = clickable(find(activity, "Quiz validate answer"));
        // A validate node without the Disabled property can be tapped again.
        assertTrue(!validate.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
    }

    /** Waits for a clickable node showing the text (or holding a node that does), then taps it. */
    private static void click(QuizActivity activity, String text) {
        // The node is looked up again after waiting because the condition's result is not kept.
        idleUntil(() -> clickable(find(activity, text)) != null);
        SemanticsNode node = clickable(find(activity, text));
        assertNotNull("the screen shows " + text, node);
        ((Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
    }

    private static SemanticsNode clickable(SemanticsNode node) {
        // Text often sits inside the tappable node, so this climbs parents until one carries
        // OnClick, and returns null at the root.
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        return node;
    }

    /** The Compose node showing a text, or null. */
    private static SemanticsNode find(QuizActivity activity, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        semantics(activity.getWindow().getDecorView(), nodes);
        for (SemanticsNode node : nodes) {
            // Only the node's first text entry is compared, and it must match exactly.
            List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null && !texts.isEmpty() && text.equals(String.valueOf(texts.get(0)))) {
                return node;
            }
        }
        return null;
    }

    private static void semantics(View view, List<SemanticsNode> out) {
        // Reads the unmerged tree so that each text stays on its own node and is not folded into
        // its clickable parent.
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        // Recurses through all child views because the Compose root is nested somewhere under the
        // decor view.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                semantics(group.getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        // Collects nodes parent first, so find returns the first match in tree order.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static void idle() {
        // Ten steps give about 500 ms of looper time and about 300 ms of real sleep.
        for (int i = 0; i < 10; i++) {
            step();
        }
    }

    private static void step() {
        // Advances the main looper's clock by 50 ms and runs what falls due, while the sleep gives
        // background threads real time to finish.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(30);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Idles until the condition holds, for at most about 30 seconds (slower machines). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) {
        // At most 1000 steps of 30 ms sleep each, then it gives up silently, leaving the caller's
        // assertion to fail.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            step();
        }
    }

    private static JsonObject object(String text) {
        // Throws if the text is not a JSON object.
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }

    /** The first column of the first row a query on the quiz database gives. */
    private static String query(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("quiz.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            // Returns null when the query gives no rows.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
