/*
 * Turns a three-argument function call into a new Argument built from a setup-state key and a
 * caller identity, and offers one shared INSTANCE for callers to reuse.
 */
package unnamed;

import app.messenger.core.Settings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class BinaryFactory extends CallbackBase implements Function3 {
    /**
     * The arity 3, the Argument class and its constructor descriptor go to CallbackBase as they
     * are; the invoke below does not read them.
     */
    public static final BinaryFactory INSTANCE = new BinaryFactory(3, Argument.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public BinaryFactory(int maxParameterCount, Class clazz, String name, String signature, int prefixCount) {
        super(maxParameterCount, clazz, name, signature, prefixCount);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Each cast throws ClassCastException if a caller passes an object of another type, so
        // argument order must be key, identity, continuation.
        Settings.SetupState key = (Settings.SetupState) first;
        CallerIdentity account = (CallerIdentity) second;
        Continuation cont = (Continuation) continuation;
        return new Argument(key, account);
    }
}
