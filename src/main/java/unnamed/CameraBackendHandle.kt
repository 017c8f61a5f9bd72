package unnamed

import androidx.camera.camera2.pipe.CameraBackend
import androidx.camera.camera2.pipe.CameraId
import androidx.camera.camera2.pipe.CameraMetadata

/**
 * One camera2-pipe [CameraBackend] as the Java camera helpers use it. The pipe's camera ids are
 * inline value classes, so the members taking or naming one are reached through here.
 */
class CameraBackendHandle(val backend: CameraBackend) {
    /** The backend's id string, e.g. "CXCP-Camera2". */
    val id: String
        get() = backend.id.value

    /** The cached or freshly read camera ids; null when the backend cannot list them. */
    fun awaitCameraIds(): List<CameraId>? = backend.awaitCameraIds()

    /** Sets of cameras that can stream together; null when they cannot be queried. */
    fun awaitConcurrentCameraIds(): Set<Set<CameraId>>? = backend.awaitConcurrentCameraIds()

    /** The metadata of one camera, read once and then served from the backend's cache. */
    fun awaitCameraMetadata(cameraId: String): CameraMetadata? =
        backend.awaitCameraMetadata(CameraId(cameraId))
}
