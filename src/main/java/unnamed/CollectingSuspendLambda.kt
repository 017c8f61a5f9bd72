/*
 * Holds two logging coroutines in one class, told apart by variant, which is fixed by the
 * constructor that ran. Variant 0 receives an EmitterAdapter and an HttpResponse. When verbose is
 * set, it collects lines through ResponseLogging.logResponseOkHttpFormat, sends them joined to
 * logger, and proceeds with the returned response only if it differs from the incoming one.
 * Variant 1 receives a ReceiveContext and an HttpClientCall and proceeds with the request. If that
 * throws, it writes the exception through a RequestResponseLogger and rethrows it. Both run as
 * state machines in y, where label names the pending suspension and the mutable fields carry
 * values across it.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.GlobalScope
import java.io.Serializable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.internal.Intrinsics

/**
 * Two merged suspend lambdas of the client logging plugin:
 * variant 0 logs collected response body lines, variant 1 logs a failed request and rethrows.
 */
class CollectingSuspendLambda : RawSuspendLambda, ou5 {
    /**
     * Variant 0 uses labels 0 to 2 and variant 1 uses 0 to 3. Any other value reaches the
     * illegal-state branch.
     */
    var label: Int = 0
    /**
     * Holds the collected line list in variant 0 and the caught error in variant 1.
     */
    var capturedState: Serializable? = null
    /**
     * Holds the first invocation argument: an EmitterAdapter in variant 0, a ReceiveContext in
     * variant 1.
     */
    var capturedArg: Any? = null
    /**
     * Holds the second invocation argument: an HttpResponse in variant 0, an HttpClientCall in
     * variant 1.
     */
    var pending: hw3? = null
    val variant: Int
    val verbose: Boolean
    val mode: LogLevel
    val logger: ResultCallback5
    /**
     * In variant 0 this is the constructor's list, forwarded to logResponseOkHttpFormat. Variant 1
     * reuses it to keep the RequestResponseLogger across the label 2 suspension.
     */
    var savedList: Any? = null

    constructor(
        verbose: Boolean,
        logger: ResultCallback5,
        savedList: ArrayList<*>,
        mode: LogLevel,
        continuation: ft3?,
    ) : super(3, continuation) {
        variant = 0
        this.verbose = verbose
        this.logger = logger
        this.savedList = savedList
        this.mode = mode
    }

    /**
     * This variant 1 constructor leaves savedList null until the failure path stores a logger in
     * it.
     */
    constructor(
        verbose: Boolean,
        mode: LogLevel,
        logger: ResultCallback5,
        continuation: ft3?,
    ) : super(3, continuation) {
        variant = 1
        this.verbose = verbose
        this.mode = mode
        this.logger = logger
    }

    /**
     * Kotlin's create step: a fresh copy of this lambda with the same captured fields, bound to
     * completion, with value as its first argument.
     */
    override fun v(completion: ft3, value: Any?): ft3 {
        val lambda = if (variant == 0) {
            CollectingSuspendLambda(verbose, logger, savedList as ArrayList<*>, mode, completion)
        } else {
            CollectingSuspendLambda(verbose, mode, logger, completion)
        }
        lambda.capturedArg = value
        return lambda
    }

