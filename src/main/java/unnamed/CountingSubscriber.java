/*
 * A resolution node whose type is 2 for a HorizontalRun and 3 for any other run. When completed
 * for the first time, it records the value and calls update on each of its dependency listeners.
 */
package unnamed;

import java.util.ArrayList;

public class CountingSubscriber extends ResolutionNode {
    public int pendingCount;

    public CountingSubscriber(LayoutRun run) {
        super(run);
        if (run instanceof HorizontalRun) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override
    public final void complete(int value) {
        // Later calls do nothing, so the value is fixed and listeners are updated at most once.
        if (!this.resolved) {
            this.resolved = true;
            this.value = value;
            ArrayList dependencies = this.dependencies;
            int size = dependencies.size();

            for (int i = 0; i < size; i++) {
                DependencyListener listener = (DependencyListener) dependencies.get(i);
                listener.update(listener);
            }
        }
    }
}
