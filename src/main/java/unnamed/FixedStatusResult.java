/*
 * Pending result built with no Looper; it overrides b to return the status given at construction
 * and ignores the status passed in.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FixedStatusResult extends BasePendingResult {

    public final Status status;

    public FixedStatusResult(Status status) {
        super((Looper)null);
        this.status = status;
    }

    @Override
    public final aua b(Status status) {
        return this.status;
    }
}
