/*
 * Wraps platform WindowInsets, computing the stable insets from them on first use and caching the
 * result. Consuming insets returns a new wrapper around the consumed platform value rather than
 * changing this one.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsConsumer extends InsetsImplBase {
    public InsetValues stableInsets = null;

    public StableInsetsConsumer(RuntimeConfig runtimeConfig, WindowInsets windowInsets) {
        super(runtimeConfig, windowInsets);
        this.stableInsets = null;
    }

    /**
     * The copy takes over the source's cached stable insets, so it does not read them from the
     * platform again.
     */
    public StableInsetsConsumer(RuntimeConfig runtimeConfig, StableInsetsConsumer stableInsetsConsumer) {
        super(runtimeConfig, stableInsetsConsumer);
        this.stableInsets = null;
        this.stableInsets = stableInsetsConsumer.stableInsets;
    }

    /**
     * Leaves this object as it is and wraps the new platform insets that the consume call returns.
     */
    @Override
    public RuntimeConfig consumeStableInsets() {
        return RuntimeConfig.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public RuntimeConfig consumeSystemWindowInsets() {
        return RuntimeConfig.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final InsetValues getStableInsets() {
        // Computed on the first call from the four stable inset edges, and kept until
        // setStableInsets replaces it.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = InsetValues.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        this.stableInsets = insets;
    }
}
