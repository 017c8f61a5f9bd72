package unnamed;

import java.util.Objects;

public final class CoordinatesHolder implements CoroutineScope {
	
	public final CoroutineJob jobid;
	public final Scope scope;
	
	public CoordinatesHolder(Scope scope, CoroutineJob jobid) {
		// Only the job is checked for null; the scope may be null.
		Objects.requireNonNull(jobid);
		this.scope = scope;
		this.jobid = jobid;
	}

	/**
	 * The coroutine context is just the job given at construction.
	 */
	@Override
	public final CoroutineJob getCoroutineContext() {
		return this.jobid;
	}
}
