package com.garvivel.messenger.changeroom;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.coreui.xavatar.XavatarView;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ei.XavatarId;
import rg.RoomSession;

/**
 * The change room for a signed-in user: the activity opens through its Hilt component, its content
 * draws the user's xavatar, and the room's view model (the graph's ChangeRoomViewModel, kept by the
 * activity) opens that xavatar's editing session under the user's id and keeps it when the screen is
 * made again.
 */
@RunWith(HostRunner.class)
public class ChangeRoomActivityTest {
    private ApiServer server;

    @Before
    public void start() {
        server = new ApiServer(80, "/api/").start();
        signIn(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void opensTheRoomOfTheSignedInUsersXavatarAndKeepsItWhenRecreated() throws Exception {
        ActivityController<ChangeRoomActivity> controller = Robolectric.buildActivity(ChangeRoomActivity.class).setup();
        ChangeRoomActivity activity = controller.get();
        ChangeRoomViewModel model = new ViewModelProvider(activity).get(ChangeRoomViewModel.class);
        XavatarId user = new XavatarId(SELF);
        // The user's xavatar is drawn from the catalog off the main thread.
        RoomSession room = awaitRoom(activity, user);

        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertNotNull("the user's room is open", room);
        XavatarView avatar = find(activity.getWindow().getDecorView(), XavatarView.class);
        assertNotNull("the room shows the user's xavatar", avatar.getXavatar());
        assertSame(room, model.currentRoom.getValue());
        assertEquals(1, room.b.d); // Lea's variant: Gender.Girl
        assertEquals(avatar.getXavatar().getElements(), room.b.c.getValue());

        // Items tried in the room stay with its session across a configuration change: the
        // recreated screen finds the room open and does not open it again.
        room.e.setValue(Collections.singleton("hat"));
        controller.recreate();
        ChangeRoomActivity recreated = controller.get();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ChangeRoomViewModel kept = new ViewModelProvider(recreated).get(ChangeRoomViewModel.class);
        assertSame(model, kept);
        assertNotNull(find(recreated.getWindow().getDecorView(), XavatarView.class).getXavatar());
        assertSame(room, kept.roomSessions.get(user));
        assertSame(room, kept.currentRoom.getValue());
        assertEquals(Collections.singleton("hat"), room.e.getValue());
        controller.pause().stop().destroy();
    }

    /** The signed-in user's room session once the room has opened it (null if it never does). */
    private static RoomSession awaitRoom(ChangeRoomActivity activity, XavatarId user) throws InterruptedException {
        ChangeRoomViewModel model = new ViewModelProvider(activity).get(ChangeRoomViewModel.class);
        for (int i = 0; i < 1000 && model.roomSessions.get(user) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return model.roomSessions.get(user);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
