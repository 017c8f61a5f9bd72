package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Range
import android.view.ViewGroup
import com.garvivel.messenger.attachments.downloads.DownloadsDatabase
import com.garvivel.messenger.attachments.downloads.VideoDownloader
import com.garvivel.messenger.messages.SendMessageWorker
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.xavatar.XavatarDatabase
import com.garvivel.messenger.xavatar.wishlist.SaveWishlistWorker
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.webrtc.SurfaceViewRenderer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.room.coroutines.createFlow
import com.garvivel.android.messenger.R
import formatting.NameFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Several suspend lambdas sharing one class; [kind] selects the body that [y] runs.
 * [receiver], [first], [second] and [third] hold the lambda argument and captured values,
 * [receiver] and [first] also keep values across suspension points.
 */
@OptIn(ExperimentalUuidApi::class)
class SuspendTask5 : RawSuspendLambda, mu5 {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Kind 4 constructor: the flow goes in receiver, not first, so y reads it from receiver while
     * first, second and third carry the fragment, controller and handler.
     */
    constructor(flow: ki5, completion: ft3?, fragment: l3c, controller: dsd, handler: es1) : super(2, completion) {
        kind = 4
        receiver = flow
        first = fragment
        second = controller
        third = handler
    }

    /**
     * Entry point for a two-argument suspend lambda: casts the argument to the type each kind
     * expects, creates a fresh copy through v and runs its body once with the unit value.
     */
    final override fun r(arg: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = kotlin.Unit
        when (kind) {
            0 -> throw IllegalStateException("SuspendTask5 kind $kind")
            // Kind 3 takes its argument unchecked because y hands it on to q54 as is.
            3 -> return (v(completion as ft3, arg) as SuspendTask5).y(unit)
            4 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            5 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            6 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            14 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            else -> throw IllegalStateException("SuspendTask5 kind $kind")
        }
    }

    /**
     * Builds a fresh task of the same kind from the captured slots, so each invocation starts at
     * label 0 with its own state. Kinds that read their argument in y store it in receiver here;
     * the others ignore the value.
     */
    final override fun v(completion: ft3, value: Any?): ft3 {
        val kind = this.kind
        val third = this.third
        val second = this.second
        when (kind) {
            0 -> throw IllegalStateException("SuspendTask5 kind $kind")
            3 -> {
                val task = SuspendTask5(completion, first as l3c, second as dsd, third as es1)
                task.receiver = value
                return task
            }
            // Kind 4 copies receiver as the flow, so the flow must be set before v is called on
            // the original task.
            4 -> return SuspendTask5(this.receiver as ki5, completion, first as l3c, second as dsd, third as es1)
            5 -> return SuspendTask5(this.receiver as l3c, first as dsd, second as yt5, third as csd, completion, 5)
            6 -> return SuspendTask5(first as MutableStateFlow<Any?>, completion, second as scc, third as bn3, 6)
            14 -> return SuspendTask5(first as tjd, second as ujd, third as gdd, completion, 14)
            else -> throw IllegalStateException("SuspendTask5 kind $kind")
        }
    }

