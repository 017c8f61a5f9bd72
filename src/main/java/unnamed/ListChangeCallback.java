/*
 * Callbacks for list changes: indexed insert, append, clear, ranged move and removal, in-place
 * update, start and end brackets, and binding data through a two-argument suspend function.
 */
package unnamed;

public interface ListChangeCallback {
	void insertItem(int index, Object item);

	void addItem(Object item);

	void clearItems();

	void moveItem(int fromIndex, int toIndex, int count);

	void removeItems(int index, int count);

	void onChangeStart();

	void updateItem(int index, Object item);

	void onChangeEnd();

	void bindItem(SuspendFunction2 bindFunction, Object data);
}
