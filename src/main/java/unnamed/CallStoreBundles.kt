package unnamed

import android.os.Bundle

/**
 * The call a telecom request's extras name under "voip.call.id" (see
 * CallNotifications.getCallFromBundle), null when there is none.
 */
fun CallStore.getCallFromBundle(bundle: Bundle): CallConfig? = CallNotifications.getCallFromBundle(this, bundle)
