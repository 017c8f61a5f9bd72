package permission

import androidx.activity.result.ActivityResultLauncher

/** A runtime permission a screen asks (components.Permissions.register): request() asks it. */
class PermissionRequest(private val launcher: ActivityResultLauncher<String>, private val permission: String) {
    fun request() {
        launcher.launch(permission)
    }
}
