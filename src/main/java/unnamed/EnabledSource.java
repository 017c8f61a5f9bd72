package unnamed;

import androidx.compose.ui.node.OwnerScope;

/**
 * Compose's OwnerScope under the name FlagDelegate implements: the scope stays valid while
 * isEnabled answers true, so the snapshot observer drops its reads once the node is detached.
 */
public interface EnabledSource extends OwnerScope {
    boolean isEnabled();

    @Override
    default boolean isValidOwnerScope() {
        return isEnabled();
    }
}
