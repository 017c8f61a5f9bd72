package unnamed

import com.garvivel.messenger.camera.CameraFragment

/**
 * Builds the camera screen's viewfinder (CameraFragment) for the fragment swap that CameraActivity
 * runs while nothing is captured (UiStateUpdater kind 10, tag "camera").
 */
object CameraFragmentFactory : Function0<Any?> {
    override fun invoke(): Any = CameraFragment()
}
