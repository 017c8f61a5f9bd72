/*
 * View model holding an enabled flag as a state flow that starts as true.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EnabledStateHolder extends ViewModelBase {

    public final MutableStateFlow enabled;

    public EnabledStateHolder() {
        this.enabled = ScopeFactory2.create(Boolean.TRUE);
    }
}
