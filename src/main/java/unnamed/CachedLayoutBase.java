/*
 * Abstract subclass of MaxWidthSizer that passes its three-argument action handler straight to the
 * superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class CachedLayoutBase extends MaxWidthSizer
{
    public CachedLayoutBase(final Function3 actionHandler) {
        super(actionHandler);
    }
}
