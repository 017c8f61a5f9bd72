package unnamed;

public interface ComponentHolder {

    /**
     * Implementers supply both this StateRegistry and the TypeResolver below.
     */
    StateRegistry getSavedStateRegistry();

    TypeResolver getViewModelStore();
}
