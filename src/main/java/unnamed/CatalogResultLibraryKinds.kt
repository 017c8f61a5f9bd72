// CatalogResult variants set aside because their bodies are copies of library-internal code;
// this file stays OUT of the build (it is not in build/sources.txt). Its lines are moved unchanged
// from CatalogResult.kt; only each member's first line became a top-level function on CatalogResult.
//  - variant 5: androidx.navigationevent NavigationEventDispatcher (constructor with an
//    OnBackCompletedFallback, addHandler -> registerHandler, addInput(input) / addInput(input, priority),
//    dispatchOnStarted) over its NavigationEventProcessor (sharedProcessor). Not on the class path
//    (activity 1.9.3 does not use navigationevent). Only SubscriptionHolder (itself a copy of the
//    activity library's input side, built only by TaskRunner6 case 15, which nothing creates) made one.
//  - variant 3: androidx.fragment.app.FragmentStore (mAdded / mActive / mSavedState, addFragment,
//    makeActive, makeInactive, findFragmentByWho, getActiveFragment(s), getActiveFragmentStateManagers,
//    getFragments, setSavedState); it reaches fragment 1.8.5's package-private members. No app file
//    creates CatalogResult(3).
//  - variant 1: androidx.datastore.core.DataStoreImpl.InitDataStore (datastore-core 1.1.1): the
//    constructor (runMutex, didRun, initTasks), RunOnce.runIfNeeded -> ensureInitialized and
//    InitDataStore.doRun -> runInitialization (its locked block is SyncStateCoroutine2.kt, its
//    InitializerApi InitializerUpdater.kt). No file creates CatalogResult(ObjectHolder, List).
//  - variant 12: androidx.datastore.core.SimpleActor's constructor (messageQueue Channel(UNLIMITED),
//    remainingMessages, invokeOnCompletion that closes and drains the queue = DispatchingLambda
//    case 17). No file creates CatalogResult(scope, onComplete, onFailure, consumer).
//  - variant 10: androidx.compose.ui.input.pointer.PointerInteropFilter (compose-ui), the object in
//    its pointerInputFilter: the constructor (DispatchToViewState.Unknown), onPointerEvent ->
//    handlePointerEvent (which sets internalPointerEvent.suppressMovementConsumption, internal to
//    compose-ui) and the cancel dispatch -> dispatchCancel. ModifierHolder2 is the filter's holder;
//    no file creates CatalogResult(ModifierHolder2).
package unnamed

import android.os.Bundle
import android.util.Log
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.layout.LayoutCoordinates as LayoutCoords
import androidx.compose.ui.geometry.Offset
import unnamed.ModifierHolder2 as PointerFilter
import unnamed.PolicyLambda as PointerDispatch
import unnamed.TouchEventForwarder as CancelCallback
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex as SuspendMutex
import kotlinx.coroutines.sync.Mutex as SuspendLock
import unnamed.DispatchingLambda as CompletionListener
import java.util.concurrent.atomic.AtomicInteger

// Variant 5 (NavigationEventDispatcher)
fun CatalogResult.initNavigationEventDispatcher(owner: DispatcherOwner, ) {
        variant = 5
        first = owner
        second = ItemList<Any?>()
        Registry.newSet()
        third = Registry.newSet()
        fourth = Registry.newSet()
    }

fun registerHandler(dispatcher: CatalogResult, handler: BackHandler) {
            // A handler already in the set is ignored silently. A new handler still tied to a
            // dispatcher fails instead of being moved.
            if (handler.dispatcher != null && handler.dispatcher !== dispatcher) {
                Errors.failWith(handler, "' is already registered with a dispatcher", "Handler '")
                return
            }
            if ((dispatcher.third as TrackedSet).add(handler)) {
                val processor = dispatcher.second as ItemList<Any?>
                if (handler.dispatcher == null) {
                    // The newest handler goes to the front of the list before the list is
                    // refreshed.
                    processor.handlers.addFirst(handler)
                    handler.dispatcher = dispatcher
                    processor.refresh()
                    return
                }
                Errors.failWith(handler, "' is already registered with a dispatcher", "Handler '")
            }
        }


fun CatalogResult.addInput(input: BackInput) {
        // A repeated input is ignored. New inputs are added with priority -1.
        if ((fourth as TrackedSet).add(input)) {
            (second as ItemList<Any?>).addInput(this, input, -1)
        }
    }

