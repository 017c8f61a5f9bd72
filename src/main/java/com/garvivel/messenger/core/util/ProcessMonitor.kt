/*
 * Mirrors the app process's lifecycle state into a StateFlow. The flow starts from the state read
 * at construction. A coroutine in the given scope then hands awaitRegistered an observer that adds
 * or removes itself on attach and detach, and copies each new state into the flow.
 */
package com.garvivel.messenger.core.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import shared.common.core.support.listener.Registration
import shared.flow.ext.awaitRegistered
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProcessMonitor( scope: CoroutineScope) {


    /**
     * Seeded at construction, so readers see a state before the coroutine registers the observer.
     */
    private val currentState = MutableStateFlow (ProcessLifecycleOwner.get().lifecycle.currentState)



    init {


        scope.launch {


            val stateLister = object :  Registration , LifecycleEventObserver{

                override fun attach() {
                    ProcessLifecycleOwner.get().lifecycle.addObserver( this )
                }

                override fun detach() {
                    ProcessLifecycleOwner.get().lifecycle.removeObserver( this )
                }

                override fun onStateChanged( source: LifecycleOwner, event: Lifecycle.Event) {
                    currentState.value = source.lifecycle.currentState
                }
            }

            currentState.awaitRegistered(stateLister)

        }






    }

    fun getCurrentState() : StateFlow<Lifecycle.State>  {

        // A read-only view, so only the observer can change the value.
        return currentState.asStateFlow()

    }






}
