package com.garvivel.messenger.analytics.wysistat;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.stubs.ApiServer;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.WysistatReporter;

/**
 * Counting screens with Wysistat: a page the graph's reporter tracks is stored (WysistatEvent, analytics.db) with the
 * visitor cookie (a known visitor and its day and month counters); WysistatWorker, made by the app's worker factory, sends the stored pages one by one and drops those
 * sent. A page that cannot be sent is kept for the retry; in the app's mock mode (a device in a test harness, or a monkey run) pages
 * are only logged and dropped, nothing is sent.
 */
@RunWith(HostRunner.class)
public class WysistatWorkerTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The stored pages go to the Wysistat server (the url_wysistat setting), oldest first, each with its cookie, and are dropped. */
    @Test
    public void theStoredPagesAreSentInOrderAndDropped() throws Exception {
        track("chats");
        track("profile");
        String account = column(0, "account");
        String cookie = column(0, "cookie_id");

        assertEquals(ListenableWorker.Result.success(), run(WysistatWorker.class, Data.EMPTY, 0));

        assertEquals("0", count());
        List<Map<String, String>> sent = server.getPageCounts().get(account);
        assertEquals("chats|profile", sent.get(0).get("page") + "|" + sent.get(1).get("page"));
        assertEquals(cookie, sent.get(1).get("cookie_id"));
    }

    @Test
    public void aPageThatCannotBeSentIsKeptForTheRetry() throws Exception {
        track("chats");
        server.stop();

        assertEquals(ListenableWorker.Result.retry(), run(WysistatWorker.class, Data.EMPTY, 0));
        assertEquals("1", count());
    }

    @Test
    public void inMockModeThePagesAreDroppedUnsent() throws Exception {
        track("chats");
        track("profile");
        // A device in a test harness (ActivityManager.isRunningInTestHarness).
        ShadowSystemProperties.override("ro.test_harness", "1");

        assertEquals(ListenableWorker.Result.success(), run(WysistatWorker.class, Data.EMPTY, 0));
        assertEquals("0", count());
        assertTrue(server.getPageCounts().isEmpty());
    }

    /**
     * The visitor cookie: a second page the same day is a known visitor (dejaId 1) with the same cookie id, its day
     * and month counters one more than the first page's. (The cookie store is process-wide, as the app's DataStore
     * is: an earlier test in this JVM may have counted pages already, so the first page's counters are read.)
     */
    @Test
    public void aSecondPageTheSameDayCountsTheKnownVisitor() throws Exception {
        track("chats");
        track("profile");

        int day = Integer.parseInt(column(0, "cookie_counterDay"));
        int month = Integer.parseInt(column(0, "cookie_counterMonth"));
        assertEquals("profile|1|" + (day + 1) + "|" + (month + 1), column(1, "page") + "|" + column(1, "dejaId") + "|"
                + column(1, "cookie_counterDay") + "|" + column(1, "cookie_counterMonth"));
        assertEquals(column(0, "cookie_id"), column(1, "cookie_id"));
    }

    /** One column of the index-th stored page view, oldest first. */
    private static String column(int index, String name) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("analytics.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        try (Cursor cursor = db.rawQuery("SELECT " + name + " FROM WysistatEvent ORDER BY internalId", null)) {
            return cursor.moveToPosition(index) ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /** A page view tracked with the graph's reporter, once the app has stored it (on a scope of its own). */
    private static void track(String page) throws Exception {
        int before = count() == null ? 0 : Integer.parseInt(count());
        ((WysistatReporter) graph().analyticsProvider.get()).trackPage(page);
        for (int i = 0; i < 1000 && !String.valueOf(before + 1).equals(count()); i++) {
            Thread.sleep(10);
        }
        assertEquals(String.valueOf(before + 1), count());
    }

    /** The page views analytics.db holds (null before the app has made the file and its tables). */
    private static String count() {
        File file = app().getDatabasePath("analytics.db");
        if (!file.exists()) return null;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor cursor = db.rawQuery("SELECT count(*) FROM WysistatEvent", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (SQLiteException tablesNotYetMade) {
            return null;
        } finally {
            db.close();
        }
    }
}
