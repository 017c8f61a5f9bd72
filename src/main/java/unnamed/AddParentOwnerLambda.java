package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of AddParentFragment's two view model delegates ({@code by viewModels()},
 * whose default owner is the fragment itself): kind 0 for the ChildViewModel, kind 1 for the
 * AddParentViewModel. Both give the fragment, as unnamed.ViewModelOwnerProducer does for a
 * fragment; the kinds only tell the two delegates' lambdas apart.
 */
public final class AddParentOwnerLambda implements Function0 {
    public final AddParentFragment fragment;
    public final int kind;

    public AddParentOwnerLambda(AddParentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
