// VoipCallCoroutine2's set-aside kinds: 0, 3, 4 and 5 (5 was the else branch). This file stays out
// of the build.
//
// Nothing creates these kinds: the only files that build VoipCallCoroutine2 are ColorIconFactory
// (kind 1) and CoroutineTask8 (kind 2). Each needs more than small mends:
//  0  ChoicesBinding (missing), Duration/delay under scrambled names (pv4, bef, uv4, fdf) and the
//     private fields and hide() of Material's ContentLoadingProgressIndicator (q0, y0, b())
//  3  Room's internal connection, database and transactor types (w1d, hxa, gxa, v1d, hue)
//  4  Animatable.animateTo's synthetic default-argument form (xp.a), which Kotlin cannot call
//  5  CallLauncher, CallIntentFactory and the Fragment host's scrambled members (i0, d0): missing
// The lines below are VoipCallCoroutine2's constructors and r (invoke), v (create) and y
// (invokeSuspend) branches for these kinds as the first commit has them.

package unnamed

import android.os.Build
import android.view.View
import kotlin.uuid.Uuid

internal class VoipCallCoroutine2SetAsideConstructors : RawSuspendLambda, mu5 {
    /**
     * Kind 4 animates [animatable] to 1 when [z] is true or 0 when false, then calls [onEnd] once
     * the animation returns.
     */
    constructor(animatable: xp, z: Boolean, spec: h2c, onEnd: wt5, continuation: ft3?) : super(2, continuation) {
        this.kind = 4
        this.primary = animatable
        this.flag = z
        this.secondary = spec
        this.tertiary = onEnd
    }

    constructor(database: hxa, z: Boolean, tableNames: Array<String>, continuation: ft3?) : super(2, continuation) {
        this.kind = 3
        this.secondary = database
        this.flag = z
        this.tertiary = tableNames
    }

    constructor(busy: Any?, continuation: ft3?, binding: ChoicesBinding) : super(2, continuation) {
        this.kind = 0
        this.secondary = busy
        this.tertiary = binding
    }

    constructor(id: Uuid, fnId: String, z: Boolean, continuation: ft3?) : super(2, continuation) {
        this.kind = 5
        this.secondary = id
        this.tertiary = fnId
        this.flag = z
    }
}

internal fun VoipCallCoroutine2.rSetAside(p1: Any?, p2: Any?): Any? {
        val unit = kotlin.Unit
        when (kind) {
            0 -> {
                val scope = p1 as hw3?
                return (v(p2 as ft3, scope) as VoipCallCoroutine2).y(unit)
            }
            3 -> {
                val connection = p1 as w1d?
                return (v(p2 as ft3, connection) as VoipCallCoroutine2).y(unit)
            }
            4 -> {
                val scope = p1 as hw3?
                return (v(p2 as ft3, scope) as VoipCallCoroutine2).y(unit)
            }
            else -> {
                val launcher = p1 as CallLauncher?
                return (v(p2 as ft3, launcher) as VoipCallCoroutine2).y(unit)
            }
        }
}

internal fun VoipCallCoroutine2.vSetAside(continuation: ft3, value: Any?): ft3 {
        when (kind) {
            0 -> {
                val ud = VoipCallCoroutine2(secondary, continuation, tertiary as ChoicesBinding)
                ud.primary = value
                return ud
            }
            3 -> {
                val ud = VoipCallCoroutine2(secondary as hxa, flag, tertiary as Array<String>, continuation)
                ud.primary = value
                return ud
            }
            4 -> {
                return VoipCallCoroutine2(primary as xp, flag, secondary as h2c, tertiary as wt5, continuation)
            }
            else -> {
                val ud = VoipCallCoroutine2(secondary as Uuid, tertiary as String, flag, continuation)
                ud.primary = value
                return ud
            }
        }
}

