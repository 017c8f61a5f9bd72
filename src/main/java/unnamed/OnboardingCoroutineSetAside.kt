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
import unnamed.FrameSizeConnection as yga
import unnamed.WebSocketConfig as qzd
import unnamed.SignupHandler as ry8
import unnamed.OnboardingActionTask as lw
import unnamed.TaskRunner as m01
import unnamed.ScreenContentLambda as cd3
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Intrinsics

/*
 * OnboardingCoroutine's set-aside kinds: 0, 2, 4, 5, 6, 8, 9, 11, 14, 15, 16, 17, 18, 19 and 20 (and 21 below).
 * Kind 1 is back in OnboardingCoroutine with its screen,
 * InjectedFragment3 (the xavatar creator), and so is kind 6 (made by kind 7, which
 * ComposeTextUtils.bindMotionButton, the creator's motion panel, makes; d5 -> MotionButtonBlock).
 * This file stays out of the build. OnboardingCoroutine is R8's merge of many suspend lambdas; only
 * kinds 1 (Step.kt) and 12 (the onboarding flow, from CoroutineTaskHost 10) are created outside the
 * class (kind 1 through Step kinds 10 and 9, from InjectedFragment3). Kind 19's only creator,
 * PointerHandler, is named by no file; kind 6 is made only by kind 7, which nothing makes. Kinds 3, 7,
 * 10 and 13 compile and stay (21: see the end of this file). Nothing creates the kinds below
 * (grep of "OnboardingCoroutine(" and its alias ActivityLambda over src, Java and Kotlin), and each
 * needs obfuscated classes whose content nothing shows:
 *  0  om, yt5, ll, pa7;  2  yxe, kdf, lh1 and more;  4, 5  r82, q62, s82, dx6, rdb, rbb, u82
 *  6  d5;  8  za7, cf8, guc, lsc, ol6;  9  bd1, stc, tuc, ow8;  11  vk7 and more;  14  qk6, nia, ria
 *  15  mja, lja, to (recomposeAndApply);  16  gab, i3d (animateProgress);  17  MutableStateFlow<Any?>, wsb, fsb
 *  18  wt5 (collectAndDisposeCatalog);  19  rw9, ou5, e2a;  20  c9b (animateRotation)
 * The lines below are OnboardingCoroutine's own r() (invoke), v() (create) and y() (invokeSuspend)
 * branches for these kinds, the private functions only they call and the constructors only they use,
 * unchanged. OnboardingCoroutine now throws "OnboardingCoroutine kind N" for them. The private
 * typealiases at the end of OnboardingCoroutine.kt (mi5, sla, ...) are what these lines' short names mean.
 */

internal fun OnboardingCoroutine.invokeSetAside(input: Any?, continuation: Any?): Any? {
        val suspended = iw3.COROUTINE_SUSPENDED
        val unit = kotlin.Unit
        when (kind) {
            0 -> {
                val scope = input as hw3
                (v(continuation as ft3, scope) as OnboardingCoroutine).y(unit)
                return suspended
            }
            2 -> {
                val collector = input as mi5
                return (v(continuation as ft3, collector) as OnboardingCoroutine).y(unit)
            }
            18 -> {
                val collector = input as mi5
                (v(continuation as ft3, collector) as OnboardingCoroutine).y(unit)
                return suspended
            }
            20 -> {
                val scope = input as c9b
                return (v(continuation as ft3, scope) as OnboardingCoroutine).y(unit)
            }
        }
}

