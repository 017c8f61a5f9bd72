package unnamed;

/**
 * Adds no behaviour; it only fixes the constructor to take an action handler.
 */
public abstract class CachedLayoutBase extends MaxWidthSizer
{
    public CachedLayoutBase(final SuspendFunction3 actionHandler) {
        super(actionHandler);
    }
}
