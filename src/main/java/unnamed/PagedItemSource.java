/*
 * Contract for a paged item source. It exposes counts, a stable id, items, flags, per-index
 * offsets and paging figures. It also has invalidate and updateRange, which takes the visible
 * range, the prefetch distance and the page size.
 */
package unnamed;

import java.util.List;

public interface PagedItemSource {
	public abstract int getItemCount();

	public abstract long getStableId();

	public abstract List getItems();

	public abstract int getFlags();

	public abstract long getOffset(int i);

	public abstract int getIndex();

	public abstract int getPageCount();

	public abstract int getLoadedCount();

	public abstract int getPendingCount();

	public abstract int getPageSize();

	public abstract Object getKey();

	public abstract void invalidate();

	public abstract void updateRange(int firstVisible, int lastVisible, int prefetchDistance, int pageSize);
}
