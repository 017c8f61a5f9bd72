/*
 * Asks a camera's CameraDeviceSetup whether a session configuration is supported and reports the
 * answer as a CameraSessionResult. The setup object is fetched once in the constructor and reused
 * by every createSession call.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

public final class CameraSessionChecker implements SessionCreator {
    public final CameraDevice.CameraDeviceSetup cameraSetup;

    public CameraSessionChecker(CameraManager manager, String cameraId) {
        try {
            this.cameraSetup = manager.getCameraDeviceSetup(cameraId);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, so a CameraAccessException
            // from the lookup leaves the constructor unwrapped; the throw keyword only ends the
            // block, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CameraSessionResult createSession(SessionConfiguration sessionConfiguration) throws CameraAccessException {
        // Status is 1 when the configuration is supported and 2 otherwise; a CameraAccessException
        // from the query propagates to the caller.
        int status = this.cameraSetup.isSessionConfigurationSupported(sessionConfiguration) ? 1 : 2;
        String property = System.getProperty("ro.build.date.utc");
        if (property != null) {
            try {
                Long.parseLong(property);
            } catch (NumberFormatException e) {
            }
        }
        return new CameraSessionResult(status, 1);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
