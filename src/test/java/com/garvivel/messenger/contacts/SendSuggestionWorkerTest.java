package com.garvivel.messenger.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.contacts.suggestions.SendSuggestionWorker;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStorage;

/**
 * Sending suggestions: SendSuggestionWorker made by the app's worker factory posts each
 * PendingSuggestion row (POST suggestions) to the server stand-in and drops the rows it sent.
 */
@RunWith(HostRunner.class)
public class SendSuggestionWorkerTest {

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Harness.startServer();
        String bob = Harness.signUp(server, "Bob");
        Harness.signUp(server, "Cy");
        Harness.signUp(server, "Ann");
        Harness.signIn(app, server);
        // Queued as the suggestion screens queue them: the same contact twice, and a phone number.
        String to = "X'" + bob.replace("-", "") + "'";
        Harness.execute(Harness.graph(app).dbOpenerProviderD, "INSERT INTO PendingSuggestion (`to`, value, displayName) VALUES"
                + " (" + to + ", 'cy.2', 'Cy'), (" + to + ", 'cy.2', 'Cy'), (" + to + ", '+33612345678', 'Dad')");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        AccountStorage.accountState.setValue(null);
    }

    /** Each pending suggestion is sent; the repeat, which the server already has (409), counts as sent. */
    @Test
    public void sendsThePendingSuggestionsAndDropsThem() throws Exception {
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, SendSuggestionWorker.class, Data.EMPTY));
        assertEquals(2, server.getSuggestions().size());
        assertEquals("\"Dad\"", server.getSuggestions().get(2L).get("display_name").toString());
        assertEquals(List.of("0"), pendingCount());
    }

    /** A suggestion the server refuses (its recipient is unknown there) asks for a retry and stays queued for it. */
    @Test
    public void keepsTheOneThatAsksForARetryQueued() throws Exception {
        Harness.execute(Harness.graph(app).dbOpenerProviderD, "INSERT INTO PendingSuggestion (`to`, value, displayName) VALUES"
                + " (X'" + UUID.randomUUID().toString().replace("-", "") + "', 'cy.2', 'Cy')");

        assertEquals(ListenableWorker.Result.retry(), Harness.runWorker(app, SendSuggestionWorker.class, Data.EMPTY));
        assertEquals(2, server.getSuggestions().size());
        assertEquals(List.of("1"), pendingCount());
    }

    /** Without the server (a request error, no API answer) the run fails and every row stays queued. */
    @Test
    public void keepsThemQueuedWhenTheServerCannotBeReached() throws Exception {
        server.stop();
        server = null;

        assertEquals(ListenableWorker.Result.failure(), Harness.runWorker(app, SendSuggestionWorker.class, Data.EMPTY));
        assertEquals(List.of("3"), pendingCount());
    }

    private List<String> pendingCount() throws Exception {
        return Harness.column(Harness.graph(app).dbOpenerProviderD, "SELECT count(*) FROM PendingSuggestion");
    }
}
