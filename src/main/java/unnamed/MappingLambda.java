/*
 * Lazily supplies a ViewModelProvider.Factory. Each call reads the current ScreenOwner from
 * stateFlow and returns that owner's default factory when the owner has one. Otherwise it returns
 * the fragment's own default factory. Both switch branches find the factory the same way, so
 * caseIndex does not change the result.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MappingLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final ChatFragment fallback;
    public final StatefulValue stateFlow;

    public MappingLambda(ChatFragment fragment, StatefulValue state, int caseIndex) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.fallback = fragment;
        this.stateFlow = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                ScreenOwner owner = (ScreenOwner) this.stateFlow.getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory, or a null
                // value, becomes null here and drops to the fallback.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached when the owner offers no factory or its factory is null.
                return this.fallback.getDefaultViewModelProviderFactory();
            }
            default: {
                ScreenOwner owner = (ScreenOwner) this.stateFlow.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fallback.getDefaultViewModelProviderFactory();
            }
        }
    }
}
