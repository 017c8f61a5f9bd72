/*
 * A lifecycle observer that, once its owner is destroyed, detaches itself from that owner's
 * lifecycle and then makes one further call.
 */
package com.garvivel.messenger.core.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BroadcasterListenClosure : DefaultLifecycleObserver {



    override fun onCreate(owner: LifecycleOwner) {



    }

    override fun onStart(owner: LifecycleOwner) {

        throw NullPointerException()

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering here drops the lifecycle's reference to this observer once no later events
        // can arrive.
        owner.lifecycle.removeObserver(this)
        y.a.a.a.k.z( null, null , 1 , null)
    }

}
