/*
 * Base for client-side Binder proxies. A subclass gets a Parcel from obtainParcel, which already
 * carries the interface token, and writes its arguments into it. It then hands the Parcel to
 * transact when no result is needed, or to transactForResult when it reads a reply. Both send a
 * blocking call (flags 0) to remote and rethrow any exception the other side wrote into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    public final int version;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int version) {
        this.version = version;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        int v = version;
        return remote;
    }

    /**
     * Both parcels are recycled in every case, so the caller must not touch data after this call.
     */
    public void transact(Parcel data, int code) throws RemoteException {
        Parcel _reply = Parcel.obtain();
        try {
            remote.transact(code, data, _reply, 0);
            _reply.readException();
        } finally {
            data.recycle();
            _reply.recycle();
        }
    }

    public Parcel obtainParcel() {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The returned reply belongs to the caller, who must recycle it after reading; the request
     * parcel is recycled here.
     */
    public Parcel transactForResult(Parcel parcel, int transactId) throws RemoteException {
        Parcel _reply = Parcel.obtain();
        try {
            remote.transact(transactId, parcel, _reply, 0);
            _reply.readException();
        } catch (RuntimeException e) {
            _reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return _reply;
    }
}
