/*
 * Drives a pointer-event handler coroutine bound to node o0, with every dp, sp and px conversion
 * delegated to X, which is the same object. b suspends until the next event for a given pass by
 * recording the pass in n0 and an awaiter in Z. f runs a block while a separate job enforces a
 * timeout and cancels that job on every exit. g wraps f so that a
 * PointerEventTimeoutCancellationException becomes a null result. When the coroutine completes, h
 * removes it from the node's list under the node's lock before resuming Y.
 */
package unnamed

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

class PointerEventHandlerCoroutine(
    @JvmField val o0: jic,
    @JvmField val Y: g22,
) : ri4, ft3
{
    @JvmField var Z: g22? = null
    @JvmField val X: jic = o0
    // Records the pass that the pending awaiter in Z is waiting for, and b overwrites it.
    @JvmField var n0: iw9 = iw9.Main

    override fun D(sp: Long): Float {
        return oc5.s(sp, X)
    }

    override fun Q(dp: Float): Long {
        return X.Q(dp)
    }

    override fun V(px: Int): Float {
        return X.V(px)
    }

    override fun X(dp: Float): Float {
        // Dividing by X.c() turns this into the reverse of d0; for example, with c() equal to 2,
        // X(10) gives 5 and d0(5) gives 10.
        return dp / X.c()
    }

    override fun Z(): Float {
        return X.Z()
    }

    // The awaiter wraps the intercepted continuation, and b returns awaiter.t() directly as its
    // result after storing the pass and the awaiter.
    fun b(pass: iw9, continuation: pz0): Any? {
        val awaiter = g22(1, zp3.k(continuation))
        awaiter.v()
        n0 = pass
        Z = awaiter
        return awaiter.t()
    }

    override fun c(): Float {
        return X.c()
    }

    // Computes, for each axis, half of the amount by which the touch size exceeds the node's size,
    // clamped at 0. For example, a touch width of 48 on a node 40 wide gives (48-40)/2 = 4, while
    // a width of 30 gives 0.
    fun d(): Long {
        val node = o0
        val touchSize = bh1.d(gdf.n(node).K0.d(), node)
        val boundsSize = node.H0

        // touchSize packs float bits, with the width in the high 32 bits, while H0 packs integer
        // sizes in the same layout.
        val horizontal = java.lang.Float.max(
            0.0f,
            java.lang.Float.intBitsToFloat(touchSize.shr(32).toInt()) -
                    boundsSize.shr(32).toInt()
        ) / 2.0f

        val vertical = java.lang.Float.max(
            0.0f,
            java.lang.Float.intBitsToFloat((touchSize and 0xFFFFFFFFL).toInt()) -
                    (boundsSize and 0xFFFFFFFFL).toInt()
        ) / 2.0f

        val horizontalBits = horizontal.toRawBits().toLong()
        // The result packs horizontal into the high 32 bits and vertical into the low 32, matching
        // the layout read above.
        return (vertical.toRawBits().toLong() and 4294967295L) or (horizontalBits.shl(32))
    }

    override fun d0(px: Float): Float {
        return X.c() * px
    }

    fun e(): bod {
        return gdf.n(o0).K0
    }

    // In f, frame.q0 is the resume label: 0 starts the timeout job and the block, and 1 is a
    // resume after the block suspended.
    fun f(timeoutMillis: Long, block: mu5, continuation: pz0): Any? {
        // reuse the caller's frame when it is this method's own continuation
        val frame: gic =
            if (continuation is gic && (continuation.q0 and Int.MIN_VALUE) != 0) {
                continuation.q0 = continuation.q0 - Int.MIN_VALUE
                continuation
            } else {
                gic(this, continuation)
            }

        var `object` = frame.o0
        val job: u2c

        when (frame.q0) {
            0 -> {
                ResultChecks.throwOnFailure(`object`)
                // With a non-positive timeout, a pending awaiter is failed at once with the
                // timeout exception instead of waiting.
                if (timeoutMillis <= 0L) {
                    val awaiter = Z
                    if (awaiter != null) {
                        val pointerEventTimeoutCancellationException = PointerEventTimeoutCancellationException(timeoutMillis)
                        awaiter.h(wta(pointerEventTimeoutCancellationException))
                    }
                }

                job = qef.e(o0.F0(), null, null, CallEffectLambda(timeoutMillis, this, null, 10), 3)

                try {
                    // The job is stored in the frame before the block runs, so the label 1 branch
                    // can cancel it after a resume.
                    frame.n0 = job
                    frame.q0 = 1
                    `object` = block.r(this, frame)
                } catch (throwable: Throwable) {
                    job.q(CancelTimeoutCancellationException.X)
                    throw throwable
                }
                if (`object` === iw3.COROUTINE_SUSPENDED) {
                    return iw3.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                job = frame.n0
                try {
                    ResultChecks.throwOnFailure(`object`)
                } catch (throwable: Throwable) {
                    job.q(CancelTimeoutCancellationException.X)
                    throw throwable
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The timeout job is cancelled after the block succeeds, and it is also cancelled when the
        // block throws.
        job.q(CancelTimeoutCancellationException.X)
        return `object`
    }

    // g catches the timeout in both places it can appear: a throw from the first call to f, and a
    // failed result on resume at label 1; either way it returns null.
    fun g(timeoutMillis: Long, block: mu5, continuation: ContinuationImpl): Any? {
        // reuse the caller's frame when it is this method's own continuation
        val frame: hic =
            if (continuation is hic && (continuation.p0 and Int.MIN_VALUE) != 0) {
                continuation.p0 = continuation.p0 - Int.MIN_VALUE
                continuation
            } else {
                hic(this, continuation)
            }

        val result = frame.n0
        when (frame.p0) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val `object` = try {
                    frame.p0 = 1
                    f(timeoutMillis, block, frame)
                } catch (timeoutCancellationException: PointerEventTimeoutCancellationException) {
                    return null
                }
                if (`object` === iw3.COROUTINE_SUSPENDED) {
                    return iw3.COROUTINE_SUSPENDED
                }
                return `object`
            }
            1 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                    return result
                } catch (timeoutCancellationException: PointerEventTimeoutCancellationException) {
                    // timed out: the result is null
                }
                return null
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    // The node's E0 lock is held while this is removed from D0, and only then is the result
    // forwarded to Y.
    override fun h(result: Any?) {
        val node = o0
        synchronized(node.E0) {
            node.D0.l(this)
        }
        Y.h(result)
    }

    override fun i0(sp: Long): Int {
        return X.i0(sp)
    }

    override fun o0(px: Float): Int {
        return bh1.a(X, px)
    }

    // The context is always g05.X, whatever node or pass is involved.
    override fun p(): wv3 {
        return g05.X
    }

    override fun u(value: Long): Long {
        return bh1.b(value, X)
    }

    override fun v0(value: Long): Long {
        return bh1.d(value, X)
    }

    override fun x0(value: Long): Float {
        return bh1.c(value, X)
    }
}
