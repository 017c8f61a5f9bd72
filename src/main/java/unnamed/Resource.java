package unnamed;

/**
 * The state of a list the app loads from the server and keeps in its database
 * (com.garvivel.messenger.webservices.Resource in the method descriptors of ClassroomEntriesModel,
 * BlockedContactsFragment and ConstructorReference3): still loading, with what is already there
 * ({@link LoadingResult}), or done ({@link FailureSource}, whose outcome is a {@link Success} with
 * the items or an {@link IndexErrorSource} with the error).
 */
public abstract sealed class Resource permits LoadingResult, FailureSource {

    /**
     * The items it carries: what a loading state already has, or the items of a success outcome;
     * null for an error outcome.
     */
    public final Object valueOrNull() {
        if (this instanceof LoadingResult) {
            return ((LoadingResult) this).data;
        }
        ErrorInfo2 outcome = ((FailureSource) this).outcome;
        if (outcome instanceof Success) {
            return ((Success) outcome).data;
        }
        return null;
    }
}
