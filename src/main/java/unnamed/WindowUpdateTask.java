/*
 * Sends an HTTP/2 WINDOW_UPDATE frame for one stream that lets the peer send increment more bytes,
 * then returns Unit.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class WindowUpdateTask implements Callable2 {
    public final int streamId;
    public final long increment;
    public final Http2Connection connection;

    public WindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }
    
    @Override
    public final Object call() {
        try { 
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.closeConnection(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
