// SuspendTask5's set-aside kind 0, in r, v and y. This file stays out of the build.
//
// SuspendTask5 is R8's merge of many small suspend lambdas. Kind 0 is the compiled copy of
// SendMessageWorker's link check (every link of the message checked at once, 30 s limit; qf7 is
// GeneratedLinks, jx9 kind 15 the check of one link). Nothing creates it now: SendMessageWorker
// checks its links through NetworkClient.hasDeniedLinks, and the only "SuspendTask5(.., 0)" is
// the class's own v(). It needs more than small mends: the obfuscated qf7, pz7, ic9, jx9, u49,
// qef, lte, fdf, bef, edf, whose content nothing else shows. SuspendTask5 throws for kind 0.
// The lines below are SuspendTask5's own, unchanged (in y, with the locals the kind reads).
// Kinds 1, 2, 7, 10, 11, 12, 13, 15, 16, 17, 18, 19 and 20 (the else branch): no
// file creates them (the only "SuspendTask5(.., 12)" is in SwitchLambda2SetAside, out of the build;
// the others are made only by SuspendTask5's own v), and they need obfuscated classes shown nowhere
// (MutableStateFlow<Any?>, inb, ie8, jdc, acd, rbd, ga2, zdd, ued, bkd, sz7, tg4, hn1, l6e, li7, a8e, a7e, obe, cn4, ...).

package unnamed

import android.util.Range
import com.garvivel.messenger.messages.SendMessageWorker
import kotlin.uuid.ExperimentalUuidApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalUuidApi::class)
internal fun SuspendTask5.rSetAside(arg: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = kotlin.Unit
        when (kind) {
            0 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            1 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            2 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            7 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            10 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            11 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            12 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            13 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            15 -> {
                val stream = arg as gyd?
                return (v(completion as ft3, stream) as SuspendTask5).y(unit)
            }
            16 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            17 -> {
                val database = arg as DownloadsDatabase
                return (v(completion as ft3, database) as SuspendTask5).y(unit)
            }
            18 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            19 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            8 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            9 -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
            else -> {
                val scope = arg as hw3
                return (v(completion as ft3, scope) as SuspendTask5).y(unit)
            }
        }
        throw IllegalStateException("SuspendTask5 kind $kind")
}

@OptIn(ExperimentalUuidApi::class)
internal fun SuspendTask5.vSetAside(completion: ft3?, value: Any?): ft3 {
        val kind = this.kind
        val third = this.third
        val second = this.second
        when (kind) {
            0 -> {
                val task = SuspendTask5(first as qf7, second as SendMessageWorker, third as pz7, completion, 0)
                task.receiver = value
                return task
            }
            1 -> return SuspendTask5(first as MutableStateFlow<Any?>, completion, second as inb, third as ie8, 1)
            2 -> {
                val task = SuspendTask5(second as mi5, third as mu5, completion, 2)
                task.receiver = value
                return task
            }
            7 -> return SuspendTask5(second as jdc, third as List<*>, completion, 7)
            10 -> return SuspendTask5(this.receiver as acd, first as rbd, second as Map<*, *>, third as kg3, completion, 10)
            11 -> {
                val task = SuspendTask5(first as ki5, completion, second as ga2, third as zdd, 11)
                task.receiver = value
                return task
            }
            12 -> return SuspendTask5(second as ued, third as String, completion, 12)
            13 -> return SuspendTask5(second as ued, third as HashSet<*>, completion, 13)
            15 -> {
                val task = SuspendTask5(second as bkd, third as jud, completion, 15)
                task.receiver = value
                return task
            }
            16 -> {
                val task = SuspendTask5(first as VideoDownloader, second as sz7, third as tg4, completion, 16)
                task.receiver = value
                return task
            }
            17 -> {
                val task = SuspendTask5(first as sz7, second as Long?, third as hn1, completion, 17)
                task.receiver = value
                return task
            }
            18 -> return SuspendTask5(second as l6e, third as ie8, completion, 18)
            19 -> return SuspendTask5(this.receiver as li7, first as a8e, second as a7e, third as Context, completion, 19)
            8 -> return SuspendTask5(this.receiver as tnc, first as jud, second as dsd, third as unc, completion, 8)
            9 -> return SuspendTask5(this.receiver as dsd, first as tnc, second as unc, third as List<*>, completion, 9)
            else -> {
                val task = SuspendTask5(first as obe, second as cn4, third as cn4, completion, 20)
                task.receiver = value
                return task
            }
        }
        throw IllegalStateException("SuspendTask5 kind $kind")
}

