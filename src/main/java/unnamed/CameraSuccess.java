/*
 * Wraps an ActiveCamera as a success state. equals compares the wrapped camera by reference, while
 * hashCode uses the camera's own hashCode.
 */
package unnamed;

public final class CameraSuccess implements PlaceholderMarker2 {
    public final ActiveCamera camera;

    public CameraSuccess(ActiveCamera activeCamera) {
        this.camera = activeCamera;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraSuccess)) {
            return false;
        }
        ActiveCamera activeCamera = this.camera;
        // Compares by reference identity, not ActiveCamera.equals, so wrappers of two equal but
        // distinct cameras are unequal.
        return activeCamera == ((CameraSuccess) other).camera;
    }

    @Override
    public final int hashCode() {
        return this.camera.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.camera + ")";
    }
}
