/*
 * Declares how to add a FlowCollector2 listener with an Executor, remove it again, and obtain the
 * associated Task.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ObservableFlow {
    void addListener(Executor executor, FlowCollector2 flowCollector2);

    Task getTask();

    void removeListener(FlowCollector2 flowCollector2);
}
