/*
 * Settings source exposing an enabled flag, a layout duration, a numeric duration and a suspending
 * resolve step.
 */
package unnamed;

import kotlin.time.Duration;

public interface ConfigSource {
    Boolean getEnabled();

    Object resolve(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Duration getLayout();

    Double getDuration();
}
