package com.garvivel.messenger.main

import androidx.activity.result.ActivityResultCallback

object PermissionResultsCallback : ActivityResultCallback<Map<String, Boolean>> {
    /**
     * An empty result map counts as all granted.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Checks whether every permission was granted; the outcome is not used.
        result.all { it.value }
    }
}
