/*
 * Runs FetchSuggestionWorker through Harness against an ApiServer on the app's API url, then reads
 * the Suggestion table to check that it holds the server's list after each run. Setup makes Bob
 * the server's account so he can post two suggestions to Ann. It then switches the server's
 * account to Ann and stores her as the app's signed-in account, so the worker fetches her
 * suggestions. The second run shows that a suggestion removed on the server is deleted from the
 * table as well.
 */
package com.garvivel.messenger.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.contacts.suggestions.FetchSuggestionWorker;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStorage;

/**
 * Fetching suggestions: FetchSuggestionWorker made by the app's worker factory, GET suggestions
 * from the server stand-in, the stored suggestions replaced by the server's list.
 */
@RunWith(HostRunner.class)
public class FetchSuggestionWorkerTest {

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
        // Clears the static signed-in account so the next test starts signed out.
        AccountStorage.accountState.setValue(null);
    }

    @Test
    public void replacesTheStoredSuggestionsWithTheServers() throws Exception {
        String ann = Harness.signUp(server, "Ann");
        Harness.signUp(server, "Cy");
        Harness.signUp(server, "Bob");
        // Bob suggests Cy, then a phone number, to Ann; Ann is the one signed in on the app.
        Harness.call(server, "POST", "suggestions", "{\"target\":\"" + ann + "\",\"suggestion\":\"cy.2\",\"message\":\"Cy\"}");
        Harness.call(server, "POST", "suggestions", "{\"target\":\"" + ann + "\",\"suggestion\":\"+33612345678\",\"message\":\"Dad\"}");
        // Each signUp makes the new user the server's account, so Bob posted both suggestions;
        // Ann, the target, has to be made the account before signIn copies it to the app.
        server.setAccount(server.getUsers().get("ann.1"));
        Harness.signIn(app, server);

        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(List.of("Cy", "Dad"), names());

        // Key 1 is the first suggestion posted, Cy's, as the expected names show.
        server.getSuggestions().remove(1L);
        assertEquals(ListenableWorker.Result.success(), run());
        assertEquals(List.of("Dad"), names());
    }

    private Object run() throws Exception {
        return Harness.runWorker(app, FetchSuggestionWorker.class, Data.EMPTY);
    }

    private List<String> names() throws Exception {
        // Ordered by id, so names follow the posting order rather than the alphabet.
        return Harness.column(Harness.graph(app).dbOpenerProviderD, "SELECT displayName FROM Suggestion ORDER BY id");
    }
}
