package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Sets the initial delay of a work request being built from a kotlin.time.Duration value.
 */
public final class WorkRequestDelay {
    private WorkRequestDelay() {
    }

    public static final void setInitialDelay(DiskCacheEditorHandle builder, long duration) {
        builder.builder.setInitialDelay(Dispatchers4.toMillis(duration), TimeUnit.MILLISECONDS);
    }
}
