package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.FutureTask;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web links a chat message's text holds, found by Linkify and resolved to where they lead. */
@RunWith(RobolectricTestRunner.class)
// The Application class Messenger is not in the build yet (its object graph still lacks classes).
@Config(application = android.app.Application.class)
public class TextLinkExtractorTest {
    /** Runs the generator off the main thread; its Linkify step is posted to the main looper, idled here. */
    private static GeneratedLinks links(String text) throws Exception {
        TextLinkExtractor extractor = new TextLinkExtractor();
        FutureTask<GeneratedLinks> task = new FutureTask<>(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, continuation) -> extractor.generateLinks(text, continuation)));
        new Thread(task).start();
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1);
        }
        return task.get();
    }

    @Test
    public void findsLinksInTextOrderAndGivesBareOnesHttp() throws Exception {
        GeneratedLinks found = links("see example.com and https://example.org/a now");
        assertEquals(2, found.getRanges().size());
        assertEquals(new Pair<>("http://example.com", false), found.linkAt(found.getRanges().get(0)));
        assertEquals(new Pair<>("https://example.org/a", true), found.linkAt(found.getRanges().get(1)));
    }

    @Test
    public void textWithoutLinksGivesTheSharedEmptyResult() throws Exception {
        assertSame(GeneratedLinks.EMPTY_RESULT, links("no links here"));
    }
}
