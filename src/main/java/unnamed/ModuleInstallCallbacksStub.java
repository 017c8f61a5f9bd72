/*
 * Binder stub that receives module-install callbacks from Google Play services under the
 * IModuleInstallCallbacks descriptor and turns incoming transactions into method calls. Subclasses
 * override onAvailability and onInstall. The defaults throw UnsupportedOperationException, so a
 * callback that the subclass does not override fails when it arrives.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbacksStub extends BinderStub implements IInterface {
    public ModuleInstallCallbacksStub() {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
    }

    public void onAvailability(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        throw new UnsupportedOperationException();
    }

    public void onInstall(Status status, ModuleInstallResponse moduleInstallResponse) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Transaction codes are 1 for an availability result and 2 for an install result, while 3
        // and 4 are read but not delivered. Any other code returns false, meaning not handled.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return false;
                    }
                    Status status = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
                    ParcelUtils.checkNoRemainingData(parcel);
                    Unreachable.reached();
                    return false;
                }
                Status status2 = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
                ModuleInstallIntentResponse moduleInstallIntentResponse = (ModuleInstallIntentResponse) ParcelUtils.readTyped(parcel, ModuleInstallIntentResponse.CREATOR);
                ParcelUtils.checkNoRemainingData(parcel);
                Unreachable.reached();
                return false;
            }
            Status status3 = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) ParcelUtils.readTyped(parcel, ModuleInstallResponse.CREATOR);
            ParcelUtils.checkNoRemainingData(parcel);
            // Returning true tells the binder layer that the transaction was consumed.
            onInstall(status3, moduleInstallResponse);
            return true;
        }
        // Each branch reads its typed values in the sender's write order, Status first, and then
        // checkNoRemainingData checks that nothing is left unread.
        Status status4 = (Status) ParcelUtils.readTyped(parcel, Status.CREATOR);
        ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) ParcelUtils.readTyped(parcel, ModuleAvailabilityResponse.CREATOR);
        ParcelUtils.checkNoRemainingData(parcel);
        onAvailability(status4, moduleAvailabilityResponse);
        return true;
    }
}
