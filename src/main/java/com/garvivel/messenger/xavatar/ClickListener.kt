/*
 * Runs one of two editor actions on click, chosen by kind. Kind 0 builds a selection from the
 * current avatar, using the catalog and the user's gender, and pushes it into the change-room
 * model. Kind 1 sets the view model's save request to true.
 */
package com.garvivel.messenger.xavatar

import android.view.View
import unnamed.Gender
import app.client.core.util.buildSelection

class ClickListener(
    private val kind: Int,
    private val fragment: XavatarEditorFragment
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Nothing happens while the view model holds no avatar, and a missing user or
                // gender falls back to Gender.Boy.
                fragment.viewModel.avatar?.let { avatar ->
                    
                    val gender = fragment.userState.user?.gender ?: Gender.Boy
                    fragment.changeRoomModel.update(avatar.buildSelection(
                        fragment.changeRoomModel.catalog,
                        gender
                    ))
                }
            }
            
            1 -> {
                fragment.viewModel.saveRequested.value = true
            }
            
            else -> throw NullPointerException()
        }
    }
}
