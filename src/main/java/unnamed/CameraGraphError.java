/*
 * Graph status named GRAPH_ERROR that carries a camera error code and whether a retry will follow;
 * toString renders the code through CameraStatus.of.
 */
package unnamed;

public final class CameraGraphError extends GraphStatus {
    public final int cameraError;
    public final boolean willAttemptRetry;

    public CameraGraphError(int cameraError, boolean willAttemptRetry) {
        super("GRAPH_ERROR");
        this.cameraError = cameraError;
        this.willAttemptRetry = willAttemptRetry;
    }

    @Override
    public final String toString() {
        return name + "(cameraError=" + CameraStatus.of(cameraError) + ", willAttemptRetry=" + willAttemptRetry + ')';
    }
}
