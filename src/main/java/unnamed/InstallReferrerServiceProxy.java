/*
 * Client-side binder proxy for the install-referrer service. getInstallReferrer writes the
 * interface token and the request Bundle into a Parcel, sends transaction code 1 through the
 * remote binder, and reads back an optional Bundle from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements AidlServiceInterface, IInterface {
    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int i = Defaults17.DEFAULT_VALUE;
        // The 1 tells the other side that a non-null Bundle follows, which matches the read at the
        // end where 0 means null.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            // On a runtime failure the reply parcel is recycled before rethrowing, and the request
            // parcel is always recycled in finally.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Bundle bundle2 = obtain2.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(obtain2);
        obtain2.recycle();
        return bundle2;
    }
}
