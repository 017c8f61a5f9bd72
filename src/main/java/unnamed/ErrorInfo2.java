package unnamed;

/**
 * The outcome of a finished list load ({@link FailureSource}): a {@link Success} with the items,
 * or an {@link IndexErrorSource} with the error and the items that were there before.
 */
public abstract sealed class ErrorInfo2 permits Success, IndexErrorSource {

    /** The items the outcome carries, or null. */
    public abstract Object getData();
}
