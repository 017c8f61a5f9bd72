package unnamed;

public final class ParentKeys {
    public static final ParentKeys INSTANCE = new ParentKeys();
    /**
     * These are keys for values related to the parent, built from fixed string names.
     */
    public static final SyncResult CHANGE_ID_KEY = new SyncResult("parent.change-id");
    public static final SyncResult RESEND_KEY = new SyncResult("parent.resend");
}
