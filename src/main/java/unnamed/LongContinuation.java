/*
 * Continuation for SettingsLoader.deleteSuggestions. On resume it stores the result, sets the
 * state flag and calls deleteSuggestions again with 0L and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongContinuation extends ContinuationImpl {
    public DatabaseHolder dispatcher;
    public long offset;
    public Object result;
    public final SettingsLoader owner;
    public int state;

    public LongContinuation(SettingsLoader settingsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = settingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.deleteSuggestions(0L, this);
    }
}
