package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow over another flow, as ClassroomEntriesModel builds it (kind 15): the signed-in account
 * from the account state (CallerIdentityResolver.getServicesState), without the null of a
 * signed-out state, so the classroom entries are combined with an account (ApiAccount, the
 * third parameter of getClassroomEntries) only. Nothing else creates this class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowLambda implements Flow {
    public final Flow upstream;
    public final int kind;

    public FlowLambda(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (kind != 15) {
            throw new IllegalStateException("FlowLambda kind " + kind);
        }
        FlowCollector accounts = (value, emitContinuation) ->
                value == null ? Unit.INSTANCE : collector.emit(value, emitContinuation);
        return upstream.collect(accounts, continuation);
    }
}
