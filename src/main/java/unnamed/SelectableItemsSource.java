package unnamed;

import java.util.List;

/**
 * Source of a list of items together with the current selection.
 */
public interface SelectableItemsSource {

    List items();

    ItemSelection selected();

    boolean hasItems();
}
