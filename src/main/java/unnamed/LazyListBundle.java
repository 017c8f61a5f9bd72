/*
 * Groups five lists, of which current and previous can be replaced, with two BindingHolder values.
 * Each value is built by a LazyListSupplier that gets this bundle and an index, 0 or 1, to choose
 * what it builds.
 */
package unnamed;

import java.util.List;

public final class LazyListBundle {
    public final List primary;
    public final List secondary;
    public final List tertiary;
    public List current;
    public List previous;

    public final BindingHolder firstLazy;
    public final BindingHolder secondLazy;

    public LazyListBundle(
            List primary,
            List secondary,
            List tertiary,
            List current,
            List any) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.current = current;
        this.previous = any;

        // Built last, so both suppliers capture a bundle whose lists are already assigned.
        firstLazy = new BindingHolder(new LazyListSupplier(this, 0));
        secondLazy = new BindingHolder(new LazyListSupplier(this, 1));
    }
}
