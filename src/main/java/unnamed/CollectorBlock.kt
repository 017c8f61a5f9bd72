package unnamed

import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors CoroutineTask6's collecting kinds hand their flow, built as (scope, owner, view,
 * callback, kind). Kind 21 is the call screen's action button (ScreenStateFragment.bindClick): each
 * call state the participant's flow gives binds the button in the collecting scope
 * (ScreenStateFragment.bindActionButton); with no state (no session for the participant) the button
 * is disabled, as bindActionButton disables it for any state that is not a controller. Kind 18 is
 * the reactions dialog (MessagesFragment): chips and rows from each ReactionListState. Kind 22 is the
 * parent's suggestion review screen (CollectionFragment, via CoroutineTask6 kind 17): each list of
 * picked suggestions keeps its names in the screen's cache, fills the list, and arms the send button
 * with that list (enabled while it holds a suggestion).
 */
class CollectorBlock(
    private val scope: CoroutineScope,
    private val owner: Any?,
    private val view: Any?,
    private val callback: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            21 -> {
                val button = view as MaterialButton
                if (value == null) {
                    button.isEnabled = false
                } else {
                    ScreenStateFragment.bindActionButton(value as CallState, button, scope, callback as Function0<Any?>)
                }
            }
            18 -> {
                // The reactions dialog (MessagesFragment, via CoroutineTask6 kind 13): each combined
                // state redraws the emoji chips and hands the filtered rows to the list.
                val state = value as ReactionListState
                ReactionChips.show(view as MessagesBinding, state)
                @Suppress("UNCHECKED_CAST")
                (callback as AvatarAdapter).submitList(state.rows as List<ListRow>)
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val suggestions = value as List<SuggestionKey>
                val fragment = callback as CollectionFragment
                val cache = (fragment.activityViewModel.value as CollectionFragment.MapViewModel).cache
                // A name already kept for a suggestion stays; a new suggestion brings its own.
                for (suggestion in suggestions) {
                    if (!cache.containsKey(suggestion) && suggestion.name != null) cache[suggestion] = suggestion.name
                }
                (owner as MapAdapter).submit(suggestions)
                val binding = view as ListViewBinding
                binding.actionButton.isEnabled = suggestions.isNotEmpty()
                binding.actionButton.setOnClickListener(SendSuggestionsClickListener(fragment, suggestions))
            }
            else -> throw IllegalStateException("CollectorBlock kind $kind")
        }
    }
}
