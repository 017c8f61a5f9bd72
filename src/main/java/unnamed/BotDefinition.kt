package unnamed

import android.content.Context
import bots.BotInstance
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What a bot's definition is handed to build the bot's handler and events: the application's
 * object graph.
 */
class BotContext(val services: ServiceContainer)

/**
 * One built-in bot: how to build its handler (the events of its conversation), its instance (the
 * profile the screens show), its user record, and the events it waits for before its
 * conversation starts (action) and while its chat is hidden (callback).
 */
interface BotDefinition {
    fun createHandler(context: BotContext): BotHandler

    fun createInstance(uuid: Uuid, resources: AvatarCache): BotInstance

    fun createUserRecord(context: Context, uuid: Uuid): BotUserRecord

    /**
     * The function of the event that starts the bot's conversation: (Context, BotManager) ->
     * Flow<Int>?; null when the bot's conversation is started otherwise.
     */
    fun createAction(context: BotContext): Function2<*, *, *>?

    /**
     * The function of the event that shows the bot's hidden chat again: (Context, BotManager) ->
     * Flow<Int>?; null when the bot has none.
     */
    fun createCallback(context: BotContext): Function2<*, *, *>?

    // The members below hand on to the ones above under the names the bot manager calls.

    /** The bot's instance, with the avatar cache of the context's object graph (createInstance). */
    fun createInstance(context: Context, uuid: Uuid): BotInstance {
        val services = (context.applicationContext as GeneratedComponentManager<Any?>).generatedComponent() as ServiceContainer
        return createInstance(uuid, services.avatarCache.get())
    }

    /** The init event's function (createAction). */
    @Suppress("UNCHECKED_CAST")
    fun initEvent(context: BotContext): ((Context, BotManager) -> Flow<Int>?)? =
        eventIds(createAction(context) as ((Context, Any) -> Flow<Any?>?)?)

    /** The hidden chat's event function (createCallback). */
    @Suppress("UNCHECKED_CAST")
    fun hiddenEvent(context: BotContext): ((Context, BotManager) -> Flow<Int>?)? =
        eventIds(createCallback(context) as ((Context, Any) -> Flow<Any?>?)?)
}

/**
 * An event function whose flow gives the event ids as ints: Lily's tip steps come as StepId (the id's
 * box), the other bots' events as plain ints. Null when the bot has no such event.
 */
internal fun eventIds(function: ((Context, Any) -> Flow<Any?>?)?): ((Context, BotManager) -> Flow<Int>?)? =
    function?.let { events ->
        { context, manager -> events(context, manager)?.map { id -> if (id is StepId) id.id else (id as Number).toInt() } }
    }
