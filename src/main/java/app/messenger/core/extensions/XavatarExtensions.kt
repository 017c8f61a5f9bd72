package app.messenger.core.extensions

import base.app.common.xavatar.XavatarService
import toolbar.ToolbarBinding
import unnamed.Gender
import unnamed.ItemData
import unnamed.XavatarBuilder
import unnamed.builderIn

/** A builder of this avatar for the gender (the avatar creator's name for ItemData.builderIn). */
suspend fun ItemData.builderFrom(xavatars: XavatarService, gender: Gender): XavatarBuilder = builderIn(xavatars, gender)

/** Runs the action when the toolbar's back button is tapped. */
fun ToolbarBinding.navigateBack(action: () -> Unit) {
    back.setOnClickListener { action() }
}
