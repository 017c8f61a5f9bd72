package unnamed;

public abstract class WishlistSyncConfig {
    public static final PendingTransaction syncPolicy;

    static {
        nx4 durationCompanion = pv4.Y;
        long maxAge = bef.o(60, uv4.MINUTES);
        syncPolicy = new PendingTransaction(maxAge, "wishlist", false);
        bef.o(12, uv4.HOURS);
    }
}
