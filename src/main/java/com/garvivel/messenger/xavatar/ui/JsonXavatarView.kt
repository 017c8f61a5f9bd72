/*
 * Rebuilds the avatar from a shared store whenever its state emits. Each setXavatar2 call cancels
 * the previous collector. Empty or null bytes clear the view. Otherwise, while the fragment's view
 * is started, each emitted state is combined with the gender and bytes and passed to setXavatar.
 * The fields fragment and xavatars must be assigned before a call with non-empty bytes.
 */
package com.garvivel.messenger.xavatar.ui

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import unnamed.Gender
import unnamed.XavatarBuilder
import unnamed.AvatarCache as XavatarStore
import unnamed.NamedRegistryEntry
import com.garvivel.messenger.coreui.xavatar.XavatarView as BaseXavatarView

open class JsonXavatarView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : BaseXavatarView(context, attrs, defStyleAttr, defStyleRes) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    lateinit var fragment: Fragment
    private var job: Job? = null

    lateinit var xavatars: XavatarStore

    fun setXavatar2(gender: Gender, contentAvatar: ByteArray?) {
        // Only the latest call's collector may update the view.
        job?.cancel()
        job = null
        if (contentAvatar.isNullOrEmpty()) {
            clearXavatar()
        } else {
            // Collection pauses below STARTED and ends when the fragment's view lifecycle is
            // destroyed.
            job = fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                xavatars.avatarState.collect { xavatar ->
                    val avatar = XavatarBuilder.build(xavatar as NamedRegistryEntry, gender, contentAvatar)
                    setXavatar(avatar)
                }
            }
        }
    }
}
