package com.garvivel.messenger.animations

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import ui.KEY_USER_ID
import unnamed.BotAnimation
import unnamed.RequestContext
import unnamed.WorkScheduler

/**
 * What the animation picker does with the animation picked: it hands it, with the friend it goes
 * to, to the screen that opened it, then closes, as the friend picker of the other version does
 * (DispatchAction kind 6). The fragment result "animation" holds "slug", the animation's name (the
 * form the call's data channel sends and its receiver looks up by name), and "target", the friend's
 * Uuid, written as the picker's own argument is (KEY_USER_ID's bundle type).
 */
class AnimationSelectionListener(private val dialog: AnimationPickerDialog) : (BotAnimation) -> Unit {

    override fun invoke(animation: BotAnimation) {
        val target = WorkScheduler.getRequiredBundleValue(dialog.requireArguments(), KEY_USER_ID)
        val result = Bundle()
        result.putString("slug", animation.name)
        WorkScheduler.putBundleValue(result, RequestContext("target", KEY_USER_ID.type), target)
        dialog.setFragmentResult("animation", result)
        dialog.dismiss()
    }
}
