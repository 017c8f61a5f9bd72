/*
 * Continuation state for SettingsLoader.load. Its fields keep values across suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of resultState, and re-enters load
 * with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PluginContinuation extends ContinuationImpl {

    public final SettingsLoader loader;
    public PluginState pluginState;
    public DatabaseHolder databaseHolder;
    public Object result;
    public int resultState;

    public PluginContinuation(SettingsLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object anObject) {
        this.result = anObject;
        this.resultState |= 0x80000000;

        return this.loader.load(null, this);
    }
}
