package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.RoomDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.sync.Mutex

// The library types MainSetupCoroutine's lambdas name under their own words (Kotlin sees these
// names; Java sees the real types in the compiled signatures).

/** A flow the lambdas collect (kotlinx Flow). */
typealias FlowRef = Flow<Any?>

/** The collector a flow emits into. */
typealias FlowCollectorRef = FlowCollector<Any?>

/** A block of one argument. */
typealias Lambda1 = Function1<Any?, Any?>

/** A block of three arguments (a suspend block of two with its continuation). */
typealias Lambda3 = Function3<Any?, Any?, Any?, Any?>

/** The scope a lambda is invoked in. */
typealias CoroutineScopeRef = CoroutineScope

/** How a shared flow starts its upstream (SharingStarted). */
typealias StartPolicy = SharingStarted

/** One start/stop/reset command of a SharingStarted. */
typealias ShareCommand = SharingCommand

/** The mutex a locked block runs under. */
typealias LockRef = Mutex

/** The mutex implementation the lock lambda captures. */
typealias LockImpl = Mutex

/** The continuation waiting for a transaction's result. */
typealias CancellableContinuationRef = CancellableContinuation<Any?>

/** The Room database a transaction runs on. */
typealias RoomDatabaseBase = RoomDatabase

/** A captured variable the lambda writes (Kotlin's Ref.ObjectRef). */
typealias ObjectBox = Ref.ObjectRef<Any?>

/** A captured long variable (Kotlin's Ref.LongRef). */
typealias LongBox = Ref.LongRef

/** A Compose state read by value. */
typealias StateRef = State<Any?>

/** A Compose mutable state. */
typealias MutableStateRef = MutableState<Any?>

/** A Compose state the lambdas read and write by value. */
typealias ObservableValue = MutableState<Any?>

/** A block of two arguments (a suspend block of one with its continuation). */
typealias LambdaFunction = Function<Any?>

/** The animatable an animate*AsState effect drives to each new target. */
typealias AnimatedValue = Animatable<Any?, AnimationVector>

/** The spec of such an animation. */
typealias AnimationSpecRef = AnimationSpec<Any?>

/** How a state flow's sharing starts (SharingStarted, as launchValueFlow takes it). */
typealias StateStartPolicy = SharingStarted

/** The shared flow a read-only shared view wraps. */
typealias SharedFlowSource = MutableSharedFlow<Any?>

/** The state flow a read-only state view wraps. */
typealias StateFlowSource = MutableStateFlow<Any?>
