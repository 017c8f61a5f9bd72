/*
 * Looks up a suspending handler by integer type id and runs it with the context and BotManager,
 * passing coroutine suspension through.
 */
package unnamed;

import android.content.Context;
import androidx.collection.IntObjectMap;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BotHandler {
	public final IntObjectMap registry;

	public BotHandler(IntObjectMap registry) {
		this.registry = registry;
	}

	public final Object dispatch(int typeId, Context context, BotManager manager, Continuation continuation) {
		Function3 suspendFunction3 = (Function3)registry.get(typeId);
		if (suspendFunction3 == null) {
			// A type id with no registered handler yields null rather than an error.
			return null;
		}
		Object result = suspendFunction3.invoke(context, manager, continuation);
		// The suspension marker goes back unchanged so the caller suspends; any other result is
		// cast to NamedBase.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return (NamedBase)result;
	}
}
