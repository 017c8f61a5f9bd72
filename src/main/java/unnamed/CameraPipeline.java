/*
 * Fronts a service graph for one camera pipeline. The session state and camera state accessors and
 * close all hold one lock and throw IllegalStateException once the pipeline is closed, so they
 * must be called before close. close runs the graph's shutdown handler, then marks the pipeline
 * closed. Each instance takes its number from a shared counter and shows it in toString. Creating
 * a camera graph builds a new component around the root locator, inside a trace section named from
 * the camera id.
 */
package unnamed;

import android.os.Trace;

public final class CameraPipeline {
    public final ServiceLocator graph;
    public final int pipelineId;
    public final Object lock = new Object();
    public boolean closed = false;

    public SessionStateSource getSessionState() {
        SessionStateSource sessionState;
        synchronized (this.lock) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            sessionState = (SessionStateSource) this.graph.sessionStateProvider.get();
        }
        return sessionState;
    }

    public CameraPipeline(ServiceLocator servicegraph) {
        this.graph = servicegraph;
        InstanceCounter counter = CameraPipeCounters.instance;
        counter.getClass();
        // The counter is incremented on every construction, so each pipeline gets the next number.
        this.pipelineId = InstanceCounter.COUNT_UPDATER.incrementAndGet(counter);
    }

    public CameraBackendProvider getCameraState() {
        CameraBackendProvider cameraState;
        synchronized (this.lock) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            cameraState = (CameraBackendProvider) this.graph.cameraStateProvider.get();
        }
        return cameraState;
    }

    public GraphSession createCameraGraph(GraphConfig config, GraphOptions options) {
        String str = "CXCP#CameraGraph-" + CameraIds.format(config.cameraId);
        try {
            Trace.beginSection(str);
            return (GraphSession) new CameraGraphComponent(this.graph.rootLocator, new GraphModule(config, options)).graphProvider.get();
        } finally {
            // endSection runs in finally, so the trace section is closed even when building the
            // graph throws.
            Trace.endSection();
        }
    }

    public void close() {
        synchronized (this.lock) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            ((ShutdownHandler) this.graph.shutdownProvider.get()).shutdown();
            // Set only after shutdown returns; if shutdown throws, closed stays false.
            this.closed = true;
        }
    }

    @Override
    public String toString() {
        return "CameraPipe-" + this.pipelineId;
    }
}
