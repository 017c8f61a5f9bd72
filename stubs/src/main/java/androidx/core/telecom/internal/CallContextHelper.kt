/*
 * Stand-in for core-telecom's session context (the library is not served here).
 * What a transactional CallSession keeps of the app: its application context and the
 * number of the Telecom API flavour the session was opened on (1 = the platform's
 * transactional CallControl API, the only one this stand-in serves).
 */
package androidx.core.telecom.internal

import android.content.Context

class CallContextHelper(context: Context, val apiFlavour: Int) {
    val context: Context = context.applicationContext ?: context
}
