/*
 * Drives the app's own screens against the ApiServer started in setUp and signs in as Lea with Tom
 * as her friend. openDetails reaches Tom's details through the launcher's contacts tab, and
 * placeAndConnect taps a call button there and then plays Tom joining over the server's socket.
 * placeAndConnect also stores the call and its screen in the call and screen fields, so a test
 * must run it before reading them or calling hangUpEnds. Every activity a test builds goes into
 * screens so that tearDown can close it, and that happens only after all calls have ended. Code
 * that reads or changes the server's maps holds the server's lock.
 */
package com.garvivel.messenger.voip;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.object;
import static com.garvivel.messenger.playservices.MessagingServiceTest.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.main.ChatMenuTest;
import com.garvivel.messenger.contacts.FetchContactsWorker;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;
import com.garvivel.messenger.voip.ui.CallActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTelecomManager;

import unnamed.CallContext;
import unnamed.ChatMessagesFragment;
import unnamed.CallStore;
import unnamed.ConnectedCallState;
import unnamed.VoipCall;
import unnamed.VoipHost;
import unnamed.WebRtcConnection;

/**
 * Calls placed from a contact as the user does it: the launcher, the contacts tab, a tap on the contact, then the
 * details dialog's (VoipHost) voice or video button. The server stand-in rings the contact (Tom); his app answers by
 * joining the VoIP session; the call screen shows the connected call and its hang-up button ends it.
 */
@RunWith(HostRunner.class)
public class ContactCallsTest {
    private ApiServer server;
    /**
     * Activity controllers in the order they were built; tearDown pauses, stops and destroys each
     * of them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        server = com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        // Tom is both a user the server knows and Lea's friend, so the forced contacts fetch
        // stores him before any screen lists contacts.
        server.getUsers().put("tom", object("uuid", FRIEND, "username", "tom", "first_name", "Tom", "gender", "male",
                "date_birth", "2012-03-01"));
        LinkedHashMap<String, JsonObject> friends = new LinkedHashMap<>();
        friends.put(FRIEND, object("date_added", "2026-01-01T00:00:00Z"));
        server.getFriends().put(SELF, friends);
        com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run(FetchContactsWorker.class,
                new Data.Builder().putBoolean("force", true).build(), 0);
        // Camera is granted for the video call; notifications and the foreground service are
        // granted for the service the call starts.
        shadowOf(app()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA",
                "android.permission.POST_NOTIFICATIONS", "android.permission.FOREGROUND_SERVICE");
        // ALLOW_ALL makes the telecom shadow accept the app's call requests, so the call is not
        // refused before it reaches the call store.
        shadowOf(app().getSystemService(TelecomManager.class)).setCallRequestMode(ShadowTelecomManager.CallRequestMode.ALLOW_ALL);
    }

    @After
    public void tearDown() throws InterruptedException {
        // Ends every call still registered before anything else is released, so no call outlives
        // the screens or the server.
        CallStore store = (CallStore) graph().callStore.get();
        for (VoipCall call : store.registry.calls()) {
            store.destroyCall(call.getCallId());
        }
        // The supplier gives null while calls remain, which keeps awaitValue polling until the
        // registry is empty.
        awaitValue("the calls ended", () -> store.registry.calls().isEmpty() ? Boolean.TRUE : null);
        OneToOneCallTest.awaitWebSocketLocksGivenBack();
        // Screens are destroyed only after the calls have ended.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        AccountDialogsTest.idle();
        server.stop();
    }

    @Test
    public void aVoiceCallToTheContactConnectsAndHangsUp() throws Exception {
        // R.id.voice with false also checks that the session the server records has has_video
        // false.
        hangUpEnds(placeAndConnect(R.id.voice, false));
    }

    /** A video call connects too, and its video transceiver, negotiated in the call's first offer, receives Tom's video. */
    @Test
    public void aVideoCallToTheContactConnectsAndHangsUp() throws Exception {
        // The room comes back from placeAndConnect because hangUpEnds looks up the session's ended
        // state by that room.
        String room = placeAndConnect(R.id.video, true);
        // Reaches the call's publisher through its connected state; this cast holds only while the
        // call stays connected, which placeAndConnect has just checked.
        WebRtcConnection connection = (WebRtcConnection) ((CallContext) ((ConnectedCallState) call.getState().getValue()).session).publisher;
        // An empty data-channel state means Tom's video has not arrived yet, so the wait goes on
        // until the state holds an entry.
        awaitValue("the call receives Tom's video", () -> connection.getDataChannelState().getValue().isEmpty() ? null : Boolean.TRUE);
        hangUpEnds(room);
    }

