package unnamed;

import java.util.List;

public interface ItemListSource extends LayoutFactory {

    /**
     * Returns a raw List built from the block for the given key.
     */
    List fetchList(SuspendFunction2 block, Object key);
}
