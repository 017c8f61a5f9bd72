package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.SendChannel

// Compose's snapshot flow managers (androidx.compose.runtime SnapshotFlowManagerImpl and its
// single- and multi-subscription forms, internal to the runtime) under the names
// ObjectHolder.runAndWatch uses: they record which state objects each snapshot flow's channel
// read, and send the channel a Unit when an applied snapshot changed one of them.

/** Records the state objects read for each channel and wakes the channel on their changes. */
abstract class ManagerBase {
    protected val lock = Any()

    /** Records that [channel]'s block read [value]. */
    abstract fun watch(channel: SendChannel<kotlin.Unit>, value: Any)

    /** The read observer of the snapshot the channel's block runs in. */
    abstract fun readObserverFor(channel: SendChannel<kotlin.Unit>): (Any) -> kotlin.Unit

    /** Forgets what [channel] read, before its block runs again. */
    abstract fun startWatching(channel: SendChannel<kotlin.Unit>)

    /** Makes the reads recorded since startWatching the watched objects. */
    abstract fun flush()

    /** Stops observing applied snapshots and forgets every subscription. */
    abstract fun dispose()
}

/** Manages the subscriptions of a single channel; a second channel needs a MultiChannelManager. */
class SingleChannelManager : ManagerBase() {
    /** The one channel this manager serves, set by the first readObserverFor. */
    var channel: SendChannel<kotlin.Unit>? = null

    /** The watched object while there is exactly one and [subscriptions] is null. */
    var subscription: Any? = null

    /** The watched objects once there are more than one. */
    var subscriptions: ListFlow? = null

    private var workingSubscription: Any? = null
    private var workingSubscriptions: ListFlow? = null

    private val readObserver: (Any) -> kotlin.Unit = { value -> watch(channel!!, value) }

    private val applyObserver: ObserverHandle =
        Snapshot.registerApplyObserver { changed, _ ->
            val target =
                synchronized(lock) {
                    val set = subscriptions
                    val sole = subscription
                    val hit =
                        if (set != null) {
                            changed.any { set.contains(it) }
                        } else {
                            sole != null && changed.contains(sole)
                        }
                    if (hit) channel else null
                }
            target?.trySend(kotlin.Unit)
        }

    override fun watch(channel: SendChannel<kotlin.Unit>, value: Any) {
        if (channel != this.channel) {
            throw IllegalStateException("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
        }
        val set = workingSubscriptions
        if (set != null) {
            set.add(value)
            return
        }
        val sole = workingSubscription
        if (sole == null || sole == value) {
            workingSubscription = value
        } else {
            val created = ListFlow()
            created.add(sole)
            created.add(value)
            workingSubscriptions = created
            workingSubscription = null
        }
    }

    override fun readObserverFor(channel: SendChannel<kotlin.Unit>): (Any) -> kotlin.Unit {
        val current = this.channel
        if (current != null && current != channel) {
            throw IllegalStateException("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
        }
        this.channel = channel
        return readObserver
    }

    override fun startWatching(channel: SendChannel<kotlin.Unit>) {
        workingSubscription = null
        workingSubscriptions = null
    }

    override fun flush() {
        synchronized(lock) {
            subscription = workingSubscription
            subscriptions = workingSubscriptions
        }
    }

    override fun dispose() {
        applyObserver.dispose()
        workingSubscription = null
        workingSubscriptions = null
        synchronized(lock) {
            channel = null
            subscription = null
            subscriptions = null
        }
    }
}

/** A channel starting to watch a state object (a pending change of a MultiChannelManager). */
class ChannelSubscription(val channel: SendChannel<kotlin.Unit>, val value: Any?)

/** A channel forgetting every object it watched (a pending change of a MultiChannelManager). */
class ChannelRemoval(val channel: SendChannel<kotlin.Unit>)

/** Manages the subscriptions of any number of channels. */
class MultiChannelManager : ManagerBase() {
    /** Subscription changes waiting for flush: ChannelSubscription and ChannelRemoval entries. */
    val entries: MutableList<Any> = ArrayList()

    private val watchers = HashMap<Any, MutableSet<SendChannel<kotlin.Unit>>>()
    private val readObservers = HashMap<SendChannel<kotlin.Unit>, (Any) -> kotlin.Unit>()

    private val applyObserver: ObserverHandle =
        Snapshot.registerApplyObserver { changed, _ ->
            val targets =
                synchronized(lock) {
                    val found = LinkedHashSet<SendChannel<kotlin.Unit>>()
                    for (value in changed) {
                        watchers[value]?.let { found.addAll(it) }
                    }
                    found
                }
            for (target in targets) {
                target.trySend(kotlin.Unit)
            }
        }

    override fun watch(channel: SendChannel<kotlin.Unit>, value: Any) {
        synchronized(lock) { entries.add(ChannelSubscription(channel, value)) }
    }

    override fun readObserverFor(channel: SendChannel<kotlin.Unit>): (Any) -> kotlin.Unit =
        readObservers.getOrPut(channel) { { value -> watch(channel, value) } }

    override fun startWatching(channel: SendChannel<kotlin.Unit>) {
        synchronized(lock) { entries.add(ChannelRemoval(channel)) }
    }

    override fun flush() {
        synchronized(lock) {
            for (change in entries) {
                when (change) {
                    is ChannelSubscription -> {
                        val value = change.value ?: continue
                        watchers.getOrPut(value) { LinkedHashSet() }.add(change.channel)
                    }
                    is ChannelRemoval -> {
                        val iterator = watchers.values.iterator()
                        while (iterator.hasNext()) {
                            val channels = iterator.next()
                            channels.remove(change.channel)
                            if (channels.isEmpty()) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
            entries.clear()
        }
    }

    override fun dispose() {
        applyObserver.dispose()
        synchronized(lock) {
            entries.clear()
            watchers.clear()
        }
        readObservers.clear()
    }
}

/** Compose's global snapshot state, as far as ObjectHolder reads it. */
object SnapshotRegistry {
    /** The snapshot current on this thread, or the global snapshot. */
    @JvmStatic
    fun current(): Snapshot = Snapshot.current
}

/** A read-only snapshot nested in this one, reporting reads to [readObserver]. */
fun Snapshot.takeNested(readObserver: ((Any) -> kotlin.Unit)?): Snapshot = takeNestedSnapshot(readObserver)

/** Switches the thread's current snapshot. */
object SnapshotScope {
    /** Leaves the current snapshot, entered with makeCurrent, making [previous] current again. */
    @OptIn(ExperimentalComposeApi::class)
    fun restoreCurrent(previous: Snapshot?) {
        Snapshot.current.unsafeLeave(previous)
    }
}

/** Makes this snapshot the thread's current one, giving the one it replaces. */
@OptIn(ExperimentalComposeApi::class)
fun Snapshot.makeCurrent(): Snapshot? = unsafeEnter()

/** Runs the function. */
fun Function0<Any?>.call(): Any? = invoke()
