package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** The scope of a box's children under the names these screens read it by: foundation-layout's BoxScopeInstance. */
public final class BoxScopes {
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;
    public static final BoxScope scope = INSTANCE;

    private BoxScopes() {
    }
}
