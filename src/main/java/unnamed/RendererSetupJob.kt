/*
 * Adapts an Int-taking call to a StatusCode delegate, ignoring the delegate's result and returning
 * StatusCode(start).
 */
package unnamed

import android.content.Context

internal class RendererSetupJob(
  val delegate: suspend (Context, BotManager, StatusCode) -> Any?,
) : suspend (Context, BotManager, Int) -> StatusCode {

  override suspend fun invoke(context: Context, flow: BotManager, start: Int): StatusCode {
    delegate(context, flow, StatusCode(start))
    return StatusCode(start)
  }
}
