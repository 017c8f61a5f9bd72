package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * kotlinx.coroutines' sharing start policies under the name sharing compares them by.
 */
public final class StartPolicies {
    /** Starts the sharing coroutine at once (SharingStarted.Eagerly). */
    public static final SharingStarted eager = SharingStarted.Companion.getEagerly();

    private StartPolicies() {
    }
}
