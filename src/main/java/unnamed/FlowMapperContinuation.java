package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended SuspendFlowMapper.map call so that it can resume.
 */
public final class FlowMapperContinuation extends ContinuationImpl {
    public Object input;
    public int flags;
    public final SuspendFlowMapper mapper;

    public FlowMapperContinuation(SuspendFlowMapper mapper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        // The sign bit marks this as a resume, so map continues from its saved state.
        this.flags = this.flags | Integer.MIN_VALUE;
        return mapper.map(null, this);
    }
}
