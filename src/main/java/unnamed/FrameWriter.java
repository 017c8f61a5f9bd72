/*
 * Holds a current request callback, frame and header lists, and a log level that starts at
 * HEADERS. queueFrame adds a header entry named "***" that wraps the given predicate.
 */
package unnamed;

import io.ktor.client.plugins.logging.LogLevel;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class FrameWriter {
    public ResultCallback5 currentRequest;
    public final ArrayList frames = new ArrayList();
    public final ArrayList headers = new ArrayList();
    public LogLevel state;

    public FrameWriter() {
        this.state = LogLevel.HEADERS;
    }

    public static void queueFrame(FrameWriter writer, Function1 predicate) {
        writer.headers.add(new NamedValue2("***", predicate));
    }
}
