/*
 * A no-argument action on a Host whose tag picks what it does. Tag 0 removes the top back-stack
 * entry and then navigates to ResetDestination. Tags 1, 2, 3 and 6 each navigate to a fixed
 * destination. Tag 4, tag 5 and any other tag remove entries until one remains.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateActionTask implements Function0 {
    public final int tag;
    public final Host owner;

    public StateActionTask(Host owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        int tag = this.tag;
        kotlin.Unit unit = UnitResult.INSTANCE;
        Host host = this.owner;
        switch (tag) {
            case 0 -> {
                ListOps.removeLast(host.backStack);
                host.navigate(ResetDestination.INSTANCE);
            }
            case 1 -> host.navigate(NextDestination.INSTANCE);
            case 2 -> host.navigate(SerializerHolder14.INSTANCE);
            case 3 -> host.navigate(LazySerializer.INSTANCE);
            case 4 -> {
                SnapshotStateListWrapper stack = host.backStack;

                // Stops at one entry, so the bottom entry is kept; a stack that already has one
                // entry or none is left unchanged.
                while (stack.items.size() > 1) {
                    ListOps.removeLast(stack);
                }
            }
            case 5 -> {
                SnapshotStateListWrapper stack = host.backStack;

                while (stack.items.size() > 1) {
                    ListOps.removeLast(stack);
                }
            }
            case 6 -> host.navigate(SideDestination.INSTANCE);
            default -> {
                SnapshotStateListWrapper stack = host.backStack;

                while (stack.items.size() > 1) {
                    ListOps.removeLast(stack);
                }
            }
        }

        return unit;
    }
}
