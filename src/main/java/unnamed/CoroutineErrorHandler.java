/*
 * A coroutine context element, registered under the key given at construction, that is handed
 * failures through onFailure. onFailure only reads priority, and the two private handlers have
 * empty bodies, so a reported failure has no effect here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements FailureCallback {
	public final int priority;

	public CoroutineErrorHandler(CoroutineContext.Key serializerProvider3, int i) {
		super(serializerProvider3);
		this.priority = i;
	}

	private final void onSuppressed(CoroutineContext job, Throwable error) {
	}

    private final void onFailed(CoroutineContext job, Throwable th) {
    }

	@Override
	public final void onFailure(CoroutineContext coroutineJob, Throwable th) {
		int i = this.priority;

	}
}
