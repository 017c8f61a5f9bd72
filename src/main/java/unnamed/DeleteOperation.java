/*
 * Removes the last slots of the group at the gap buffer's cursor. The count comes from
 * sizeSource.sizeOf(0). Each slot about to go is first passed to the collector if it is
 * Releasable, or disposed if it is an Effect. Then removeSlots drops the range and size shrinks by
 * the count.
 */
package unnamed;

public final class DeleteOperation extends ItemBinderBase {
    public static final DeleteOperation DEFAULT_DELETE = new DeleteOperation(1, 0, 2);

    @Override
    public final void deleteRange(SizeSource sizeSource, OperationContext operationContext, GapBuffer gapBuffer, Collector collector, Sink sink) {
        int deletions = sizeSource.sizeOf(0);
        int cursor = gapBuffer.cursor;
        int pageStart = gapBuffer.toIndex(gapBuffer.start, gapBuffer.gapIndex(cursor));
        int pageEnd = gapBuffer.endIndex(gapBuffer.start, gapBuffer.gapIndex(cursor + 1));

        // Release the last 'deletions' slots before they are removed.
        int releasedCount = Math.max(pageStart, pageEnd - deletions);
        // Starting at max(pageStart, pageEnd - deletions) keeps the release inside the group: with
        // pageStart 3, pageEnd 8 and 2 deletions it visits indices 6 and 7, and with 10 deletions
        // it starts at 3.
        for (int i = releasedCount; i < pageEnd; i++) {
            int physicalIndex = gapBuffer.physicalIndex(i);
            Object slot = gapBuffer.items[physicalIndex];
            if (slot instanceof Releasable) {
                collector.release((Releasable) slot);
            } else if (slot instanceof Effect) {
                ((Effect) slot).dispose();
            }
        }

        if (!(deletions > 0)) {
            Checks.fail("Check failed");
        }

        int firstValidSlot = gapBuffer.cursor;
        int oldStart = gapBuffer.toIndex(gapBuffer.start, gapBuffer.gapIndex(firstValidSlot));
        // The removal covers the group's last deletions slots, and the check below fails if that
        // range would begin before the group's start.
        int removeStart = gapBuffer.endIndex(gapBuffer.start, gapBuffer.gapIndex(firstValidSlot + 1)) - deletions;

        if (removeStart < oldStart) {
            Checks.fail("Check failed");
        }
        gapBuffer.removeSlots(removeStart, deletions, firstValidSlot);
        int currentSize = gapBuffer.size;
        if (currentSize >= oldStart) {
            gapBuffer.size = currentSize - deletions;
        }
    }

    public DeleteOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
