/*
 * Hosts a CallFragment and keeps the call id from the "call" extra, read on create and on each new
 * intent. If that extra is absent or not a UUID, a random id is used. On every resume it binds an
 * AnimationManager with itself as overlay target.
 */
package com.garvivel.messenger.voip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.shared.base.common.BaseCallActivity
import com.garvivel.messenger.animations.AnimationManager
import java.util.UUID

class CallActivity : BaseCallActivity(), AnimationManager.OverlayTarget {

    override fun createFragment(): Fragment =
        CallFragment()

    override val container: ViewGroup
        get() = contentView

    lateinit var animator : AnimationManager

    lateinit var callId : UUID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        callId = (intent.getSerializableExtra("call") as? UUID) ?: UUID.randomUUID()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        callId = (intent.getSerializableExtra("call") as? UUID) ?: UUID.randomUUID()
    }

    override fun onResume() {
        super.onResume()
        // animator is lateinit, so it must be assigned before the first onResume or this access
        // throws.
        animator.bind(this, this)
    }

    companion object {
        fun createIntent(context: Context, callId: UUID, accept: Boolean): Intent =
            Intent(context, CallActivity::class.java)
                .putExtra("call", callId)
                .putExtra("accept", accept)
    }

}
