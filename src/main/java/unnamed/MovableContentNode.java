/*
 * A composition instruction that moves movable content into the current frame. compose reads a
 * state, an executor, a source entry and a target entry from the registry's object slots 0 to 3.
 * When slot 0 is empty it resolves the state through the executor. It then opens the state's slot
 * table and moves groups from it into a new group inserted after the current one. Finally it
 * restores the frame cursor and lets AnchorFixer adjust the moved items against the target's
 * content.
 */
package unnamed;

import java.util.List;

public final class MovableContentNode extends Instruction {
    /**
     * Shared instance with no int slots and four object slots, matching the indices 0 to 3 read in
     * compose.
     */
    public static final MovableContentNode DEFAULT = new MovableContentNode(0, 4, 1);

    public MovableContentNode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final void compose(PrefetchRegistry prefetchRegistry, ListChangeCallback callback, Frame2 frame, ContactsQueryBuilder queryBuilder, Scope2 contentType) {
        PendingEntry entry = (PendingEntry) prefetchRegistry.getItemValue(2);
        PendingEntry target = (PendingEntry) prefetchRegistry.getItemValue(3);
        Executor2 executor2 = (Executor2) prefetchRegistry.getItemValue(1);
        MovableState state = (MovableState) prefetchRegistry.getItemValue(0);
        if (state == null) {
            MovableState resolved = executor2.resolveState(entry);
            state = resolved;
            if (resolved == null) {
                // Failure path when neither the registry nor the executor yields a state; the
                // return runs only if Preconditions.fail returns.
                Dispatcher3.reportError("Could not resolve state for movable content");
                Preconditions.fail();
                return;
            }
        }
        ScopeOwner owner = ScopeOwners.forTable(state.slotTable);
        if (frame.insertCount > 0 || frame.groupSize(frame.currentGroup + 1) != 1) {
            Dispatcher3.reportCheckFailure("Check failed");
        }
        // advanceBy and startGroup below change these three cursor values.
        int savedGroup = frame.currentGroup;
        int savedSlot = frame.currentSlot;
        int savedSlotEnd = frame.currentSlotEnd;
        frame.advanceBy(1);
        frame.startGroup();
        frame.beginInsert();
        Frame2 ownerFrame = owner.openFrame();
        List<Object> moved;
        // A failed move closes the owner frame with false before rethrowing, and a successful one
        // closes it with true, so the frame is closed exactly once either way.
        try {
            moved = GroupMover.move(ownerFrame, 2, frame, false, true, true);
        } catch (Throwable e) {
            ownerFrame.close(false);
            throw e;
        }
        ownerFrame.close(true);
        // The insert is ended before the group, the reverse of the order in which they were begun.
        frame.endInsert();
        frame.endGroup();
        // Restore the frame position saved before the move.
        frame.currentGroup = savedGroup;
        frame.currentSlot = savedSlot;
        frame.currentSlotEnd = savedSlotEnd;
        AnchorFixer.apply(frame, moved, (EffectHandle) target.content);
    }
}