    /**
     * In the connected call, the micro button mutes and unmutes the microphone (activated while it is on), and the
     * speaker button moves the call's audio from the speaker to the earpiece and back (activated on the speaker).
     */
    @Test
    public void theMicroAndSpeakerButtonsToggle() throws Exception {
        placeAndConnect(R.id.voice, false);
        // The microphone button is read at once, but the speaker button is awaited until it has a
        // click listener, because its listener may be set later than the layout.
        View micro = screen.get().findViewById(R.id.micro);
        View speaker = awaitValue("the speaker button is set", () -> {
            View button = screen.get().findViewById(R.id.speaker);
            return button.hasOnClickListeners() ? button : null;
        });
        AudioManager audio = app().getSystemService(AudioManager.class);
        assertTrue("the microphone is on", micro.isActivated() && micro.hasOnClickListeners());
        // Activation alone could come from the view, so the AudioManager's speakerphone flag is
        // checked as well to show where the audio really goes.
        assertTrue("the call starts on the speaker", speaker.isActivated() && audio.isSpeakerphoneOn());

        micro.performClick();
        // Each click is checked on both the button and the call's own audio flag, so a button that
        // only changes its look would fail.
        awaitValue("the microphone is off", () -> !micro.isActivated() && !call.getAudioEnabled().getValue() ? Boolean.TRUE : null);
        micro.performClick();
        awaitValue("the microphone is on again", () -> micro.isActivated() && call.getAudioEnabled().getValue() ? Boolean.TRUE : null);

        speaker.performClick();
        // The speaker button must also stay enabled after the switch to the earpiece, so that the
        // second click below can move the audio back.
        awaitValue("the audio goes to the earpiece", () -> !speaker.isActivated() && !audio.isSpeakerphoneOn() && speaker.isEnabled() ? Boolean.TRUE : null);
        speaker.performClick();
        awaitValue("and back to the speaker", () -> speaker.isActivated() && audio.isSpeakerphoneOn() ? Boolean.TRUE : null);
    }

