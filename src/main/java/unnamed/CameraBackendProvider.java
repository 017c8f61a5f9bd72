/*
 * Looks up the camera backend registered under one fixed identifier and returns it, failing with
 * an IllegalStateException when the registry has nothing there. The lookup sits inside an Android
 * trace section that is ended in the finally block, even when the method throws.
 */
package unnamed;

import android.os.Trace;

public final class CameraBackendProvider {
    public final BackendRegistry backendHolder;

    public CameraBackendProvider(BackendRegistry backendHolder) {
        // Calling getClass() here only forces a NullPointerException for a null registry.
        backendHolder.getClass();
        this.backendHolder = backendHolder;
    }

    public final CameraBackendHandle getCameraBackend() {
        try {
            Trace.beginSection("getCameraBackend");
            // defaultId is only null-checked; the lookup below uses the fixed identifier instead.
            this.backendHolder.defaultId.getClass();
            String identifier = "CXCP-Camera2";
            CameraBackendHandle backend = this.backendHolder.find(identifier);
            if (backend != null) {
                return backend;
            }
            throw new IllegalStateException(("Failed to load CameraBackend " + CameraBackendId.formatValue(identifier)).toString());
        } finally {
            Trace.endSection();
        }
    }
}
