package app.base.core.voip

import android.telecom.ConnectionService

/** Base of the app's Telecom connection service: gets its objects injected when created. */
abstract class BaseConnectionService : ConnectionService() {

  override fun onCreate() {
    VoipInjector.inject(this, this)
    super.onCreate()
  }
}
