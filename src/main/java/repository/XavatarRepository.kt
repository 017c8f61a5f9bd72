package repository

/** The xavatar catalog and the users' xavatars (XavatarCreator's name for app.core.main.xavatar.XavatarRepository). */
typealias XavatarRepository = app.core.main.xavatar.XavatarRepository
