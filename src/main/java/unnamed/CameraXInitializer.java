/*
 * Assembles a CameraInitResult for a context. It wraps the camera pipeline and the camera-info
 * backend each in a BindingHolder over a MultiTask, fills in settings, holder and config, and then
 * turns the info backend's camera ids into a list of values. That list and the pipeline's camera
 * id flow feed a CameraGraphFactory whose coroutine scope runs on the threads' camera executor.
 * The cache field is shared by every call on the same initializer.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.pipe.CameraId;
import androidx.camera.core.InitializationException;

import java.util.ArrayList;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.Flow;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraXInitializer {

    public final CameraContexts cache = new CameraContexts(27);

    public final CameraInitResult initialize(final Context context, final CameraThreads threads, final CameraSettings settings, final long timeoutMillis, final CameraSetupConfig config, final TaggedHolder2 holder) throws InitializationException {

        // -1 means no timeout and yields null; any other value is wrapped as given.
        final DurationNs timeout = (timeoutMillis == -1L) ? null : new DurationNs(timeoutMillis);

        final MultiTask backendHolder = new MultiTask(this, context, 3, threads, timeout);
        final BindingHolder backend = new BindingHolder(backendHolder);

        final CameraSetupConfig config1;
        // When no config is passed, a default is built from a fresh ConfigBinder's store.
        if (config == null) {
            final ConfigBinder builder = new ConfigBinder(1);
            config1 = new CameraSetupConfig(DeviceInfoFactory.create(builder.store));
        } else {
            config1 = config;
        }

        final CameraInitResult bundle = new CameraInitResult();
        bundle.cameraGraph = backend;
        bundle.settings = settings;
        bundle.holder = holder;
        bundle.config = config1;

        final CameraPipeline camera2 = (CameraPipeline) backend.getValue();
        final CameraBackendProvider backendCamera = ((CameraPipeline) backend.getValue()).getCameraState();
        bundle.sessionHolder = new CameraSessionHolder(camera2, backendCamera);

        final CameraContexts cache = this.cache;

        // This holder is given the partly filled bundle, so cameraGraph, settings, holder, config
        // and sessionHolder are set before it.
        final MultiTask tempInfoHolder = new MultiTask(context, threads, 2, bundle, cache);
        final BindingHolder tempInfo = new BindingHolder(tempInfoHolder);
        bundle.contexts = tempInfo;

        bundle.unavailable = EmptySet.INSTANCE;
        bundle.lock = new Object();
        bundle.initialized = new AtomicBoolean(false);

        // A null id list becomes an empty list; otherwise each CameraId is unwrapped to its value,
        // keeping the order.
        final List cameraListInfo = CameraHelpers.getCameraIds(((CameraInfoHolder) tempInfo.getValue()).getBackend());

        List cameraIds;
        if (cameraListInfo != null) {
            final ArrayList collection = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(cameraListInfo, 10));
            cameraIds = collection;
            for (final Object it : cameraListInfo) {
                CameraId infos = (CameraId) it;
                collection.add(infos.getValue());
            }
        } else {
            cameraIds = EmptyList.INSTANCE;
        }

        final Flow parallelCapture = ((CameraPipeline) ((BindingHolder) bundle.cameraGraph).getValue()).getCameraState().getCameraBackend().getBackend().getCameraIds();

        final Executor executor = threads.cameraExecutor;
        final SynchronizedList coroutine = Coroutines.createScope(CoroutineAdapters.asDispatcher(executor));

        // The factory is set on the bundle before applyCameraIds is called with the same id list.
        bundle.factory = new CameraGraphFactory(parallelCapture, coroutine, cameraIds, context);
        bundle.applyCameraIds(cameraIds);

        return bundle;
    }
}
