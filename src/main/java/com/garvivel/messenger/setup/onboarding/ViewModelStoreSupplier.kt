package com.garvivel.messenger.setup.onboarding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment

// kind 0: the store of the fragment's activity; kind 1: the store of the owner the delegate yields
class ViewModelStoreSupplier(
    private val kind: Int,
    private val source: Any,
) : () -> ViewModelStore {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when the store
     * is asked for.
     */
    override fun invoke(): ViewModelStore {
        return when (kind) {
            0 -> {
                val fragment = source as Fragment
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                // The delegate runs on each call, and its result must be a ViewModelStoreOwner or
                // the cast fails.
                val delegate = source as () -> Any
                (delegate() as ViewModelStoreOwner).viewModelStore
            }
            else -> throw NullPointerException()
        }
    }
}
