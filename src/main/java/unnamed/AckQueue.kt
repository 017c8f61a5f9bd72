package unnamed

import android.content.Context

/**
 * The queue of item acks that the user item repository (AuditLogger.queue) keeps: the items the
 * user has seen are marked in xavatars.db and AckUserItemWorker, queued as unique work under
 * [name], tells the server of each (CombineKt.enqueueAckWork queues it 12 s out, keeping a queued
 * run). [Queues.flush] sends them at once.
 */
class AckQueue(@JvmField val context: Context) {
    /** The unique work name the ack work is queued under. */
    @JvmField
    val name: String = "xavatar.useritems.ack"
}
