package app.base.core.voip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Base of the call broadcast receivers: subclasses call super.onReceive to get their objects. */
abstract class BaseCallReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    VoipInjector.inject(this, context)
  }
}
