/*
 * A request that expects only an acknowledgement: handleResponse completes it with null when the
 * bundle's ack boolean is true, and fails it with a zzt when the flag is false or missing.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzt;

public final class OneWayRequest extends Request {

    @Override
    public final boolean isOneWay() {
        return true;
    }

    public OneWayRequest(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new zzt("Invalid response to one way request", null));
        }
    }
}
