package unnamed;

/** The WhileSubscribed sharing policy under another name the files construct it by; see WhileSubscribed. */
public final class WhileSubscribedStarter extends WhileSubscribed {
    public WhileSubscribedStarter(long stopTimeoutMillis, long replayExpirationMillis) {
        super(stopTimeoutMillis, replayExpirationMillis);
    }
}
