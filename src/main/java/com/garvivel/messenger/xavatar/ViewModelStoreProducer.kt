/*
 * Calls the owner producer again on each invoke and returns that owner's ViewModelStore when kind
 * is 0, 1 or 2.
 */
package com.garvivel.messenger.xavatar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val kind: Int,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore = when (kind) {
        0, 1, 2 -> ownerProducer().viewModelStore
        else -> throw NullPointerException()
    }
}
