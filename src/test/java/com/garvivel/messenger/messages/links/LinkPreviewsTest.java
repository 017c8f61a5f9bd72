/*
 * Drives the real activities under Robolectric. A chat shortcut opens MainActivity on chat 7,
 * whose pane shows a friend's message holding two links. The test then reads WorkManager's queue
 * for enqueued LinkMetaRepository.Worker specs and runs each one itself with its stored input. It
 * then checks the pane's visible texts for each page's title. A second test sends a link from the
 * composer, runs SendMessageWorker, and runs that link's fetch the same way. Each wait is a loop
 * with a 20-second deadline that calls AccountDialogsTest.idle() between checks.
 */
package com.garvivel.messenger.messages.links;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.FRIEND;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.SELF;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.app;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.HostRunner;
import com.garvivel.messenger.chats.ShortcutActivity;
import com.garvivel.messenger.main.MainActivity;
import com.garvivel.messenger.messages.SendMessageWorker;
import com.garvivel.messenger.messages.chats.FetchChatMembersWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import com.garvivel.messenger.messages.chats.FetchChatsWorkerTest;
import com.garvivel.messenger.profile.account.AccountDialogsTest;
import com.garvivel.messenger.stubs.ApiServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * A friend's message with two links, in the chat opened from its launcher shortcut: the chat pane
 * schedules each link's preview (LinkMetaRepository$Worker, queued by the app), the server's link
 * preview service reads the pages, and the pane shows both previews.
 */
@RunWith(HostRunner.class)
public class LinkPreviewsTest {

    /**
     * The same id goes into the shortcut's data ("chat:7") and into SendMessageWorker's input.
     */
    private static final long CHAT = 7L;
    private static final String TICKETS = "http://tickets.example.com/match";
    private static final String NEWS = "http://news.example.org/story";

