package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended collectState call.
 */
public final class CollectStateContinuation extends ContinuationImpl {
	public StateCollector L$0;
	public List L$1;
	public Object result;
	public int label;

	public CollectStateContinuation(ContinuationImpl continuationImpl2) {
		super(continuationImpl2);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resumption for collectState.
		this.label |= Integer.MIN_VALUE;
		return StateFlows.collectState(null, null, null, null, null, null, null, this);
	}
}
