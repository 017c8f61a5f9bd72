package unnamed;

/** The WhileSubscribed sharing policy under another name the files construct it by; see WhileSubscribed. */
public final class StateOptions extends WhileSubscribed {
    public StateOptions(long stopTimeoutMillis, long replayExpirationMillis) {
        super(stopTimeoutMillis, replayExpirationMillis);
    }
}
