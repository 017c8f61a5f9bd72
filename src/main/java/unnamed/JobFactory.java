package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx's SupervisorJob() with no parent, under the name ComponentService calls it by. */
public final class JobFactory {
    private JobFactory() {
    }

    public static Job create() {
        return SupervisorKt.SupervisorJob(null);
    }
}
