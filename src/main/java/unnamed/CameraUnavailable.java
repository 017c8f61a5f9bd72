/*
 * A camera error that carries the name of the unusable camera; toString shows that name through
 * StringFormatter.format.
 */
package unnamed;

public final class CameraUnavailable extends CameraErrorBase {
    public final String camera;

    @Override
    public final String toString() {
        return "CameraUnavailable(camera=" + StringFormatter.format(this.camera) + ")";
    }

    public CameraUnavailable(String camera) {
        super();
        this.camera = camera;
    }
}
