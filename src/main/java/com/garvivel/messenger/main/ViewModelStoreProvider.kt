/*
 * Supplies a `ViewModelStore` chosen by `mode`. In mode 0 it reads the store of the activity
 * hosting a `Fragment`, and in mode 1 it invokes a supplied owner function. Any other mode throws.
 */
package com.garvivel.messenger.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val mode: Int,
    private val source: Any,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return when (mode) {
            // If `source` does not have the type this mode expects, the cast throws a
            // `ClassCastException`.
            0 -> (source as Fragment).requireActivity().viewModelStore
            1 -> (source as () -> ViewModelStoreOwner).invoke().viewModelStore
            else -> throw NullPointerException()
        }


    }
}
