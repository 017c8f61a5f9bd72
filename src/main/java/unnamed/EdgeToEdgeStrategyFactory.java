/*
 * Supplies a new state holder on each get call: the API 28 variant on SDK 28 and later, and the
 * legacy variant below that.
 */
package unnamed;

import android.os.Build;

public final class EdgeToEdgeStrategyFactory implements ValueProvider2 {
    @Override
    public final StateHolder8 get() {
        if (Build.VERSION.SDK_INT >= 28) {
            return new StateHolderApi28();
        }
        return new StateHolderLegacy();
    }
}