    /**
     * The chat button opens the chat with the contact: the chats deep link with the chat the server holds for them,
     * which the main screen shows in its chat pane.
     */
    @Test
    public void theChatButtonOpensTheChatWithTheContact() throws Exception {
        Fragment details = openDetails();
        details.requireView().findViewById(R.id.chat).performClick();

        // The chat button starts MainActivity with an intent instead of moving inside the current
        // screen, so the intent is read from the started activities.
        Intent opened = awaitValue("the chat is opened", () -> shadowOf(app()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        ArrayList<Bundle> destinations = opened.getParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs");
        // The last deep-link argument bundle is the chat destination; its chatId must be the key
        // of a chat that the server holds.
        long chatId = destinations.get(destinations.size() - 1).getLong("chatId");
        synchronized (server) {
            assertTrue("the chat " + chatId + " is the server's chat with Tom", server.getChats().containsKey(chatId));
        }
        // The started intent is replayed on a new MainActivity to check that the deep link lands
        // in the chat pane.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, opened).setup();
        screens.add(main);
        awaitValue("the chat pane shows the chat", () -> {
            AccountDialogsTest.idle();
            // The pane can be missing or empty until the fragments settle, so a null result keeps
            // the wait going instead of failing.
            FragmentContainerView pane = main.get().findViewById(R.id.details_container);
            Fragment chat = pane == null ? null : pane.getFragment();
            return chat instanceof ChatMessagesFragment && chat.requireArguments().getLong("chatId") == chatId ? Boolean.TRUE : null;
        });
    }

    /**
     * The private chat's menu (in the window's bar) offers a voice call to the chat's other member, whose app takes
     * calls: tapped, the server rings Tom and the call screen opens.
     */
    @Test
    public void theVoiceItemOfThePrivateChatsMenuRingsTheContact() throws Exception {
        // The account as the sign-in stores it (AccountStore.setAccount: with its User row, the chat's own member), on a
        // device with a microphone.
        com.garvivel.messenger.main.ChatMembersMenuTest.storeAccount(new unnamed.CallerIdentity(
                kotlin.uuid.Uuid.Companion.parse(SELF), "lea", "lea", "Lea", unnamed.ApiUserCodeValue.Girl,
                java.time.LocalDate.of(2012, 5, 1), 0L, new unnamed.BlobData("Lea", "Martin", null, null, null, false, null, false),
                true, null, null, null, null, unnamed.ItemLists.DEFAULT, false, false, false, false, true,
                unnamed.ClassroomAccess.Denied, null, false, new unnamed.ChannelConfig()));
        // The menu offers a voice call only on a device with a microphone, as the stored account
        // is described above.
        shadowOf(app().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_MICROPHONE, true);
        // Tom is stored again with has_groupcall true, and contacts are fetched again so that the
        // local copy carries the flag.
        server.getUsers().put("tom", object("uuid", FRIEND, "username", "tom", "first_name", "Tom", "gender", "male",
                "date_birth", "2012-03-01", "has_groupcall", true));
        com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run(FetchContactsWorker.class,
                new Data.Builder().putBoolean("force", true).build(), 0);
        // Chat 7 joins Lea and Tom, and message 41 in it gives openChat a text by which to find
        // that chat.
        com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        ChatMenuTest.fetchChats();
        ActivityController<MainActivity> main = AccountDialogsTest.startMain();
        screens.add(main);
        ChatMenuTest.openChat(main.get(), "hello from tom");

        Menu menu = ChatMenuTest.fill(main.get(), null);
        assertTrue(ChatMenuTest.visibleTitles(menu).toString(), ChatMenuTest.visibleTitles(menu).contains("Voice"));
        // performIdentifierAction is true only when the voice item was handled.
        assertTrue(menu.performIdentifierAction(R.id.voice, 0));
        JsonObject session = awaitValue("the server rings Tom", () -> {
            synchronized (server) {
                for (JsonObject s : server.getVoipSessions().values()) {
                    // String.valueOf on a JSON string keeps its quotes, so the friend's id is
                    // wrapped in quotes before the compare.
                    if (("\"" + FRIEND + "\"").equals(String.valueOf(s.get("callee")))) return s;
                }
                return null;
            }
        });
        assertEquals("false", String.valueOf(session.get("has_video")));
        Intent callScreen = awaitValue("the call screen is opened", () -> {
            // Requested services are started on each poll, because the call screen may open only
            // after the call's service has run.
            OneToOneCallTest.startRequestedServices();
            return shadowOf(app()).getNextStartedActivity();
        });
        assertEquals(CallActivity.class.getName(), callScreen.getComponent().getClassName());
    }

    /**
     * Set by placeAndConnect; null until then, and read by the tests and by hangUpEnds.
     */
    private VoipCall call;
    private ActivityController<CallActivity> screen;

    /**
     * Lea taps the dialog's call button: the server rings Tom, with video or not, and the app opens the call screen;
     * Tom's app accepts (it joins the session with its offer) and the call connects, shown with its hang-up button.
     * Gives the session's room.
     */
    private String placeAndConnect(int button, boolean video) throws Exception {
        Fragment details = openDetails();
        details.requireView().findViewById(button).performClick();

        JsonObject session = awaitValue("the server rings Tom", () -> {
            synchronized (server) {
                for (JsonObject s : server.getVoipSessions().values()) {
                    if (("\"" + FRIEND + "\"").equals(String.valueOf(s.get("callee")))) return s;
                }
                return null;
            }
        });
        // String.valueOf(video) gives true or false, which matches the unquoted JSON boolean that
        // the server stores.
        assertEquals(String.valueOf(video), String.valueOf(session.get("has_video")));
        Intent callScreen = awaitValue("the call screen is opened", () -> {
            OneToOneCallTest.startRequestedServices();
            return shadowOf(app()).getNextStartedActivity();
        });
        // The call screen asks to dismiss the keyguard: the device is locked.
        shadowOf(app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // Built from the intent the app asked the system to start, as the system would start it.
        screen = Robolectric.buildActivity(CallActivity.class, callScreen).setup();
        screens.add(screen);
        call = awaitValue("the call store holds the call", () ->
                ((CallStore) graph().callStore.get()).registry.getActiveCall().getValue());

        // Plays Tom's app joining the session: sent as from FRIEND, with a one-line audio offer
        // (mid 0, sendrecv) and Lea's uuid in its data.
        server.onSocketMessage("{\"type\":\"join-voip-session\",\"data\":{\"uuid\":\"" + SELF + "\",\"sdp\":"
                + "\"v=0\\r\\no=- 1 1 IN IP4 127.0.0.1\\r\\ns=-\\r\\nt=0 0\\r\\nm=audio 9 UDP/TLS/RTP/SAVPF 111\\r\\n"
                + "a=mid:0\\r\\na=sendrecv\\r\\n\"}}", FRIEND);
        // Services are started on each poll here too, so whatever the connection asks for can run.
        awaitValue("the call is connected", () -> {
            OneToOneCallTest.startRequestedServices();
            return call.getState().getValue() instanceof ConnectedCallState ? Boolean.TRUE : null;
        });
        awaitValue("the call screen shows the connected call", () -> {
            View terminate = screen.get().findViewById(R.id.terminate);
            return terminate != null && terminate.hasOnClickListeners() ? terminate : null;
        });
        // Idling ten more times gives late events the chance to drop the call; the call must still
        // be connected afterwards.
        for (int i = 0; i < 10; i++) AccountDialogsTest.idle();
        assertTrue("still connected: " + call.getState().getValue(), call.getState().getValue() instanceof ConnectedCallState);
        // getContent gives the room id without the quotes that String.valueOf would keep.
        return ((kotlinx.serialization.json.JsonPrimitive) session.get("room_id")).getContent();
    }

    /** The call screen's hang-up ends the call: the server takes the leave, and the call screen closes. */
    private void hangUpEnds(String room) throws InterruptedException {
        screen.get().findViewById(R.id.terminate).performClick();
        // The session stays in the server's map after it ends, so get(room) finds it; its state
        // turns to the quoted string ended once the leave is taken.
        awaitValue("the server ends the call", () -> {
            synchronized (server) {
                return "\"ended\"".equals(String.valueOf(server.getVoipSessions().get(room).get("state"))) ? Boolean.TRUE : null;
            }
        });
        awaitValue("the call screen closes", () -> screen.get().isFinishing() ? Boolean.TRUE : null);
    }

    /** The contact's details, opened as the user does: the contacts tab of the launcher's screen, a tap on Tom's row. */
    private Fragment openDetails() throws InterruptedException {
        // Each call starts its own MainActivity, added to screens so tearDown closes it.
        ActivityController<MainActivity> main = AccountDialogsTest.startMain();
        screens.add(main);
        NavHostFragment host = AccountDialogsTest.mainHost(main.get());
        ((BottomNavigationView) main.get().findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.contacts);
        Fragment contacts = AccountDialogsTest.shownScreen(host);
        // The node that shows Tom may not be clickable itself, so the loop below climbs to the
        // nearest ancestor with an onClick action and invokes that action as a tap would.
        SemanticsNode row = awaitValue("the contacts tab lists Tom", () -> find(contacts.requireView(), "Tom"));
        while (!row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) row = row.getParent();
        ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) row.getConfig()
                .get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        // Several fragments can sit under the host, so the details are the VoipHost whose view is
        // built and whose screen_name reads Tom.
        return awaitValue("Tom's details open", () -> {
            AccountDialogsTest.idle();
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof VoipHost && f.getView() != null
                        && "Tom".equals(String.valueOf(((TextView) f.requireView().findViewById(R.id.screen_name)).getText()))) {
                    return f;
                }
            }
            return null;
        });
    }

    /** The Compose node under a view that shows the text. */
    private static SemanticsNode find(View view, String text) {
        // Depth first: a Compose root is searched through its unmerged semantics tree, and a plain
        // ViewGroup through each child in order; the first match wins.
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (node != null) return node;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = find(((ViewGroup) view).getChildAt(i), text);
                if (node != null) return node;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        // The text property is a list; only its first entry is compared, and a node without that
        // property counts as showing nothing.
        List<?> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null && !shown.isEmpty() && text.equals(String.valueOf(shown.get(0)))) return node;
        // Children are searched in order, so an earlier branch that shows the same text shadows
        // the later ones.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
