package unnamed;

public interface ConfigSource {
    Boolean getEnabled();

    /**
     * Suspending resolve; it may return a suspension marker instead of a value.
     */
    Object resolve(SuspendContinuation continuation);

    IoDispatchers getLayout();

    Double getDuration();
}
