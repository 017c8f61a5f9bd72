/*
 * Binder stub that receives sign-in callbacks over IPC and completes a pending result with the
 * delivered Status. The callbackType given at construction decides which one of two transaction
 * codes the stub accepts, so each instance serves a single kind of callback and refuses the other.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbackStub extends BinderStub implements IInterface {

    public final int callbackType;

    public final PendingRequestResult pendingResult;

    public SignInCallbackStub(PendingRequestResult basePendingResult, int callbackType) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);
        this.callbackType = callbackType;
        this.pendingResult = basePendingResult;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        BasePendingResult basePendingResult = this.pendingResult;
        int callbackType = this.callbackType;
        switch (code) {
            case 101: {
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readTyped(data, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                // The account-plus-status transaction is read in full before the unsupported
                // check; this stub never completes the pending result for it.
                CallbackChecks.unsupported();
                return false;
            }
            case 102: {
                Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                // Code 102 is accepted only by an instance built with type 0, and code 103 below
                // only by type 1; any other type throws UnsupportedOperationException.
                switch (callbackType) {
                    case 0:
                        basePendingResult.e(status);
                        // The no-exception reply and the true return mark the transaction as
                        // handled for the caller.
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            case 103: {
                Status status2 = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                switch (callbackType) {
                    case 1:
                        basePendingResult.e(status2);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            // Unknown codes return false and are left unhandled.
            default:
                return false;
        }

    }
}
