/*
 * Suspension state for SettingsLoader.load, keeping a DbOpener, a time in milliseconds and the
 * last result between resumptions. Each resume stores the result, sets the top bit of labelBits
 * and calls load(0L, this).
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public DbOpener settings;
    public final SettingsLoader owner;
    public Object value;
    public long timeMillis;
    public int labelBits;

    public FetchContinuation(SettingsLoader settingsLoader, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = settingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.labelBits |= 0x80000000;
        return this.owner.load(0L, this);
    }
}
