/*
 * Creates a camera session from a SessionConfiguration; camera access failures surface as
 * CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

public interface SessionCreator {
    SessionHandle createSession(SessionConfiguration configuration) throws CameraAccessException;
}
