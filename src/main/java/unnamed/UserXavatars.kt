@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import android.content.Context
import androidx.room.coroutines.createFlow
import app.messenger.core.xavatar.XavatarCodec
import base.app.common.xavatar.XavatarService
import com.garvivel.messenger.Messenger
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * The xavatars of the app's users as the screens show them (the "xavatars" object's cache, which
 * ResourceHolder holds in its graph mode): a user's User row in messages.db (its gender and
 * profile_xavatar bytes) drawn with the parts of the current catalog and the packs of [avatars]
 * (XavatarService's registry, as XavatarBuilder draws them).
 */
class UserXavatars(
    private val avatars: AvatarCache,
    private val messages: DbOpener<MessagesDatabase>,
    private val context: Context,
) : avatars.UserXavatarSource {

    /**
     * The registry the xavatars are drawn with: the catalog the application's graph keeps
     * (its MessageSyncRepository) joined with the packs of [avatars].
     */
    private val registries: Flow<XavatarRegistry> by lazy {
        val graph = (context.applicationContext as Messenger).generatedComponent() as ServiceContainer
        XavatarService(avatars, graph.messageSyncRepository.get()).source
    }

    /** The same as [observe] for a java.util.UUID (the screens' route arguments). */
    override fun observe(uuid: UUID): Flow<Xavatar?> = observe(uuid.toKotlinUuid())

    /**
     * The xavatar of the user [uuid], drawn again when the user's row or the registry changes;
     * null while there is no such user, the user has no gender or no xavatar is stored.
     */
    override fun observe(uuid: Uuid): Flow<Xavatar?> =
        combine(userLook(uuid).distinctUntilChanged(), registries) { look, registry ->
            val (gender, bytes) = look ?: return@combine null
            val data = XavatarCodec.decode(registry, gender, bytes) ?: return@combine null
            XavatarBuilder.draw(registry, data)
        }

    /**
     * The signed-in account's own xavatar (AccountStorage's account: its gender and its profile's
     * xavatar bytes) as the image the profile card and the QR code card show (ImageContent.AsyncImage
     * reads an ExpandedState): drawn into a bitmap again when the account or the registry changes,
     * off the main thread; an avatar that can't be drawn gives the gender's placeholder. Null while
     * there is no account, it has no gender or no xavatar is stored (ResourceHolder.flow).
     */
    fun own(): Flow<ExpandedState?> =
        combine(AccountStorage.accountState, registries) { account, registry ->
            val identity = account as? CallerIdentity ?: return@combine null
            val gender = identity.gender.toEntity() ?: return@combine null
            val bytes = identity.profile?.xavatar ?: return@combine null
            val data = XavatarCodec.decode(registry, gender, bytes) ?: return@combine null
            val bitmap = XavatarImageView.draw(context, XavatarBuilder.draw(registry, data), OWN_SIZE, OWN_SIZE)
            ExpandedState(bitmap?.let { ImageSource(null, it, null) }, gender, bitmap == null)
        }.flowOn(Dispatchers.Default)

    private companion object {
        /** The size, in pixels, the account's own xavatar is drawn at (the profile card shows it at 128 dp). */
        const val OWN_SIZE = 512
    }

    /** The gender and stored xavatar bytes of the User row [uuid], or null when it has none of them. */
    private fun userLook(uuid: Uuid): Flow<UserLook?> = flow {
        val database = messages.ensureOpen()
        emitAll(createFlow(database, false, arrayOf("User")) { connection ->
            connection.prepare("SELECT `gender`, `profile_xavatar` FROM `User` WHERE `uuid` = ?").use { statement ->
                statement.bindBlob(1, uuid.toByteArray())
                if (!statement.step()) return@use null
                val gender = when (if (statement.isNull(0)) null else statement.getText(0)) {
                    "male" -> Gender.Boy
                    "female" -> Gender.Girl
                    else -> return@use null
                }
                if (statement.isNull(1)) null else UserLook(gender, statement.getBlob(1))
            }
        })
    }

    /** What a User row gives for its xavatar; equal when gender and bytes are. */
    private data class UserLook(val gender: Gender, val bytes: ByteArray) {
        override fun equals(other: Any?): Boolean =
            other is UserLook && gender == other.gender && bytes.contentEquals(other.bytes)

        override fun hashCode(): Int = gender.hashCode() * 31 + bytes.contentHashCode()
    }
}
