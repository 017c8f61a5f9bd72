package bots

import unnamed.Xavatar
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import unnamed.Gender
import androidx.compose.runtime.Composer

/**
 * One built-in bot as the screens show it: its gender, its icon (a composable from its
 * definition: Lily's light bulb; null for a bot without one), its user id and bot id, and the flow of its current
 * xavatar. Its name (also its screen name and toolbar title) is the screen name of its user
 * record: the bot manager makes one per bot kind through the kind's definition, names it and
 * keeps it.
 *
 * The fifth argument is what the definitions pass after the uuid (0 for every bot); the bot's id
 * is not taken from it but from its uuid, whose low half is the bot's id (see Bot).
 */
class BotInstance(
    private val xavatars: Flow<Xavatar>,
    @JvmField val gender: Gender,
    @JvmField val renderer: Function2<Composer, Int, Any?>?,
    @JvmField val uuid: Uuid,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) {
    /** The bot's id: the low half of its uuid (Bot.uuid). */
    @JvmField
    val id: Int = uuid.toLongs { _, low -> low.toInt() }

    /** The bot's name: its user record's screen name, set by withName. */
    lateinit var name: String

    /** The name shown as the bot's screen name; bots have no separate account name. */
    lateinit var screenName: String

    /** The name shown in a toolbar title. */
    val title: String
        get() = name

    /**
     * Names the bot with the screen name of its user record (BotDefinition.createUserRecord);
     * the bot manager calls it once, right after the definition built the instance.
     */
    fun withName(screenName: String): BotInstance {
        this.name = screenName
        this.screenName = screenName
        return this
    }

    /** The bot's xavatar, each new look as it changes. */
    fun xavatar(): Flow<Xavatar> = xavatars

    // The members below hand on to xavatar() under the names the other files call.

    /** The bot's xavatar flow (xavatar) */
    fun updates(): Flow<Xavatar> = xavatars

    /** The bot's xavatar flow (xavatar) */
    fun avatar(): Flow<Xavatar> = xavatars

    /** The bot's xavatar flow (xavatar) */
    fun avatarFlow(): Flow<Xavatar> = xavatars

    /** The bot's xavatar flow (xavatar) */
    val avatar: Flow<Xavatar>
        get() = xavatars

    /** The bot's xavatar flow (xavatar) */
    val avatarFlow: Flow<Xavatar>
        get() = xavatars

    /** The bot's xavatar flow (xavatar) */
    val avatars: Flow<Xavatar>
        get() = xavatars
}
