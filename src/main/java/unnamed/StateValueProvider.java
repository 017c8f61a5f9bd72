/*
 * Kotlin zero-argument lambda that, depending on kind, returns either the ViewModelStore or the
 * default CreationExtras of a ViewModelStoreOwner held by a StatefulValue. The owner is fetched
 * from lazyState on every invoke, so two instances sharing a lazyState, one per kind, read the
 * same owner. Even kinds from 0 to 28 take the store path; odd ones, and any kind below 0 or above
 * 28, take the extras path.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateValueProvider extends Lambda implements Function0 {
    /**
     * Chosen at construction and fixed; only values 0 to 28 are matched explicitly, and everything
     * else reaches default.
     */
    public final int kind;
    /**
     * Must yield a ViewModelStoreOwner; each branch casts its value and throws ClassCastException
     * otherwise.
     */
    public final StatefulValue lazyState;

    public StateValueProvider(StatefulValue lazyState, int kind) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.kind = kind;
        this.lazyState = lazyState;
    }

    // Even kinds return the owner's store, odd kinds its extras or the empty default
    @Override
    public final Object invoke() {
        // Stays null unless the owner also implements HasDefaultViewModelProviderFactory, which is
        // what sends the extras branches to CreationExtras.Empty.
        HasDefaultViewModelProviderFactory provider = null;
        switch (this.kind) {
            case 0:
                // Store path: nothing is cached here, so a later invoke sees whatever owner
                // lazyState returns then.
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                // An owner without the factory interface is not an error; it just gets empty
                // extras.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                // Whatever extras the owner reports are returned as given; only a missing
                // interface triggers the empty default.
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kind 2 repeats kind 0, with the same cast and the same store lookup.
            case 2:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Kind 3 resolves extras exactly as kind 1.
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kind 4, like every even kind up to 28, returns the result of getViewModelStore()
            // unchanged.
            case 4:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Kind 7: for an owner that is only a plain ViewModelStoreOwner, this returns
            // CreationExtras.Empty.INSTANCE.
            case 7: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Kind 9, being odd, returns extras rather than the store.
            case 9: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Each case reads lazyState itself; no branch shares a value fetched earlier.
            case 10:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 12:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Kind 13 follows the same extras rule as kind 1.
            case 13: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kind 14 is a store branch, identical to kind 0.
            case 14:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kind 16 store lookup; a null owner from lazyState would throw NullPointerException
            // on this call.
            case 16:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Kind 17: a null owner fails instanceof, so this branch returns CreationExtras.Empty
            // instead of throwing.
            case 17: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 18:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Kind 19 extras: the provider variable is set only inside this branch, since it
            // starts null on each invoke.
            case 19: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kind 20 is another store branch.
            case 20:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            case 21: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 22:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Kind 23 is an extras branch.
            case 23: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 24:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Kind 25 resolves extras the same way as kind 1.
            case 25: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kind 26 is a store branch, like kinds 0 and 24.
            case 26:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Kind 27, the last odd explicit branch, resolves extras like kind 1.
            case 27: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kind 28 is the last explicit store branch; kind 30, though even, falls to default.
            case 28:
                return ((ViewModelStoreOwner) this.lazyState.getValue()).getViewModelStore();
            // Catches 29 and every unmatched value, including negatives such as -2, and resolves
            // extras like the odd kinds.
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyState.getValue();
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) value;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
