package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Composer steps of compiled layouts under the name these screens call them by: the composite key
 * hash handed to the layout node being built (ItemHelpers.setCompositeKeyHash).
 */
public final class ComposeStateHelpers {
    private ComposeStateHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        ItemHelpers.setCompositeKeyHash(hash, composer, setter, applier);
    }
}
