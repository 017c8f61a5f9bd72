/*
 * Abstract holder of mutable camera stream state that subclasses and callers read and write
 * directly: output surfaces, optional input and output configuration, a session callback, three
 * request lists and a frame counter.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CameraStreamState {

    /**
     * LinkedHashSet keeps surfaces in insertion order and ignores a duplicate add.
     */
    public final LinkedHashSet surfaces;
    public OutputSurfaceConfig outputSurface;
    public InputConfiguration inputConfig;
    public SessionStateCallback sessionCallback;
    public final SectionReader lock;
    public final ArrayList pendingRequests;
    public final ArrayList completedRequests;
    public final ArrayList failedRequests;
    public int frameCount;

    public CameraStreamState() {
        this.surfaces = new LinkedHashSet();
        this.lock = new SectionReader(1);
        this.pendingRequests = new ArrayList();
        this.completedRequests = new ArrayList();
        this.failedRequests = new ArrayList();
        this.frameCount = 0;
    }
}
