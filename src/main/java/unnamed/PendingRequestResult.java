/*
 * Sends a single binder transaction to a remote service and settles its pending result as a bare
 * Status. callbackType selects the transaction code and the ResultCallback variant that receives
 * the reply. The constructor checks the client and Apis.API for null after handing the client to
 * BasePendingResult, and setFailedResult completes the result with a non-success status.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingRequestResult extends BasePendingResult {
    public final int callbackType;

    public PendingRequestResult(sfe googleApiClient, int type) {
        super(googleApiClient);
        this.callbackType = type;
        ComposeNode.requireNonNull("GoogleApiClient must not be null", googleApiClient);
        ComposeNode.requireNonNull("Api must not be null", Apis.API);
    }

    @Override
    public final aua b(Status status) {
        // Every callbackType returns the status itself as the result.
        switch (this.callbackType) {
            default:
                return status;
        }
    }

    public final void sendRequest(ClientRequest clientRequest) throws RemoteException {
        switch (this.callbackType) {

            case 0: {
                ApiRequest apiRequest = (ApiRequest) clientRequest;
                ProxyImpl service = (Rpc) apiRequest.getService();
                ResultCallback callback = new ResultCallback(this, 0);
                Parcelable payload = apiRequest.payload;
                // Parcel layout: interface token, callback binder, then 1 followed by the payload,
                // or just 0 when there is no payload.
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.descriptor);
                parcel.writeStrongBinder(callback);
                if (payload == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    payload.writeToParcel(parcel, 0);
                }
                // Type 0 uses transaction code 102 with callback variant 0; every other type uses
                // 103 with variant 1.
                service.transact(parcel, 102);
                return;
            }
            default: {
                ApiRequest apiRequest = (ApiRequest) clientRequest;
                ProxyImpl service = (Rpc) apiRequest.getService();
                ResultCallback callback = new ResultCallback(this, 1);
                Parcelable payload = apiRequest.payload;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.descriptor);
                parcel.writeStrongBinder(callback);
                if (payload == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    payload.writeToParcel(parcel, 0);
                }
                service.transact(parcel, 103);
                return;
            }

        }
    }

    public final void setFailedResult(Status status) {
        // Refuses a status for which status.b() is true, then passes on the status itself, which b
        // returns for every type.
        ComposeNode.check("Failed result must not be success", !status.b());
        e(b(status));
    }
}