    private ApiServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = FetchChatsWorkerTest.startServer();
        AccountDialogsTest.signIn(server, null);
        // The page keys must equal the link text in the message exactly. The tickets page carries
        // its title in a title tag, and the news page only in an og:title meta tag, so both title
        // sources are covered.
        server.getPages().put(TICKETS, "<html><head><title>Final tickets</title></head></html>");
        server.getPages().put(NEWS, "<html><head><meta property=\"og:title\" content=\"Match report\"></head></html>");
        FetchChatsWorkerTest.putChat(server, CHAT, SELF, FRIEND);
        FetchChatsWorkerTest.putMessage(server, 41L, CHAT, FRIEND, "see " + TICKETS + " and " + NEWS);
        // Chats are fetched before members so the chat, its message and its users are all stored
        // locally before the pane opens.
        assertEquals(ListenableWorker.Result.success(), run(FetchChatsWorker.class, Data.EMPTY, 0));
        assertEquals(ListenableWorker.Result.success(), run(FetchChatMembersWorker.class, Data.EMPTY, 0));
        // The device's text classifier finds the message's addresses (Robolectric's finds none).
        TextClassifier urls = new TextClassifier() {
            @Override
            public TextLinks generateLinks(TextLinks.Request request) {
                TextLinks.Builder links = new TextLinks.Builder(request.getText().toString());
                Matcher found = Pattern.compile("http://\\S+").matcher(request.getText());
                while (found.find()) {
                    links.addLink(found.start(), found.end(), Collections.singletonMap(TextClassifier.TYPE_URL, 1f));
                }
                return links.build();
            }
        };
        // The classifier is installed before any activity is built.
        app().getSystemService(TextClassificationManager.class).setTextClassifier(urls);
    }

    @After
    public void tearDown() {
        if (main != null) {
            // The activity is taken down in lifecycle order, then the loopers are idled, before
            // the server stops.
            main.pause().stop().destroy();
            AccountDialogsTest.idle();
        }
        server.stop();
    }

    @Test
    public void aMessageWithTwoLinksShowsTheirPreviews() throws Exception {
        open();

        List<WorkSpec> queued = List.of();
        // The loop ends as soon as two fetches are queued, or when 20 seconds have passed. The
        // assertion below then reports the count found.
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && queued.size() < 2; ) {
            AccountDialogsTest.idle();
            queued = queuedFetches();
        }
        assertEquals("each link's preview is scheduled", 2, queued.size());
        // The queued work, as WorkManager runs it once the network is there.
        for (WorkSpec fetch : queued) {
            // Each worker gets the spec's own input Data, so it sees the id and uri the repository
            // queued.
            assertEquals(ListenableWorker.Result.success(), run(LinkMetaRepository.Worker.class, fetch.input, 0));
        }

        List<String> shown = List.of();
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until
                && !(shown.contains("Final tickets") && shown.contains("Match report")); ) {
            AccountDialogsTest.idle();
            // The pane is looked up again on each pass, and a missing pane or view counts as
            // nothing shown yet.
            Fragment pane = ((FragmentContainerView) main.get().findViewById(R.id.details_container)).getFragment();
            shown = pane == null || pane.getView() == null ? List.of() : texts(pane.getView(), new ArrayList<>());
        }
        // Putting the shown texts in the failure message makes a miss readable.
        assertTrue(shown.toString(), shown.contains("Final tickets") && shown.contains("Match report"));
    }

    /** A link the user sends from the chat's composer shows its preview as a friend's does. */
    @Test
    public void aLinkTheUserSendsShowsItsPreview() throws Exception {
        String shop = "http://shop.example.net/ball";
        // The page is registered before the chat opens, so it is already there when the fetch
        // runs.
        server.getPages().put(shop, "<html><head><title>Ball shop</title></head></html>");
        open();
        Fragment composer = null;
        // Waits until the pane's child fragment tagged "composer" exists and has a view.
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && (composer == null || composer.getView() == null); ) {
            AccountDialogsTest.idle();
            Fragment pane = ((FragmentContainerView) main.get().findViewById(R.id.details_container)).getFragment();
            composer = pane == null || pane.getView() == null ? null : pane.getChildFragmentManager().findFragmentByTag("composer");
        }
        ((TextView) composer.requireView().findViewById(R.id.input)).setText("look " + shop);
        View send = composer.requireView().findViewById(R.id.send_button);
        // Waits up to 20 seconds for the send button to become enabled, rather than clicking it
        // right after the text is set.
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && !send.isEnabled(); ) {
            AccountDialogsTest.idle();
        }
        send.performClick();
        AccountDialogsTest.idle();
        assertEquals(ListenableWorker.Result.success(), run(SendMessageWorker.class, new Data.Builder().putLong("chat", CHAT).build(), 0));

        List<String> shown = List.of();
        // Running a fetch here does not change its WorkManager state, so the spec stays ENQUEUED
        // across passes. The set of run spec ids keeps each fetch from running more than once.
        java.util.Set<String> ran = new java.util.HashSet<>();
        for (long until = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < until && !shown.contains("Ball shop"); ) {
            AccountDialogsTest.idle();
            // The link's preview fetch, as WorkManager runs it once the network is there.
            for (WorkSpec fetch : queuedFetches()) {
                // Only the shop link's fetch is run, and its result is not checked here. The
                // loop's title check covers it.
                if (shop.equals(fetch.input.getString("uri")) && ran.add(fetch.id)) {
                    run(LinkMetaRepository.Worker.class, fetch.input, 0);
                }
            }
            Fragment pane = ((FragmentContainerView) main.get().findViewById(R.id.details_container)).getFragment();
            shown = pane == null || pane.getView() == null ? List.of() : texts(pane.getView(), new ArrayList<>());
        }
        assertTrue(shown.toString(), shown.contains("Ball shop"));
        // The parent of the description view is taken as the preview's container, and the title is
        // read from inside it.
        View preview = (View) ((FragmentContainerView) main.get().findViewById(R.id.details_container)).getFragment().requireView().findViewById(R.id.description).getParent();
        assertEquals("the page's title stands in the preview's title", "Ball shop", String.valueOf(((TextView) preview.findViewById(R.id.title)).getText()));
    }

    /** The chat opened from its launcher shortcut, on the main screen. */
    private void open() {
        // ShortcutActivity handles a VIEW intent with "chat:<id>" data. The MainActivity it starts
        // is then built from the intent Robolectric recorded as next started.
        Intent open = new Intent(app(), ShortcutActivity.class).setAction(Intent.ACTION_VIEW).setData(Uri.parse("chat:" + CHAT));
        Robolectric.buildActivity(ShortcutActivity.class, open).setup();
        main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(app()).getNextStartedActivity()).setup();
    }

    /** The link preview fetches WorkManager holds queued. */
    private static List<WorkSpec> queuedFetches() throws Exception {
        // WorkManager's database is read on a fresh thread, not the main thread, and get() gives
        // up after 10 seconds so a hang fails the test.
        FutureTask<List<WorkSpec>> read = new FutureTask<>(() -> {
            WorkManagerImpl work = WorkManagerImpl.getInstance(app());
            List<WorkSpec> fetches = new ArrayList<>();
            for (WorkInfo info : work.getWorkInfosByTag("com.garvivel.messenger").get()) {
                WorkSpec spec = work.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString());
                // Only specs that are still ENQUEUED and made for the link preview worker count,
                // among work tagged with the app's package name.
                if (info.getState() == WorkInfo.State.ENQUEUED && spec.workerClassName.equals(LinkMetaRepository.Worker.class.getName())) {
                    fetches.add(spec);
                }
            }
            return fetches;
        });
        new Thread(read).start();
        return read.get(10, TimeUnit.SECONDS);
    }

    private static List<String> texts(View view, List<String> out) {
        // Walks the tree depth first and checks only each view's own visibility. A visible
        // TextView under a hidden parent is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
