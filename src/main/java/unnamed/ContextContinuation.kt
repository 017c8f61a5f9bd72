/*
 * Private suspend wrappers that pass a context, a BotManager scope and a block unchanged to
 * collectResults or buildSuspend and return their result.
 */
package unnamed

import android.content.Context

private suspend fun AppLoginResponseObject.collectResultsWith(
    context: Context,
    scope: BotManager,
    block: (Context, BotManager) -> Any?
): Any? {
    return collectResults(context, scope, block)
}

private suspend fun AppLoginResponseObject.buildWith(
    context: Context,
    scope: BotManager,
    block: (Context, BotManager) -> Any?
): Any? {
    return buildSuspend(context, scope, block)
}
