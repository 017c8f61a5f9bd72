/*
 * Runs one API call for a PendingRequestResult and routes every outcome back to that result.
 * execute sends the request through the connection's client. A remote failure becomes a Status
 * with code 8. Any RuntimeException goes to onFailure, which builds a code 10 Status. onResult
 * passes a given Status straight through. onCallback records the result in the router's
 * pendingResults map under the given flag and attaches a PendingResultListener to it. Failures
 * raised while reporting a failure are logged, not propagated.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class ApiCallRunner extends RemoteTask {
    public final PendingRequestResult callback;

    public ApiCallRunner(PendingRequestResult pendingRequestResult) {
        super(1);
        this.callback = pendingRequestResult;
    }

    @Override
    public final void onResult(Status status) {
        // setFailedResult can throw IllegalStateException; it is logged so that reporting a
        // failure never throws out of this callback.
        try {
            this.callback.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        String simpleName = e.getClass().getSimpleName();
        String message = e.getLocalizedMessage();
        // The capacity counts the two-character separator, and String.valueOf turns a null message
        // into "null" (4 characters), so the buffer fits exactly; e.g. IllegalArgumentException
        // with message "bad" gives "IllegalArgumentException: bad".
        int length = simpleName.length() + 2 + String.valueOf(message).length();
        StringBuilder stringBuilder = new StringBuilder(length);
        stringBuilder.append(simpleName);
        stringBuilder.append(": ");
        stringBuilder.append(message);
        String type = stringBuilder.toString();
        Status status = new Status(10, type, null, null);
        try {
            this.callback.setFailedResult(status);
        } catch (IllegalStateException e2) {
            Log.w("ApiCallRunner", "Exception reporting failure", e2);
        }
    }

    @Override
    public final void onCallback(final GestureRouter router, final boolean z) {
        Boolean flag = z;
        Map map = (Map) router.pendingResults;
        final BasePendingResult basePendingResult = this.callback;
        // The result is registered in the router's map before the listener is attached, so the
        // entry already exists when the listener is called.
        map.put(basePendingResult, flag);
        basePendingResult.a(new PendingResultListener(router, basePendingResult));
    }

    @Override
    public final void execute(ApiConnection connection) throws DeadObjectException {
        try {
            PendingRequestResult pendingResult = this.callback;
            ApiClient api = connection.client;
            try {
                pendingResult.sendRequest(api);
            } catch (DeadObjectException e2) {
                Status status = new Status(8, e2.getLocalizedMessage(), null, null);
                pendingResult.setFailedResult(status);
                throw e2;
            } catch (RemoteException e) {
                Status status = new Status(8, e.getLocalizedMessage(), null, null);
                pendingResult.setFailedResult(status);
            }
        } catch (RuntimeException e) {
            onFailure(e);
        }
    }
}
