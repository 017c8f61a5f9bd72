/*
 * Runs several unrelated coroutine bodies from one continuation class, and `kind` picks which one
 * runs. Kind 12 routes an onboarding step: it shows a graph, routes the container, or starts the
 * deep-link task stack and then finishes the activity. Kind 13 commits a rate-limiter transaction
 * under the limiter's mutex. Kind 3 loads the avatar catalog from catalog.json and falls back to
 * the bundled catalog. Kinds 1, 7 and 6 drive the avatar creator's gender step and a panel-state
 * collector with its per-value worker, and kind 10 steps a looping animation. A run starts with r,
 * which uses v to build a fresh instance bound to the caller's continuation and then calls y. Each
 * suspending call stores `label` and the live values in the fields, returns the suspended marker,
 * and re-enters y with the result when it resumes.
 */
@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import android.content.Intent
import android.os.SystemClock
import android.util.AtomicFile
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleDestroyedException
import com.google.android.material.button.MaterialButton
import com.garvivel.messenger.onboarding.OnboardingActivity
import io.ktor.utils.io.ClosedReadChannelException
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.FileNotFoundException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex as wf8
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.decodeFromStream
import unnamed.ApiCatalog as AvatarCatalogFile
import unnamed.Catalog as AvatarCatalog
import unnamed.MessageSyncRepository as AvatarCatalogRepository
import androidx.compose.ui.unit.Density as ri4
import androidx.datastore.preferences.core.MutablePreferences as pe8
import androidx.lifecycle.Lifecycle.State as qb7
import io.ktor.http.HttpMethod as le6
import androidx.compose.animation.core.AnimationEndReason as ls
import androidx.compose.runtime.MutableFloatState as czb
import androidx.compose.runtime.MutableIntState as ezb
import io.ktor.http.HttpStatusCode as ag6
import io.ktor.utils.io.ByteReadChannel as ck1
import kotlinx.coroutines.CoroutineName as cw3
import kotlinx.coroutines.Job as jy6
import unnamed.AvatarLoader as ob2
import unnamed.BaseFragment as h51
import kotlinx.coroutines.sync.Mutex as yf8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import io.ktor.client.request.HttpRequestData as vc5
import io.ktor.client.request.HttpResponseData as lf6
import io.ktor.http.HttpProtocolVersion as ajf
import io.ktor.http.cio.ConnectionOptions as kxa
import io.ktor.http.cio.Response as ita
import io.ktor.http.cio.parseResponse
import io.ktor.http.HeadersImpl
import io.ktor.http.cio.parseHttpBody
import io.ktor.client.request.ResponseAdapterAttributeKey
import io.ktor.utils.io.writer
import io.ktor.util.date.GMTDate as ov5
import io.ktor.utils.io.ByteWriteChannel as nl1
import unnamed.Dispatchers4 as pv4
import unnamed.LogUtils as qdf
import unnamed.PendingTransaction as RateLimitKey
import unnamed.RateRecord as RateLimitWindow
import unnamed.SignupHandler as ry8
import unnamed.OnboardingActionTask as lw
import unnamed.SuccessGraphAction as sy8
import unnamed.TaskRunner as m01
import unnamed.ScreenContentLambda as cd3
import unnamed.OnboardingCoroutine2 as qa2
import unnamed.DashboardBinding as y09
import unnamed.InjectedFragment3 as t11
import unnamed.ItemData as gb0
import unnamed.AvatarRequest as ua2
import unnamed.ActionContinuation4 as p11
import unnamed.CreatorAvatarCollector as a5
import unnamed.MotionButtonBlock as d5
import kotlin.jvm.internal.Intrinsics

// Several coroutine bodies share this class: `kind` picks the body, `label` is its resume point
// and `first`..`fifth` hold the captured values and the state saved across suspensions.
class OnboardingCoroutine : RawSuspendLambda, mu5 {
    /**
     * The resume point. It is 0 on a fresh start, and each body sets it just before a suspending
     * call so that re-entry into y jumps to the branch that handles that call's result.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set only by the constructors. y and v handle kinds 1, 3, 6, 7, 10, 12 and 13, and any other
     * value throws IllegalStateException in both.
     */
    @JvmField
    val kind: Int

