/*
 * Function over a ToggleableNode's current items that, depending on mode, either finds an item's
 * index or scrolls to an index. Each call reads itemsSource again, so it always sees the current
 * list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListPositionFunction implements Function1 {
    public final int mode;
    public final ToggleableNode owner;

    public ListPositionFunction(ToggleableNode viewModel, int mode) {
        this.mode = mode;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 does a linear search that returns the first index whose item equals obj,
                // or -1. For items [a, b, c], b gives 1 and d gives -1.
                Object obj2 = obj;
                ItemsSource source = (ItemsSource) this.owner.itemsSource.get();
                int size = source.size();
                int i = 0;
                while (true) {
                    if (i < size) {
                        if (!source.getItem(i).equals(obj2)) {
                            i++;
                            continue;
                        }
                    } else {
                        i = -1;
                    }
                    return Integer.valueOf(i);
                }
            default:
                // Any other mode treats obj as a target index.
                int intValue = (Integer) obj;
                ItemsSource source2 = (ItemsSource) this.owner.itemsSource.get();
                // Valid indexes lie in [0, size). With 3 items, 3 and -1 both fail the check.
                boolean inBounds = intValue >= 0 && intValue < source2.size();
                if (!inBounds) {
                    ArgumentChecks.require("Can't scroll to index " + intValue + ", it is out of bounds [0, " + source2.size() + ")");
                }
                ToggleableNode node = this.owner;
                // The reload runs in the node's scope. The nulls with mask 3 leave the first two
                // launch parameters at their defaults.
                CoroutineLauncher.launch$default(node.getScope(), null, null, new ReloadCoroutine(node, intValue, null), 3);
                // true is returned as soon as the coroutine is launched, without waiting for the
                // reload.
                return true;
        }
    }
}
