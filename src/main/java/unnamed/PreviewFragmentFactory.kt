package unnamed

import com.garvivel.messenger.camera.CameraPreviewFragment

/**
 * Builds the camera screen's capture preview (CameraPreviewFragment) for the fragment swap that
 * CameraActivity runs once a photo or video is captured (UiStateUpdater kind 10, tag "preview").
 */
object PreviewFragmentFactory : Function0<Any?> {
    override fun invoke(): Any = CameraPreviewFragment()
}
