package unnamed;

import android.content.Context;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Looks up a suspend handler by type id and runs it.
 */
public final class BotHandler {
	public final HandlerRegistry registry;

	public BotHandler(HandlerRegistry registry) {
		this.registry = registry;
	}

	public final Object dispatch(int typeId, Context context, BotManager manager, ContinuationImpl2 continuation) {
		SuspendFunction3 suspendFunction3 = (SuspendFunction3)registry.get(typeId);
		// An unknown type id gives null rather than an error.
		if (suspendFunction3 == null) {
			return null;
		}
		Object result = suspendFunction3.invoke(context, manager, continuation);
		// The suspended marker must be passed through unchanged so the caller suspends; any other
		// result is cast to NamedBase.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return (NamedBase)result;
	}
}
