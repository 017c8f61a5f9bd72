/*
 * Runs one of two deferred actions on a stored target and id. For kind 0 the target must be a
 * ParentRepository. If its database source is initialized, invoke returns the DAO's observe flow
 * for the id; otherwise it returns a FlowBuilder wrapping a DatabaseLoadBlock for the same id. Any
 * other kind passes the id to a LongHandler target and returns Unit.
 */
package unnamed;

import com.garvivel.messenger.parent.model.ParentDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoaderTask implements Function0 {
    public final int kind;
    public final Object target;
    public final long id;

    public LoaderTask(Object target, long id, int kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                DatabaseSource source = ((ParentRepository) target).source;
                boolean initialized = source.initialized;
                long id = this.id;
                Object result;
                if (initialized) {
                    result = ((ParentDatabase) source.database()).parentDao().observe(id);
                } else {
                    DatabaseLoadBlock block = new DatabaseLoadBlock(source, null, id, 3);
                    result = new FlowBuilder(11, block);
                }
                return result;
            }
            default:
                ((LongHandler) target).handle(this.id);
                return Unit.INSTANCE;
        }
    }
}
