/*
 * Wraps an upstream flow so that each collection passes the downstream collector through a
 * ContextCollector that carries the context and a mode, where any mode above 1 becomes 2.
 */
package unnamed

import android.content.Context

class ContextFlowCollector(val upstream: ki5, val context: Context, val mode: Int) : ki5 {

    override suspend fun a(collector: mi5) {
        when (mode) {
            0 -> upstream.a(ContextCollector(collector, context, 0))
            1 -> upstream.a(ContextCollector(collector, context, 1))
            else -> upstream.a(ContextCollector(collector, context, 2))
        }
    }
}
