/*
 * Five factory methods: three take a SessionContext, one a bot Uuid with an AvatarCache, and one
 * an Android Context with a Uuid.
 */
package unnamed;

import android.content.Context;

import kotlin.uuid.Uuid;

public interface ResourceFactory {
    SuspendFunction2 createSession(SessionContext context);

    SessionKey createKey(Uuid botId, AvatarCache dispatcher);

    PluginDispatcher createRepository(SessionContext context);

    SuspendFunction2 createStore(SessionContext context);

    BotUserRecord createFileStore(Context context, Uuid id);
}
