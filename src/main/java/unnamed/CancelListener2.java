/*
 * Bridges an Android CancellationSignal to a coroutine scope: when the signal is cancelled,
 * onCancel cancels the stored scope with no cause, whatever the kind value.
 */
package unnamed;

import android.os.CancellationSignal;
import kotlinx.coroutines.CoroutineScope;

public final class CancelListener2 implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final CoroutineScope callback;

    public CancelListener2(CoroutineScope callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                Coroutines.cancel(this.callback, null);
                return;
            default:
                Coroutines.cancel(this.callback, null);
                return;
        }
    }
}
