package unnamed;

/**
 * State holder for SettingsLoader.deleteSuggestions; it keeps the dispatcher and offset across
 * suspension.
 */
public final class LongContinuation extends Continuation2 {
    public DatabaseHolder dispatcher;
    public long offset;
    public Object result;
    public final SettingsLoader owner;
    public int state;

    public LongContinuation(SettingsLoader settingsLoader, Continuation2 continuation) {
        super(continuation);
        this.owner = settingsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // The 0 offset is passed as a placeholder; on resume the owner reads the offset stored
        // here.
        return this.owner.deleteSuggestions(0L, this);
    }
}
