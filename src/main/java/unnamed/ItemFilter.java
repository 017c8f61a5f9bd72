/*
 * Collects into allowedItems the ids of the elements returned by SemanticsElement.children(4,
 * parent) whose id is also a key of userItems, and keeps the parent's config as source.
 */
package unnamed;

import java.util.List;

public final class ItemFilter {
	public final SemanticsConfig source;
	public final SwissIntSet allowedItems;

	public ItemFilter(SemanticsElement parent, IntKeyMap userItems) {
		source = parent.config;
		List children = SemanticsElement.children(4, parent);
		allowedItems = new SwissIntSet(children.size());
		for (int i = 0; i < children.size(); i++) {
			SemanticsElement child = (SemanticsElement) children.get(i);
			if (userItems.containsKey(child.id)) {
				allowedItems.insert(child.id);
			}
		}
	}
}
