package base.app.common.data.avatar

/** The change room's avatar: the stored avatar XavatarBuilder builds (its itemData). */
typealias Avatar = unnamed.ItemData

/** One element of the avatar being edited, as XavatarBuilder keeps them (its elements). */
typealias XavatarElement = unnamed.XavatarElement
