@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation

/**
 * The body Room runs inside Transactor.withTransaction for a suspending transaction (the files name it
 * TransactionBlock; other classes share that name, so it is imported under it): the caller's
 * block (a suspend function of no arguments, so a Function1 of its continuation), run once the
 * transaction is open; its result is the transaction's result.
 */
class RoomTransactionBody(
    completion: Continuation<Any?>?,
    val block: Function1<Any?, Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>?, scope) as RoomTransactionBody).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        RoomTransactionBody(completion, block)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                // the block's own suspension marker is passed on as it is
                return block!!.invoke(this)
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
