package app.common.core.avatars

/** The users' xavatars (ProfileFragment's name for app.core.main.xavatar.XavatarRepository). */
typealias XavatarRepository = app.core.main.xavatar.XavatarRepository
