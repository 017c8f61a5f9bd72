package unnamed

import android.telecom.DisconnectCause

/** The causes the call code ends a telecom call with; LOCAL: the call was ended on this device. */
object DataOrigin {
    @JvmField
    val LOCAL = DisconnectCause(DisconnectCause.LOCAL)
}
