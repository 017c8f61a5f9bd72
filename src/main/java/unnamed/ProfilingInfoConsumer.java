/*
 * One Consumer class serves two callbacks, chosen by kind. Kind 0 forwards a ProfilingResult,
 * together with the stored key, to a result handler. Any other kind treats the argument as an
 * integer status. It wraps that status in profiling info, encodes it as JSON and writes it to the
 * key's session file named profiling-manager-info, logging a warning if the write fails.
 */
package unnamed;

import android.os.ProfilingResult;
import android.util.Log;


import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingInfoConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final String key;

    @Override
    public final void accept(Object arg0) {
        int n = this.kind;
        String key = this.key;
        Object target = this.target;
        switch (n) {
            case 0: {
                ((ProfilingResultHandler) target).onProfilingResult(key, (ProfilingResult) arg0);
                return;
            }
            default: {
                ProfilingController controller = (ProfilingController) target;
                // The argument must be a non-null Integer here; otherwise the cast or the unboxing
                // throws.
                int status = (Integer) arg0;
                CrashlyticsMetadataStore store = controller.metadataStore;
                ProfilingStatus profilingStatus = new ProfilingStatus(status);
                ProfilingManagerInfo profilingManagerInfo = new ProfilingManagerInfo(profilingStatus);
                try {
                    CrashlyticsMetadataStore.Companion.getClass();
                    String json = MetadataJson.INSTANCE.encodeToString(profilingManagerInfo);
                    CrashlyticsMetadataStore.writeTextFile(store.fileStore.getSessionFile(key, "profiling-manager-info"), json);
                }
                catch (IOException iOException) {
                    Log.w("FirebaseCrashlytics", "Could not persist Profiling Manager info " + key, iOException);
                }
                return;
            }
        }
    }

    /**
     * n selects the branch in accept: 0 for profiling results, anything else for status codes.
     * object must be of the type that branch casts to.
     */
    public ProfilingInfoConsumer(int n, Object object, String string) {
        this.kind = n;
        this.target = object;
        this.key = string;
    }

    public Consumer andThen(Consumer consumer) {
        int kind = this.kind;
        return Consumer.super.andThen(consumer);
    }
}
