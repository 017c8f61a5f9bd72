/*
 * Exposes a count, an offset, an item list and an error list.
 */
package unnamed;

import java.util.List;

public interface Result3 {
    int getCount();

    int getOffset();

    List getItems();

    List getErrors();
}
