package com.garvivel.messenger.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity;
import com.garvivel.messenger.stubs.ApiServer;

import kotlin.uuid.Uuid;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AccountStorage;
import unnamed.ChildDetailViewModel;
import unnamed.ConflictResponse;
import unnamed.MessageResult;

/**
 * A child's reset-id screen's model (ChildDetailFragment's ChildDetailViewModel, as the app's view
 * model factory builds it for a screen given the child's id): a reset gives the child a new
 * username on the server and in the parent's store; a reset for a child the server does not know
 * ends in a failure. The host is another of the app's screens (the children screen that declares
 * this one is not in the build yet); the model reads the child's id from the screen's arguments.
 */
@RunWith(HostRunner.class)
public class ChildResetIdTest {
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

    private Uuid parentWithAChild() throws Exception {
        Harness.signUp(server, "Mum");
        Harness.call(server, "POST", "children", "{\"first_name\":\"Kid\",\"birth\":\"2015-01-01\",\"gender\":\"male\"}");
        Harness.signIn(app, server);
        assertEquals(ListenableWorker.Result.success(), Harness.runWorker(app, FetchChildrenWorker.class, Data.EMPTY));
        return Uuid.Companion.parseHex(Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT lower(hex(uuid)) FROM Child").get(0));
    }

    private ChildDetailViewModel model(Uuid child) {
        Intent intent = new Intent(app, SuggestContactToActivity.class).putExtra("child", child).putExtra("child_uuid", child);
        SuggestContactToActivity activity = Robolectric.buildActivity(SuggestContactToActivity.class, intent).setup().get();
        return new ViewModelProvider(activity).get(ChildDetailViewModel.class);
    }

    private static Object awaitAnswer(ChildDetailViewModel model) throws InterruptedException {
        for (int i = 0; i < 100 && !(model.getResetResult().getValue() instanceof MessageResult); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return model.getResetResult().getValue();
    }

    private String serverUsername() {
        JsonObject child = server.getChildren().values().iterator().next();
        return ((JsonPrimitive) child.get("username")).getContent();
    }

    @Test
    public void aResetGivesTheChildANewUsername() throws Exception {
        Uuid child = parentWithAChild();
        String before = serverUsername();
        ChildDetailViewModel model = model(child);
        assertEquals(child, model.getChildId());
        model.resetID();
        Object answer = awaitAnswer(model);
        assertTrue("the reset answered: " + answer, answer instanceof MessageResult);
        assertTrue("the reset succeeded: " + answer, ((MessageResult) answer).response instanceof ConflictResponse);
        String after = serverUsername();
        assertNotEquals(before, after);
        // The renamed child is stored for the parent's screens.
        assertEquals(after, Harness.column(Harness.graph(app).dbOpenerSupplierB, "SELECT username FROM Child").get(0));
    }

    @Test
    public void aResetForAnUnknownChildFails() throws Exception {
        parentWithAChild();
        String before = serverUsername();
        ChildDetailViewModel model = model(Uuid.Companion.random());
        model.resetID();
        Object answer = awaitAnswer(model);
        assertTrue("the reset answered: " + answer, answer instanceof MessageResult);
        assertTrue("the reset failed: " + answer, !(((MessageResult) answer).response instanceof ConflictResponse));
        assertEquals(before, serverUsername());
    }
}
