package unnamed;

/**
 * Why a load failed (LoadFailed.failure). handled() tells whether the failure was already shown to
 * the user: null or FALSE while nobody has.
 */
public abstract class FailureReason {
    public Boolean handled;

    public final Boolean handled() {
        return this.handled;
    }
}
