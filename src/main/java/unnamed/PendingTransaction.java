package unnamed;

/**
 * A kind of refresh that the RateLimiter lets run at most once per interval: key names it (the
 * limiter's pending keys are these), interval is the kotlin Duration between two runs. perChat is
 * set for the refreshes that belong to one chat ("chat.<id>.updated").
 */
public final class PendingTransaction {
    public final long interval;
    public final String key;
    public final boolean perChat;

    public PendingTransaction(long interval, String key, boolean perChat) {
        key.getClass();
        this.interval = interval;
        this.key = key;
        this.perChat = perChat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingTransaction)) {
            return false;
        }
        PendingTransaction that = (PendingTransaction) other;
        return interval == that.interval && key.equals(that.key) && perChat == that.perChat;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(interval) * 31 + key.hashCode()) * 31 + Boolean.hashCode(perChat);
    }

    @Override
    public final String toString() {
        return "PendingTransaction(interval=" + interval + ", key=" + key + ", perChat=" + perChat + ")";
    }
}
