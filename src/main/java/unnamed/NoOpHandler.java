package unnamed;

/**
 * Singleton storage whose read always returns UnsetResult.VALUE, and whose release disposes a
 * value only when it is a fua instance.
 */
public final class NoOpHandler implements ActionStorageInterface {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Object read(MapKey key) {
        return UnsetResult.VALUE;
    }

    @Override
    public final void release(MapKey key, Object value) {
        if (value instanceof fua) {
            ((ScopeHandle) (fua) value).dispose();
        }
    }
}
