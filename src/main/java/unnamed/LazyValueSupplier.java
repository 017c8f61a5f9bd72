/*
 * Provider function that reads a lazily resolved view model store owner and returns either its
 * view model store or its default creation extras, chosen by the case index. Every call reads the
 * lazy again, so the owner is resolved on first use and reused after that. Even indexes from 0 to
 * 28 give the store. Odd indexes and every index outside 0 to 28 give the extras.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueSupplier extends Lambda implements Function0 {
    /**
     * Selects the branch taken in invoke. It has no effect on how the lazy value is resolved.
     */
    public final int caseIndex;
    /**
     * Owner read on each call. Suppliers built over one lazy see the same owner, which keeps a
     * store and its extras in step.
     */
    public final StatefulValue lazyState;

    public LazyValueSupplier(StatefulValue lazyValue, int lockMode) {
        super(0);
        this.caseIndex = lockMode;
        this.lazyState = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Only cases 1, 3, 5, 7 and 9 use these holders. Each starts null, so an owner that fails
        // the type test falls through to the empty extras.
        HasDefaultViewModelProviderFactory resolvable = null;
        HasDefaultViewModelProviderFactory resolvable2 = null;
        HasDefaultViewModelProviderFactory resolvable3 = null;
        HasDefaultViewModelProviderFactory resolvable4 = null;
        HasDefaultViewModelProviderFactory resolvable5 = null;
        int i = this.caseIndex;
        StatefulValue statefulValue = this.lazyState;
        // Branches repeat in pairs up to 28, a store branch followed by an extras branch. The
        // number alone decides which of the two answers a supplier gives.
        switch (i) {
            case 0:
                // Store branch. A null owner fails on the call, and an owner of another type fails
                // on the cast.
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner state = (ViewModelStoreOwner) statefulValue.getValue();
                // Extras branch. An owner that implements HasDefaultViewModelProviderFactory
                // returns whatever extras it defines, while one that only implements
                // ViewModelStoreOwner gets CreationExtras.Empty.
                if (state instanceof HasDefaultViewModelProviderFactory) {
                    resolvable5 = (HasDefaultViewModelProviderFactory) state;
                }
                // Falls back to the shared empty instance, so an owner without defaults still
                // yields an extras object rather than null.
                return resolvable5 != null ? resolvable5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner state2 = (ViewModelStoreOwner) statefulValue.getValue();
                if (state2 instanceof HasDefaultViewModelProviderFactory) {
                    resolvable4 = (HasDefaultViewModelProviderFactory) state2;
                }
                return resolvable4 != null ? resolvable4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner state3 = (ViewModelStoreOwner) statefulValue.getValue();
                if (state3 instanceof HasDefaultViewModelProviderFactory) {
                    resolvable3 = (HasDefaultViewModelProviderFactory) state3;
                }
                return resolvable3 != null ? resolvable3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner state4 = (ViewModelStoreOwner) statefulValue.getValue();
                if (state4 instanceof HasDefaultViewModelProviderFactory) {
                    resolvable2 = (HasDefaultViewModelProviderFactory) state4;
                }
                return resolvable2 != null ? resolvable2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner state5 = (ViewModelStoreOwner) statefulValue.getValue();
                if (state5 instanceof HasDefaultViewModelProviderFactory) {
                    resolvable = (HasDefaultViewModelProviderFactory) state5;
                }
                return resolvable != null ? resolvable.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner state6 = (ViewModelStoreOwner) statefulValue.getValue();
                // From here on the type test is written inline, with the same outcome as the
                // earlier extras branches.
                return (state6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state6 : null) != null ? ((HasDefaultViewModelProviderFactory) state6).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 13:
                ViewModelStoreOwner state7 = (ViewModelStoreOwner) statefulValue.getValue();
                return (state7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state7 : null) != null ? ((HasDefaultViewModelProviderFactory) state7).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 14:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 15:
                ViewModelStoreOwner state8 = (ViewModelStoreOwner) statefulValue.getValue();
                return (state8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state8 : null) != null ? ((HasDefaultViewModelProviderFactory) state8).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 16:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 17:
                ViewModelStoreOwner state9 = (ViewModelStoreOwner) statefulValue.getValue();
                return (state9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state9 : null) != null ? ((HasDefaultViewModelProviderFactory) state9).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 18:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 19:
                ViewModelStoreOwner state10 = (ViewModelStoreOwner) statefulValue.getValue();
                return (state10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state10 : null) != null ? ((HasDefaultViewModelProviderFactory) state10).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 20:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 21:
                ViewModelStoreOwner state11 = (ViewModelStoreOwner) statefulValue.getValue();
                return (state11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state11 : null) != null ? ((HasDefaultViewModelProviderFactory) state11).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 22:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 23:
                ViewModelStoreOwner state12 = (ViewModelStoreOwner) statefulValue.getValue();
                return (state12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state12 : null) != null ? ((HasDefaultViewModelProviderFactory) state12).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 24:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 25:
                ViewModelStoreOwner state13 = (ViewModelStoreOwner) statefulValue.getValue();
                return (state13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state13 : null) != null ? ((HasDefaultViewModelProviderFactory) state13).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 26:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            case 27:
                ViewModelStoreOwner state14 = (ViewModelStoreOwner) statefulValue.getValue();
                return (state14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state14 : null) != null ? ((HasDefaultViewModelProviderFactory) state14).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 28:
                return ((ViewModelStoreOwner) statefulValue.getValue()).getViewModelStore();
            // Covers 29 and every value outside 0 to 28, including negatives. An unexpected index
            // therefore yields extras rather than a store.
            default:
                ViewModelStoreOwner state15 = (ViewModelStoreOwner) statefulValue.getValue();
                return (state15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) state15 : null) != null ? ((HasDefaultViewModelProviderFactory) state15).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
