/*
 * Keeps a SourceProviderImpl and hands it out as a SourceProvider. The constructor also builds two
 * factories from ProviderHolderLambda with ids 0 and 1, using LazyThreadSafetyMode.NONE, which
 * does no locking.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class ProviderHolder {
    public final SourceProviderImpl source;

    public ProviderHolder(SourceProviderImpl source) {
        this.source = source;
        AppUtils.createFactory(LazyThreadSafetyMode.NONE, new ProviderHolderLambda(this, 0));
        AppUtils.createFactory(LazyThreadSafetyMode.NONE, new ProviderHolderLambda(this, 1));
    }

    public final SourceProvider getSource() {
        return this.source;
    }
}
