/*
 * Binder stub for the IStatusCallback interface. For transaction code 1 it reads a typed Status,
 * checks that no data remains in the parcel, and completes the stored task callback with that
 * status; any other code returns false. The client argument is not kept.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends BinderStub {
    public final TaskCallback callback;

    public StatusCallbackStub(final OptionalModuleClient client, final TaskCallback callback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
        this.callback = callback;
    }

    @Override
    public final boolean handleTransaction(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n != 1) {
            return false;
        }
        final Status status = (Status) ParcelHelper.readTyped(parcel, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        DialogUtilsKt.completeWithString(status, null, this.callback);
        return true;
    }
}
