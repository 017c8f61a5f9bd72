package unnamed;

import kotlinx.coroutines.Job;

/**
 * The coroutine context key of a Job under the name the compiled code reads it by: kotlinx's
 * Job.Key, so context.get(JobKey.KEY) is the scope's job (null when it has none).
 */
public final class JobKey {
    public static final Job.Key KEY = Job.Key;

    private JobKey() {
    }
}
