/*
 * Runs one of three suspend bodies chosen by caseIndex: kind 11 collects a flow and passes each
 * value to a kind-10 host, kind 10 runs an OnboardingCoroutine block inside a coroutine scope for
 * that value, and kind 12 collects a flow into a ProfileAccountCollector. Each call goes through
 * invoke, which builds a fresh host with create and then drives it with invokeSuspend. The label
 * field records whether a body is starting or resuming, and the three slots carry each kind's
 * captured values between these calls.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import android.net.NetworkRequest
import android.os.Build
import androidx.fragment.app.FragmentContainerView
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.main.MessengerActivity
import com.garvivel.messenger.onboarding.OnboardingActivity
import com.garvivel.messenger.xavatar.XavatarDatabase
import io.ktor.websocket.FrameTooBigException
import io.ktor.websocket.ProtocolViolationException
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import unnamed.Failures as StateErrors
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.iw3 as CoroutineState
import kotlinx.coroutines.sync.Mutex as SuspendMutex
import unnamed.OnboardingCoroutine as ActivityLambda
import unnamed.Scopes as ScopeSupport
// Kind 12's captured screen (the first commit's StateOwner): the profile screen that creates it.
import unnamed.ProfileFragment as StateOwner

/** The flows this class collects and combines (kotlinx Flow of any value). */
private typealias ItemFlow = kotlinx.coroutines.flow.Flow<Any?>

/**
 * Suspend lambda body shared by several call sites. [caseIndex] selects the body that runs;
 * [primary], [secondary] and [tertiary] hold its captured values and the locals kept across suspensions.
 */
class CoroutineTaskHost : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    // Resume point of the state machine: 0 before the suspending call, 1 after it; any other value
    // is reported through StateErrors.fail.
    @JvmField
    var label: Int = 0

    // Set once by each constructor; invokeSuspend and create handle only 10, 11 and 12 and throw
    // for any other kind.
    @JvmField
    val caseIndex: Int

    // Holds the activity for kinds 10 and 11 and the flow for kind 12.
    @JvmField
    var secondary: Any? = null

    // Holds the container for kinds 10 and 11 and the screen for kind 12.
    @JvmField
    var tertiary: Any? = null

    // Holds the value given to create for kinds 10 and 12 (the item, or the scope), and the flow
    // for kind 11.
    @JvmField
    var primary: Any? = null

    constructor(
        flow: ItemFlow?,
        completion: Continuation<Any?>?,
        activity: OnboardingActivity?,
        container: FragmentContainerView?,
    ) : super(2, completion) {
        // Kind 11 stores the flow to collect together with the activity and container it hands on
        // to each kind-10 action.
        caseIndex = 11
        primary = flow
        secondary = activity
        tertiary = container
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Builds a fresh host for this call and starts it at label 0; the Unit passed in stands
        // for a first resume that carries no earlier result.
        return (create(completion as Continuation<Any?>?, value) as CoroutineTaskHost).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseIndex) {
            10 -> {
                // Copies the activity and container and puts the incoming value into primary,
                // which invokeSuspend passes to the block.
                val host = CoroutineTaskHost(completion, secondary as OnboardingActivity, tertiary as FragmentContainerView)
                host.primary = value
                return host
            }
            // Kind 11 ignores the value and copies all three of its slots.
            11 -> return CoroutineTaskHost(
                primary as ItemFlow,
                completion,
                secondary as OnboardingActivity,
                tertiary as FragmentContainerView
            )
            12 -> {
                // Swaps the constructor arguments so that the flow lands in secondary and the
                // screen in tertiary, as case 12 reads them.
                val host = CoroutineTaskHost(secondary as ItemFlow, completion, tertiary as StateOwner, 12)
                host.primary = value
                return host
            }
            else -> throw IllegalStateException("CoroutineTaskHost kind $caseIndex")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Every suspending call below is compared with this marker; getting it back means the host
        // returns and waits for a resume.
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (caseIndex) {
            10 -> {
                val value = primary
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val block = ActivityLambda(
                            value,
                            null,
                            secondary as OnboardingActivity,
                            tertiary as FragmentContainerView,
                            12
                        )
                        // The value has been handed to the block, so it is dropped here and the
                        // host does not keep it while suspended.
                        primary = null
                        // Set before the call so that a later resume takes branch 1, which only
                        // checks the result.
                        label = 1
                        if (ScopeSupport.coroutineScope(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        // A label other than 0 or 1 means the host was resumed without being
                        // started; null is returned after the failure is reported.
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = primary as ItemFlow
                        // Template action with no completion: each value reaching it goes through
                        // invoke and create, which build a new kind-10 host with that value in
                        // primary.
                        val action = CoroutineTaskHost(null, secondary as OnboardingActivity, tertiary as FragmentContainerView)
                        label = 1
                        // Finishes with Unit only when collection completes without suspending or
                        // when it resumes at label 1.
                        if (FlowOperators.collectLatest(flow, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            12 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The scope is read on the first run only: it is cleared below, and a
                        // resume (the collection ending or cancelled) must not read it again.
                        val scope = primary as TaskScope
                        val flow = secondary as ItemFlow
                        val collector = ProfileAccountCollector(scope, tertiary as StateOwner)
                        // Cleared before suspending, so label 1 never sees a scope here.
                        primary = null
                        label = 1
                        if (FlowOps.collect(flow, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("CoroutineTaskHost kind $caseIndex")
        }
    }

    constructor(
        completion: Continuation<Any?>?,
        activity: OnboardingActivity?,
        container: FragmentContainerView?,
    ) : super(2, completion) {
        // Kind 10 leaves primary null; create fills it with the item before invokeSuspend runs.
        caseIndex = 10
        secondary = activity
        tertiary = container
    }

    // Kind 18 is not handled by create or invokeSuspend, and both throw if it reaches them.
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseIndex = 18
    }

    // Stores a single captured value in tertiary for the given kind.
    constructor(value: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        caseIndex = index
        tertiary = value
    }

    // Same slot layout as the next constructor; only the parameter order differs, so a call's
    // argument order picks the overload.
    constructor(first: Any?, completion: Continuation<Any?>?, second: Any?, index: Int) : super(2, completion) {
        caseIndex = index
        secondary = first
        tertiary = second
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        caseIndex = index
        secondary = first
        tertiary = second
    }

    // Fills all three slots directly, for kinds that need primary set before create is called.
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        caseIndex = index
        primary = first
        secondary = second
        tertiary = third
    }
}
