package unnamed;

import android.os.Bundle;

public final class BundleDataResponse extends ResponseBase {
    @Override
    public final boolean isOneWay() {
        return false;
    }

    // Delivers the nested "data" bundle, or an empty bundle when it is missing.
    @Override
    public final void handle(Bundle bundle) {
        // The delivered result is never null, so callers do not need a null check.
        Bundle data = bundle.getBundle("data");
        if (data == null) {
            data = Bundle.EMPTY;
        }
        complete(data);
    }

    public BundleDataResponse(int type, int requestId, Bundle bundle) {
        super(type, requestId, bundle);
    }
}
