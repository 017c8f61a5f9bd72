package unnamed;

import java.util.List;

/**
 * Saved state for a suspended collectState call.
 */
public final class CollectStateContinuation extends ContinuationImpl2 {
	public StateCollector L$0;
	public List L$1;
	public Object result;
	public int label;

	public CollectStateContinuation(ContinuationImpl2 continuationImpl2) {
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
