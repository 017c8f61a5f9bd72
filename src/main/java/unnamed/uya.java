package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** Compose foundation-layout's row scope (RowScopeInstance), the receiver of a row's content. */
public final class uya {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private uya() {
    }
}