@OptIn(ExperimentalUuidApi::class)
internal fun SuspendTask5.ySetAside(input: Any?): Any? {
        val kind = this.kind
        val seconds = uv4.SECONDS
        var result: Any? = kotlin.Unit
        val third = this.third
        val second = this.second
        val suspended = iw3.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val scope = this.receiver as hw3?
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(input)
                        value = input
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val batch = this.first as qf7
                    val ranges = batch.b
                    val parts = ArrayList<Any?>()
                    for (range in ranges as Iterable<Range<*>>) {
                        val part = batch.a(range)
                        if (part != null) {
                            parts.add(part)
                        }
                    }
                    val jobs = ArrayList<Any?>()
                    val worker = second as SendMessageWorker
                    val params = third as pz7
                    val size = parts.size
                    var i = 0
                    while (i < size) {
                        val item = parts[i]
                        i++
                        val part = item as ic9
                        jobs.add(qef.b(scope!!, null, jx9(worker, part, params, null, 15), 3))
                    }
                    // Kind 0: all part sends are awaited together under a 30 second limit, and
                    // only parts for which batch.a returns non-null are sent.
                    val timeout = bef.o(30, seconds)
                    val awaitJobs = u49(jobs, null, 17)
                    // The scope is cleared before suspending so it is not kept after the send jobs
                    // start.
                    this.receiver = null
                    this.label = 1
                    value = lte.k(fdf.q(timeout), awaitJobs, this)
                }
                return value
            }
            1 -> {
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
                    val loader = (second as inb).c
                    val key = third as ie8
                    this.receiver = state
                    this.label = 1
                    value = loader.a(key, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val loaded = value as o80
                val update = gw(loaded, result)
                state.m(null, update)
                return result
            }
            2 -> {
                val label = this.label
                val iterator: ChannelIteratorAdapter
                val job: jy6
                var hasNext: Any? = null
                var resumedAtNext = false
                if (label != 0) {
                    if (label == 1) {
                        iterator = this.first as ChannelIteratorAdapter
                        job = this.receiver as jy6
                        ResultChecks.throwOnFailure(input)
                        hasNext = input
                        resumedAtNext = true
                    } else {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = this.first as ChannelIteratorAdapter
                        job = this.receiver as jy6
                        ResultChecks.throwOnFailure(input)
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    val scope = this.receiver as hw3
                    val channel = dhf.a(0, null, null, 6)
                    job = qef.e(scope, null, null, tpa(channel, third as mu5, null, 14), 3)
                    iterator = ChannelIteratorAdapter(channel)
                }
                // Kind 2: on the first run hasNext is not yet known, so the iterator is asked
                // before the loop; on resume from label 1 the answer is already in input.
                if (!resumedAtNext) {
                    this.receiver = job
                    this.first = iterator
                    this.label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        // When the channel is exhausted the producer job is finished with q so it
                        // does not outlive the collection.
                        job.q(null)
                        return result
                    }
                    val element = iterator.c()
                    val collector = second as mi5
                    this.receiver = job
                    this.first = iterator
                    this.label = 2
                    // Suspending in the collector leaves label 2, so on resume the loop asks the
                    // iterator for the next element.
                    if (collector.c(element, this) === suspended) {
                        break
                    }
                    this.receiver = job
                    this.first = iterator
                    this.label = 1
                    hasNext = iterator.a(this)
                } while (hasNext !== suspended)
                result = suspended
                return result
            }
            7 -> {
                val repository = second as jdc
                val label = this.label
                val items: List<*>
                val holder: k54
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            val context: Context = repository.a
                            rff.f(context, bef.o(0, seconds))
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    items = this.first as List<*>
                    holder = this.receiver as k54
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    holder = repository.b
                    items = third as List<*>
                    // Kinds 7, 12, 13 and 18 open the database holder first when its f flag is
                    // unset, saving state in receiver and first so the work can continue after it
                    // opens.
                    if (!holder.f) {
                        this.receiver = holder
                        this.first = items
                        this.label = 1
                        if (holder.b(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // State slots are cleared before the database call so the values are not held
                // while it runs.
                val dao = (holder.a() as MessagesDatabase).z()
                this.receiver = null
                this.first = null
                this.label = 2
                val database = dao.Z
                val value = dxe.g(this, vs2(dao, items, null, 14), database)
                if (value === suspended) {
                    return suspended
                }
                val context: Context = repository.a
                // Runs after the database write, whether the write finished at once or after
                // resuming at label 2.
                rff.f(context, bef.o(0, seconds))
                return result
            }
            10 -> {
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                    value = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    val source = this.receiver as acd
                    val request = this.first as rbd
                    val params = second as Map<*, *>
                    val options = third as kg3
                    this.label = 1
                    value = source.p(request, params, options, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val job = value as sg4
                // Kind 10: the lambda completes only after the job returned by p has finished.
                this.label = 2
                if (job.z0(this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            11 -> {
                val scope = this.receiver as hw3?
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
                    val flow = this.first as ki5
                    val collector = xp8(scope!!, second as ga2, third as zdd, 26)
                    this.receiver = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            12 -> {
                val label = this.label
                val key: String
                val holder: k54
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    key = this.first as String
                    holder = this.receiver as k54
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    holder = (second as ued).b
                    key = third as String
                    if (!holder.f) {
                        this.receiver = holder
                        this.first = key
                        this.label = 1
                        if (holder.b(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val dao = (holder.a() as XavatarDatabase).w()
                this.receiver = null
                this.first = null
                this.label = 2
                val value = dxe.h(this, dao.Z, false, true, me(key, 19))
                if (value !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            13 -> {
                val repository = second as ued
                val label = this.label
                val slugs: Set<*>
                val holder: k54
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            // Runs only after the flag update has completed, on either path.
                            ckf.d(repository.e)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    slugs = this.first as HashSet<*>
                    holder = this.receiver as k54
                    ResultChecks.throwOnFailure(input)
                } else {
                    ResultChecks.throwOnFailure(input)
                    holder = repository.b
                    slugs = third as HashSet<*>
                    if (!holder.f) {
                        this.receiver = holder
                        this.first = slugs
                        this.label = 1
                        if (holder.b(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val dao = (holder.a() as XavatarDatabase).w()
                this.receiver = null
                this.first = null
                this.label = 2
                val builder = StringBuilder()
                builder.append("UPDATE XavatarItemFlags SET isNew = ? WHERE slug IN (")
                // Builds one placeholder per slug, so a set of three slugs gives "slug IN
                // (?,?,?)"; the size must match the bound values in tx6.
                rif.c(slugs.size, builder)
                val sql = builder.append(")").toString()
                val value = dxe.h(this, dao.Z, false, true, tx6(sql, slugs, 0))
                if (value === suspended) {
                    return suspended
                }
                ckf.d(repository.e)
                return result
            }
            15 -> {
                val renderer = second as bkd
                val surfaces = renderer.e
                val peer = third as jud
                val peerId: Uuid = peer.a
                val stream = this.receiver as gyd?
                val label = this.label
                lateinit var surface: hhc
                var bindPending = true
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            bindPending = false
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        surface = this.first as hhc
                        ResultChecks.throwOnFailure(input)
                    }
                } else {
                    ResultChecks.throwOnFailure(input)
                    // A null stream means the peer stream ended: its surface is released and
                    // forgotten so a later stream creates a new one.
                    if (stream == null) {
                        val lost = surfaces[peerId] as hhc?
                        if (qdf.d(4, "VoIP+UI")) {
                            qdf.e(4, "VoIP+UI", "peer stream lost: $peer", null)
                        }
                        if (lost != null) {
                            renderer.f(peerId, lost)
                            surfaces.remove(peerId)
                        }
                        return result
                    }
                    if (!surfaces.containsKey(peerId)) {
                        val created = renderer.b()
                        if (created != null) {
                            val surfaceView: SurfaceViewRenderer = created.a
                            if (qdf.d(4, "VoIP+UI")) {
                                qdf.e(4, "VoIP+UI", "create peer surface: $peer ($surfaceView)", null)
                            }
                            renderer.b.p(peerId, surfaceView)
                            surfaces[peerId] = created
                        }
                    }
                    // If no surface could be created for the peer, the stream is not bound.
                    val found = surfaces[peerId] as hhc? ?: return result
                    surface = found
                    val current = surface.b
                    // Kind 15: rebinding the same stream is skipped so the surface is not torn
                    // down and rebuilt for nothing.
                    if (current === stream) {
                        return result
                    }
                    // A surface that already shows another stream is released first; binding over
                    // it without c would leave the old stream attached.
                    if (current != null) {
                        this.receiver = stream
                        this.first = surface
                        this.label = 1
                        if (surface.c(this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (bindPending) {
                    if (qdf.d(4, "VoIP+UI")) {
                        qdf.e(4, "VoIP+UI", "bind surface to stream: $peer", null)
                    }
                    val context = renderer.c
                    this.receiver = null
                    this.first = null
                    this.label = 2
                    if (surface.a(context, stream, this) === suspended) {
                        return suspended
                    }
                }
                if (qdf.d(4, "VoIP+UI")) {
                    qdf.e(4, "VoIP+UI", "did bind surface to stream: $peer", null)
                }
                return result
            }
            16 -> {
                val scope = this.receiver as hw3?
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
                    val holder = (this.first as VideoDownloader).g
                    val download = second as sz7
                    val flow: ki5
                    // Kind 16: an open database is queried directly; otherwise rkd opens it first
                    // and then queries inside the wrapped flow.
                    if (holder.f) {
                        flow = (holder.a() as DownloadsDatabase).v().d(download.a)
                    } else {
                        val openThenQuery = rkd(holder, null, download, 1)
                        flow = k62(11, openThenQuery)
                    }
                    val collector = xp8(27, third as tg4, scope!!)
                    this.receiver = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            17 -> {
                val download = this.first as sz7
                val id = download.a
                val database = this.receiver as DownloadsDatabase?
                val label = this.label
                val stored: Any?
                when (label) {
                    0, 1 -> {
                        val inserted: Any?
                        if (label != 0) {
                            ResultChecks.throwOnFailure(input)
                            inserted = input
                        } else {
                            ResultChecks.throwOnFailure(input)
                            val dao = database!!.v()
                            // A null size from second is stored as 0.
                            val entry = wp4(download.a, (second as Long?) ?: 0L, null, null)
                            this.receiver = database
                            this.label = 1
                            inserted = dxe.h(this, dao.a, false, true, am3(8, dao, entry))
                            if (inserted === suspended) {
                                return suspended
                            }
                        }
                        // A negative row id means the insert was ignored because the row exists.
                        if ((inserted as Number).toLong() >= 0L) {
                            (third as hn1).W(id)
                            return result
                        }
                        val dao = database!!.v()
                        this.receiver = database
                        this.label = 2
                        // When the insert was ignored, the stored row is read back to decide
                        // whether it may be reset or is a real duplicate.
                        stored = dxe.h(this, dao.a, true, false, kf(id, 19))
                        if (stored === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(input)
                        stored = input
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(input)
                        (third as hn1).W(id)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val entry = stored as wp4?
                if (entry?.d == null) {
                    if (qdf.d(5, "video.downloads")) {
                        qdf.e(5, "video.downloads", oc5.z(id, "download already exists in database: "), null)
                    }
                    return result
                }
                val dao = database!!.v()
                this.receiver = null
                this.label = 3
                // Only a row with a non-null d is cleared via dao.c before the handler is
                // notified, so a stale entry is reused rather than duplicated.
                if (dao.c(id, null, this) === suspended) {
                    return suspended
                }
                (third as hn1).W(id)
                return result
            }
            18 -> {
                val repository = second as l6e
                val label = this.label
                var saved = false
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            saved = true
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                if (!saved) {
                    val items: ie8
                    val holder: k54
                    if (label != 0) {
                        items = this.first as ie8
                        holder = this.receiver as k54
                        ResultChecks.throwOnFailure(input)
                    } else {
                        ResultChecks.throwOnFailure(input)
                        holder = repository.b
                        items = third as ie8
                        if (!holder.f) {
                            this.receiver = holder
                            this.first = items
                            this.label = 1
                            if (holder.b(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    val dao = (holder.a() as XavatarDatabase).y()
                    val entries = items.e()
                    this.receiver = null
                    this.first = null
                    this.label = 2
                    val database = dao.a
                    val value = dxe.g(this, vs2(dao, entries, null, 20), database)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val context: Context = repository.g
                // Kind 18: the wishlist save work runs at least five seconds later, only with a
                // connected network, and KEEP leaves an already queued "wishlist.save" request in
                // place.
                val delay = bef.o(5, seconds)
                val builder = rn4(SaveWishlistWorker::class.java)
                val tags = rv3.x(builder.d as Set<String>, "com.garvivel.messenger")
                val networkRequest = op8(null)
                // Trigger tags are passed only on API 24 and above; older versions get the empty
                // value emptySet().
                val triggerTags = if (Build.VERSION.SDK_INT >= 24) tags.toSet() else emptySet()
                val constraints = tk3(networkRequest, eq8.CONNECTED, false, false, false, false, -1L, -1L, triggerTags)
                (builder.c as a8e).j = constraints
                y88.q(builder, delay)
                val request = builder.a()
                q1c.F(context, "wishlist.save", y65.KEEP, request)
                return result
            }
            19 -> {
                val workerName = (this.first as a8e).c
                val worker = this.receiver as li7
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            return input
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                    value = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    val future = worker.a()
                    this.label = 1
                    value = t8e.a(future, worker, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val info = value as jo5?
                if (info == null) {
                    // A worker marked important must give ForegroundInfo; without it this reports
                    // the error and returns null instead of updating the notification.
                    Errors.illegalState(Strings.surround(workerName, "Worker was marked important (", ") but did not provide ForegroundInfo"))
                    return null
                }
                val tag = z6e.a
                wm7.h().c(tag, "Updating notification for $workerName")
                val updater = second as a7e
                val context = third as Context
                val workerId: UUID = worker.b.a
                val executor = updater.a.a
                val update = vj(updater, workerId, 17, info, context)
                val future = ggf.f(bh3(executor, "setForegroundAsync", 4, update))
                this.label = 2
                // The result of setForegroundAsync is returned as the lambda result, on first run
                // or after resuming at label 2.
                return f7f.f(future, this)
            }
            8 -> {
                val fragment = this.receiver as tnc
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(input)
                            (third as unc).b.isEnabled = true
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                    value = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    val flow = fragment.n0((this.first as jud).a)
                    this.label = 1
                    value = wgf.c(flow, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val call = value as tfd?
                if (call != null) {
                    val helper = fragment.t1
                    val peerId: Uuid = call.a.a
                    val name = call.a()
                    val enabled = (second as dsd).j()
                    this.label = 2
                    if (helper.d(enabled, u81(peerId, name, enabled, null), this) === suspended) {
                        return suspended
                    }
                }
                (third as unc).b.isEnabled = true
                return result
            }
            9 -> {
                val fragment = this.first as tnc
                val controller = this.receiver as dsd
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
                    val state = controller.state.value as? tsd
                    // Kind 9: collection starts only when the controller state is a tsd; any other
                    // state ends the lambda.
                    if (state != null) {
                        val flow = kdf.c(fragment.m0().b.b())
                        val binding = second as unc
                        val items = third as List<*>
                        val block = c6(27, null, binding, controller, items, fragment, state)
                        this.label = 1
                        if (rgf.c(flow, block, this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            else -> {
                val layers = this.first as obe
                val scope = this.receiver as hw3?
                val label = this.label
                if (label != 0 && label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Layer loads are started only on the first run; on resume loads is null and the
                // awaited list arrives through input instead.
                val loads = if (label == 0) {
                    val pending = oc5.H(input)
                    val specs = layers.a.a
                    val specItems = specs.a
                    val count = specs.b
                    for (i in 0 until count) {
                        val spec = specItems[i] as dce
                        // Each spec gets its own child job in the scope so layers load in parallel
                        // and are awaited together by ixe.d.
                        pending.add(qef.b(scope!!, null, nr1(spec, layers, i, null), 3))
                    }
                    pending
                } else {
                    null
                }
                // Failures of the body are caught and returned as a value so cancellation can be
                // rethrown below while other errors are only logged.
                val error = try {
                    val value: Any?
                    if (loads != null) {
                        this.receiver = null
                        this.label = 1
                        value = ixe.d(loads, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(input)
                        value = input
                    }
                    val outcomes = value as List<*>
                    val failures = ArrayList<Any?>()
                    for (item in outcomes) {
                        if (item is m45) {
                            failures.add(item)
                        }
                    }
                    val failureCount = failures.size
                    var i = 0
                    while (i < failureCount) {
                        val item = failures[i]
                        i++
                        val cause = (item as m45).c
                        // Cancelled layer loads are skipped silently because they follow from the
                        // parent being cancelled, not from a load fault.
                        if (cause is CancellationException) {
                            continue
                        }
                        if (qdf.d(6, "xavatar.coil")) {
                            qdf.e(6, "xavatar.coil", "error while loading xavatar layer", cause)
                        }
                        // Network failures are expected and not reported.
                        if (cause !is ConnectException && cause !is UnknownHostException
                            && cause !is SocketTimeoutException
                            && cause !is UnresolvedAddressException
                        ) {
                            es9.a.b().e("[" + "xavatar.coil" + "] " + "error while loading xavatar layer")
                            es9.a.b().p(cause)
                        }
                    }
                    val loaded = ArrayList<Any?>()
                    for (item in outcomes) {
                        if (item is mbc) {
                            loaded.add(item)
                        }
                    }
                    val size = loaded.size
                    // No layer loaded gives null, and a single layer is returned as is without
                    // building a combined drawable.
                    if (size == 0) {
                        return null
                    }
                    val source = d44.DISK
                    if (size != 1) {
                        val layerDrawables = ArrayList<Drawable>(loaded.size)
                        val loadedCount = loaded.size
                        var j = 0
                        while (j < loadedCount) {
                            val item = loaded[j]
                            j++
                            val image = (item as mbc).a
                            val resources: Resources = layers.b.a.resources
                            layerDrawables.add(tjf.a(image, resources))
                        }
                        val drawables = layerDrawables.toTypedArray()
                        val drawable: Drawable = cq(drawables)
                        val width = second as cn4
                        val height = third as cn4
                        // Bounds must be set before tjf.c renders the combined drawable, otherwise
                        // it is drawn at zero size; the sizes come from the two captured cn4
                        // values cast to an4.
                        drawable.setBounds(0, 0, (width as an4).a, (height as an4).a)
                        val combined = tjf.c(drawable, false)
                        // The combined result counts as sampled if any one layer was sampled, for
                        // example three layers with only the second sampled still gives true.
                        var isSampled = false
                        if (!loaded.isEmpty()) {
                            var k = 0
                            while (k < loaded.size) {
                                val item = loaded[k]
                                k++
                                if ((item as mbc).f) {
                                    isSampled = true
                                    break
                                }
                            }
                        }
                        return oj6(combined, isSampled, source)
                    }
                    return oj6((loaded[0] as mbc).a, (loaded[0] as mbc).f, source)
                } catch (e: Throwable) {
                    e
                }
                // Cancellation must propagate so the caller's scope stops; swallowing it would
                // leave the coroutine running after cancel.
                if (error is CancellationException) {
                    throw error
                }
                dwe.d("xavatar.coil", error)
                return null
            }
        }
        throw IllegalStateException("SuspendTask5 kind $kind")
}