    /**
     * For kinds 1, 6 and 12 this holds the value v was given. The bodies clear it before their
     * first suspension, and kinds 3 and 13 reuse it as saved state.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Builds a kind 7 collector. The flow goes in first and the four UI collaborators go in second
     * to fifth, so v can copy them into a fresh instance.
     */
    constructor(flow: ki5, completion: ft3?, button: MaterialButton, layout: MotionLayout, avatars: ob2, controller: h51) : super(2, completion) {
        kind = 7
        first = flow
        second = button
        third = layout
        fourth = avatars
        fifth = controller
    }

    /**
     * Kind 12 body. It maps the step in `second` to one of four branches or to the deep-link path,
     * runs it against the activity in `third`, and resumes at labels 1 to 7. Only the deep-link
     * path reaches activity.finish().
     */
    private fun runOnboardingFlow(result: Any?): Any? {
        var outcome = result
        val activity = third as OnboardingActivity
        val lifecycle = activity.lifecycle
        val state = label
        val destroyed = qb7.DESTROYED
        val resumed = qb7.RESUMED
        // This context is checked against Dispatchers.Main.immediate in each lifecycle gate below.
        // It decides whether the UI work can run inline.
        val context = this.context
        val suspended = iw3.COROUTINE_SUSPENDED
        run done@{
            run finish@{
                var deepLink: Any? = null
                run deepLinkLoaded@{
                    lateinit var signupFlag: CallTracker
                    run signupSaved@{
                        var preferences: Any? = null
                        run preferencesLoaded@{
                            // State 0 is the first entry. Each other state re-enters the branch
                            // whose suspending call set that label, after checking the result for
                            // a failure.
                            when (state) {
                                0 -> {
                                    ResultChecks.throwOnFailure(outcome)
                                    val step = second as OnboardingStep?
                                    val index: Int
                                    // A null step gives -1, which skips every numbered branch and
                                    // falls through to the deep-link path at the end of the when.
                                    if (step == null) {
                                        index = -1
                                    } else {
                                        index = OnboardingStepMappings.`$SwitchMap$unnamed$OnboardingStep`[step.ordinal]
                                    }
                                    // Mapped values pick the branch: 1 is signup, 2 routes the
                                    // container, 3 shows the xavatar graph, 4 shows a success
                                    // graph, and -1 is the deep link. Any other mapped value
                                    // reaches the unreachable call.
                                    if (index != -1) {
                                        if (index != 1) {
                                            if (index != 2) {
                                                if (index != 3) {
                                                    if (index == 4) {
                                                        // The success branch first needs a preferences
                                                        // snapshot, because the choice between the two
                                                        // success graphs depends on a stored key. It resumes
                                                        // at label 4.
                                                        val store = ContainerProvider.createOnboardingStore(activity)
                                                        // The value v stored in `first` is not needed after
                                                        // the start, so it is cleared before suspending and
                                                        // the continuation does not keep it alive.
                                                        first = null
                                                        label = 4
                                                        preferences = (suspend { store.snapshot() }).startCoroutineUninterceptedOrReturn(this)
                                                        if (preferences === suspended) {
                                                            return suspended
                                                        }
                                                        preferences = (preferences as ItemSource2).dataStore
                                                        return@preferencesLoaded
                                                    }
                                                    IllegalStateHelper.unreachable()
                                                    return null
                                                }
                                                // The xavatar graph is shown straight away, with no
                                                // lifecycle gate and no suspension. The body then
                                                // ends without finishing the activity.
                                                activity.showGraph("child.xavatar", GraphFactories.childXavatar, cd3(27))
                                                return@done
                                            }
                                            // The routing call resumes at label 3, and state 3
                                            // only ends the body. The activity is not finished
                                            // here either.
                                            val container = fourth as FragmentContainerView
                                            first = null
                                            label = 3
                                            if ((suspend { activity.routeOnboarding(container) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                                return suspended
                                            }
                                            return@done
                                        }
                                        // One CallTracker goes both into the preferences edit
                                        // lambda and into the later signup callback. `fifth` keeps
                                        // it across the label 1 suspension, and state 1 reads it
                                        // back from there.
                                        signupFlag = CallTracker()
                                        val dataStore = ContainerProvider.createOnboardingStore(activity).store
                                        val edit = qa2(null, activity, signupFlag)
                                        first = null
                                        fifth = signupFlag
                                        label = 1
                                        // DataStore.edit returns the preferences as they stand
                                        // after the edit. They become `outcome` and are handed to
                                        // the signup graph or block below.
                                        val edited = (suspend { (dataStore as DataStore<Preferences>).edit(edit as suspend (pe8) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this)
                                        if (edited === suspended) {
                                            return suspended
                                        }
                                        outcome = edited
                                        return@signupSaved
                                    }
                                    // The deep-link path takes the first value of the observed
                                    // stream. If the stream ends without emitting, firstOrNull
                                    // gives null, and the task stack is then started without the
                                    // extra.
                                    val links = ContainerProvider.createOnboardingStore(activity).observe(i21.t0)
                                    first = null
                                    label = 6
                                    deepLink = (suspend { links.firstOrNull() }).startCoroutineUninterceptedOrReturn(this)
                                    if (deepLink === suspended) {
                                        return suspended
                                    }
                                    return@deepLinkLoaded
                                }
                                1 -> {
                                    signupFlag = fifth as CallTracker
                                    ResultChecks.throwOnFailure(outcome)
                                    return@signupSaved
                                }
                                // These labels follow the signup, route and success calls, whose
                                // work is already done when they resume. The body ends without
                                // calling activity.finish().
                                2, 3, 5 -> {
                                    ResultChecks.throwOnFailure(outcome)
                                    return@done
                                }
                                4 -> {
                                    ResultChecks.throwOnFailure(outcome)
                                    preferences = (outcome as ItemSource2).dataStore
                                }
                                6 -> {
                                    ResultChecks.throwOnFailure(outcome)
                                    deepLink = outcome
                                    return@deepLinkLoaded
                                }
                                // Label 7 follows the deferred deep-link block. Leaving the finish
                                // block here still reaches activity.finish() at the end.
                                7 -> {
                                    ResultChecks.throwOnFailure(outcome)
                                    return@finish
                                }
                                else -> {
                                    // Any other label means y was resumed on an instance that was
                                    // never started through r.
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                        }
                        val loaded = preferences as pe8
                        val immediate = Dispatchers.Main.immediate
                        // The same gate appears three times. If Main.immediate needs no dispatch,
                        // the lifecycle is checked inline: DESTROYED throws, and RESUMED or later
                        // runs the UI work synchronously. In every other case the work is wrapped
                        // in a block and suspended on.
                        val dispatchNeeded = immediate.isDispatchNeeded(context)
                        if (!dispatchNeeded) {
                            val current = lifecycle.currentState
                            if (current == destroyed) {
                                throw LifecycleDestroyedException()
                            }
                            if (current.compareTo(resumed) >= 0) {
                                // A stored true for onboardingSuccessKey shows success.parent. A
                                // false or missing value shows the plain success graph, because
                                // areEqual(null, true) is false.
                                if (Intrinsics.areEqual(loaded[ContainerProvider.onboardingSuccessKey], true)) {
                                    activity.showGraph("success.parent", GraphFactories.successParent, cd3(27))
                                    return@done
                                }
                                activity.showGraph("success", GraphFactories.success, cd3(27))
                                return@done
                            }
                        }
                        // This block holds the same preferences and activity as the inline path.
                        // LifecycleAwait gets the dispatcher and dispatchNeeded computed above,
                        // and the body resumes at label 5.
                        val block = sy8(loaded, activity)
                        first = null
                        fifth = null
                        label = 5
                        if (LifecycleAwait.suspendWithStateAtLeast(lifecycle, dispatchNeeded, immediate, block, this) === suspended) {
                            return suspended
                        }
                        return@done
                    }
                    val edited = outcome as pe8
                    // The account is read once, after the edit. The same value goes to the inline
                    // callback and to the deferred block, so both paths see one account.
                    val account = Accounts.current(activity)
                    val immediate = Dispatchers.Main.immediate
                    val dispatchNeeded = immediate.isDispatchNeeded(context)
                    if (!dispatchNeeded) {
                        val current = lifecycle.currentState
                        if (current == destroyed) {
                            throw LifecycleDestroyedException()
                        }
                        if (current.compareTo(resumed) >= 0) {
                            val destination = GraphFactories.signup
                            val callback = ry8(edited, account, activity, signupFlag)
                            activity.showGraph("signup", destination, callback)
                            return@done
                        }
                    }
                    // The deferred signup block gets the same edited preferences, account and
                    // tracker as the inline ry8 callback. The body resumes at label 2 and the
                    // activity is not finished.
                    val block = lw(activity, edited, 3, account, signupFlag)
                    first = null
                    fifth = null
                    label = 2
                    if (LifecycleAwait.suspendWithStateAtLeast(lifecycle, dispatchNeeded, immediate, block, this) === suspended) {
                        return suspended
                    }
                    return@done
                }
                val link = deepLink as DeepLink?
                val immediate = Dispatchers.Main.immediate
                val dispatchNeeded = immediate.isDispatchNeeded(context)
                if (!dispatchNeeded) {
                    val current = lifecycle.currentState
                    if (current == destroyed) {
                        throw LifecycleDestroyedException()
                    }
                    if (current.compareTo(resumed) >= 0) {
                        // Only checks that the lateinit deepLinks property is set. Reading it
                        // before it is set throws, as lateinit access does.
                        if (activity.deepLinks == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deepLinks")
                            throw NullPointerException()
                        }
                        // The extra goes on the first intent of the built stack, and only when
                        // there is both a link and an intent at index 0. The link is stored in its
                        // encoded form.
                        val stack = MultiRoleHelper.createDeepLink(activity, null, Routes.DEFAULT).createTaskStackBuilder()
                        if (link != null) {
                            val intent = stack.editIntentAt(0) as Intent?
                            if (intent != null) {
                                intent.putExtra("com.garvivel.deeplink", link.encode())
                            }
                        }
                        // A parent's account ends its setup on the parent welcome, above the main screen.
                        if (Accounts.current(activity)?.isParent == true) stack.addNextIntent(AppUiHelpers2.createWelcomeIntent(activity))
                        // Starts every intent in the stack at once. Leaving the finish block then
                        // closes this activity.
                        stack.startActivities()
                        return@finish
                    }
                }
                // The deferred form of the deep-link start gets the activity and the link. Label 7
                // makes its resumption fall into activity.finish() as well.
                val block = m01(19, activity, link)
                first = null
                fifth = null
                label = 7
                if (LifecycleAwait.suspendWithStateAtLeast(lifecycle, dispatchNeeded, immediate, block, this) === suspended) {
                    return suspended
                }
            }
            // Reached only from the deep-link path, whether it ran inline or resumed at state 7.
            // Every other branch returns past this call through the done label.
            activity.finish()
        }
        return kotlin.Unit
    }

    /**
     * Kind 13 body. It takes the limiter's mutex and moves the transaction's key from active to
     * recorded. Label 1 is the only suspension, while it waits for the lock.
     */
    private fun commitRateLimitedTransaction(result: Any?): Any? {
        val state = label
        val transaction: RateLimitKey
        val limiter: RateLimiter
        val lock: wf8
        // Resuming at 1 means the lock is now held. The mutex, limiter and transaction are
        // restored from first to third, where they were saved before suspending.
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            transaction = third as RateLimitKey
            limiter = second as RateLimiter
            lock = first as yf8
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            limiter = fourth as RateLimiter
            val mutex = limiter.pendingQueue
            transaction = fifth as RateLimitKey
            // The values are saved into first to third before the lock call, because a suspended
            // lock resumes into a fresh entry of y that has only these fields.
            first = mutex
            second = limiter
            third = transaction
            label = 1
            val acquired = (suspend { mutex.lock() }).startCoroutineUninterceptedOrReturn(this)
            val suspended = iw3.COROUTINE_SUSPENDED
            if (acquired === suspended) {
                return suspended
            }
            lock = mutex
        }
        // The finally block unlocks even when logging or recording throws, so a failure here never
        // leaves the limiter's mutex held.
        try {
            val pending = limiter.activeKeys
            val name = transaction.key
            // If the key is not active, for example when it is committed twice, only a level 5
            // message is logged. No window is recorded and the published list is left as it was.
            if (!pending.remove(name)) {
                if (qdf.isLoggable(5, "core.rate-limiter")) {
                    qdf.log(5, "core.rate-limiter", "[$name] commiting non-pending transaction", null)
                }
            } else {
                if (qdf.isLoggable(3, "core.rate-limiter")) {
                    qdf.log(3, "core.rate-limiter", "[$name] commit transaction", null)
                }
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The window starts now and ends after the transaction's interval. With an
                // elapsedRealtime of 10000 ms and a 30 s interval, the record is (10000, 40000),
                // keyed by the transaction.
                limiter.lastRecords.put(transaction, RateLimitWindow(elapsedRealtime, pv4.inWholeMillis(transaction.interval) + elapsedRealtime))
                val pendingKeys = limiter.transactionScope
                // A copied list is published, not the live set. Each commit assigns a new value
                // that observers of transactionScope can see.
                val list = limiter.activeKeys.toList()
                pendingKeys.value = list
            }
        } finally {
            lock.unlock(null)
        }
        return kotlin.Unit
    }

    /**
     * The invoke entry point. A fresh instance is built through v for the given continuation and
     * started with Unit. Kind 6 passes its input on as the collected value, and every other kind
     * casts the input to the scope type.
     */
    override fun r(input: Any?, continuation: Any?): Any? {
        val suspended = iw3.COROUTINE_SUSPENDED
        val unit = kotlin.Unit
        when (kind) {
            // Kind 6 is kind 7's collectLatest action: its input is the collected panel state.
            6 -> return (v(continuation as ft3, input) as OnboardingCoroutine).y(unit)
            else -> {
                val scope = input as hw3
                return (v(continuation as ft3, scope) as OnboardingCoroutine).y(unit)
            }
        }
    }

    /**
     * Copies the captured values into a new instance for a new run, so that one template can be
     * started many times. Kinds 1, 6 and 12 also store the incoming value in `first`.
     */
    override fun v(completion: ft3, value: Any?): ft3 {
        when (kind) {
            // Kind 1: the xavatar creator's gender step (Step kind 9 makes it for each gender the
            // creator's gender flow gives); value is the coroutineScope it runs in.
            1 -> {
                val copy = OnboardingCoroutine(second, completion, third as y09, fourth as t11, 1)
                copy.first = value
                return copy
            }
            // The kind 3 copy needs only the repository, which the three-argument constructor puts
            // in `fifth`.
            3 -> return OnboardingCoroutine(fifth as AvatarCatalogRepository, completion, 3)
            6 -> {
                val copy = OnboardingCoroutine(completion, second as MaterialButton, third as MotionLayout, fourth as ob2, fifth as h51)
                copy.first = value
                return copy
            }
            7 -> return OnboardingCoroutine(first as ki5, completion, second as MaterialButton, third as MotionLayout, fourth as ob2, fifth as h51)
            10 -> return OnboardingCoroutine(10, completion, first as xp, second as h2c, third as List<*>, fourth as ezb, fifth as czb)
            12 -> {
                val copy = OnboardingCoroutine(second, completion, third as OnboardingActivity, fourth as FragmentContainerView, 12)
                copy.first = value
                return copy
            }
            // The limiter and transaction are passed in the order the kind 13 constructor expects,
            // and that constructor puts them back into fourth and fifth.
            13 -> return OnboardingCoroutine(fourth as RateLimiter, fifth as RateLimitKey, completion)
            else -> throw IllegalStateException("OnboardingCoroutine kind $kind")
        }
    }

    /**
     * Runs or resumes the body chosen by `kind`. Kinds 12 and 13 are delegated to the private
     * methods above, and the rest are inline. `done` is Unit unless a branch returns the suspended
     * marker or null.
     */
    override fun y(result: Any?): Any? {
        var index = 0
        var done: Any? = kotlin.Unit
        val suspended: Any = iw3.COROUTINE_SUSPENDED
        var outcome: Any? = null
        when (kind) {
            1 -> {
                // The binding and the fragment stay in third and fourth for the whole run, so they
                // are read at every entry instead of being saved before each suspension.
                val binding = third as y09
                val fragment = fourth as t11
                val state = label
                val gender: Gender?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    if (state != 2) {
                        if (state != 3) {
                            if (state == 4) {
                                ResultChecks.throwOnFailure(result)
                                return done
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Labels 2 and 3 saved the gender in `fifth` before suspending. Both fall
                        // through to the state collection with that gender.
                        gender = fifth as Gender?
                        ResultChecks.throwOnFailure(result)
                    } else {
                        gender = fifth as Gender?
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    gender = second as Gender?
                    binding.boy.isActivated = gender == Gender.Boy
                    binding.girl.isActivated = gender == Gender.Girl
                    // With no gender chosen, the body runs a single preferences edit through p11
                    // and ends at label 1. It never starts collecting avatar state.
                    if (gender == null) {
                        val dataStore = fragment.getViewModelOptions().store
                        val edit = p11(2, 0, null)
                        first = null
                        fifth = null
                        label = 1
                        val edited = (suspend { (dataStore as DataStore<Preferences>).edit(edit as suspend (pe8) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this)
                        if (edited === suspended) {
                            return suspended
                        }
                        return done
                    }
                    // A gender with no pending load gets a fresh load seeded with that gender's
                    // default avatar. A gender that already has a pending load reuses that
                    // request.
                    if (!fragment.getOtherViewModel().pendingLoads.containsKey(gender)) {
                        val defaults = fragment.getActivityViewModel()
                        val ordinal = gender.ordinal
                        val avatar: gb0?
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                IllegalStateHelper.unreachable()
                                return null
                            }
                            avatar = defaults.girlAvatar
                        } else {
                            avatar = defaults.boyAvatar
                        }
                        val avatars = fragment.getOtherViewModel()
                        first = null
                        fifth = gender
                        label = 2
                        if ((suspend { avatars.loadAvatar(gender, avatar) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        val avatars = fragment.getOtherViewModel()
                        first = null
                        fifth = gender
                        label = 3
                        // The stored request for this gender is pushed back into requestState, so
                        // the view shows it again without starting a new load.
                        val selected = avatars.pendingLoads.get(gender) as ua2?
                        if (selected != null) {
                            avatars.requestState.value = selected
                        }
                        if (done === suspended) {
                            return suspended
                        }
                    }
                }
                // Every path that has a gender ends here. It collects the state flow with the a5
                // action for this gender and binding, and stays at label 4 until the collection
                // finishes or is cancelled.
                val changes = fragment.getOtherViewModel().stateFlow
                val action = a5(fragment, gender, binding, null, 5)
                first = null
                fifth = null
                label = 4
                if ((suspend { (changes as kotlinx.coroutines.flow.Flow<Any?>).collectLatest(action as suspend (Any?) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    return done
                }
                return suspended
            }
            3 -> {
                // Kind 3 body. The labelled run blocks map the exits: stale deletes the file,
                // released unlocks and rethrows, unlocked unlocks normally, failed handles an
                // error, and emitted is done.
                val repository = fifth as AvatarCatalogRepository
                val state = label
                run emitted@{
                    lateinit var file: AtomicFile
                    lateinit var fallback: AvatarCatalog
                    lateinit var failure: Throwable
                    run failed@{
                        lateinit var lock: wf8
                        run unlocked@{
                            lateinit var error: Throwable
                            run released@{
                                run stale@{
                                    lateinit var owner: AvatarCatalogRepository
                                    // State 1 is the lock being acquired, states 2 and 3 are the
                                    // two catalog emits made while locked, and state 4 is the
                                    // final fallback emit.
                                    if (state != 0) {
                                        if (state != 1) {
                                            if (state != 2) {
                                                if (state != 3) {
                                                    if (state == 4) {
                                                        ResultChecks.throwOnFailure(result)
                                                        return@emitted
                                                    }
                                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                    return null
                                                }
                                                // All three emits save the fallback, the file and
                                                // the lock in first to third, so a resumed state
                                                // rebuilds the same locals before it unlocks.
                                                lock = third as wf8
                                                file = second as AtomicFile
                                                fallback = first as AvatarCatalog
                                                try {
                                                    ResultChecks.throwOnFailure(result)
                                                    return@unlocked
                                                } catch (e: Throwable) {
                                                    error = e
                                                    return@released
                                                }
                                            }
                                            lock = third as wf8
                                            file = second as AtomicFile
                                            fallback = first as AvatarCatalog
                                            try {
                                                ResultChecks.throwOnFailure(result)
                                                return@stale
                                            } catch (e: Throwable) {
                                                error = e
                                                return@released
                                            }
                                        }
                                        owner = fourth as AvatarCatalogRepository
                                        lock = third as wf8
                                        file = second as AtomicFile
                                        fallback = first as AvatarCatalog
                                        try {
                                            ResultChecks.throwOnFailure(result)
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@failed
                                        }
                                    } else {
                                        ResultChecks.throwOnFailure(result)
                                        // The bundled catalog is built before the file is read. It
                                        // serves as the freshness baseline and as what is emitted
                                        // whenever the file cannot be used.
                                        fallback = AvatarCatalogItems.buildCatalog()
                                        val filesDir = repository.context.filesDir
                                        val catalogFile = File(filesDir, "catalog.json")
                                        file = AtomicFile(catalogFile)
                                        try {
                                            // The repository's mutex is held for the whole read,
                                            // emit and delete sequence, so two loads cannot read
                                            // or delete catalog.json at the same time.
                                            val mutex = repository.buffer
                                            first = fallback
                                            second = file
                                            third = mutex
                                            fourth = repository
                                            label = 1
                                            if ((suspend { mutex.lock() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                                return suspended
                                            }
                                            lock = mutex
                                            owner = repository
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@failed
                                        }
                                    }
                                    val stream: BufferedInputStream
                                    try {
                                        // openRead is called while the lock is held. If the file
                                        // is missing, the exception goes through the released
                                        // exit, so the lock is given back before the failure is
                                        // handled.
                                        val input = file.openRead()
                                        stream = BufferedInputStream(input, 8192)
                                    } catch (e: Throwable) {
                                        error = e
                                        return@released
                                    }
                                    val document: AvatarCatalogFile
                                    try {
                                        val json = SerializationConfig.defaultFormat
                                        document = json.decodeFromStream(AvatarCatalogFile.Companion.serializer() as KSerializer<Any?>, stream) as AvatarCatalogFile
                                    } catch (e: Throwable) {
                                        try {
                                            // closeFinally closes the stream and keeps the decode
                                            // error as the primary exception. The decode error is
                                            // then rethrown and reaches the same
                                            // unlock-and-rethrow exit.
                                            Closeables.closeFinally(stream, e)
                                            throw e
                                        } catch (rethrown: Throwable) {
                                            error = rethrown
                                            return@released
                                        }
                                    }
                                    var staleEmit: Any? = null
                                    run keepFallback@{
                                        val loadedEmit: Any?
                                        try {
                                            stream.close()
                                            // A file no newer than the bundled catalog is dropped
                                            if (document.version() <= fallback.date) {
                                                // When the file is stale, the bundled catalog is
                                                // emitted instead. Resuming at label 2 goes to the
                                                // stale exit, which deletes the file before the
                                                // mutex is unlocked.
                                                val catalog = owner.syncState
                                                first = fallback
                                                second = file
                                                third = lock
                                                fourth = null
                                                label = 2
                                                staleEmit = (suspend { catalog.emit(fallback) }).startCoroutineUninterceptedOrReturn(this)
                                                return@keepFallback
                                            }
                                            val catalog = owner.syncState
                                            val loaded = document.toCatalog()
                                            first = fallback
                                            second = file
                                            third = lock
                                            fourth = null
                                            label = 3
                                            // A newer file is converted and emitted at label 3.
                                            // Its resumption goes straight to unlocking and keeps
                                            // the file.
                                            loadedEmit = (suspend { catalog.emit(loaded) }).startCoroutineUninterceptedOrReturn(this)
                                        } catch (e: Throwable) {
                                            error = e
                                            return@released
                                        }
                                        if (loadedEmit === suspended) {
                                            return suspended
                                        }
                                        return@unlocked
                                    }
                                    if (staleEmit === suspended) {
                                        return suspended
                                    }
                                }
                                try {
                                    file.delete()
                                    return@unlocked
                                } catch (e: Throwable) {
                                    error = e
                                }
                            }
                            // Unlocks and then rethrows the saved error, so every error raised
                            // while the mutex is held ends up in `failure` with the lock already
                            // released.
                            try {
                                lock.unlock(null)
                                throw error
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        try {
                            lock.unlock(null)
                            return@emitted
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // A missing file is an expected case and is not reported. Any other failure is
                    // reported under "xavatar" and the file is deleted, so the next load does not
                    // fail on it again.
                    if (failure !is FileNotFoundException) {
                        CrashReporter.report("xavatar", failure)
                        file.delete()
                    }
                    // The failure path always emits the bundled catalog at label 4. Observers of
                    // syncState therefore get a catalog even when reading or decoding fails.
                    val catalog = repository.syncState
                    first = null
                    second = null
                    third = null
                    fourth = null
                    label = 4
                    if ((suspend { catalog.emit(fallback) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            6 -> {
                // This is the collected value that v stored in `first`. It is passed to d5 as that
                // block's first argument.
                val scope = first
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val button = second as MaterialButton
                    val layout = third as MotionLayout
                    val avatars = fourth as ob2
                    val controller = fifth as h51
                    val action = d5(scope, null, button, layout, avatars, controller)
                    first = null
                    label = 1
                    // coroutineScope returns only after every child started by d5 has completed.
                    // collectLatest cancels this whole scope when a newer value arrives.
                    if ((suspend { coroutineScope(action as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            7 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as ki5
                    val button = second as MaterialButton
                    val layout = third as MotionLayout
                    val avatars = fourth as ob2
                    val controller = fifth as h51
                    // This instance is a template with no completion. collectLatest invokes it
                    // through r for each value, and v copies it into a fresh kind 6 run that holds
                    // that value.
                    val action = OnboardingCoroutine(null, button, layout, avatars, controller)
                    label = 1
                    // The collection runs until the flow completes or the caller is cancelled.
                    // Resuming at label 1 only checks the result.
                    if ((suspend { flow.collectLatest(action as suspend (Any?) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            // Kind 10 body. It animates towards 1, and only when the animation reaches Finished
            // does it advance the index, snap back to 0 and turn the rotation.
            10 -> {
                val state = label
                val animated: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            val rotation = fifth as czb
                            rotation.floatValue = (rotation.floatValue + 90.0f) % 360.0f
                            return done
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    animated = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = first as xp
                    val spec = second as h2c
                    label = 1
                    // Label 1 resumes with the animateTo result, which is used for the same
                    // endReason check as an immediate result.
                    animated = (suspend { animatable.animateTo(1.0f, spec) }).startCoroutineUninterceptedOrReturn(this)
                    if (animated === suspended) {
                        return suspended
                    }
                }
                // An animation that ends for any other reason, such as being stopped, leaves the
                // index and the rotation unchanged.
                if ((animated as qt).endReason != ls.Finished) {
                    return done
                }
                val position = fourth as ezb
                // The index wraps around the list: with 4 items, index 3 becomes 0. The list must
                // not be empty, because the index is taken modulo its size.
                position.intValue = (position.intValue + 1) % (third as List<*>).size
                val animatable = first as xp
                label = 2
                // Snapping back to 0 makes the next run animate again from the start. Label 2
                // resumes into the same rotation step as the immediate path.
                if ((suspend { animatable.snapTo(0.0f) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                val rotation = fifth as czb
                // The rotation turns 90 degrees and stays within 0 to 360, so 270 becomes 0.
                rotation.floatValue = (rotation.floatValue + 90.0f) % 360.0f
                return done
            }
            12 -> return runOnboardingFlow(result)
            13 -> return commitRateLimitedTransaction(result)
            else -> throw IllegalStateException("OnboardingCoroutine kind $kind")
        }
    }

    /**
     * Builds the kind 6 worker template. `first` stays null until v fills it with a collected
     * value.
     */
    constructor(completion: ft3?, button: MaterialButton, layout: MotionLayout, avatars: ob2, controller: h51) : super(2, completion) {
        kind = 6
        second = button
        third = layout
        fourth = avatars
        fifth = controller
    }

    /**
     * Places five values in first to fifth in order, for any kind. v uses it to copy a kind 10
     * run.
     */
    constructor(kind: Int, completion: ft3?, value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?) : super(2, completion) {
        this.kind = kind
        first = value1
        second = value2
        third = value3
        fourth = value4
        fifth = value5
    }

    /**
     * Builds a kind 13 commit. It starts at label 0, which reads the limiter and transaction from
     * fourth and fifth.
     */
    constructor(limiter: RateLimiter, transaction: RateLimitKey, completion: ft3?) : super(2, completion) {
        kind = 13
        fourth = limiter
        fifth = transaction
    }

    /**
     * Used for kind 3, which keeps only its owner, the repository, in `fifth`.
     */
    constructor(owner: Any?, completion: ft3?, kind: Int) : super(2, completion) {
        this.kind = kind
        fifth = owner
    }

    /**
     * The layout used for kinds 1 and 12: value in second, owner in third and target in fourth.
     * `first` is left for v to fill.
     */
    constructor(value: Any?, completion: ft3?, owner: Any?, target: Any?, kind: Int) : super(2, completion) {
        this.kind = kind
        second = value
        third = owner
        fourth = target
    }

    /**
     * Puts the owner, source and target into third, fourth and fifth, with the completion and kind
     * given last.
     */
    constructor(owner: Any?, source: Any?, target: Any?, completion: ft3?, kind: Int) : super(2, completion) {
        this.kind = kind
        third = owner
        fourth = source
        fifth = target
    }
}

// mi5 is the flow collector the collecting kinds (2, 18, and the awaitChange body) emit to.
private typealias mi5 = kotlinx.coroutines.flow.FlowCollector<Any?>

// sla is the mutable holder a lambda writes and the body reads back after resuming (element = the held value).
private typealias sla = kotlin.jvm.internal.Ref.ObjectRef<Any?>

// xp is the float Animatable kind 10 animates (animateTo, snapTo), h2c its animation spec and qt the
// result animateTo returns (endReason tells whether it reached Finished).
private typealias xp = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
private typealias h2c = androidx.compose.animation.core.AnimationSpec<Float>
private typealias qt = androidx.compose.animation.core.AnimationResult<Float, androidx.compose.animation.core.AnimationVector1D>
