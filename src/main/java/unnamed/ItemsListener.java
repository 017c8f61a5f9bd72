/*
 * Extends Connection with one callback that receives a List of items.
 */
package unnamed;

import java.util.List;

public interface ItemsListener extends Connection {
	void onItemsReceived(List items);
}
