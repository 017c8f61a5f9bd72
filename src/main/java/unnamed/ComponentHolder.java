package unnamed;
import androidx.savedstate.SavedStateRegistry;
import dagger.hilt.internal.GeneratedComponent;

public interface ComponentHolder extends GeneratedComponent {

    /**
     * Implementers supply both this SavedStateRegistry and the TypeResolver below.
     */
    SavedStateRegistry getSavedStateRegistry();

    TypeResolver getViewModelStore();
}
