package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.Set;

/**
 * Builder of a one-time work request for a worker class (WorkManager's OneTimeWorkRequest.Builder).
 * tags and workSpec (also spec) are the builder's own tag set and work spec, so what is set on
 * them before build() goes into the request.
 */
public final class DiskCacheEditorHandle {
    public final OneTimeWorkRequest.Builder builder;
    public final Set<String> tags;
    public final WorkSpec workSpec;
    public final WorkSpec spec;

    public DiskCacheEditorHandle(Class<? extends ListenableWorker> workerClass) {
        this.builder = new OneTimeWorkRequest.Builder(workerClass);
        this.tags = this.builder.getTags$work_runtime_release();
        this.workSpec = this.builder.getWorkSpec$work_runtime_release();
        this.spec = this.workSpec;
    }

    public final OneTimeWorkRequest build() {
        return this.builder.build();
    }
}
