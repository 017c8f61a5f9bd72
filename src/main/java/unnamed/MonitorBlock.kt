/*
 * Runs dataSource work in two stages as suspend lambdas: the arity 1 body launches an InitTask in
 * its scope and then runs an arity 0 copy on the background dispatcher of dataSource, and that
 * copy runs a ScopedTask built from its argument. r builds a fresh instance through v, which keeps
 * the argument in innerValue, and then drives y, where _state 1 means the single suspending call
 * has resumed.
 */
package unnamed

class MonitorBlock : RawSuspendLambda, mu5 {

    val dataSource: CallStatsHolder

    val arity: Int
    var innerValue: Any? = null
    var _state: Int = 0

    /**
     * The two constructors differ only in parameter order, which selects arity 0 or arity 1.
     */
    constructor(continuation: ft3?, filterMap: CallStatsHolder) : super(2, continuation) {
        arity = 0
        dataSource = filterMap
    }

    constructor(filterMap: CallStatsHolder, continuation: ft3?) : super(2, continuation) {
        arity = 1
        dataSource = filterMap
    }

    override fun r(p1: Any?, p2: Any?): Any? = when (arity) {
        0 -> (v(p2 as ft3, p1) as MonitorBlock).y(kotlin.Unit)
        else -> (v(p2 as ft3, p1 as hw3) as MonitorBlock).y(kotlin.Unit)
    }

    override fun v(completion: ft3, args: Any?): ft3 = when (arity) {
        0 -> {
            val instance = MonitorBlock(completion, dataSource)
            instance.innerValue = args
            instance
        }
        else -> {
            val instance = MonitorBlock(dataSource, completion)
            instance.innerValue = args
            instance
        }
    }

    override fun y(input: Any?): Any? = when (arity) {
        0 -> {
            val data = innerValue
            if (_state == 0) {
                ResultChecks.throwOnFailure(input)
                val copy = ScopedTask(data, null, dataSource, 16)
                // innerValue is cleared before suspending, so this instance no longer holds the
                // argument while the task runs.
                innerValue = null
                _state = 1
                if (CoroutineUtils.scoped(copy, this) === iw3.COROUTINE_SUSPENDED) {
                    return iw3.COROUTINE_SUSPENDED
                }
                return kotlin.Unit
            }
            if (_state == 1) {
                ResultChecks.throwOnFailure(input)
                return kotlin.Unit
            }
            Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
            null
        }

        else -> {
            val scope = innerValue as hw3
            if (_state == 0) {
                ResultChecks.throwOnFailure(input)
                val context = InitTask(dataSource, null, 25)
                // The launched task is not awaited; y moves on to runIn straight away.
                CoroutineLauncher.launch(scope, null, null, context, 3)
                val level = DispatcherConfig.level
                val sub = dataSource.dispatchers.background()
                // This body is a new arity 0 instance built without a completion.
                val body = MonitorBlock(null, dataSource)
                innerValue = null
                _state = 1
                if (FlowCollectors.runIn(sub, body, this) === iw3.COROUTINE_SUSPENDED) {
                    return iw3.COROUTINE_SUSPENDED
                }
                return kotlin.Unit
            }
            if (_state == 1) {
                ResultChecks.throwOnFailure(input)
                return kotlin.Unit
            }
            Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
            null
        }
    }
}