fun CatalogResult.addPrioritizedInput(input: PriorityInput, priority: Int) {
        // Only priorities 0 and 1 are accepted; any other value fails.
        if (priority != 1 && priority != 0) {
            Checks.failArgument(CommonUtils.formatMessage(priority, "Unsupported priority value: "))
            return
        }
        if ((fourth as TrackedSet).add(input)) {
            (second as ItemList<Any?>).addInput(this, input, priority)
        }
    }

fun CatalogResult.dispatchOnStarted(input: BackInput, event: BackEvent?) {
        val processor = second as ItemList<Any?>
        // A start is taken only when no gesture is in progress (direction 0). compareAndSet leaves
        // an existing transition state in place.
        if (processor.direction == 0) {
            val handler = processor.resolveHandler(-1)
            processor.activeHandler = handler
            processor.direction = -1
            processor.activeInput = input
            if (event != null) {
                if (handler != null) {
                    handler.transition = InProgressState(event, -1)
                    handler.onStarted(event)
                }
                processor.transitionState.compareAndSet(null, InProgressState(event, -1))
            }
        }
    }

// Variant 3 (FragmentStore): the constructor branch of CatalogResult(i) for i == 3
fun CatalogResult.initFragmentStore(i: Int) {
        when (i) {
            3 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
            }
        }
}

