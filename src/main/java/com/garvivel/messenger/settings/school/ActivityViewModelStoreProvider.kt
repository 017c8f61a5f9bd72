/*
 * Function object returning the given activity's ViewModelStore on each call, so ViewModels come
 * from that activity.
 */
package com.garvivel.messenger.settings.school

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
