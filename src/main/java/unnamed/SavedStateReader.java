package unnamed;

/**
 * WorkScheduler's saved-state readers under the name ContactViewModel calls them by
 * (SavedStateReader.getRequired(handle, key): the value a navigation argument put in the saved
 * state, failing when it is missing).
 */
public abstract class SavedStateReader extends WorkScheduler {
    private SavedStateReader() {
    }
}
