/*
 * Defers lookup of a ViewModelStore. Each call obtains an owner from the supplied function and
 * returns that owner's store.
 */
package com.garvivel.messenger.messages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val owner: (() -> ViewModelStoreOwner)
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.invoke().viewModelStore
    }

}
