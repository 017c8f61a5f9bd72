package com.garvivel.messenger.setup.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// kind 0: owner is a fragment whose activity's store is used;
// kind 1: owner is a producer of the store owner
class XavatarStoreSupplier(private val kind: Int, private val owner: Any) : () -> ViewModelStore {
    /**
     * Any kind other than 0 or 1 throws a NullPointerException.
     */
    override fun invoke(): ViewModelStore {
        return when (kind) {
            0 -> (owner as Fragment).requireActivity().viewModelStore
            // The producer is invoked on every call, so the current owner's store is read each
            // time.
            1 -> (owner as () -> ViewModelStoreOwner).invoke().viewModelStore
            else -> throw NullPointerException()
        }
    }
}
