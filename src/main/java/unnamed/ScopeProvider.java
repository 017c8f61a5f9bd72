package unnamed;

import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Gives access to the Recomposer the caller runs on.
 */
public interface ScopeProvider {
    Recomposer getScope();

    /** The scope of a view model, cancelled when the view model is cleared (its viewModelScope). */
    static CoroutineScope scopeFor(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The scope of a lifecycle, cancelled when it is destroyed (its coroutineScope). */
    static CoroutineScope scopeOf(androidx.lifecycle.Lifecycle lifecycle) {
        return androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle);
    }
}
