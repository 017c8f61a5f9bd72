/*
 * Immutable grouping of a session setup, the active camera and a camera executor, kept together as
 * one value.
 */
package unnamed;

public final class SessionBundle {

    public final SessionSetup sessionSetup;

    public final ActiveCamera activeCamera;

    public final CameraExecutor cameraExecutor;

    public SessionBundle(SessionSetup sessionConfig, ActiveCamera cameraUseCaseAdapter, CameraExecutor closingCaptureSession) {
        this.sessionSetup = sessionConfig;
        this.activeCamera = cameraUseCaseAdapter;
        this.cameraExecutor = closingCaptureSession;
    }
}
