package unnamed;

import kotlin.time.Duration;

public interface ConfigSource {
    Boolean getEnabled();

    /**
     * Suspending resolve; it may return a suspension marker instead of a value.
     */
    Object resolve(SuspendContinuation continuation);

    Duration getLayout();

    Double getDuration();
}
