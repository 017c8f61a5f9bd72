/*
 * Instruction with preset DEFAULT (1, 0, 2) whose apply pushes the registry's item index for 0
 * onto frame2.
 */
package unnamed;

public final class ZeroStepConstraint extends Instruction {
    public static final ZeroStepConstraint DEFAULT = new ZeroStepConstraint(1, 0, 2);

    public ZeroStepConstraint(int n, int n2, int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void apply(PrefetchRegistry prefetchRegistry, ListChangeCallback listChangeCallback, Frame2 frame2, ContactsQueryBuilder contactsQueryBuilder, Scope2 scope) {
        frame2.push(prefetchRegistry.getItemIndex(0));
    }
}
