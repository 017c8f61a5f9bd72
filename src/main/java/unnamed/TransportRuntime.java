/*
 * Holds the clocks, scheduler and uploader of a process-wide event transport runtime and builds
 * per-transport encoder factories. initialize builds the shared RuntimeComponent from a Context
 * once, using double-checked locking on the volatile instance field. getInstance then resolves the
 * runtime through that component's provider and fails if initialize was never called. createEvent
 * picks the encodings and packs the transport's end point and key into a cct backend context.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    /**
     * Volatile so that the unlocked reads in initialize and getInstance see a fully published
     * component.
     */
    public static volatile RuntimeComponent instance = null;

    public final TimeSource3 wallClock;
    public final TimeSource3 monotonicClock;
    public final EventScheduler scheduler;
    public final EventUploader store;

    public TransportRuntime(
            TimeSource3 wallClock,
            TimeSource3 monotonicClock,
            EventScheduler scheduler,
            EventUploader uploader,
            CatalogResult ensurer) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.scheduler = scheduler;
        this.store = uploader;
        ((Executor) ensurer.target).execute(new RunnableTask(20, ensurer));
    }

    public static TransportRuntime getInstance() {
        RuntimeComponent localInstance = instance;
        if (localInstance != null) {
            return (TransportRuntime) localInstance.runtimeProvider.get();
        }
        Preconditions2.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                // Rechecked under the lock so that two threads racing past the first check build
                // only one component.
                if (instance == null) {
                    Canvas2 builder = new Canvas2(16, false);
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                    return;
                }
                return;
            }
        }
    }

    public final EncoderFactory createEvent(TransportSpec transport) {
        Set set;
        if (transport instanceof TransportSpec) {
            set = Collections.unmodifiableSet(TransportSpec.SUPPORTED_ENCODINGS);
        } else {
            set = Collections.singleton(new ProtoEncoding("proto"));
        }
        ContextBuilder builder = BackendContext.builder();
        transport.getClass();
        builder.backendName = "cct";

        // The extras bytes join the literal 1$, the end point, a backslash and the key, write a
        // missing key as empty, and are encoded as UTF-8.
        String str = transport.endPoint;
        String str2 = transport.apiKey;
        Charset charset = Charset.forName("UTF-8");

        // Extras are only present when an end point or a key is set.
        builder.extras = str2 == null && str == null ? null
                : CanvasHelpers.concat("1$", str, "\\", str2 == null ? "" : str2).getBytes(charset);

        BackendContext response = builder.build();

        return new EncoderFactory(set, response, this);
    }
}
