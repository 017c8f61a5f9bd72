/*
 * Exercises ClassroomManager against a local ApiServer started fresh for each test on the app's
 * port. The account signs up and creates its classrooms over plain HTTP before it is stored as the
 * signed-in account, so only the manager's sync can bring them into the local database. Each
 * suspend call runs to completion through io, and the stored list is read back as the first
 * emission of observeClassrooms. tearDown stops the server and clears the static account state so
 * the next test starts signed out.
 */
package com.garvivel.messenger.parent;

import static org.junit.Assert.*;

import android.app.Application;

import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStorage;
import unnamed.ClassroomManager;
import unnamed.ClassroomWithMembers;
import unnamed.ResponseWrapperResult;

/**
 * The account's classrooms: the graph's ClassroomManager fetches them from the server stand-in into the classrooms
 * database (schools.db, its DAO made by ClassroomsDatabase_Impl), and leaving one on the server closes the membership
 * there and here; leaving one the account is no longer in is refused and changes nothing. A classroom left with
 * classmates still in it leaves the current list as the last one does.
 */
@RunWith(HostRunner.class)
public class ClassroomManagerTest {
    /**
     * Fixed uuid of a second server user, invited into each classroom so that a member remains
     * after the account leaves it.
     */
    private static final String ZOE = "0c5d8e2f-7a1b-4c3d-9e4f-5a6b7c8d9e02";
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
        // accountState is static and outlives the test, so it is reset here whatever the test did.
        AccountStorage.accountState.setValue(null);
    }

    @Test
    public void storesTheAccountsClassroomsAndLeavesOne() throws Exception {
        Harness.signUp(server, "Ann");
        JsonObject created = Harness.object(Harness.call(server, "POST", "classrooms", "{\"school_id\":7,\"name\":\"6B\"}"));
        // The server's answer carries the uuid as text; it is parsed into a Uuid because
        // leaveClassroom takes one.
        Uuid uuid = Uuid.Companion.parse(JsonElementKt.getJsonPrimitive(created.get("uuid")).getContent());
        Harness.signIn(app, server);
        ClassroomManager classrooms = Harness.graph(app).classroomManager.get();

        // The sync runs before any read, so the list checked next reflects the server's
        // classrooms.
        io((scope, c) -> classrooms.syncClassrooms(true, false, c));
        assertEquals(List.of("6B"), names(classrooms, true));

        // A successful leave returns something other than a ResponseWrapperResult; only that type
        // is checked, and the current list must then be empty.
        assertFalse(io((scope, c) -> classrooms.leaveClassroom(uuid, c)) instanceof ResponseWrapperResult);
        assertEquals(List.of(), names(classrooms, true));

        // The account is no longer a member, so this second leave comes back as a
        // ResponseWrapperResult with a non-null response, and the stored list stays empty.
        Object again = io((scope, c) -> classrooms.leaveClassroom(uuid, c));
        assertNotNull(((ResponseWrapperResult) again).response);
        assertEquals(List.of(), names(classrooms, true));
    }

    @Test
    public void leavingOneOfSeveralClassroomsKeepsTheOthersAndLeavingTheLastEmptiesTheList() throws Exception {
        Harness.signUp(server, "Ann");
        // The user is put straight into the server's user map, so the invite can name it without a
        // second sign-up.
        server.getUsers().put("zoe", FetchChatsWorkerTest.object("uuid", ZOE, "username", "zoe", "first_name", "Zoe", "gender", "female"));
        List<Uuid> left = new ArrayList<>();
        for (String name : List.of("6B", "Choir")) {
            String uuid = JsonElementKt.getJsonPrimitive(Harness.object(Harness.call(server, "POST", "classrooms",
                    "{\"school_id\":7,\"name\":\"" + name + "\"}")).get("uuid")).getContent();
            // A classmate stays in each classroom the account leaves.
            Harness.call(server, "POST", "classrooms/" + uuid + "/invite", "{\"users\":[\"" + ZOE + "\"]}");
            left.add(Uuid.Companion.parse(uuid));
        }
        Harness.signIn(app, server);
        ClassroomManager classrooms = Harness.graph(app).classroomManager.get();
        io((scope, c) -> classrooms.syncClassrooms(true, false, c));
        assertEquals(List.of("6B", "Choir"), names(classrooms, true));

        // Leaving the first classroom must keep the second one current; leaving the second then
        // empties the list.
        assertFalse(io((scope, c) -> classrooms.leaveClassroom(left.get(0), c)) instanceof ResponseWrapperResult);
        assertEquals(List.of("Choir"), names(classrooms, true));
        assertFalse(io((scope, c) -> classrooms.leaveClassroom(left.get(1), c)) instanceof ResponseWrapperResult);
        assertEquals(List.of(), names(classrooms, true));
    }

    private static List<String> names(ClassroomManager classrooms, boolean current) throws Exception {
        // Only the first emission is taken, a snapshot at the moment of reading. Each element is
        // cast to ClassroomWithMembers, and an empty store gives an empty list.
        List<?> stored = (List<?>) io((scope, c) -> FlowKt.first(classrooms.observeClassrooms(current), c));
        List<String> names = new ArrayList<>();
        for (Object classroom : stored) names.add(((ClassroomWithMembers) classroom).classroom.name);
        return names;
    }

    private static Object io(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        // Blocks the calling test thread until the suspend block finishes on the IO dispatcher,
        // and returns its result untyped for callers to cast.
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }
}
