/*
 * Instruction with a shared default instance built from the arguments 0, 0 and 3. Executing it
 * calls ProbeSet.advanceTo with the frame, the change callback and 0, then finishes the frame; the
 * other parameters are not read.
 */
package unnamed;

public final class SampleCopyKernel extends Instruction {
    public static final SampleCopyKernel DEFAULT_INSTANCE;

    public SampleCopyKernel(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    static {
        DEFAULT_INSTANCE = new SampleCopyKernel(0, 0, 3);
    }

    @Override
    public final void execute(final PrefetchRegistry prefetchRegistry, final ListChangeCallback listChangeCallback, final Frame2 frame, final ContactsQueryBuilder contactsQueryBuilder, final Scope2 scope2) {
        ProbeSet.advanceTo(frame, listChangeCallback, 0);
        frame.finish();
    }
}
