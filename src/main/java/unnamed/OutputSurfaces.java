/*
 * Tracks one optional Surface for each key of a stream-keyed input map, plus the drawers created
 * on those surfaces, with one lock guarding the maps and flags. applySurfaces hands the available
 * surfaces to a listener. start creates a drawer for each stored surface, stop disposes the
 * drawers but keeps the surfaces, and close disposes the drawers and drops the surfaces for good.
 * Disposal and the listener call run outside the lock, on a snapshot taken inside it.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class OutputSurfaces implements AutoCloseable {
    public final PreviewSession session;
    public final ValueSupplier surfaceSupplier;
    public final SurfaceFactory surfaceFactory;
    public final Map inputSurfaces;
    /**
     * Guards surfaces, closeables, active and closed; each method takes it while reading or
     * changing them.
     */
    public final Object lock;
    /**
     * Keeps the input map's keys in their order; each value starts null, and close clears the
     * whole map.
     */
    public final LinkedHashMap surfaces;

    /**
     * Maps each surface to the drawer that start created for it; stop and close empty it before
     * disposing the drawers.
     */
    public final LinkedHashMap closeables;
    public boolean active;
    public boolean closed;

    public OutputSurfaces(PreviewSession previewSession, SurfaceSupplierSource factory, SurfaceFactory surfaceFactory, Map map) {
        this.session = previewSession;
        this.surfaceSupplier = factory;
        this.surfaceFactory = surfaceFactory;
        this.inputSurfaces = map;
        this.lock = new Object();

        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            ((CloseableResource) entry.getValue()).getClass();
            linkedHashMap.put(key, null);
        }
        this.surfaces = linkedHashMap;

        this.closeables = new LinkedHashMap();
        this.active = true;
    }

    /**
     * Passes the surface of every output stream to the surface listener. Nothing is passed when a
     * stream of a group without a fallback has no surface.
     */
    public final void applySurfaces() {
        Map configs;
        synchronized (lock) {
            configs = new LinkedHashMap();
            groups:
            for (TrackGroupState trackGroupState : (List<TrackGroupState>) this.session.groups) {
                ArrayList outputs = trackGroupState.outputs;
                int size = outputs.size();
                for (int i = 0; i < size; i++) {
                    ErrorCodeList qualityConfig = (ErrorCodeList) outputs.get(i);
                    Surface surface = (Surface) surfaces.get(new StreamId(qualityConfig.streamId));
                    if (surface == null) {
                        if (trackGroupState.fallback == null) {
                            configs = EmptyMap.INSTANCE;
                            break groups;
                        }
                    } else {
                        configs.put(new StreamId(qualityConfig.streamId), surface);
                    }
                }
            }
        }

        // The listener is fetched and called only after the lock is released, and only when at
        // least one surface was collected.
        if (configs.isEmpty()) {
            return;
        }
        ((SurfaceListener) this.surfaceSupplier.get()).updateSurfaces(configs);
    }

    /**
     * Releases the surfaces and their drawers. Calls after the first one do nothing.
     */
    @Override
    public final void close() {
        // The first call sets closed and takes the drawers out of the map under the lock, so a
        // second call returns at once and no drawer is disposed twice; disposal then runs without
        // the lock.
        try {
            List closeables;
            // fast return if already closed, else mark as closed and drop all surfaces
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                this.surfaces.clear();
                closeables = CollectionHelpers.toList((Iterable) this.closeables.values());
                this.closeables.clear();
            }

            // dispose closeables
            Iterator iterator = closeables.iterator();
            while (iterator.hasNext()) {
                Object closeable = iterator.next();
                // Each object is released by the method its type offers, and executors are shut
                // down and awaited. A throwable from any one of them ends the loop and is rethrown
                // unchanged through sneakyThrow.
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorShutdown.shutdownAndAwaitExecutor((ExecutorService) closeable);
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                } else if (closeable instanceof DrmManagerClient) {
                    ((DrmManagerClient) closeable).release();
                } else if (closeable instanceof ContentProviderClient) {
                    ((ContentProviderClient) closeable).release();
                } else {
                    Unreachable.throwIllegalArgument();
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This function should be called to start drawing on surfaces in the preview.
     */
    public final void start() {
        synchronized (lock) {
            // Requires that close has not run. Drawers are made for the surfaces stored at this
            // moment, keyed by surface, and active is set.
            if (closed) {
                throw new IllegalStateException("Check failed.");
            }
            Iterator iterator = this.surfaces.values().iterator();
            while (iterator.hasNext()) {
                Surface surface = (Surface) iterator.next();
                SurfaceDrawer closeable = surfaceFactory.create(surface);
                closeables.put(surface, closeable);
            }
            active = true;
        }
    }

    /**
     * This function should be called to stop drawing on surfaces in the preview, but
     * keep the surfaces so that drawing can be started again.
     */
    public final void stop() {
        try {
            List closeables;

            // Unlike close, stop neither checks closed nor touches surfaces, so start can create
            // fresh drawers for the same surfaces; after close the drawer map is already empty and
            // this does nothing.
            synchronized (this.lock) {
                this.active = false;
                closeables = CollectionHelpers.toList((Iterable) this.closeables.values());
                this.closeables.clear();
            }

            Iterator iterator = closeables.iterator();
            while (iterator.hasNext()) {
                Object closeable = iterator.next();
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorShutdown.shutdownAndAwaitExecutor((ExecutorService) closeable);
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                } else if (closeable instanceof DrmManagerClient) {
                    ((DrmManagerClient) closeable).release();
                } else if (closeable instanceof ContentProviderClient) {
                    ((ContentProviderClient) closeable).release();
                } else {
                    Unreachable.throwIllegalArgument();
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from AutoCloseable.close() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves as it is; the declared
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
