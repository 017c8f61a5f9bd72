/*
 * Cancellable that does nothing when cancel is called on it.
 */
package unnamed;

import androidx.activity.Cancellable;

public final class NoOpCancellable implements Cancellable {
    @Override
    public final void cancel() {}
}
