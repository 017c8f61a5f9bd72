/*
 * List type that also exposes its items through getItems.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {
  List getItems();
}
