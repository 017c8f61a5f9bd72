/*
 * Holds a required camera configuration plus a camera graph that callers assign later through the
 * public field.
 */
package unnamed;

public final class CameraGraphHolder {
    public CameraSessionProvider cameraGraph;
    public final CameraConfig config;

    public CameraGraphHolder(final CameraConfig config) {
        config.getClass();
        this.config = config;
    }

    /**
     * Reading before cameraGraph is assigned fails through throwUninitialized, so the assignment
     * must come first.
     */
    public final CameraSessionProvider getCameraGraph() {
        final CameraSessionProvider cameraGraph = this.cameraGraph;
        if (cameraGraph != null) {
            return cameraGraph;
        }
        Objects3.throwUninitialized("cameraGraph");
        throw null;
    }
}