    /**
     * Each branch is a state machine keyed on label: 0 is the first run, higher labels resume
     * after the matching suspension, and any other label is reported as a resume before invoke.
     * Every suspending call returns COROUTINE_SUSPENDED straight to the caller.
     */
    final override fun y(input: Any?): Any? {
        val kind = this.kind
        val seconds = uv4.SECONDS
        var result: Any? = kotlin.Unit
        val third = this.third
        val second = this.second
        val suspended = iw3.COROUTINE_SUSPENDED
        when (kind) {
            0 -> throw IllegalStateException("SuspendTask5 kind $kind")
            3 -> {
                val value = this.receiver
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(input)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val block = q54(value, null, this.first as l3c, second as dsd, third as es1)
                    this.receiver = null
                    this.label = 1
                    if ((suspend { coroutineScope { block(this) } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(input)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val flow = this.receiver as ki5
                    val action = SuspendTask5(null, this.first as l3c, second as dsd, third as es1)
                    this.label = 1
                    @Suppress("UNCHECKED_CAST")
                    if ((suspend { flow.collectLatest(action as suspend (Any?) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            5 -> {
                val controller = this.first as dsd
                val fragment = this.receiver as l3c
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(input)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val session = CallerIdentityResolver.getServices(fragment.requireContext())
                    // Kind 5: without a session or a session id nothing is collected and the
                    // lambda ends at once.
                    if (session != null) {
                        val id: Uuid? = session.uuid
                        if (id != null) {
                            val flow = controller.participants()
                            val handler = second as yt5
                            val state = third as csd
                            val block = c6(26, null, handler, fragment, controller, state, id)
                            this.label = 1
                            @Suppress("UNCHECKED_CAST")
                            if ((suspend { flow.collectLatest(block as suspend (Any?) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                result = suspended
                            }
                        }
                    }
                }
                return result
            }
            6 -> {
                val label = this.label
                val state: MutableStateFlow<Any?>
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = this.receiver as MutableStateFlow<Any?>
                    ResultChecks.throwOnFailure(input)
                    value = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    state = this.first as MutableStateFlow<Any?>
                    val source = second as scc
                    val repository = source.repository
                    val id = source.suggestionId
                    val arg = third as bn3
                    this.receiver = state
                    this.label = 1
                    value = (suspend { repository.refreshSuggestion(id, arg) }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val loaded = value as o80
                val update = gw(loaded, result)
                state.value = update
                return result
            }
            14 -> {
                val container: ViewGroup = (second as ujd).root
                val host = this.first as tjd
                val label = this.label
                val overlay: fu
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    overlay = this.receiver as fu
                    // Kind 14: the overlay is removed and host.u1 cleared on success and on
                    // failure, whether the error comes on the first run or on resume.
                    try {
                        ResultChecks.throwOnFailure(input)
                    } catch (e: Throwable) {
                        container.removeView(overlay)
                        host.animationJob = null
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    overlay = fu(host.requireContext())
                    overlay.isClickable = true
                    // Raises the overlay above the container's other children while it blocks
                    // clicks.
                    overlay.z = 5.0f
                    container.addView(overlay, -1, -1)
                    val value = try {
                        val request = hq8(third as gdd, true)
                        this.receiver = overlay
                        this.label = 1
                        (suspend { overlay.showAnimation(request, true) }).startCoroutineUninterceptedOrReturn(this)
                    } catch (e: Throwable) {
                        container.removeView(overlay)
                        host.animationJob = null
                        throw e
                    }
                    if (value === suspended) {
                        return suspended
                    }
                }
                container.removeView(overlay)
                host.animationJob = null
                return result
            }
            else -> throw IllegalStateException("SuspendTask5 kind $kind")
        }
    }

    /**
     * Kind 3 constructor: receiver is left null and is set by v to the lambda argument before y
     * runs.
     */
    constructor(completion: ft3?, fragment: l3c, controller: dsd, handler: es1) : super(2, completion) {
        kind = 3
        first = fragment
        second = controller
        third = handler
    }

    /**
     * Shared by kinds whose first slot starts as a flow or other value; the caller passes the
     * kind, so adding a body needs a matching branch in r, v and y.
     */
    constructor(flow: ki5, completion: ft3?, second: Any?, third: Any?, kind: Int) : super(2, completion) {
        this.kind = kind
        first = flow
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: Any?, completion: ft3?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: ft3?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, completion: ft3?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }
}

// The call screen's types under the names this file gives them (ScreenStateFragment.onViewBound
// and bindState create kinds 4 and 5 with exactly these).
private typealias l3c = ScreenStateFragment

/** The unit y's seconds are read in (kotlin.time.DurationUnit; CoroutineAliases' TimeUnitKind). */
private typealias uv4 = kotlin.time.DurationUnit
private typealias dsd = CallConfig
private typealias es1 = FilterFactory<*>
private typealias csd = CallState

// Kind 14's (VoipAnimationFragment.enqueueAnimation passes exactly these: itself, the screen's
// binding; the overlay is the call screen's animation view).
private typealias tjd = VoipAnimationFragment
private typealias ujd = ButtonHolder
private typealias fu = AnimationOverlayView
// The animation event enqueueAnimation hands on: the call animation a peer sent (UuidRef.source,
// enqueueAnimation's parameter), a BotAnimation as ContextHolders.findByName gives it.
private typealias gdd = BotAnimation

/**
 * Kind 14's overlay request for a call animation: the animation's Lottie composition from the
 * app's raw resources (named animation_<name>, as the birthday one is), over the transparent
 * overlay so the call stays visible behind it. [persistent]: the overlay stays until its close
 * button is pressed instead of going away when the animation ends.
 */
private fun hq8(animation: gdd, persistent: Boolean): AnimationOverlayView.AnimationSpec {
    val resource = when (animation) {
        BotAnimation.Pie -> R.raw.animation_pie
        BotAnimation.Kiss -> R.raw.animation_kiss
        BotAnimation.Confetti -> R.raw.animation_confetti
        BotAnimation.Snowball -> R.raw.animation_snowball
        BotAnimation.Hearts -> R.raw.animation_hearts
        BotAnimation.Halloween -> R.raw.animation_halloween
        BotAnimation.Bubbles -> R.raw.animation_bubbles
        BotAnimation.HighFive -> R.raw.animation_high_five
        BotAnimation.WhoopeeCushion -> R.raw.animation_whoopee_cushion
        BotAnimation.Knock -> R.raw.animation_knock
        BotAnimation.Popcorn -> R.raw.animation_popcorn
        BotAnimation.Flowers -> R.raw.animation_flowers
    }
    return AnimationOverlayView.AnimationSpec(
        AnimationOverlayView.ResourceAnimationSource(resource),
        "animation_" + animation.name,
        android.graphics.Color.TRANSPARENT,
        persistent,
    )
}

// Kind 6's load result and the state it becomes: the server's answer (ApiResponses' ServerResponse) and
// MessageResult(answer, input), as every other request task of the app writes its outcome.
private typealias o80 = ServerResponse
private typealias gw = MessageResult
// Kind 6's request: who the invite goes to. SuggestionDialogFragment's nameHolder (an Args: NameHolder or the parsed
// number), which FriendRequestContent kind 5 hands ActionRunner3 kind 10 and that hands on here.
private typealias bn3 = Args

// Kind 6's source: the suggestion dialog's view model (ActionRunner3 kind 10's session model, which
// SuggestionDialogFragment.getViewModel() hands on): its repository and the suggestion's id.
private typealias scc = SuggestionDialogViewModel

/**
 * Kind 3's block: for one state of the call session (the value kind 4's collectLatest hands on),
 * binds the screen to it in the scope that kind 3 opens, so the work bindState launches there is
 * cancelled when the next state arrives. Its completion argument is always null (not kept).
 */
private class q54(
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: ft3?,
    private val fragment: l3c,
    private val controller: dsd,
    private val handler: es1,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bindState(controller, state as CallState, handler, scope)
    }
}

/**
 * Kind 5's block: for each list of the call's peers (CallConfig.participants(), which kind 5
 * collects with collectLatest, so the observers launched here stop when the next list comes), it
 * hands the list to the screen's binder ([handler]: ListFilterFunction / ActionDispatcher7 kind 6,
 * i.e. FilterFactory.create of the list's state) and applies the BindResult it gives:
 * - the controls binder (ControlsItemBinder, group calls): the call's name and its member count;
 * - the peers binder (BaseItemBinder): for each peer it shows, its name (the User row in
 *   messages.db), its status line (calling, connecting, or for a one-to-one call that is
 *   connected the call's running time) and its xavatar (the graph's xavatars cache), a click on
 *   the avatar opening the animation picker for that peer (ScreenStateFragment.onLibraryItemClick).
 * The screen is also told the new list first (dismissPickerIfDone: an open picker whose peer is no
 * longer connected closes). [state] is the call state the list belongs to and [ownId] the signed-in
 * user's id; this version's binders show no group avatar, which the own id was for, so it is kept
 * only as given. Only kind 26 is made by live code (kind 27, in the set-aside kinds, is not here).
 */
private class c6(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: ft3?,
    private val handler: yt5,
    private val fragment: l3c,
    private val controller: dsd,
    private val state: csd,
    private val ownId: Uuid,
) : suspend (Any?) -> kotlin.Unit {
    override suspend fun invoke(value: Any?) {
        if (kind != 26) throw IllegalStateException("c6 kind $kind")
        @Suppress("UNCHECKED_CAST")
        val peers = value as List<ListItem>
        val result = handler(peers) as BindResult
        fragment.dismissPickerIfDone(peers)
        coroutineScope {
            val controls = result.controls as ControlsItemBinder?
            if (controls != null) {
                val title = controller.getDisplayName() ?: ""
                val members = fragment.resources.getQuantityString(R.plurals.voip_group_members, peers.size, peers.size)
                controls.notifyEvent(title, members, null)
            }
            val binder = result.peers as BaseItemBinder? ?: return@coroutineScope
            @Suppress("UNCHECKED_CAST")
            for (item in binder.items as List<ListItem>) {
                val peerId = item.peerId
                launch {
                    peerName(peerId).collect { name -> if (name != null) binder.bindName(peerId, name) }
                }
                val connected = !controller.isChatCall() && item.peerState is PeerConnected
                if (connected) {
                    // The running time of the call, refreshed twice a second (one builder reused).
                    launch {
                        val builder = StringBuilder(8)
                        while (isActive) {
                            val seconds = (SystemClock.elapsedRealtime() - controller.getCreationTime()) / 1000L
                            binder.bindSubtitle(DateUtils.formatElapsedTime(builder, seconds), peerId)
                            delay(500L)
                        }
                    }
                } else {
                    binder.bindSubtitle(statusText(item.peerState), peerId)
                }
                launch {
                    fragment.voipManager.cache.observe(peerId).collect { xavatar ->
                        binder.bindAvatar(peerId, xavatar as Xavatar?) { fragment.onLibraryItemClick(controller, item) }
                    }
                }
            }
        }
    }

    /** The status line of a peer that is not timed: calling, connecting, or none. */
    private fun statusText(peerState: ItemPayload): String = when (peerState) {
        is PeerWaiting -> fragment.getString(R.string.voip_calling)
        is PeerConnecting -> fragment.getString(R.string.voip_init_connecting)
        else -> ""
    }

    /**
     * The name of the user [peerId] as its User row in messages.db gives it (profile first and
     * last name, else the first name), again when the row changes; null while there is no row.
     */
    private fun peerName(peerId: Uuid): Flow<String?> = flow<String?> {
        val database = fragment.db.ensureOpen()
        emitAll(createFlow(database, false, arrayOf("User")) { connection ->
            connection.prepare("SELECT `firstName`, `profile_firstName`, `profile_lastName` FROM `User` WHERE `uuid` = ?").use { statement ->
                statement.bindBlob(1, peerId.toByteArray())
                if (!statement.step()) return@use null
                val profileName = NameFormatter.fullName(
                    if (statement.isNull(1)) null else statement.getText(1),
                    if (statement.isNull(2)) null else statement.getText(2),
                )
                profileName.ifBlank { if (statement.isNull(0)) null else statement.getText(0) }
            }
        })
    }.distinctUntilChanged()
}
