/*
 * Instruction that applies a group's pending operations inside a freshly opened frame and then
 * inserts that group into the observer at the anchor's index. The group, anchor and operation pair
 * come from machine slots 1, 0 and 2.
 */
package unnamed;

public final class ExecutionStep extends Instruction {
    /**
     * Declares zero int arguments and three object arguments, matching the three slots execute
     * reads.
     */
    public static final ExecutionStep INSTANCE = new ExecutionStep(0, 3, 1);

    public ExecutionStep(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void execute(PrefetchRegistry machine, ListChangeCallback rememberManager, Frame2 rememberObserver, ContactsQueryBuilder rememberObserver2, Scope2 recomposeScope) {
        ScopeOwner group = (ScopeOwner) machine.getItemValue(1);
        GroupAnchor groupKey = (GroupAnchor) machine.getItemValue(0);
        StateHolderPair fixups = (StateHolderPair) machine.getItemValue(2);
        Frame2 previousSkipper = group.openFrame();
        try {
            ContextFrame anchor;
            if (recomposeScope != null) {
                // The context frame is built only when a recompose scope is supplied; otherwise
                // apply receives null.
                anchor = new ContextFrame(22, recomposeScope, rememberObserver);
            } else {
                anchor = null;
            }
            // A non-empty second list is reported before the first one is applied.
            if (!fixups.second.isEmpty()) {
                Dispatcher3.reportError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.first.apply(rememberManager, previousSkipper, rememberObserver2, anchor);
        } catch (Throwable th) {
            // On any failure the frame is finished unsuccessfully before the exception is
            // rethrown, so it is closed on both paths.
            previousSkipper.finish(false);
            throw th;
        }
        previousSkipper.finish(true);
        rememberObserver.begin();
        // Throws NullPointerException here if the anchor slot was null, before anchorIndex is
        // called.
        groupKey.getClass();
        rememberObserver.insertGroup(group, group.anchorIndex(groupKey));
        rememberObserver.end();
    }
}
