package unnamed;

/** The WhileSubscribed sharing policy under another name the files construct it by; see WhileSubscribed. */
public final class SharingTimeouts extends WhileSubscribed {
    public SharingTimeouts(long stopTimeoutMillis, long replayExpirationMillis) {
        super(stopTimeoutMillis, replayExpirationMillis);
    }
}
