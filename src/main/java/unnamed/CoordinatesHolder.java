/*
 * Acts as a coroutine scope whose context is the non-null jobid passed in; the wrapped scope is
 * kept but not read here.
 */
package unnamed;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class CoordinatesHolder implements CoroutineScope {
	
	public final CoroutineContext jobid;
	public final CoroutineScope scope;
	
	public CoordinatesHolder(CoroutineScope scope, CoroutineContext jobid) {
		Objects.requireNonNull(jobid);
		this.scope = scope;
		this.jobid = jobid;
	}

	@Override
	public final CoroutineContext getCoroutineContext() {
		return this.jobid;
	}
}
