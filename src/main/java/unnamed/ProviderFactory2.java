/*
 * Produces a value on demand according to kind. Kinds 0, 1 and 2 resolve the owner, cast to Class,
 * through ServiceLocator with the stored Registry. Any other kind wraps the owner's ProfileDetails
 * value in a new ProviderImpl.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class ProviderFactory2 implements Supplier {
    public final int kind;
    public final Object owner;
    public final Registry scope;

    public ProviderFactory2(Object obj, Registry scopeContext, int type) {
        this.kind = type;
        this.owner = obj;
        this.scope = scopeContext;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ServiceLocator.resolve((Class) this.owner, this.scope);
            case 1:
                return ServiceLocator.resolve((Class) this.owner, this.scope);
            case 2:
                return ServiceLocator.resolve((Class) this.owner, this.scope);
            // Each call builds a fresh ProviderImpl; nothing is cached.
            default:
                return new ProviderImpl(this.scope, (Dependency) ((ProfileDetails) this.owner).value);
        }
    }
}
