package com.garvivel.messenger.messages.links;

import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.graph;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.run;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.signIn;
import static com.garvivel.messenger.messages.chats.FetchChatsWorkerTest.startServer;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.garvivel.messenger.stubs.ApiServer;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.garvivel.messenger.HostRunner;

import unnamed.LinkLoadResult;

/**
 * A link's preview: the app's link repository (the graph's) schedules the fetch of a link it has no row for, then
 * LinkMetaRepository$Worker, made by the app's worker factory with the input the repository gives it, asks the
 * server's link preview service (links/meta) and stores the answer, which the repository then hands out.
 */
@RunWith(HostRunner.class)
public class LinkMetaWorkerTest {

    private ApiServer server;
    private final unnamed.LinkMetaRepository links = (unnamed.LinkMetaRepository) graph().linkMetaStoreProvider.get();

    @Before
    public void setUp() {
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Schedules the link's fetch, runs the worker on it as the repository enqueues it, and gives what the repository answers then. */
    private LinkLoadResult<?> fetch(String link) {
        Uri uri = Uri.parse(link);
        LinkLoadResult<?> pending = io((scope, cont) -> links.getLinkId(uri, cont));
        Data input = new Data.Builder().putLong("id", pending.getId()).putString("uri", link).build();
        assertEquals(ListenableWorker.Result.success(), run(LinkMetaRepository.Worker.class, input, 0));
        return io((scope, cont) -> links.getLinkMetadata(uri, cont));
    }

    @Test
    public void storesTheServersPreviewOfTheLink() {
        LinkLoadResult<?> result = fetch("http://news.example.org/story");
        assertEquals(LinkLoadResult.Stream.class, result.getClass());
    }

    @Test
    public void aLinkTheServerFiltersGetsNoPreview() {
        server.getDeniedHosts().add("example.org");
        LinkLoadResult<?> result = fetch("http://news.example.org/story");
        assertEquals(LinkLoadResult.Cached.class, result.getClass());
    }

    @Test
    public void anUnreachableServiceIsRetriedThenTheLinkGivenUp() {
        String link = "http://news.example.org/story";
        LinkLoadResult<?> pending = io((scope, cont) -> links.getLinkId(Uri.parse(link), cont));
        Data input = new Data.Builder().putLong("id", pending.getId()).putString("uri", link).build();
        server.stop();
        try {
            assertEquals(ListenableWorker.Result.retry(), run(LinkMetaRepository.Worker.class, input, 0));
            assertEquals(LinkLoadResult.Empty.class, io((scope, cont) -> links.getLinkId(Uri.parse(link), cont)).getClass());
            // After five attempts the link is given up: it gets a final status (500), no preview.
            assertEquals(ListenableWorker.Result.success(), run(LinkMetaRepository.Worker.class, input, 5));
            LinkLoadResult<?> done = io((scope, cont) -> links.getLinkId(Uri.parse(link), cont));
            assertEquals(new LinkLoadResult.Failure(pending.getId(), 500), done);
        } finally {
            server = startServer();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T io(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return (T) BuildersKt.runBlocking(Dispatchers.getIO(), block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
