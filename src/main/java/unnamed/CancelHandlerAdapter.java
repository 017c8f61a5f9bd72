package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 passes the error to a user-supplied Function1. Any other kind disposes a handle. The
 * handle's type must match kind, or a ClassCastException follows.
 */
public final class CancelHandlerAdapter implements ErrorCallback2 {
    public final int kind;
    public final Object handle;

    public CancelHandlerAdapter(int i, Object obj) {
        this.kind = i;
        this.handle = obj;
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.kind;
        Object obj = this.handle;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(th);
                return;
            default:
                ((DisposableHandle) obj).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.handle;
        switch (i) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((Function1) obj).getClass().getSimpleName() + "@" + ViewUtils.identityHexString(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) obj) + "]";
        }
    }
}
