package unnamed;

/** The WhileSubscribed sharing policy under another name the files construct it by; see WhileSubscribed. */
public final class SharingPolicy extends WhileSubscribed {
    public SharingPolicy(long stopTimeoutMillis, long replayExpirationMillis) {
        super(stopTimeoutMillis, replayExpirationMillis);
    }
}
