package components

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import permission.PermissionRequest

object Permissions {
    /** Registers the request of [permission] on [fragment]; [onResult] gets whether it was granted. */
    @JvmStatic
    fun register(fragment: Fragment, permission: String, onResult: (Any?) -> Any?): PermissionRequest {
        val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> onResult(granted) }
        return PermissionRequest(launcher, permission)
    }
}
