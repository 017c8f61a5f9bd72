package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * foundation-layout's RowScope instance (Kotlin-internal, so the profile card's Kotlin parts reach it
 * through here): the receiver of a row child's align and alignBy modifiers.
 */
public final class ProfileRowScope {
    public static final RowScope INSTANCE = RowScopeInstance.INSTANCE;

    private ProfileRowScope() {
    }
}