fun CatalogResult.makeActive(manager: androidx.fragment.app.f) {
        val fragment = manager.c
        val who = fragment.o0
        val active = second as HashMap<String, androidx.fragment.app.f?>
        // A second manager for the same who is ignored; the first one stays active.
        if (active[who] != null) {
            return
        }
        active.put(fragment.o0, manager)
        if (androidx.fragment.app.e.O(2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

fun CatalogResult.makeInactive(manager: androidx.fragment.app.f) {
        val active = second as HashMap<String, androidx.fragment.app.f?>
        val fragment = manager.c
        if (fragment.N0) {
            (fourth as RetainedFragments).removeRetained(fragment)
        }
        // Only the manager stored for this who is cleared. Its slot is set to null rather than
        // removed, so the key stays in the map.
        if (active[fragment.o0] === manager && active.put(fragment.o0, null) != null && androidx.fragment.app.e.O(2)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

fun CatalogResult.setSavedState(bundle: Bundle?, key: String): Bundle? {
        val states = third as HashMap<String, Bundle>
        if (bundle != null) {
            // Returns the bundle previously stored for the key. A null bundle removes the key
            // instead.
            return states.put(key, bundle)
        }
        return states.remove(key)
    }

fun CatalogResult.addFragment(fragment: androidx.fragment.app.Fragment) {
        // Adding a fragment that is already in the list fails with an illegal-state error. The add
        // runs under the list's own lock, which getAddedFragments also takes.
        if (!(first as ArrayList<Any?>).contains(fragment)) {
            synchronized(first as ArrayList<Any?>) {
                (first as ArrayList<Any?>).add(fragment)
            }
            fragment.u0 = true
            return
        }
        Failures.illegalState("Fragment already added: ", fragment)
    }
fun CatalogResult.getActiveFragment(who: String): androidx.fragment.app.Fragment? {
        val manager = (second as HashMap<String, androidx.fragment.app.f?>)[who]
        if (manager != null) {
            return manager.c
        }
        return null
    }

fun CatalogResult.findFragmentByWho(who: String): androidx.fragment.app.Fragment? {
        for (manager in (second as HashMap<String, androidx.fragment.app.f?>).values) {
            if (manager != null) {
                var fragment: androidx.fragment.app.Fragment? = manager.c
                // When who does not match, the search recurses into that fragment's child manager.
                if (who != manager.c.o0) {
                    fragment = manager.c.G0.c.findFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

fun CatalogResult.getActiveStateManagers(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (manager in (second as HashMap<String, androidx.fragment.app.f?>).values) {
            if (manager != null) {
                list.add(manager)
            }
        }
        return list
    }

fun CatalogResult.getActiveFragments(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (manager in (second as HashMap<String, androidx.fragment.app.f?>).values) {
            if (manager != null) {
                list.add(manager.c)
                continue
            }
            // Inactive slots appear as null entries, so the list has one item per map entry.
            list.add(null)
        }
        return list
    }

fun CatalogResult.getAddedFragments(): List<*> {
        // An empty list returns the shared immutable empty list without taking the lock. Otherwise
        // a copy is made under the lock.
        if ((first as ArrayList<*>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(first as ArrayList<*>) {
            return ArrayList(first as ArrayList<*>)
        }
    }

// Variant 1 (androidx.datastore DataStoreImpl.InitDataStore over RunOnce)
fun CatalogResult.initRunOnce(holder: ObjectHolder, list: List<Any?>) {
        variant = 1
        this.fourth = holder
        first = SuspendMutex()
        second = CompletableDeferred<Unit>()
        third = list.toMutableList()
    }

    // Runs the initialization once; concurrent callers wait on the lock.
suspend fun CatalogResult.ensureInitialized() {
        val signal = second as CompletableDeferred<Unit>
        // Fast path with no lock. The check is repeated under the lock so only one caller runs the
        // initialization.
        if (signal.isCompleted) {
            return
        }
        val lock: SuspendLock = first as SuspendMutex
        (lock as SuspendMutex).lock()
        try {
            if (!signal.isCompleted) {
                runInitialization()
                signal.complete(Unit)
            }
        } finally {
            // The unlock runs even when the initialization throws. The signal then stays
            // incomplete, so a later call tries again.
            lock.unlock(null)
        }
    }

suspend fun CatalogResult.runInitialization() {
        val holder = fourth as ObjectHolder
        val pending = third as List<*>?
        val loaded: LoadedValue
        // A non-empty pending list goes through the holder's runner. Otherwise the holder loads
        // directly with false.
        if (pending != null && !pending.isEmpty()) {
            val runner = holder.runner()
            loaded = runner.run(InitializationBlock(holder, this, null)) as LoadedValue
        } else {
            loaded = holder.load(false) as LoadedValue
        }
        holder.state.update(loaded)
    }

// Variant 12 (androidx.datastore SimpleActor constructor)
fun CatalogResult.initSimpleActor(scope: TaskScope, onComplete: CompletionCallback, onFailure: FailureHandler, consumer: TaskConsumer) {
        variant = 12
        first = scope
        second = consumer
        third = Channel<Any?>(Channel.UNLIMITED)
        fourth = AtomicInteger(8)
        val job = scope.coroutineContext[Job]
        if (job != null) {
            job.invokeOnCompletion(CompletionListener(onComplete, this, 17, onFailure) as (Throwable?) -> Unit)
        }
    }

// Variant 10 (Compose PointerInteropFilter's pointerInputFilter)
fun CatalogResult.initPointerInteropFilter(filter: PointerFilter) {
        variant = 10
        this.fourth = filter
        second = DispatchState.Unknown
    }

fun CatalogResult.dispatchCancel(event: PointerEvent) {
        // The cancel reaches the filter only while Dispatching. With no coordinates it returns
        // before the state is reset.
        if ((second as DispatchState?) == DispatchState.Dispatching) {
            val coordinates = first as LayoutCoords?
            if (coordinates == null) {
                Checks.fail("layoutCoordinates not set")
                return
            }
            // The offset is the root position of this node's local origin, in packed form.
            val offset = coordinates.localToRoot(Offset.Zero)
            val filter = fourth as PointerFilter
            PointerEvents.dispatchCancel(event, offset, CancelCallback(filter, 1))
        }
        second = DispatchState.NotDispatching
    }

fun CatalogResult.handlePointerEvent(event: PointerEvent, initialPass: Boolean) {
        val filter = fourth as PointerFilter
        val changes = event.changes
        val size = changes.size
        // A single consumed change cancels the whole dispatch.
        for (index in 0 until size) {
            if ((changes[index] as PointerChange).isConsumed) {
                dispatchCancel(event)
                return
            }
        }
        val coordinates = first as LayoutCoords?
        if (coordinates != null) {
            PointerEvents.dispatch(event, coordinates.localToRoot(Offset.Zero), PointerDispatch(19, this, filter))
            if ((second as DispatchState?) == DispatchState.Dispatching) {
                // On the initial pass every change is consumed. handled is set to the opposite of
                // passThrough.
                if (initialPass) {
                    val count = changes.size
                    for (index in 0 until count) {
                        (changes[index] as PointerChange).consume()
                    }
                }
                val handle = event.handle
                if (handle != null) {
                    handle.handled = !filter.passThrough
                }
            }
            return
        }
        Checks.fail("layoutCoordinates not set")
    }
