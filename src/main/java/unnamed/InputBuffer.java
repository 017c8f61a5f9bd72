package unnamed;

/**
 * Interface for an input buffer that records a failure and exposes whether it is still active.
 */
public interface InputBuffer {

    public static final InputBufferCompanion Companion = InputBufferCompanion.INSTANCE;

    void onError(Throwable cause);

    Throwable getError();

    Object process(int i, ContinuationImpl2 continuation);

    InputScope getScope();

    boolean isActive();
}
