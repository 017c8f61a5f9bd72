/*
 * Value wrapper around a possibly null CameraStatus. Equality is delegated to Objects3.equal on
 * the wrapped status, and the text form embeds the status's own toString.
 */
package unnamed;

public final class CameraError implements PlaceholderMarker2 {
    public final CameraStatus lastCameraError;

    public CameraError(CameraStatus cameraStatus) {
        this.lastCameraError = cameraStatus;
    }

    @Override 
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CameraError)) {
            return false;
        }
        CameraError other = (CameraError) object;
        if (!Objects3.equal(this.lastCameraError, other.lastCameraError)) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        CameraStatus cameraStatus = this.lastCameraError;
        // A null status hashes to 0; otherwise the status's code field alone becomes the hash.
        int n = cameraStatus == null ? 0 : cameraStatus.code;
        return n;
    }

    @Override 
    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