internal fun OnboardingCoroutine.createSetAside(completion: ft3, value: Any?): ft3 {
        when (kind) {
            0 -> {
                val copy = OnboardingCoroutine(second as om, third as yt5?, fourth as ll, fifth as pa7, completion)
                copy.first = value
                return copy
            }
            2 -> {
                val copy = OnboardingCoroutine(fifth as yxe, completion, 2)
                copy.fourth = value
                return copy
            }
            4 -> {
                val copy = OnboardingCoroutine(second, completion, third as r82, fourth as q62, fifth as u82, 4)
                copy.first = value
                return copy
            }
            5 -> {
                val copy = OnboardingCoroutine(second, completion, third as s82, fourth as dx6, fifth as u82, 5)
                copy.first = value
                return copy
            }
            8 -> return OnboardingCoroutine(8, completion, first as za7, second as cf8, third as guc, fourth as lsc, fifth as ol6)
            9 -> return OnboardingCoroutine(9, completion, first as bd1, second as stc, third as za7, fourth as tuc, fifth as ow8)
            11 -> return OnboardingCoroutine(fifth as vk7, completion, 11)
            14 -> return OnboardingCoroutine(14, completion, first as qk6, second as nia, third as fvb, fourth as m3b, fifth as oi6?)
            15 -> {
                val copy = OnboardingCoroutine(third as mja, fourth as lja, fifth as to, completion, 15)
                copy.first = value
                return copy
            }
            16 -> return OnboardingCoroutine(fourth as gab, first, fifth as i3d, completion)
            17 -> return OnboardingCoroutine(second as MutableStateFlow<Any?>, third as wsb, completion, fourth as fsb, fifth as wsb)
            18 -> {
                val copy = OnboardingCoroutine(fifth as wt5, completion, 18)
                copy.fourth = value
                return copy
            }
            19 -> {
                val copy = OnboardingCoroutine(second as rw9, fourth as ou5, third as yt5?, fifth as e2a, completion)
                copy.first = value
                return copy
            }
            20 -> {
                val copy = OnboardingCoroutine(third as p1d, fourth as e9b, fifth as sla, completion, 20)
                copy.first = value
                return copy
            }
        }
}