    /**
     * Copies the captured fields into a fresh instance bound to p3, stores both arguments in it
     * and runs it from label 0.
     */
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val lambda = CollectingSuspendLambda(verbose, logger, savedList as ArrayList<*>, mode, p3 as ft3)
                lambda.capturedArg = p1 as EmitterAdapter
                lambda.pending = p2 as HttpResponse
                return lambda.y(Unit)
            }
            else -> {
                val lambda = CollectingSuspendLambda(verbose, mode, logger, p3 as ft3)
                lambda.capturedArg = p1 as ReceiveContext
                lambda.pending = p2 as HttpClientCall
                return lambda.y(Unit)
            }
        }
    }

    override fun y(result: Any?): Any? {
        val logger = this.logger
        val verbose = this.verbose
        val suspended = iw3.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val response = capturedArg as EmitterAdapter?
                val body = pending as HttpResponse?
                val lines: List<*>
                val newBody: Any?
                when (label) {
                    0 -> {
                        result.let { ResultChecks.throwOnFailure(it) }
                        // Without verbose, variant 0 returns at once, so nothing is collected,
                        // logged or replaced.
                        if (!verbose) {
                            return Unit
                        }
                        val list = ArrayList<Any?>()
                        // The state is saved and label set to 1 before the call, so a suspended
                        // call resumes at label 1 with the list still reachable.
                        capturedArg = response
                        pending = body
                        capturedState = list
                        label = 1
                        newBody = (suspend { ResponseLogging.logResponseOkHttpFormat(savedList as ArrayList<*>, mode, GlobalScope, body!!, list) })
                            .startCoroutineUninterceptedOrReturn(this)
                        if (newBody === suspended) {
                            return suspended
                        }
                        // The call did not suspend: the list was filled in place, and newBody
                        // already holds the returned response.
                        lines = list
                    }
                    1 -> {
                        lines = capturedState as ArrayList<*>
                        ResultChecks.throwOnFailure(result)
                        newBody = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val bodyAfterLogging = newBody as HttpResponse
                // An empty list means logger is not called at all.
                if (lines.size > 0) {
                    logger.onResult(lines.joinToString("\n"))
                }
                // Hand the body on only when logging produced a different one.
                if (!Intrinsics.areEqual(bodyAfterLogging, body)) {
                    capturedArg = null
                    pending = null
                    capturedState = null
                    label = 2
                    if ((suspend { response!!.proceedWith(bodyAfterLogging) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val request = capturedArg as ReceiveContext?
                val call = pending as HttpClientCall?
                val mode = this.mode
                val failure: Throwable
                var callLogger: RequestResponseLogger
                // Label 2 resumes after callLogger.emitRequest, restoring the logger and the error
                // saved before it.
                if (label == 2) {
                    callLogger = savedList as RequestResponseLogger
                    failure = capturedState as Throwable
                    ResultChecks.throwOnFailure(result)
                } else {
                    val error: Throwable
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // In variant 1 nothing is logged when verbose is set, when mode is
                            // NONE, or when the call attributes already hold the disableLoggingKey key; in
                            // those cases the request result is simply passed through.
                            if (verbose || mode == LogLevel.NONE || call!!.attributes.contains(ResponseLogging.disableLoggingKey)) {
                                return Unit
                            }
                            // proceed runs inside try, so a failure thrown without suspending
                            // joins the same logging path as one delivered on resume at label 1.
                            try {
                                capturedArg = null
                                // The call is kept because the failure path needs call.attributes
                                // and call.request after resuming.
                                pending = call
                                label = 1
                                if ((suspend { request!!.proceed() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                    return suspended
                                }
                                return Unit
                            } catch (e: Throwable) {
                                error = e
                            }
                        }
                        // throwOnFailure rethrows a failed resume result, and the error is caught
                        // here to be logged below.
                        1 -> {
                            try {
                                ResultChecks.throwOnFailure(result)
                                return Unit
                            } catch (e: Throwable) {
                                error = e
                            }
                        }
                        3 -> {
                            val thrown = capturedState as Throwable
                            ResultChecks.throwOnFailure(result)
                            // Label 3 is the resume after callLogger.flushResponse, so the saved error is
                            // rethrown unchanged.
                            throw thrown
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Log the failed request, then rethrow the original error.
                    val builder = StringBuilder()
                    // A logger already stored under callLoggerKey is reused. Otherwise a new one
                    // wrapping logger is created, and flushRequest is called on it first.
                    var existing = call!!.attributes.getOrNull(ResponseLogging.callLoggerKey)
                    if (existing == null) {
                        existing = RequestResponseLogger(logger)
                        existing.flushRequest()
                    }
                    callLogger = existing
                    ResponseLogging.logException(mode, builder, call.request, error)
                    val text = builder.toString()
                    capturedArg = null
                    pending = null
                    // The error and logger are saved so that a resume at label 2 can restore them.
                    capturedState = error
                    savedList = callLogger
                    label = 2
                    if ((suspend { callLogger.emitRequest(text) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    failure = error
                }
                // Both the direct path and the label 2 resume meet here with the same callLogger
                // and failure.
                capturedArg = null
                pending = null
                capturedState = failure
                savedList = null
                label = 3
                // Whether flushResponse completes now or resumes at label 3, the same error is
                // thrown, so a failed call never completes normally here.
                if ((suspend { callLogger.flushResponse() }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    throw failure
                }
                return suspended
            }
        }
    }
}
