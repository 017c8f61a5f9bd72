package com.garvivel.messenger.voip.telecom.legacy

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.CallStore
import unnamed.ConnectedCallState
import unnamed.OngoingCallEvent
import unnamed.TelecomCallState
import unnamed.WillPause2
import unnamed.WillStart2
import unnamed.WillStop2

/**
 * The ongoing-call service's events for the call on screen: a connected call shows its own
 * notification (with the camera type for a video call), a call not connected yet or on hold the
 * plain one, an ended call drops the foreground, and no call at all stops the service.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun CallStore.observeWhileActive(): Flow<OngoingCallEvent> =
    callsFlow().flatMapLatest { call ->
        if (call == null) {
            flowOf(WillStop2)
        } else {
            call.getState().map { state ->
                when (state) {
                    is TelecomCallState -> WillPause2
                    is ConnectedCallState -> WillStart2(call, call.isVideo())
                    else -> WillStart2(null, false)
                }
            }
        }
    }
