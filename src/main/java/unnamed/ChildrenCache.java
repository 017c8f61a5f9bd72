package unnamed;

public abstract class ChildrenCache {

    public static final PendingTransaction childrenCache;

    static {
        // Cache labelled "children" with a six-hour duration, created once when the class loads.
        long duration = ContentRenderer.toDuration(6, TimeUnit2.HOURS);
        childrenCache = new PendingTransaction(duration, "children", false);
    }
}
