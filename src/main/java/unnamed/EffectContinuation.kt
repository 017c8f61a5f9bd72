package unnamed

import kotlin.Unit

// Collects the flow into a binder tied to the receiving scope; any case other than 0 uses mode 1.
fun effectContinuation(
    caseIndex: Int,
    flow: EffectFlow,
    scope: Scope
): suspend EffectScope.() -> Unit = {
    val effectCollector = XavatarBinder(this, scope, if (caseIndex == 0) 0 else 1)
    flow.collectInto(effectCollector)
}
