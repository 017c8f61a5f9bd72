/*
 * Base class for work run against a RemoteCall, tagged with an int type; subclasses supply
 * execution, result, failure and callback handling.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteTask {

    public final int type;

    public RemoteTask(final int type) {
        this.type = type;
    }

    public abstract void execute(final RemoteCall remoteCall) throws DeadObjectException;

    public abstract void onResult(final Status status);

    public abstract void onFailure(final Exception exc);

    public abstract void onCallback(final GestureRouter gestureRouter, final boolean flag);

    /**
     * Builds status code 19 from the exception's simple class name and message, e.g.
     * "DeadObjectException: null" when the exception has no message.
     */
    public static Status fromRemoteException(RemoteException remoteException) {
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }
}
