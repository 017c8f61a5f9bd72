package unnamed

import com.garvivel.messenger.parent.suggestions.SuggestionsModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform (a suspend FlowCollector.(picked) -> Unit, run by Flows.create's transformLatest) that
 * CollectionFragment derives a section of the picked suggestions with: variant 1 the picked contacts
 * (and their linked children), variant 0 the parent's children and their contacts. It is made as
 * (model, completion, variant) like the suspend lambdas it stands for; transformLatest hands each run
 * its own continuation, so the one given here is not kept.
 */
class DetailFlow(
    private val model: SuggestionsModel,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : Function3<FlowCollector<Any?>, Any?, Continuation<kotlin.Unit>, Any?> {

    override fun invoke(collector: FlowCollector<Any?>, picked: Any?, completion: Continuation<kotlin.Unit>): Any? {
        val section = when (variant) {
            1 -> SuggestionKey.SECTION_CONTACTS
            0 -> SuggestionKey.SECTION_CHILDREN
            else -> throw IllegalStateException("DetailFlow variant $variant")
        }
        // The picked list is the model's own (its accountLookup); a null stands for no pick yet.
        val suggestions = if (picked == null) emptyList() else SuggestionKey.inSection(picked as List<*>, section)
        return (suspend { collector.emit(suggestions) }).startCoroutineUninterceptedOrReturn(completion)
    }
}
