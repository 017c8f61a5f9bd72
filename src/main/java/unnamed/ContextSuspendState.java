/*
 * Keeps the arguments and locals of MigrationHelper.migrate across a suspension. On resume it
 * stores the result, sets the sign bit of resumeFlags to mark a resumption, and calls migrate
 * again with null and false arguments, passing itself as the continuation.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextSuspendState extends ContinuationImpl {

    public MigrationRunner repository;

    public Context context;

    public String name;

    public RoomDatabaseRef options;

    public boolean force;

    public Object result;

    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeFlags |= Integer.MIN_VALUE;
        return MigrationHelper.migrate(null, null, null, false, this);
    }

    public ContextSuspendState(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
    }
}
