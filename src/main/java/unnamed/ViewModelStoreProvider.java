package unnamed;

/**
 * A screen (activity or dialog) that holds the error snackbar store for itself and the fragments
 * it hosts.
 */
public interface ViewModelStoreProvider {
    ErrorSnackbar getErrorSnackbar();
}
