package unnamed;

public final class StateValueProvider extends AbstractProvider implements Callback2 {
    public final int kind;
    public final StatefulValue lazyState;

    public StateValueProvider(StatefulValue lazyState, int kind) {
        super(0);
        this.kind = kind;
        this.lazyState = lazyState;
    }

    // Even kinds return the owner's store, odd kinds its extras or the empty default
    @Override
    public final Object run() {
        ExtrasProvider provider = null;
        switch (this.kind) {
            case 0:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 1: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 2:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 3: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 4:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 5: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 6:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 7: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 8:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 9: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 10:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 11: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 12:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 13: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 14:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 15: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 16:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 17: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 18:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 19: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 20:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 21: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 22:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 23: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 24:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 25: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 26:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            case 27: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
            case 28:
                return ((StoreOwner) this.lazyState.getValue()).getStore();
            default: {
                StoreOwner value = (StoreOwner) this.lazyState.getValue();
                if (value instanceof ExtrasProvider) {
                    provider = (ExtrasProvider) value;
                }
                return provider != null ? provider.getExtras() : DefaultExtras.EMPTY;
            }
        }
    }
}
