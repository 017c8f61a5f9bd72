package base.app.common.convert

import base.app.common.xavatar.XavatarService
import unnamed.Gender
import unnamed.ItemData
import unnamed.XavatarBuilder
import unnamed.builderIn

/** A builder of this avatar for the gender (the change room's name for ItemData.builderIn). */
suspend fun ItemData.toBuilder(xavatars: XavatarService, gender: Gender): XavatarBuilder = builderIn(xavatars, gender)
