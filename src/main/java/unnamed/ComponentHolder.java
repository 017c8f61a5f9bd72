package unnamed;
import androidx.savedstate.SavedStateRegistry;

public interface ComponentHolder extends Source4 {

    /**
     * Implementers supply both this SavedStateRegistry and the TypeResolver below.
     */
    SavedStateRegistry getSavedStateRegistry();

    TypeResolver getViewModelStore();
}
