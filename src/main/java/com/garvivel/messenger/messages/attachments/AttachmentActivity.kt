/*
 * Shows one attachment in a single-fragment viewer, choosing the fragment from the intent's "kind"
 * extra: 1 gives a video fragment, and any other value (including a missing extra, read as 0)
 * gives a photo fragment. On each resume, the injected animation manager is bound to this
 * activity. Whenever the window regains focus, the fragment in the container restarts its hide-UI
 * timer.
 */
package com.garvivel.messenger.messages.attachments

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.core.messages.MessageDisplayer
import app.common.core.messages.MessageHost
import app.common.core.ui.viewer.PhotoAttachmentFragment
import app.common.core.ui.viewer.SingleFragmentActivity
import app.common.core.ui.viewer.VideoAttachmentFragment
import com.garvivel.android.messenger.R
import com.garvivel.messenger.animations.AnimationManager
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

class AttachmentActivity : SingleFragmentActivity(), AnimationManager.OverlayTarget,
    MessageHost {
    @Inject
    lateinit var animator: AnimationManager

    private val attachmentHelper = MessageDisplayer(this)

    override val overlayTargetContainer: ViewGroup
        get() = contentView

    override fun createFragment(): Fragment {
        val fragment = when (intent.getIntExtra("kind", 0)) {
            1 -> VideoAttachmentFragment()
            else -> PhotoAttachmentFragment()
        }

        // only the attachment id is handed over to the fragment
        fragment.arguments = Bundle().apply {
            // A missing "attachmentId" extra is passed on as 0L, so the fragment always finds the
            // key in its arguments.
            putLong("attachmentId", intent.getLongExtra("attachmentId", 0L))
        }
        return fragment
    }

    override val displayer: MessageDisplayer
        get() = attachmentHelper

    override fun onResume() {
        super.onResume()
        animator.bind(this, this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        (supportFragmentManager.findFragmentById(R.id.fragment_container) as AttachmentFragment<*>?)?.let { frag ->
            when {
                // Losing focus does nothing here, so any pending hide timer keeps running.
                hasFocus -> {
                    // activity focused, re-trigger hide timer
                    frag.hideSystemUiAfterDelay(2.seconds)
                }
            }
        }
    }
}
