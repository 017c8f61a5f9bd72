package app.core.main.xavatar

import base.app.common.xavatar.XavatarService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import unnamed.AppSettings
import unnamed.DatabaseHolder
import unnamed.Xavatar
import unnamed.XavatarBuilder
import unnamed.XavatarRegistry

/**
 * The xavatars of the app's users as the screens show them: the stored xavatar bytes drawn with
 * the parts of the current catalog (XavatarService's registry, as XavatarBuilder draws them).
 */
class XavatarRepository(private val settings: AppSettings, private val xavatars: XavatarService) {

    /**
     * The signed-in user's xavatar (the account profile's bytes, or the gender's default look when
     * there are none), drawn again when the account or the catalog changes. Nothing is given while
     * there is no account or it has no gender.
     */
    val userAvatar: Flow<Xavatar> = combine(settings.accountFlow(), xavatars.source) { account, registry ->
        val gender = account?.gender ?: return@combine null
        XavatarBuilder.build(registry, gender, account.profile.xavatar)
    }.filterNotNull()

    /**
     * The current xavatar catalog (every part the xavatars are drawn with), given again whenever
     * the catalog or the downloaded packs change; the avatar creator takes its first value.
     */
    fun catalog(): Flow<XavatarRegistry> = xavatars.source

    /** The holder of xavatars.db, the database the catalog's packs and the user's items are kept in. */
    val databaseHolder: DatabaseHolder
        get() = xavatars.cache.databaseHolder
}
