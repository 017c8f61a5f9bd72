/*
 * Ends the call named by a UUID "callId" extra after the base receiver's handling, and ignores
 * broadcasts without one.
 */
package com.garvivel.messenger.voip

import android.content.Context
import android.content.Intent
import app.base.core.voip.BaseCallReceiver
import app.base.core.voip.VoipManager
import java.util.UUID
import javax.inject.Inject

class VoIPDeclineReceiver : BaseCallReceiver() {
  @Inject lateinit var voipManager: VoipManager

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)

    // A missing or non-UUID extra makes the safe cast yield null and returns early.
    val callId = intent.getSerializableExtra("callId") as? UUID ?: return

    voipManager.endCall(callId)
  }
}
