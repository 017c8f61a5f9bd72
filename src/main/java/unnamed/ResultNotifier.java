/*
 * Holds five values fixed at construction and, for each listener passed to accept, calls its
 * onResult with target's first and second followed by the other four.
 */
package unnamed;

import java.io.IOException;

public final class ResultNotifier implements Callback5
{

	public final EventDispatcher3 target;
	public final RequestContext2 info;
	public final RequestCallbackHolder state;
	public final IOException error;
	public final boolean retryable;

	public ResultNotifier(
		EventDispatcher3 target,
		RequestContext2 info,
		RequestCallbackHolder state,
		IOException error,
		boolean retryable)
	{
		this.target = target;
		this.info = info;
		this.state = state;
		this.error = error;
		this.retryable = retryable;
	}

	/**
	 * The listener must be a ResultListener, or the cast throws.
	 */
	@Override
	public final void accept(Object listener)
	{
		((ResultListener)listener)
			.onResult(
				target.first,
				target.second,
				info,
				state,
				error,
				retryable);
	}
}
