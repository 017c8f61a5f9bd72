/*
 * Instruction with preset DEFAULT (0, 0, 3) whose apply only flushes frame2, ignoring its other
 * arguments.
 */
package unnamed;

public final class FlatStepConstraint extends Instruction {
    public static final FlatStepConstraint DEFAULT = new FlatStepConstraint(0, 0, 3);

    public FlatStepConstraint(int n, int n2, int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void apply(PrefetchRegistry prefetchRegistry, ListChangeCallback listChangeCallback, Frame2 frame2, ContactsQueryBuilder contactsQueryBuilder, Scope2 scope) {
        frame2.flush();
    }
}
