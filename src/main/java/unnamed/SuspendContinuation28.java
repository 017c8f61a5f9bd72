/*
 * Continuation for SnapshotLoader.load. When resumed, it records the result, sets the top bit of
 * flags and calls load again with null arguments and itself. Its public fields are left for load
 * to read and write.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation28 extends ContinuationImpl {
    public final SnapshotLoader owner;
    public SnapshotSource firstSource;
    public SnapshotSource secondSource;
    public PathBuilder pathBuilder;
    public DiskSnapshot snapshot;
    public Object result;
    public int flags;

    public SuspendContinuation28(SnapshotLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags as
        // they were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, this);
    }
}
