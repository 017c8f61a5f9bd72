package app.base.core.voip

import android.content.Context
import app.base.core.media.Ringer
import com.garvivel.messenger.voip.VoIPConnectionService
import com.garvivel.messenger.voip.VoIPDeclineReceiver
import com.garvivel.messenger.voip.VoIPService

/**
 * Hands the call services and receivers their objects (the fields they mark @Inject): one call
 * manager and one ringer for the whole process.
 */
internal object VoipInjector {

  val manager: VoipManager by lazy { VoipManager() }

  @Volatile private var ringer: Ringer? = null

  private fun ringer(context: Context): Ringer =
    ringer ?: synchronized(this) { ringer ?: Ringer(context.applicationContext).also { ringer = it } }

  fun inject(target: Any, context: Context) {
    when (target) {
      is VoIPConnectionService -> {
        target.voipManager = manager
        target.ringback = ringer(context)
      }
      is VoIPService -> {
        target.voipManager = manager
        target.ringer = ringer(context)
      }
      is VoIPDeclineReceiver -> target.voipManager = manager
    }
  }
}
