package unnamed;

/**
 * Supplies the default view model factory for a fragment from a lazily resolved store owner.
 */
public final class ViewModelOwnerLambda extends AbstractProvider implements Dialog2 {
    public final int variant;
    public final HostFragment fragment;
    public final LazyValue owner;

    public ViewModelOwnerLambda(HostFragment fragment, LazyValue owner, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        androidx.fragment.app.Fragment hostFragment = this.fragment;
        FactoryOwner factoryOwner = null;
        LazyValue owner = this.owner;
        // Prefer the owner's default factory, falling back to the fragment's own.
        switch (variant) {
            case 0: {
                // Reading the lazy value here resolves the owner if it was not resolved yet.
                StoreOwner value = (StoreOwner) owner.getValue();
                if (value instanceof FactoryOwner) {
                    factoryOwner = (FactoryOwner) value;
                }
                TypeResolver factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Used when the owner has no factory of its own or returns null for it.
                factory = hostFragment.e();
                return factory;
            }
            default: {
                StoreOwner value = (StoreOwner) owner.getValue();
                if (value instanceof FactoryOwner) {
                    factoryOwner = (FactoryOwner) value;
                }
                TypeResolver factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = hostFragment.e();
                return factory;
            }
        }
    }
}
