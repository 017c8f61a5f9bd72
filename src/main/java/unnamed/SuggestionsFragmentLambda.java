package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * SuggestionsFragment's view-model producers. Kinds 0, 1 and 2 are the activity-scoped ones
 * (activityViewModels) of its avatar view model: the activity's ViewModelStore (0), its default
 * creation extras (1) and its default factory (2), each read on every call through LazyFragmentValue
 * of the same number. Kind 3 is the owner producer of the fragment's own view model (viewModels()):
 * the fragment itself, so that model's SavedStateHandle starts from the fragment's arguments.
 */
public final class SuggestionsFragmentLambda extends Lambda implements Function0 {
    public final SuggestionsFragment fragment;
    public final int kind;

    public SuggestionsFragmentLambda(SuggestionsFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return new LazyFragmentValue(this.fragment, this.kind).invoke();
            case 3:
                return this.fragment;
            default:
                throw new IllegalStateException("SuggestionsFragmentLambda kind " + this.kind);
        }
    }
}
