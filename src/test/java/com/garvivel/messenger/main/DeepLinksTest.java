/*
 * Drives the main screen's deep links end to end under Robolectric. Each test seeds the local
 * ApiServer and produces the Intent the app itself would hand Android, either from a share to
 * ShortcutActivity or from a pushed message's notification. It then starts MainActivity with that
 * Intent and polls until the target fragment shows. A fresh server and signed-in session are set
 * up before every test and the server is stopped after it, so no test sees another's server state.
 * Both polling loops are bounded, so a link that never resolves fails on an assertion instead of
 * hanging.
 */
package com.garvivel.messenger.main;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Data;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.chats.ShortcutActivity;
import com.garvivel.messenger.core.AccountInitializer;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.playservices.MessagingService;
import com.garvivel.messenger.playservices.MessagingServiceTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.profile.account.ParentConsentDialog;
import com.garvivel.messenger.stubs.ApiServer;
import com.google.firebase.messaging.RemoteMessage;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import unnamed.AccountStorage;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;
import unnamed.ProfileFragment;

/**
 * The program's deep links into the main screen (MultiRoleHelper.createDeepLink over the route graph), opened as
 * Android opens them: text shared to a chat's shortcut opens that chat in the chats screen's pane, and the
 * parent-reminder notification opens the profile's parent consent dialog (the settings route with its section).
 */
@RunWith(HostRunner.class)
public class DeepLinksTest {
    /**
     * Started in setUp and stopped in tearDown; the FetchChatsWorkerTest helpers that seed chats
     * and messages write to it.
     */
    private ApiServer server;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        // Each test starts signed in against this fresh server, with null passed as the second
        // argument as it stands.
        AccountDialogsTest.signIn(server, null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void textSharedToAChatsShortcutOpensThatChat() {
        // Chat 7 between SELF and FRIEND, with message 41 from FRIEND, exists only on the server
        // until the two workers below fetch it.
        FetchChatsWorkerTest.putChat(server, 7L, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, 7L, FRIEND, "hello from tom");
        // The chat fetch and then the member fetch run before any activity starts, so the chat is
        // held locally by the time the pane looks for it.
        FetchChatsWorkerTest.run(FetchChatsWorker.class, Data.EMPTY, 0);
        FetchChatsWorkerTest.run(FetchChatMembersWorker.class, Data.EMPTY, 0);
        // The shortcut ID extra carries the chat id as the string "7", matching the chat put
        // above; ACTION_SEND with text/plain is the form in which Android delivers a share to a
        // sharing shortcut.
        Intent share = new Intent(FetchChatsWorkerTest.app(), ShortcutActivity.class).setAction(Intent.ACTION_SEND)
                .setType("text/plain").putExtra("android.intent.extra.shortcut.ID", "7").putExtra(Intent.EXTRA_TEXT, "see you at 5");
        Robolectric.buildActivity(ShortcutActivity.class, share).setup();
        // Robolectric records activities started by ShortcutActivity instead of launching them, so
        // the next started one is the Intent the share produced.
        Intent opened = Shadows.shadowOf(FetchChatsWorkerTest.app()).getNextStartedActivity();
        assertNotNull("the share opens the main screen", opened);

        // The recorded Intent is replayed into a fresh MainActivity, as Android would deliver it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        Fragment pane = null;
        // Up to 200 idle rounds: the details container's fragment and its message list appear
        // asynchronously, so the loop stops only once the pane's texts include the seeded message.
        // If that never happens, pane is null or shows other text and the asserts below fail.
        for (int i = 0; i < 200; i++) {
            AccountDialogsTest.idle();
            FragmentContainerView details = activity.findViewById(R.id.details_container);
            pane = details == null ? null : details.getFragment();
            if (pane != null && pane.getView() != null && Screens.texts(pane.getView()).contains("hello from tom")) break;
        }
        assertNotNull("the chat's pane is open", pane);
        assertTrue("the pane shows the chat's messages", Screens.texts(pane.requireView()).contains("hello from tom"));
    }

    @Test
    public void theParentReminderNotificationOpensTheParentConsentDialog() throws InterruptedException {
        // A child whose parent has not given consent yet.
        CallerIdentity account = new CallerIdentity(Uuid.Companion.parse(SELF), "lea", "lea", "Lea",
                ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
                new BlobData("Lea", "Martin", null, null, null, false, null, false), true, null, null, null, null,
                ItemLists.DEFAULT, false, false, false, false, true, ClassroomAccess.Denied, null, false,
                new ChannelConfig());
        // Stores the unconsented account locally and runs the account initializer, so the app
        // treats this account as signed in before the push arrives.
        AccountStorage.saveAccount(FetchChatsWorkerTest.app(), account);
        new AccountInitializer().create(FetchChatsWorkerTest.app());
        // Without this grant the service could not post the reminder, and awaitValue would time
        // out.
        Shadows.shadowOf(FetchChatsWorkerTest.app()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // The payload's json data field names the type parent-reminder and carries days_left 10
        // under data.
        service.onMessageReceived(new RemoteMessage.Builder("garvivel@fcm.googleapis.com")
                .addData("json", "{\"type\":\"parent-reminder\",\"data\":{\"days_left\":10}}").build());
        NotificationManager manager = FetchChatsWorkerTest.app().getSystemService(NotificationManager.class);
        // The reminder is expected under tag "account" and id 1; awaitValue polls because the
        // service may post it asynchronously.
        Notification shown = MessagingServiceTest.awaitValue("the reminder is shown",
                () -> Shadows.shadowOf(manager).getNotification("account", 1));
        // The shadow exposes the Intent saved in the notification's PendingIntent, so it can be
        // replayed into MainActivity as Android would on a tap.
        Intent opened = Shadows.shadowOf(shown.contentIntent).getSavedIntent();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        NavHostFragment host = AccountDialogsTest.mainHost(activity);
        Fragment screen = null;
        Fragment dialog = null;
        // Up to 400 rounds, stopping as soon as the dialog tagged "account.parent.consent" exists
        // in the child fragments of whichever screen the nav host shows.
        for (int i = 0; i < 400 && dialog == null; i++) {
            screen = AccountDialogsTest.shownScreen(host);
            dialog = screen == null ? null : screen.getChildFragmentManager().findFragmentByTag("account.parent.consent");
        }
        // Screen and dialog are put into the messages so a failure shows what was found instead.
        assertTrue("the notification opens the profile: " + screen, screen instanceof ProfileFragment);
        assertTrue("the profile shows the parent consent dialog: " + dialog, dialog instanceof ParentConsentDialog);
    }
}
