package unnamed

/** The xavatar repository as CoroutineTaskHost names it (app.core.main.xavatar.XavatarRepository). */
typealias XavatarRepository = app.core.main.xavatar.XavatarRepository
