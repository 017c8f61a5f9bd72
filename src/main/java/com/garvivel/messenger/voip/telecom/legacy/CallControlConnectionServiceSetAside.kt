package com.garvivel.messenger.voip.telecom.legacy

import android.telecom.DisconnectCause
import unnamed.AudioRouter
import unnamed.CallState2
import unnamed.EndCall2
import unnamed.Ending2

/*
 * Set aside (kinds nothing creates); this file stays out of the build.
 * CallControlConnectionService.handleCallState's lines for two call states the project's calls never
 * publish, moved here unchanged:
 * - Ending2 (a call being ended): nothing creates it; it needs an ending state the project lacks
 *   (VoipCall.dispose publishes the ended state, TelecomCallState, with no ending step).
 * - EndCall2.State (the ended call's cause: NotResponding2, NoInternet2, ServerError2, Free2, Busy2,
 *   UserHungUp2): nothing creates it; the project's ended state carries only the CallEndInfo that
 *   ended it, which handleCallState maps instead.
 */
internal fun CallControlConnectionService.handleEndingSetAside(router: AudioRouter, state: CallState2) {
        when (state) {
            Ending2 -> {
                router.setDisconnecting()
            }
        }
}

internal fun CallControlConnectionService.endCauseSetAside(router: AudioRouter, state: EndCall2) {
                // NotResponding2, NoInternet2 and ServerError2 map to ERROR. Free2 maps to REMOTE,
                // Busy2 to BUSY and UserHungUp2 to LOCAL. Any other state maps to UNKNOWN.
                router.setDisconnected(
                    DisconnectCause(
                        when (state.state) {
                            EndCall2.State.NotResponding2, EndCall2.State.NoInternet2,
                            EndCall2.State.ServerError2,
                                -> DisconnectCause.ERROR

                            EndCall2.State.Free2 -> DisconnectCause.REMOTE
                            EndCall2.State.Busy2 -> DisconnectCause.BUSY
                            EndCall2.State.UserHungUp2 -> DisconnectCause.LOCAL
                            else -> DisconnectCause.UNKNOWN
                        },
                    ),
                )
}
