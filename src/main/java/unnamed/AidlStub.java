/*
 * Binder base class whose onTransact routes incoming calls by the transactionVersion fixed at
 * construction. Version 2 reads an optional Bundle for codes 2 and 3 and passes it to the
 * AppUpdateCallbackStub handlers. Version 3 defers to onLegacyTransact, version 0 to the abstract
 * onCustomTransact, and any other version to Binder's own handling. Versions 0, 2 and 3 first
 * offer codes above 0xFFFFFF to Binder and check the interface token on all other codes.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {

    public final int transactionVersion;

    public AidlStub(String descriptor, int version) {
        super();
        this.transactionVersion = version;
        this.attachInterface(this, descriptor);
    }

    public AidlStub() {
        super();
        this.transactionVersion = 2;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int cmd, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.transactionVersion) {
            case 2:
                // Codes above 0xFFFFFF are Binder's reserved system range. One that super does not
                // handle skips the token check and reaches the switch below, where it is neither 2
                // nor 3 and returns false.
                if (cmd > 0xFFFFFF) {
                    if (super.onTransact(cmd, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws a SecurityException when the caller's interface
                    // token differs from this stub's descriptor.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // The cast requires any stub built with version 2 to be an AppUpdateCallbackStub.
                AppUpdateCallbackStub stub = (AppUpdateCallbackStub) this;
                Bundle bundle = null;
                switch (cmd) {
                    case 2:
                    case 3:
                        Parcelable.Creator creator = Bundle.CREATOR;
                        int flag = ParcelHelper.MODE;
                        // A leading nonzero int marks a Bundle as present; zero leaves bundle
                        // null, and the handler receives that null as is.
                        if (data.readInt() != 0) {
                            bundle = (Bundle) creator.createFromParcel(data);
                        }
                        int remaining = data.dataAvail();
                        // Bytes left after the Bundle fail the call instead of being ignored; for
                        // example, 8 unread bytes raise BadParcelableException, and its message
                        // carries that count.
                        if (remaining > 0) {
                            throw new BadParcelableException(ReflectionUtils.concatIntAndString(remaining, "Parcel data not fully consumed, unread size: "));
                        }
                        break;
                    default:
                        return false;
                }
                if (cmd == 2) {
                    stub.handleRequestInfo(bundle);
                } else {
                    stub.handleCompleteUpdate(bundle);
                }
                return true;
            case 3:
                if (cmd > 0xFFFFFF) {
                    if (super.onTransact(cmd, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.onLegacyTransact(cmd, data, reply);
            case 0:
                if (cmd > 0xFFFFFF) {
                    if (super.onTransact(cmd, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.onCustomTransact(cmd, data, reply);
            default:
                return super.onTransact(cmd, data, reply, flags);
        }
    }

    public abstract boolean onCustomTransact(int arg1, Parcel arg2, Parcel arg3);

    public boolean onLegacyTransact(int cmd, Parcel data, Parcel reply) {
        return false;
    }
}
