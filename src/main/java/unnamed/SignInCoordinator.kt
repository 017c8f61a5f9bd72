/*
 * Bundles five constructor dependencies, including an AccountService under the SignInSettings
 * alias, as public read-only properties; the class declares nothing else.
 */
package unnamed

import android.app.Activity
import android.content.Context
import kotlin.Unit
// The account service ComponentFactory2 passes (ServiceContainer.createLogger's RemoteLogger).
import unnamed.AccountService
import unnamed.AccountService as SignInSettings

class SignInCoordinator(
    val repository: AuthRepository,
    val eventLog: AnalyticsTracker,
    val settings: SignInSettings,
    val client: MultiTypeHolder,
    val context: Context,
    ) {
}