internal fun VoipCallCoroutine2.ySetAside(resumeValue: Any?): Any? {
        val unit = kotlin.Unit
        val suspended = iw3.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val binding = tertiary as ChoicesBinding
                val scope = primary as hw3?
                var booleanValue: Boolean
                // Resume point 1 means the delay has already elapsed, so the busy value is
                // restored from [flag] rather than read again.
                if (resumePoint != 0) {
                    if (resumePoint == 1) {
                        booleanValue = flag
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    booleanValue = secondary as Boolean
                    // The busy state is shown only after a 500 ms delay, while the idle state
                    // applies at once.
                    if (booleanValue) {
                        val durationCompanion = pv4.Y
                        val delay = bef.o(500, uv4.MILLISECONDS)
                        primary = null
                        flag = booleanValue
                        resumePoint = 1
                        // The busy value is saved in [flag] before suspending because [secondary]
                        // is read only on the first run.
                        if (fdf.h(delay, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // While busy, the choices and the action are disabled and the content is hidden
                // but keeps its layout space.
                binding.choices.setEnabled(!booleanValue)
                binding.actionView.setEnabled(!booleanValue)
                binding.contentView.visibility = if (booleanValue) View.INVISIBLE else View.VISIBLE
                val loadingIndicator = binding.progressIndicator
                // Below API 24 the indicator's visibility is also set directly, on top of the show
                // and hide calls below.
                if (Build.VERSION.SDK_INT < 24) {
                    loadingIndicator.visibility = if (booleanValue) View.VISIBLE else View.GONE
                }
                if (booleanValue) {
                    val minimumDisplayTime = loadingIndicator.q0
                    val shower = loadingIndicator.y0
                    // With a positive minimum delay, any pending show is cancelled and posted
                    // again, so repeated busy updates restart the wait instead of stacking; with
                    // zero or less it shows at once.
                    if (minimumDisplayTime > 0) {
                        loadingIndicator.removeCallbacks(shower)
                        loadingIndicator.postDelayed(shower, minimumDisplayTime.toLong())
                    } else {
                        shower.run()
                    }
                } else {
                    loadingIndicator.b()
                    loadingIndicator.visibility = View.GONE
                }
                return unit
            }
            3 -> {
                val database = secondary as hxa
                val connection: w1d
                // step of the body below to continue from
                val next: Int
                var firstCheck: Any? = null
                var secondCheck: Any? = null
                when (resumePoint) {
                    0 -> {
                        ResultChecks.throwOnFailure(resumeValue)
                        connection = primary as w1d
                        primary = connection
                        resumePoint = 1
                        // The result of a.() decides whether the tracker's c step runs before the
                        // block; a false result runs it.
                        firstCheck = connection.a(this)
                        if (firstCheck === suspended) {
                            return suspended
                        }
                        next = 1
                    }
                    1 -> {
                        connection = primary as w1d
                        ResultChecks.throwOnFailure(resumeValue)
                        firstCheck = resumeValue
                        next = 1
                    }
                    2 -> {
                        connection = primary as w1d
                        ResultChecks.throwOnFailure(resumeValue)
                        next = 2
                    }
                    3 -> {
                        connection = primary as w1d
                        ResultChecks.throwOnFailure(resumeValue)
                        next = 3
                    }
                    4 -> {
                        connection = primary as w1d
                        ResultChecks.throwOnFailure(resumeValue)
                        secondCheck = resumeValue
                        next = 4
                    }
                    5 -> {
                        connection = primary as w1d
                        ResultChecks.throwOnFailure(resumeValue)
                        next = 5
                    }
                    6 -> {
                        ResultChecks.throwOnFailure(resumeValue)
                        database.i().b()
                        return unit
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (next <= 1) {
                    if (!(firstCheck as Boolean)) {
                        val tracker = database.i()
                        primary = connection
                        resumePoint = 2
                        if (tracker.c(this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (next <= 2) {
                    // The block gets [flag] and the table names and runs on the connection in
                    // IMMEDIATE mode.
                    val block = gxa(flag, tertiary as Array<String>, null)
                    primary = connection
                    resumePoint = 3
                    if (connection.d(v1d.IMMEDIATE, block, this) === suspended) {
                        return suspended
                    }
                }
                if (next <= 3) {
                    primary = connection
                    resumePoint = 4
                    secondCheck = connection.a(this)
                    if (secondCheck === suspended) {
                        return suspended
                    }
                }
                if (next <= 4) {
                    // When the second check is true, the checkpoint, VACUUM and tracker b() are
                    // all skipped.
                    if (secondCheck as Boolean) {
                        return unit
                    }
                    primary = connection
                    resumePoint = 5
                    // A full WAL checkpoint runs before VACUUM, so the vacuum acts on a database
                    // with the log already folded in.
                    if (hue.e(connection, "PRAGMA wal_checkpoint(FULL)", this) === suspended) {
                        return suspended
                    }
                }
                // [primary] is cleared before the last suspension because resume point 6 no longer
                // reads the connection.
                primary = null
                resumePoint = 6
                if (hue.e(connection, "VACUUM", this) === suspended) {
                    return suspended
                }
                database.i().b()
                return unit
            }
            4 -> {
                if (this.resumePoint != 0) {
                    if (this.resumePoint == 1) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val animatable = primary as xp
                    val show = flag
                    resumePoint = 1
                    // [flag] maps to the target value: true gives 1.0, false gives 0.0.
                    val f = if (show) 1.0f else 0.0f
                    val result = xp.a(animatable, f, secondary as h2c, null, null, this, 12)
                    if (result === suspended) {
                        return suspended
                    }
                }
                (tertiary as wt5).invoke()
                return unit
            }
            else -> {
                val launcher = primary as CallLauncher
                val callId: Any?
                if (resumePoint != 0) {
                    if (resumePoint != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(resumeValue)
                        // On resume the CallId result is unwrapped to its raw id before the intent
                        // is built.
                        callId = (resumeValue as CallId).value
                    } catch (th: Throwable) {
                        val resultInit = srd.b
                        ErrorLog.log("VoIP", th)
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    try {
                        val manager = launcher.callManager
                        val id = secondary as Uuid
                        val fnId = tertiary as String
                        val result = flag
                        primary = launcher
                        resumePoint = 1
                        // Call start failures are logged and the coroutine finishes normally, so
                        // no call screen opens and the caller sees no error.
                        val started = manager.startCall(id, fnId, result, this)
                        if (started === suspended) {
                            return suspended
                        }
                        callId = (started as CallId).value
                    } catch (th: Throwable) {
                        val resultInit = srd.b
                        ErrorLog.log("VoIP", th)
                        return unit
                    }
                }

                try {
                    val id = callId as Uuid
                    val host = launcher.host
                    // The call screen opens only once the manager has returned an id.
                    host.i0(CallIntentFactory.newIntent(host.d0(), id, null, 6))
                    return unit
                } catch (th: Throwable) {
                    val resultInit = srd.b
                    ErrorLog.log("VoIP", th)
                    return unit
                }
            }
        }
}
