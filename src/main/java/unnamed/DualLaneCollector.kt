package unnamed

import kotlin.Unit

// Runs a LaneCollector in its own coroutine scope; mode picks the order in which both lanes are handed over
class DualLaneCollector : suspend (Any?) -> Unit
{
    val mode: Int

    val secondary: LaneSource

    val primary: ViewModelBase

    constructor(secondary: LaneSource, primary: ViewModelBase)
    {
        this.mode = 0
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: ViewModelBase, secondary: LaneSource)
    {
        this.mode = 1
        this.primary = primary
        this.secondary = secondary
    }

    override suspend fun invoke(value: Any?)
    {
        when (mode)
        {
            0 -> CoroutineScopes.runScoped(LaneCollector(value, null, secondary, primary))
            else -> CoroutineScopes.runScoped(LaneCollector(value, null, primary, secondary))
        }
    }
}
