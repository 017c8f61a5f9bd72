package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A Play services client: gms's BaseGmsClient under the name the files use (TaggedHolder kind 5
 * reports its service binding through it).
 */
public abstract class ClientHolder<T extends IInterface> extends BaseGmsClient<T> {

    protected ClientHolder(Context context, Looper looper, int serviceId,
                           BaseConnectionCallbacks connectionCallbacks,
                           BaseOnConnectionFailedListener connectionFailedListener,
                           String startServiceAction) {
        super(context, looper, serviceId, connectionCallbacks, connectionFailedListener, startServiceAction);
    }

    /**
     * The result of binding to the service: on success the remote service is asked for with the
     * client's scopes and no account; on failure the failure listener the client was made with, if
     * any, is told. gms keeps both to the client, so its own callback adapter does the work.
     */
    public final void onReportServiceBinding(ConnectionResult result) {
        new LegacyClientCallbackAdapter().onReportServiceBinding(result);
    }
}
