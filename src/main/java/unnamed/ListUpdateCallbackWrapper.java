/*
 * Forwards list-diff callbacks to a delegate, adding the current number of leading placeholders to
 * every position. Inserts at the front or back first take the place of existing placeholders and
 * report those slots as changed. Removals there can bring placeholders back, up to the counts in
 * the old snapshot. offset, trailingPlaceholders and size change with each insert and remove, so
 * each callback's positions depend on the ones handled before it.
 */
package unnamed;

/**
 * {@link BatchUpdateListener} wrapper that shifts positions by the leading placeholders and
 * reports placeholder/item transitions as changes.
 */
public final class ListUpdateCallbackWrapper implements BatchUpdateListener {

    public final Dispatcher3 oldSnapshot;
    public final Canvas2 delegate;
    /**
     * Leading placeholders still in front of the data. It is added to every forwarded position.
     */
    public int offset;
    public int trailingPlaceholders;
    public int size;
    /**
     * Both side states start at 1. They become 3 after placeholders on that side turn into items,
     * and 2 after items turn back into placeholders.
     */
    public int leadingState;
    public int trailingState;

    public ListUpdateCallbackWrapper(Dispatcher3 snapshot, Dispatcher3 oldSnapshot,
                                     Canvas2 delegate) {
        this.oldSnapshot = oldSnapshot;
        this.delegate = delegate;
        this.offset = snapshot.placeholdersBefore;
        this.trailingPlaceholders = snapshot.placeholdersAfter;
        this.size = snapshot.dataCount;
        this.leadingState = 1;
        this.trailingState = 1;
    }

    @Override
    public final void onMoved(final int fromPosition, final int toPosition) {
        int offset = this.offset;
        delegate.onMoved(fromPosition + offset, toPosition + offset);
    }

    @Override
    public final void onInserted(final int position, final int count) {
        int size = this.size;
        PlaceholderChange change = PlaceholderChange.PLACEHOLDER_TO_ITEM;
        // Inserts inside the data, or any insert once trailing items were turned back into
        // placeholders, take this branch. Other inserts at the end first fill trailing
        // placeholders.
        if (position < size || trailingState == 2) {
            if (position > 0 || leadingState == 2) {
                delegate.onInserted(position + offset, count);
            } else {
                // Leading placeholders are filled from the back. With offset 5 and count 3,
                // positions 2 to 4 change and offset becomes 2.
                int converted = Math.min(count, offset);
                if (converted > 0) {
                    leadingState = 3;
                    delegate.onChanged(0 - converted + offset, converted, change);
                    offset -= converted;
                }
                int remaining = count - converted;
                if (remaining > 0) {
                    // Items beyond the available placeholders are inserted at the new offset. With
                    // offset 2 and count 5, positions 0 to 1 change, offset becomes 0, and 3 items
                    // are inserted at 0.
                    delegate.onInserted(offset, remaining);
                }
            }
        } else {
            int converted = Math.min(count, trailingPlaceholders);
            if (converted > 0) {
                trailingState = 3;
                // Example: size 10, offset 2, 4 trailing placeholders, 6 inserted at position 10.
                // Positions 12 to 15 change, trailingPlaceholders becomes 0, and 2 items are
                // inserted at 16.
                delegate.onChanged(offset + position, converted, change);
                trailingPlaceholders -= converted;
            }
            int remaining = count - converted;
            if (remaining > 0) {
                delegate.onInserted(position + converted + offset, remaining);
            }
        }

        this.size += count;
    }

    @Override
    public final void onRemoved(final int position, final int count) {
        int size = this.size;
        PlaceholderChange change = PlaceholderChange.ITEM_TO_PLACEHOLDER;
        int converted = 0;
        if (position + count < size || trailingState == 3) {
            if (position > 0 || leadingState == 3) {
                delegate.onRemoved(position + offset, count);
            } else {
                // Only placeholders the old snapshot had beyond the current offset can come back.
                // A negative difference brings back none.
                int available = Math.min(oldSnapshot.placeholdersBefore - offset, count);
                if (available >= 0) {
                    converted = available;
                }
                int remaining = count - converted;
                if (remaining > 0) {
                    // The removal is reported at the current offset before the change, and offset
                    // grows only afterwards.
                    delegate.onRemoved(offset, remaining);
                }
                if (converted > 0) {
                    leadingState = 2;
                    delegate.onChanged(offset, converted, change);
                    offset += converted;
                }
            }
        } else {
            // At most the old snapshot's trailing count minus the current one can come back. Here
            // the change is reported before the removal, which sits after the converted slots.
            int available = Math.min(oldSnapshot.placeholdersAfter - trailingPlaceholders, count);
            if (available >= 0) {
                converted = available;
            }
            int remaining = count - converted;
            if (converted > 0) {
                trailingState = 2;
                delegate.onChanged(offset + position, converted, change);
                trailingPlaceholders += converted;
            }
            if (remaining > 0) {
                delegate.onRemoved(position + converted + offset, remaining);
            }
        }

        this.size -= count;
    }

    @Override
    public final void onChanged(final int position, final int count, final Object payload) {
        // Changes do not alter any placeholder counts. They are only shifted by offset.
        int shifted = position + offset;
        delegate.onChanged(shifted, count, payload);
    }

}
