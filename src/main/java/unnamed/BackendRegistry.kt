package unnamed

import androidx.camera.camera2.pipe.CameraBackendId
import androidx.camera.camera2.pipe.CameraBackends

/** The camera2-pipe [CameraBackends] (every backend by id, plus the default one) for the Java helpers. */
class BackendRegistry(val backends: CameraBackends) {
    /** The id string of the default backend. */
    @JvmField val defaultId: String = backends.default.id.value

    /** The backend registered under [backendId], started on first use; null if none is. */
    fun find(backendId: String): CameraBackendHandle? =
        backends[CameraBackendId(backendId)]?.let { CameraBackendHandle(it) }
}
