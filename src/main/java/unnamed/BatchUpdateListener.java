/*
 * Receives list edits as position ranges: insertions, removals, single moves, and changes that
 * carry a payload.
 */
package unnamed;

public interface BatchUpdateListener {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