internal fun OnboardingCoroutine.invokeSuspendSetAside(result: Any?): Any? {
        var index = 0
        var done: Any? = kotlin.Unit
        val suspended: Any = iw3.COROUTINE_SUSPENDED
        var outcome: Any? = null
        when (kind) {
            0 -> {
                val session = fourth as ll
                val owner = second as om
                val state = label
                val failure: Throwable
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as hw3
                    val view: View = owner.X
                    val tracker = wp6(view)
                    val hostView: View = owner.X
                    val owner2 = fifth as pa7
                    val listener = jl(owner2)
                    val connection = bb7(hostView, listener, tracker)
                    // This extra job is launched only when x9c.a is set, and it is tied to this
                    // scope, so it is cancelled with it.
                    if (x9c.a) {
                        qef.e(scope, null, null, n(session, tracker, null, 5), 3)
                    }
                    val observer = third as yt5?
                    if (observer != null) {
                        observer.invoke(connection)
                    }
                    // The connection is published before suspending. owner.a is expected never to
                    // return normally (resuming throws KotlinNothingValueException), so every exit
                    // clears session.c and rethrows.
                    session.c = connection
                    try {
                        label = 1
                        owner.a(connection, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                session.c = null
                throw failure
            }
            2 -> {
                val source = fifth as yxe
                val collector = fourth as mi5
                val state = label
                lateinit var failure: Throwable
                run failed@{
                    var flag: Any? = null
                    var initial: Any? = null
                    lateinit var upstream: ki5
                    run checked@{
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        if (state == 4) {
                                            val error = third as Throwable
                                            ResultChecks.throwOnFailure(result)
                                            throw error
                                        }
                                        if (state == 5) {
                                            ResultChecks.throwOnFailure(result)
                                            return done
                                        }
                                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        return done
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failed
                                    }
                                }
                                initial = first
                                upstream = second as ki5
                                ResultChecks.throwOnFailure(result)
                                flag = result
                                return@checked
                            }
                            upstream = second as ki5
                            ResultChecks.throwOnFailure(result)
                            initial = result
                        } else {
                            ResultChecks.throwOnFailure(result)
                            upstream = source.k()
                            fourth = collector
                            second = upstream
                            label = 1
                            initial = (suspend { upstream.first() }).startCoroutineUninterceptedOrReturn(this)
                            if (initial === suspended) {
                                return suspended
                            }
                        }
                        fourth = collector
                        second = upstream
                        first = initial
                        label = 2
                        flag = source.l(this)
                        if (flag === suspended) {
                            return suspended
                        }
                    }
                    // false from source.l means the upstream is forwarded directly. Otherwise the
                    // initial value, the source and the upstream are combined through kdf.c.
                    if (!(flag as Boolean)) {
                        val forward = ob(upstream, 5)
                        fourth = null
                        second = null
                        first = null
                        label = 5
                        if ((suspend { collector.emitAll(forward as kotlinx.coroutines.flow.Flow<Any?>) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return done
                    }
                    try {
                        val flow = kdf.c(source.i())
                        val action = lh1(collector, initial, 1, source, upstream)
                        fourth = null
                        second = null
                        first = null
                        label = 3
                        if (flow.a(action, this) === suspended) {
                            return suspended
                        }
                        return done
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On failure source.c runs before rethrowing. The error is kept in third, so
                // resuming at label 4 rethrows the same exception.
                fourth = null
                second = null
                first = null
                third = failure
                label = 4
                if (source.c(this) !== suspended) {
                    throw failure
                }
                return suspended
            }
            4 -> {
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
                    val avatar = second as ua2
                    (third as r82).b = avatar
                    val changes = avatar.j
                    val target = fourth as q62
                    val editor = fifth as u82
                    val action = a5(target, avatar, editor, null, 8)
                    first = null
                    label = 1
                    if ((suspend { (changes as kotlinx.coroutines.flow.Flow<Any?>).collectLatest(action as suspend (Any?) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            5 -> {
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
                    val avatar = second as ua2
                    (third as s82).a = avatar
                    val changes = avatar.a()
                    val target = fourth as dx6
                    val editor = fifth as u82
                    val action = p(target, editor, null, 14)
                    first = null
                    label = 1
                    if ((suspend { (changes as kotlinx.coroutines.flow.Flow<Any?>).collectLatest(action as suspend (Any?) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            8 -> {
                val scope = first as za7
                val state = label
                run completed@{
                    lateinit var failure: Throwable
                    if (state != 0) {
                        if (state != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val source = second as cf8
                            val flow = aif.g(b21(source, 6))
                            val target = third as guc
                            val selection = fourth as lsc
                            val layout = fifth as ol6
                            val action = lh1(scope, target, 3, selection, layout)
                            label = 1
                            if (flow.a(action, this) === suspended) {
                                return suspended
                            }
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    kve.g(scope)
                    throw failure
                }
                kve.g(scope)
                return done
            }
            9 -> {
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
                    val requester = first as bd1
                    val field = second as stc
                    val layout = (third as za7).a
                    val textLayout = (fourth as tuc).a
                    val mapping = fifth as ow8
                    label = 1
                    val offset = mapping.g0(evc.f(field.b))
                    val rect: bka
                    // The caret rectangle is chosen by offset. Inside the text it uses that
                    // offset. At the end it uses the previous character. For empty text it uses a
                    // 1-pixel-wide box at the origin whose height comes from the low 32 bits of
                    // the packed measured size.
                    if (offset < textLayout.a.a.Y.length) {
                        rect = textLayout.b(offset)
                    } else if (offset != 0) {
                        rect = textLayout.b(offset - 1)
                    } else {
                        val height = (nqc.a(layout.c as ovc, layout.d as ri4, layout.e as xm5) and 0xffffffffL).toInt().toFloat()
                        rect = bka(0.0f, 0.0f, 1.0f, height)
                    }
                    val requested = requester.a(rect, this)
                    if ((if (requested !== suspended) done else requested) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            11 -> {
                val store = fifth as vk7
                val state = label
                lateinit var owner: vk7
                lateinit var lock: yf8
                lateinit var selection: sla
                lateinit var preferences: pe8
                run locked@{
                    val loaded: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                owner = fourth as vk7
                                lock = third as yf8
                                selection = second as sla
                                preferences = first as pe8
                                ResultChecks.throwOnFailure(result)
                                return@locked
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val flow = store.b.b()
                        label = 1
                        loaded = (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    preferences = loaded as pe8
                    selection = sla()
                    selection.element = preferences[wk7.d]
                    lock = store.c
                    first = preferences
                    second = selection
                    third = lock
                    fourth = store
                    label = 2
                    if (lock.a(this) === suspended) {
                        return suspended
                    }
                    owner = store
                }
                try {
                    val list = ArrayList<Any?>()
                    val saved = selection.element as Set<*>?
                    if (saved != null) {
                        for (s in saved as Set<String>) {
                            val entry = do9.b(s)
                            if (entry != null) {
                                list.add(entry)
                            }
                        }
                    }
                    // Saved entries are parsed, invalid ones are skipped, and the rest are sorted
                    // when there is more than one. Each is then appended with a sequence number
                    // taken from owner.d, which increases by one per entry, so order follows that
                    // counter.
                    if (list.size > 1) {
                        n73.v(om5(14), list)
                    }
                    val size = list.size
                    while (index < size) {
                        val element = list[index]
                        index++
                        val entry = element as zae
                        val entries = owner.e
                        val position = owner.d
                        val uuid: Uuid = entry.a()
                        entries.add(zae(position, uuid))
                        owner.d += 1L
                    }
                    val ordered = owner.f
                    val sorted = owner.e.sortedWith(ay8(12))
                    ordered.m(null, sorted)
                } finally {
                    lock.d(null)
                }
                // The second preference set is read after the lock is released. Unparsable UUID
                // strings are dropped.
                selection.element = preferences[wk7.c]
                val stored = selection.element as Set<*>?
                if (stored != null) {
                    val ids = store.h
                    for (s in stored as Iterable<String>) {
                        val uuid: Uuid? = mdf.j(s)
                        if (uuid != null) {
                            ids.add(uuid)
                        }
                    }
                }
                return done
            }
            14 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val measure = first as qk6
                    val items = (second as nia).d.a
                    val positions = third as fvb
                    val layout = fourth as m3b
                    val focused = (fifth as oi6?) != null
                    val task = ria(measure, items, 0, measure, positions, layout, focused)
                    label = 1
                    val computed = task.a(this)
                    outcome = if (computed === suspended) suspended else computed
                }
                return outcome
            }
            15 -> return recomposeAndApply(result)
            16 -> return animateProgress(result)
            17 -> {
                val state = label
                val target: MutableStateFlow<Any?>
                val fetched: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = first as MutableStateFlow<Any?>
                    ResultChecks.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = second as MutableStateFlow<Any?>
                    val loader = (fourth as fsb).b
                    val request = fifth as wsb
                    first = target
                    label = 1
                    fetched = loader.b(request, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val response = fetched as o80
                val key = third as wsb
                val entry = gw(response, key)
                target.value = entry
                return done
            }
            18 -> return collectAndDisposeCatalog(result)
            19 -> {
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
                    val scope = first as hw3
                    val source = second as rw9
                    val handler = fourth as ou5
                    val observer = third as yt5?
                    val target = fifth as e2a
                    val action = xr4(scope, handler, observer, target, null)
                    label = 1
                    if (shf.d(source, action, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            20 -> return animateRotation(result)
        }
}

// The private functions of kinds 15, 16, 18 and 20, and the constructors of kinds 0, 4/5, 16, 17 and 19.
internal fun OnboardingCoroutine.membersSetAside() {
    private fun recomposeAndApply(result: Any?): Any? {
        val suspended = iw3.COROUTINE_SUSPENDED
        val state = label
        lateinit var job: jy6
        lateinit var unregister: zn3
        lateinit var failure: Throwable
        run finished@{
            run failed@{
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    job = ggd.j((first as hw3).m())
                    val recomposer = third as mja
                    recomposer.V(job)
                    val owner = third as mja
                    unregister = whf.f(z(12, owner))
                    val running = (third as mja).y
                    // This is a compare-and-set retry loop. It recomputes the new value from the
                    // latest state and stops when nothing changed or the swap succeeded, so
                    // concurrent updates to the shared state flow are not lost.
                    do {
                        val stateFlow = mja.z
                        val current = stateFlow.value as qm9
                        val updated = current.e(running)
                    } while (current !== updated && !stateFlow.i(current, updated))
                    val awaited: Any?
                    try {
                        val list = (third as mja).K()
                        val size = list.size
                        // An indexed loop over a snapshot list. Every fja element found is handed
                        // to its target with a null second argument before the work starts.
                        for (i in 0 until size) {
                            for (element in (list[i] as jf3).p0.Z) {
                                val holder: fja?
                                if (element is fja) {
                                    holder = element
                                } else {
                                    holder = null
                                }
                                if (holder != null) {
                                    val target = holder.a
                                    if (target != null) {
                                        target.c(holder, null)
                                    }
                                }
                            }
                        }
                        val work = hk5(fourth as lja, fifth as to, null, 13)
                        // job and unregister are saved before suspending, because resuming at
                        // label 1 needs both to run the same cleanup as the direct path.
                        first = job
                        second = unregister
                        label = 1
                        awaited = (suspend { coroutineScope(work as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                    return@finished
                } else {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    unregister = second as zn3
                    job = first as jy6
                    try {
                        ResultChecks.throwOnFailure(result)
                        return@finished
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
            }
            // The cleanup order is fixed. Unregister first, then clear the current job only if it
            // is still this run's job (a newer run may have replaced it), and only then remove the
            // running entry from the shared state.
            unregister.g()
            val recomposer = third as mja
            synchronized(recomposer.c) {
                // This is an identity check. A later run that installed its own job must not have
                // it cleared by an earlier run finishing.
                if (recomposer.d === job) {
                    recomposer.d = null
                }
                if (recomposer.D() != null) {
                    se3.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            val running = (third as mja).y
            // This mirrors the registration loop above: the running entry is removed with the same
            // CAS retry, on the failure path before rethrowing.
            do {
                val stateFlow = mja.z
                val current = stateFlow.value as qm9
                val updated = current.l(running)
            } while (current !== updated && !stateFlow.i(current, updated))
            throw failure
        }
        unregister.g()
        val recomposer = third as mja
        synchronized(recomposer.c) {
            if (recomposer.d === job) {
                recomposer.d = null
            }
            if (recomposer.D() != null) {
                se3.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        val running = (third as mja).y
        do {
            val stateFlow = mja.z
            val current = stateFlow.value as qm9
            val updated = current.l(running)
        } while (current !== updated && !stateFlow.i(current, updated))
        return kotlin.Unit
    }

    private fun animateProgress(result: Any?): Any? {
        val clock = fifth as i3d
        val target = first
        val transitionState = fourth as gab
        val state = label
        val done = kotlin.Unit
        val suspended = iw3.COROUTINE_SUSPENDED
        run settle@{
            run animate@{
                run awaitFrame@{
                    val locked: gab
                    val lock: wf8
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5) {
                                            ResultChecks.throwOnFailure(result)
                                            return done
                                        }
                                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    ResultChecks.throwOnFailure(result)
                                    return@settle
                                }
                                ResultChecks.throwOnFailure(result)
                                return@animate
                            }
                            ResultChecks.throwOnFailure(result)
                            return@awaitFrame
                        }
                        locked = third as gab
                        lock = second as yf8
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // This branch runs when the requested target differs from the current
                        // value. The progress is reset to 0, the clock is pointed at the target
                        // with time 0, and the old value is recorded before the new target is
                        // stored. A request for the value already current skips all of this.
                        val current = (transitionState.Z as jzb).value
                        if (!Intrinsics.areEqual(target, current)) {
                            transitionState.N()
                            transitionState.S(0.0f)
                            clock.r(target)
                            clock.o(0L)
                            transitionState.F(current)
                            (transitionState.Z as jzb).value = target
                        }
                        val mutex = transitionState.v0
                        second = mutex
                        third = transitionState
                        label = 1
                        if (mutex.a(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                        locked = transitionState
                    }
                    // The composed value is read under the state's mutex, and the lock is released
                    // in finally before any suspension, so no frame suspends while holding it.
                    val composed: Any?
                    try {
                        composed = locked.o0
                    } finally {
                        lock.d(null)
                    }
                    if (Intrinsics.areEqual(target, composed)) {
                        return@animate
                    }
                    second = null
                    third = null
                    label = 2
                    var awaited: Any?
                    if (transitionState.x0 == Long.MIN_VALUE) {
                        val onFrame = transitionState.A0
                        awaited = cff.j(p()).a(this, onFrame)
                        if (awaited !== suspended) {
                            awaited = done
                        }
                    } else {
                        awaited = transitionState.K(this)
                        if (awaited !== suspended) {
                            awaited = done
                        }
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (transitionState.V(this) === suspended) {
                    return suspended
                }
            }
            if (Intrinsics.areEqual((transitionState.n0 as jzb).value, target)) {
                return done
            }
            // The animation is rebuilt only while progress is below 1. Its remaining play time is
            // scaled by the fraction left: with a total duration of 300 ms and progress 0.4, h
            // becomes round(0.6 * 300) = 180 ms.
            if (transitionState.M() < 1.0f) {
                var animation = transitionState.z0
                if (animation == null || !Intrinsics.areEqual(null, animation.b)) {
                    val spec: pid?
                    if (animation != null) {
                        spec = animation.b
                    } else {
                        spec = null
                    }
                    var initialVelocity = gab.D0
                    // When a previous spec exists, velocity continues from its current play time
                    // so the new run picks up without a jump. The end velocity, or the default
                    // when that is null, is used as the fallback.
                    if (animation != null && spec != null) {
                        val playTime = animation.a
                        val startVelocity = animation.e
                        val endVelocity = animation.f
                        val fallbackVelocity = if (endVelocity == null) initialVelocity else endVelocity
                        initialVelocity = spec.g(playTime, startVelocity, gab.E0, fallbackVelocity) as yt
                    } else if (animation != null && animation.a != 0L) {
                        // Long.MIN_VALUE as a duration falls back to the state's own duration. The
                        // value is in nanoseconds, so 500_000_000 gives 0.5 s and an initial
                        // velocity of 1 / 0.5 = 2 per second. A duration of zero or less keeps the
                        // default velocity and avoids division by zero.
                        val duration = animation.g
                        val seconds = (if (duration == Long.MIN_VALUE) transitionState.q0 else duration) / 1E09f
                        if (!(seconds <= 0.0f)) {
                            initialVelocity = yt(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = z9b()
                    }
                    val velocity = animation.e
                    animation.b = null
                    animation.c = false
                    animation.d = transitionState.M()
                    velocity.e(0, transitionState.M())
                    animation.g = transitionState.q0
                    val total = animation.g
                    animation.a = 0L
                    animation.f = initialVelocity
                    animation.h = eu7.g((1.0 - transitionState.M()) * total)
                    transitionState.z0 = animation
                }
            }
            second = null
            third = null
            label = 4
            if (transitionState.P(this) === suspended) {
                return suspended
            }
        }
        // Settling stores the target as the new current value and resets progress to 0 before the
        // clock is finalized.
        transitionState.F(target)
        transitionState.S(0.0f)
        clock.j()
        label = 5
        if (transitionState.U(this) !== suspended) {
            return done
        }
        return suspended
    }

    private fun collectAndDisposeCatalog(result: Any?): Any? {
        val block = fifth as wt5
        val state = label
        val suspended = iw3.COROUTINE_SUSPENDED
        lateinit var channel: vb2
        lateinit var observer: b19
        lateinit var failure: Throwable
        run failed@{
            var previous: Any? = null
            lateinit var collector: mi5
            run awaitChange@{
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            previous = first
                            channel = third as vb2
                            observer = second as b19
                            collector = fourth as mi5
                            try {
                                ResultChecks.throwOnFailure(result)
                                return@awaitChange
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        if (state != 3) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    previous = first
                    channel = third as vb2
                    observer = second as b19
                    collector = fourth as mi5
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    collector = fourth as mi5
                    observer = b19()
                    observer.X = rub()
                    // dhf.a(1, ...) creates the change-notification channel handed to K. It is
                    // captured as channel on the failure path too, so cleanup can unregister it.
                    val changes = dhf.a(1, null, null, 6)
                    val emitted: Any?
                    try {
                        previous = observer.K(changes, block)
                        fourth = collector
                        second = observer
                        third = changes
                        first = previous
                        label = 1
                        emitted = (suspend { collector.emit(previous) }).startCoroutineUninterceptedOrReturn(this)
                    } catch (e: Throwable) {
                        failure = e
                        channel = changes
                        return@failed
                    }
                    if (emitted === suspended) {
                        return suspended
                    }
                    channel = changes
                }
                try {
                    fourth = collector
                    second = observer
                    third = channel
                    first = previous
                    label = 2
                    // The loop waits on the conflated channel of capacity 1 created below. Each
                    // signal recomputes the value under the observer, and the collector sees it
                    // only when it differs from the last emitted value, so repeated equal values
                    // are skipped.
                    if (channel.v(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                    return@failed
                }
            }
            try {
                do {
                    val current = observer.K(channel, block)
                    if (!Intrinsics.areEqual(current, previous)) {
                        fourth = collector
                        second = observer
                        third = channel
                        first = current
                        label = 3
                        if ((suspend { collector.emit(current) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        previous = current
                    }
                    fourth = collector
                    second = observer
                    third = channel
                    first = previous
                    label = 2
                } while (channel.v(this) !== suspended)
                // Reaching this point means channel.v suspended, because the loop exits only on
                // suspension. This body never completes normally. It ends only through
                // cancellation or a failure.
                return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        // On any failure the channel is unregistered from the manager and the manager is disposed
        // exactly once. X is set to null afterwards, and a second dispose would hit the "already
        // disposed" report first.
        val manager = observer.X as qz0?
        if (manager != null) {
            manager.D(channel)
        }
        val disposing = observer.X as qz0?
        if (disposing == null) {
            c0a.b("Called dispose on a manager that has been disposed of")
        }
        disposing!!.n()
        observer.X = null
        throw failure
    }

    private fun animateRotation(result: Any?): Any? {
        val scroll = fourth as e9b
        val latest = fifth as sla
        val session = third as p1d
        val state = label
        val scope: c9b
        var holder: sla
        var next: Any?
        if (state != 0) {
            if (state != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = second as sla
            scope = first as c9b
            ResultChecks.throwOnFailure(result)
            next = result
        } else {
            ResultChecks.throwOnFailure(result)
            scope = first as c9b
            // The first drag delta is applied before waiting for further events. If that event
            // already ends the gesture (flag c), nothing is awaited.
            val delta = scroll.j(scroll.f((latest.element as n1d).a))
            val target = session.a
            target.h(target.f(scope.a(1, target.i(target.e(delta)))))
            if ((latest.element as n1d).c) {
                return kotlin.Unit
            }
            val events = session.f
            first = scope
            second = latest
            label = 1
            next = (suspend { coroutineScope((b58(events, null, 8)) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
            if (next === iw3.COROUTINE_SUSPENDED) {
                return iw3.COROUTINE_SUSPENDED
            }
            holder = latest
        }
        while (true) {
            holder.element = next
            val event = latest.element as n1d
            val tracker = session.e
            val time = event.b
            // Each position is a packed Long: the high 32 bits hold the x float bits and the low
            // 32 bits hold the y float bits. For example, 0x3F800000_40000000 decodes to x = 1.0
            // and y = 2.0.
            val position = event.a
            (tracker.Y as vs8).a(Float.fromBits((position shr 32).toInt()), time)
            (tracker.Z as vs8).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
            // One extra queued event, if any, is drained and merged into latest before the delta
            // is computed, so a burst of events moves the target only once.
            val pending = p1d.e(session.f)
            if (pending != null) {
                val pendingTracker = session.e
                val pendingTime = pending.b
                val pendingPosition = pending.a
                (pendingTracker.Y as vs8).a(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                (pendingTracker.Z as vs8).a(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                latest.element = (latest.element as n1d).a(pending)
            }
            val delta = scroll.j(scroll.f((latest.element as n1d).a))
            val target = session.a
            target.h(target.f(scope.a(1, target.i(target.e(delta)))))
            if ((latest.element as n1d).c) {
                return kotlin.Unit
            }
            val events = session.f
            first = scope
            second = latest
            label = 1
            next = (suspend { coroutineScope((b58(events, null, 8)) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
            if (next === iw3.COROUTINE_SUSPENDED) {
                return iw3.COROUTINE_SUSPENDED
            }
            holder = latest
        }
    }

    constructor(owner: om, observer: yt5?, session: ll, context: pa7, completion: ft3?) : super(2, completion) {
        kind = 0
        second = owner
        third = observer
        fourth = session
        fifth = context
    }

    constructor(source: rw9, handler: ou5, observer: yt5?, target: e2a, completion: ft3?) : super(2, completion) {
        kind = 19
        second = source
        fourth = handler
        third = observer
        fifth = target
    }

    constructor(transitionState: gab, target: Any?, clock: i3d, completion: ft3?) : super(2, completion) {
        kind = 16
        fourth = transitionState
        first = target
        fifth = clock
    }

    constructor(state: MutableStateFlow<Any?>, key: wsb, completion: ft3?, source: fsb, request: wsb) : super(2, completion) {
        kind = 17
        second = state
        third = key
        fourth = source
        fifth = request
    }

    constructor(value: Any?, completion: ft3?, holder: rdb, target: rbb, editor: u82, kind: Int) : super(2, completion) {
        this.kind = kind
        second = value
        third = holder
        fourth = target
        fifth = editor
    }

}

/*
 * Kind 21, set aside: the CIO client's response reader (it reads the status line
 * and headers from the connection's input and, on 101 Switching Protocols, hands input and output to a
 * raw WebSocket session). Nothing creates kind 21: the only `OnboardingCoroutine(21, ...)` is its own
 * v() copy below (grep of "OnboardingCoroutine(" and its alias ActivityLambda over src, Java and Kotlin).
 * It needs FrameSizeConnection and WebSocketConfig, whose ButtonTintPair needs TintState, shown
 * nowhere (Ktor 3.2's channel config; the class path has Ktor 3.1.3). The lines below are kind 21's
 * v() (create) and y() (invokeSuspend) branches, unchanged; the imports of yga and qzd stand at the
 * top of this file. OnboardingCoroutine now throws "OnboardingCoroutine kind 21".
 */
internal fun OnboardingCoroutine.createSetAsideKind21(completion: ft3, value: Any?): ft3 {
        when (kind) {
            21 -> return OnboardingCoroutine(21, completion, first as ck1, second as vc5, third as nl1, fourth as wv3, fifth as ov5)
        }
}

internal fun OnboardingCoroutine.invokeSuspendSetAsideKind21(result: Any?): Any? {
        val suspended: Any = iw3.COROUTINE_SUSPENDED
        when (kind) {
            21 -> {
                val state = label
                val parsed: Any?
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    parsed = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val input = first as ck1
                    label = 1
                    parsed = (suspend { parseResponse(input) }).startCoroutineUninterceptedOrReturn(this)
                    if (parsed === suspended) {
                        return suspended
                    }
                }
                val response = parsed as ita?
                if (response == null) {
                    // A null parse result means the stream ended before a full response arrived.
                    // It is reported as a closed read channel caused by an EOFException.
                    val cause = EOFException("Failed to parse HTTP response: the server prematurely closed the connection")
                    throw ClosedReadChannelException(cause)
                }
                val headers = response.headers
                val call = second as vc5
                val input = first as ck1
                val output = third as nl1
                val callContext = fourth as wv3
                val requestTime = fifth as ov5
                val data: lf6
                try {
                    val code: Int = response.status
                    val status = ag6(code, response.statusText.toString())
                    val lengthHeader = headers["Content-Length"]
                    val contentLength: Long
                    // A missing or unparsable Content-Length becomes -1, which the body reader
                    // treats as unknown length.
                    val length: Long? = if (lengthHeader != null) lengthHeader.toString().toLongOrNull() else null
                    if (length != null) {
                        contentLength = length
                    } else {
                        contentLength = -1L
                    }
                    val encodingHeader = headers["Transfer-Encoding"]
                    val transferEncoding = if (encodingHeader != null) encodingHeader.toString() else null
                    val connection = kxa.parse(headers["Connection"])
                    val headerMap = LinkedHashMap<String, MutableList<String>>()
                    for (index in 0 until headers.size) {
                        headerMap.getOrPut(headers.nameAt(index).toString()) { ArrayList() }.add(headers.valueAt(index).toString())
                    }
                    val responseHeaders = HeadersImpl(headerMap)
                    val body = ajf.parse(response.version)
                    // Status ag6.n0 hands the raw input and output to an upgraded session and
                    // reads no body.
                    if (status == ag6.SwitchingProtocols) {
                        val session = (call.attributes[qzd.websocketKey] as qzd).codec
                        val upgraded = yga(input, output, callContext, session)
                        data = lf6(status, requestTime, responseHeaders, body, upgraded, callContext)
                    } else {
                        val content: ck1
                        // A body is read only when the method is not le6.g, the status is not one
                        // of the two listed no-body statuses, and the status is not 1xx. All other
                        // cases use the empty channel bk1.b.
                        if (!Intrinsics.areEqual(call.method, le6.Head) && !listOf(ag6.NotModified, ag6.NoContent).contains(status) && code / 100 != 1) {
                            content = CoroutineScope(callContext.plus(cw3("cio-client-body-reader"))).writer(autoFlush = true) {
                                parseHttpBody(body, contentLength, transferEncoding, connection, input, channel)
                            }.channel
                        } else {
                            content = ck1.Empty
                        }
                        if (call.attributes.getOrNull(ResponseAdapterAttributeKey) != null) {
                            throw ClassCastException()
                        }
                        data = lf6(status, requestTime, responseHeaders, body, content, callContext)
                    }
                } catch (e: Throwable) {
                    // On any failure while building the response data, the parsed response is
                    // closed together with the error before it propagates. On success it is closed
                    // just before returning.
                    try {
                        throw e
                    } finally {
                        Closeables.closeFinally(response, e)
                    }
                }
                response.close()
                return data
            }
        }
}
