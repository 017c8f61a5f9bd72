/*
 * A call that can run, be cancelled and receive failure callbacks.
 */
package unnamed;

import java.io.IOException;

public interface CancelableCall {
    CallRequest request();

    void execute();

    void cancel();

    void onFailure(final CallResponse response, final IOException exception);
}
