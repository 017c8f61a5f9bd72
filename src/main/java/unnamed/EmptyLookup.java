package unnamed;

/**
 * Null lookup policy - never matches anything.
 */
public final class EmptyLookup implements LookupPolicy {

    /**
     * Always reports no match, so callers must handle a null result.
     */
    @Override
    public Result3 lookup(final int handleId) {
        return null;
    }

    @Override
    public boolean contains(final int handleId) {
        return false;
    }
}
