package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Composer steps of compiled Compose code under the name these callers use: the restart flags
 * (Flags.updateChangedFlags), the composite key hash handed to a layout node (ItemHelpers), and the
 * group of a when over a sealed value that no branch matched.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static int updateChangedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        ItemHelpers.setCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        ItemHelpers.setCompositeKeyHash(hash, composer, setter, applier);
    }

    public static RuntimeException invalidBranch(int key, Composer composer, boolean unused) {
        return ItemHelpers.noWhenBranchError(key, composer, unused);
    }
}
