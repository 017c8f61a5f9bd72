/*
 * Wraps a constrained high-speed camera capture session. The base wrapper receives the device,
 * session, listener and handler. getService hands back the raw high-speed session when asked for
 * exactly that class, and otherwise defers to the base lookup.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;
import kotlin.jvm.internal.ClassReference;

public final class ConstrainedHighSpeedSession extends CaptureSessionWrapper {
    public final CameraConstrainedHighSpeedCaptureSession session;

    public ConstrainedHighSpeedSession(CameraDeviceWrapper state, CameraConstrainedHighSpeedCaptureSession parent, CaptureSessionListener size, Handler index) {
        super(state, parent, size, index);
        this.session = parent;
    }

    @Override
    public final Object getService(ClassReference size) {
        if (size.equals(KotlinReflection.createKClass(CameraConstrainedHighSpeedCaptureSession.class))) {
            return this.session;
        }
        return super.getService(size);
    }
}
