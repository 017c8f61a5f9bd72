/*
 * Runs one of nine suspendable actions, picked by caseIndex, on a payload that is cast to the type
 * that branch expects. Some branches only delegate to a payload method, such as a worker, frame
 * clock, sync, DAO or key store. Two branches build HTTP requests on a fresh cf6 builder and run
 * them through the payload's client with the reflected result type. Another branch suspends on a
 * ConnectivityGate, and the last numbered branch runs a camera session call. Branches with no
 * value to give back return Unit.
 */
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit

/**
 * caseIndex and payload must match: a payload of another type than the chosen branch casts to
 * fails with ClassCastException when invoke runs.
 */
class ActionHandler5(
    val payload: Any,
    val caseIndex: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val task = payload as VoiceTask
                task.worker.execute()
                return Unit
            }
            1 -> {
                return (payload as ChoreographerFrameClock).fetch()
            }
            2 -> {
                return (payload as SlugLambda).execute()
            }
            3 -> {
                val source = payload as EvSource
                val client = source.client
                val query = source.query
                val method = le6.c
                val builder = cf6()
                df6.a
                v7d.b(builder.a, "account/search")
                fxe.d(builder, QueryParamsBlock(query, 5))
                builder.d(method)
                val type = Reflection.getOrCreateKotlinClass(Account::class.java)
                var kType: KType? = null
                // If reflecting the full type throws, kType stays null and y5d gets only the
                // class.
                try {
                    kType = Reflection.typeOf(Account::class.java)
                } catch (e: Throwable) {
                    // the request goes on without the full type
                }
                // Failure and HTTP-error results are copied field by field into new instances, and
                // on success the Account body is mapped to account info while status and
                // receivedAt are kept.
                return when (val response = client.execute(builder, y5d(type, kType)) as ApiResult<*>) {
                    is ApiFailure -> ApiFailure(response.cause, response.message)
                    is ApiHttpError -> ApiHttpError(
                        response.status,
                        response.message,
                        response.errorCode,
                        response.details,
                        response.cause
                    )
                    is ApiSuccess -> {
                        val info = AccountMappers.toAccountInfo(response.data as Account)
                        val status = response.status
                        val receivedAt = response.receivedAt
                        ApiSuccess(receivedAt, info, status)
                    }
                }
            }
            4 -> {
                XavatarItemSync.sync(payload as XavatarItemSync)
                return Unit
            }
            5 -> {
                return OrderFlagsDao.load(payload as OrderFlagsDao)
            }
            6 -> {
                val client = (payload as ActionHandler2Payload).client
                val method = le6.b
                val builder = cf6()
                df6.a
                // setUp gives back the class that is then passed to y5d as the result type.
                val type = RequestBuilders.setUp(builder.a, "children/list-parents", builder, method, ParentList::class.java)
                var kType: KType? = null
                try {
                    KTypeProjection.STAR
                    // Builds the type ParentList<ParentEntry>, with ParentEntry as an invariant
                    // argument.
                    kType = Reflection.typeOf(ParentList::class.java, KTypeProjection.invariant(Reflection.typeOf(ParentEntry::class.java)))
                } catch (e: Throwable) {
                    // the request goes on without the full type
                }
                return client.execute(builder, y5d(type, kType))
            }
            7 -> {
                val gate = payload as ConnectivityGate
                // The gate's visible flag is set to true before the continuation is stored, and
                // the coroutine stays suspended until that continuation is resumed or the
                // coroutine is cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    (gate.state.visible as jzb).value = true
                    gate.continuation = continuation
                }
                return Unit
            }
            8 -> {
                if (t7f.h("CXCP")) {
                    Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
                }
                // use closes the session even when the call throws, and a CancellationException
                // here yields acd.l instead of being rethrown.
                return try {
                    val session = (payload as acd).c.a().a() as AutoCloseable
                    session.use { (it as ey1).a() }
                } catch (e: CancellationException) {
                    if (t7f.h("CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    acd.l
                }
            }
            else -> {
                // Any caseIndex outside 0 to 8 lands here.
                return (payload as WardrobeRepository).keyStore.load()
            }
        }
    }
}
