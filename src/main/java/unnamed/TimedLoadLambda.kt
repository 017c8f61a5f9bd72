/*
 * Wraps three suspend bodies that take a long value, chosen by arity: 0 loads that amount through
 * the loader of a LoadController, while 1 and 2 animate a ViewStore to a LongValue2 of it, taken
 * directly for 1 or from a ConversationScope2 for 2. r casts the call argument, builds a fresh
 * copy through v and drives y, where _state 1 marks the resume after the single suspending call.
 */
package unnamed

class TimedLoadLambda : RawSuspendLambda, mu5 {

    var _state: Int = 0

    // Selects the body to run; body 0 takes its long value from the call argument
    val arity: Int
    val receiver: Any?
    var invokedWith: Long = 0L

    /**
     * This constructor always makes an arity 0 instance; v fills invokedWith afterwards from the
     * call argument.
     */
    constructor(hj: LoadController, continuation: ft3?) : super(2, continuation) {
        arity = 0
        receiver = hj
    }

    constructor(
        receiver: Any?,
        invokedWith: Long,
        continuation: ft3?,
        arity: Int,
    ) : super(2, continuation) {
        this.arity = arity
        this.receiver = receiver
        this.invokedWith = invokedWith
    }

    /**
     * Only arity 0 reads the argument as a Number; both other branches cast it to hw3 and pass it
     * to v, which does not use it for those arities.
     */
    override fun r(p1: Any?, p2: Any?): Any? {
        val instance = if (arity == 0) {
            v(p2 as ft3, (p1 as Number).toLong())
        } else {
            if (arity != 1) {
                v(p2 as ft3, p1 as hw3)
            } else {
                v(p2 as ft3, p1 as hw3)
            }
        }
        return (instance as TimedLoadLambda).y(kotlin.Unit)
    }

    override fun v(completion: ft3, args: Any?): ft3 {
        if (arity == 0) {
            val instance = TimedLoadLambda(receiver as LoadController, completion)
            instance.invokedWith = (args as Number).toLong()
            return instance
        }
        // Arities 1 and 2 carry invokedWith over from this instance, and any arity other than 0
        // and 1 becomes 2.
        return if (arity != 1) {
            TimedLoadLambda(receiver as ConversationScope2, invokedWith, completion, 2)
        } else {
            TimedLoadLambda(receiver as ViewStore, invokedWith, completion, 1)
        }
    }

    override fun y(input: Any?): Any? = when (arity) {
        0 -> {
            val amount = invokedWith
            if (_state == 0) {
                ResultChecks.throwOnFailure(input)
                val loader = (receiver as LoadController).loader.value as Loader
                // invokedWith is written back before suspending so the amount stays in the field
                // across the load.
                invokedWith = amount
                _state = 1
                val result = loader.source.load(amount, this)
                if (result === iw3.COROUTINE_SUSPENDED) {
                    return iw3.COROUTINE_SUSPENDED
                }
                // The loaded value is the lambda's result, both when load returns at once and,
                // through input, after resume.
                result
            } else if (_state == 1) {
                ResultChecks.throwOnFailure(input)
                input
            } else {
                Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }

        1 -> if (_state == 0) {
            ResultChecks.throwOnFailure(input)
            val vs = receiver as ViewStore
            val msg = LongValue2(invokedWith)
            val spec = AnimationSpec2.default
            _state = 1
            if (ViewStore.animateTo(vs, msg, spec, null, null, this, 12) === iw3.COROUTINE_SUSPENDED) {
                return iw3.COROUTINE_SUSPENDED
            }
            // The animation's result is dropped. Both the direct path and the resumed path
            // complete with kotlin.Unit.
            kotlin.Unit
        } else if (_state == 1) {
            ResultChecks.throwOnFailure(input)
            kotlin.Unit
        } else {
            Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
            null
        }

        else -> if (_state == 0) {
            ResultChecks.throwOnFailure(input)
            // Same as arity 1 except the ViewStore comes from the viewStore of the
            // ConversationScope2 receiver.
            val vs = (receiver as ConversationScope2).viewStore
            val msg = LongValue2(invokedWith)
            val spec = AnimationSpec2.default
            _state = 1
            if (ViewStore.animateTo(vs, msg, spec, null, null, this, 12) === iw3.COROUTINE_SUSPENDED) {
                return iw3.COROUTINE_SUSPENDED
            }
            kotlin.Unit
        } else if (_state == 1) {
            ResultChecks.throwOnFailure(input)
            kotlin.Unit
        } else {
            Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
            null
        }
    }
}
