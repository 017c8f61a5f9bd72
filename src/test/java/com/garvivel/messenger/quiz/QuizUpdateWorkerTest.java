package com.garvivel.messenger.quiz;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.garvivel.messenger.Messenger;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Quizzes: QuizUpdateWorker, made by the app's own worker factory, reads GET quizzes from the server stand-in, stores
 * them in the quiz database (quiz.db) and drops the ones the server no longer offers.
 */
@RunWith(HostRunner.class)
public class QuizUpdateWorkerTest {
    private static final String QUIZ = "0f8fad5b-d9cb-469f-a165-70867728950e";

    private ApiServer server;

    @Before
    public void start() {
        server = new ApiServer(80, "/api/").start();
        server.setAccount(object("{\"uuid\":\"6f1c1b2e-3a4d-4c5e-8f90-112233445566\",\"username\":\"ann.1\"}"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void storesTheOfferedQuizzesAndDropsStaleOnes() throws Exception {
        server.getQuizzes().put(QUIZ, object("{\"uuid\":\"" + QUIZ + "\",\"closed\":false,\"date_start\":\"2026-01-01\","
                + "\"date_end\":\"2099-01-01\",\"date_update\":\"2026-01-01T00:00:00Z\",\"questions\":[]}"));

        assertEquals(ListenableWorker.Result.success(), run(QuizUpdateWorker.class, Data.EMPTY));
        assertEquals("1", query("quiz.db", "SELECT count(*) FROM Quiz"));

        server.getQuizzes().clear();
        assertEquals(ListenableWorker.Result.success(), run(QuizUpdateWorker.class, Data.EMPTY));
        assertEquals("0", query("quiz.db", "SELECT count(*) FROM Quiz"));
    }

    /** Only a full answer's list drops quizzes: a failed call keeps them, and is tried again. */
    @Test
    public void aServerErrorKeepsTheStoredQuizzesAndRetries() throws Exception {
        server.getQuizzes().put(QUIZ, object("{\"uuid\":\"" + QUIZ + "\",\"closed\":false,\"date_start\":\"2026-01-01\","
                + "\"date_end\":\"2099-01-01\",\"date_update\":\"2026-01-01T00:00:00Z\",\"questions\":[]}"));
        assertEquals(ListenableWorker.Result.success(), run(QuizUpdateWorker.class, Data.EMPTY));

        server.getErrorAnswers().put("GET quizzes", new kotlin.Pair<>(500, "Server error"));
        assertEquals(ListenableWorker.Result.retry(), run(QuizUpdateWorker.class, Data.EMPTY));
        assertEquals("1", query("quiz.db", "SELECT count(*) FROM Quiz"));
    }

    /** Runs the task on a thread of its own while the main looper is idled, as the app's main thread would be. */
    private static <T> T background(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        new Thread(future).start();
        for (int i = 0; i < 3000 && !future.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    /** The worker as WorkManager runs it: made by the app's own factory under its class name, then started. */
    private static ListenableWorker.Result run(Class<?> workerClass, Data input) throws Exception {
        Messenger app = (Messenger) RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorker(app, workerClass.getName(), params);
        return background(() -> worker.startWork().get());
    }

    private static JsonObject object(String text) {
        return JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text));
    }

    /** The first column of the first row a query on one of the app's database files gives. */
    private static String query(String database, String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
