/*
 * Zero-argument supplier whose fixed caseId picks, on each invoke, how to produce a value from the
 * single stored object: return it cast to a given type, call get on a ComposeElement,
 * IndexedValueProvider or LazyProvider, or call unwrap on a nested WrappedSupplier. A stored
 * object of the wrong type for its case fails with ClassCastException when invoke runs, not at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrappedSupplier extends Lambda implements Function0 {

    public final int caseId;
    public final Object value;

    public WrappedSupplier(int caseIndex, Object value) {
        // Arity 0 matches Function0; caseId never changes, so an instance takes the same branch on
        // every call.
        super(0);
        this.caseId = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The object itself is returned for odd cases 1 to 17, 21, 23, 25 and 28; unwrap is used
        // for even cases 2 to 18, 22, 24, 26 and the default.
        return switch (caseId) {
            case 0 -> (ProvidedValue) ((ComposeElement) value).get();
            case 1 -> (ForwardingGcmReceiver) value;
            case 2 -> {
                WrappedSupplier wrappedProvider = (WrappedSupplier) value;
                Object result;
                try {
                    result = wrappedProvider.unwrap();
                } catch (Throwable th) {
                    // The throwable is rethrown unchanged, so case 2 behaves like the other unwrap
                    // cases.
                    throw th;
                }
                yield (ProvidedValue) result;
            }
            case 3 -> (StandaloneFragment$setWindowInsetsListener$1) value;
            case 4 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 5 -> (AppSettingsFragment) value;
            case 6 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 7 -> (SetupFragment$setSharedAccountsStateFlow$1) value;
            case 8 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 9 -> (HiltComposeFragment4) value;
            case 10 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 11 -> (ComposeOnboardingFragment$setSharedAccountsStateFlow$1) value;
            case 12 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 13 -> (SignupFragment$setSharedState$1) value;
            case 14 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 15 -> (HiltBaseFragment2) value;
            case 16 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 17 -> (PasswordFragment) value;
            case 18 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 19 -> (ProvidedValue) ((IndexedValueProvider) value).get();
            case 20 -> (ProvidedValue) ((IndexedValueProvider) value).get();
            case 21 -> (DetailFragment) value;
            case 22 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 23 -> (AttachmentViewerFragment) value;
            case 24 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 25 -> (PopUpFragment) value;
            case 26 -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
            case 27 -> (ProvidedValue) ((LazyProvider) value).get();
            case 28 -> (InjectedFragment2) value;
            // Every caseId not listed, including negatives and values above 28, unwraps a nested
            // WrappedSupplier.
            default -> (ProvidedValue) ((WrappedSupplier) value).unwrap();
        };
    }
}
