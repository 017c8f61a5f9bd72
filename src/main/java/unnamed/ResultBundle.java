/*
 * Holds an int result code and a Bundle of extras. The bundle is kept by reference and not
 * checked, so it may be null.
 */
package unnamed;

import android.os.Bundle;

public final class ResultBundle {
    public final int resultCode;
    public final Bundle extras;

    public ResultBundle(int i, Bundle bundle) {
        this.resultCode = i;
        this.extras = bundle;
    }
}
