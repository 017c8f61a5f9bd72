package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

/**
 * Creates a serializer for the given type reference.
 */
public interface ScopeFactory {
    public KSerializer create(KClass kClass);

    /** The view model's own scope (viewModelScope), cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelScopes.scopeOf(viewModel);
    }
}
