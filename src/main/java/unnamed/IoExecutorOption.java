/*
 * Declares a shared Option, keyed "camerax.core.io.ioExecutor", whose value type is Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorOption extends DelegatingStep {
    Option IO_EXECUTOR = new Option("camerax.core.io.ioExecutor", Executor.class, null);
}
