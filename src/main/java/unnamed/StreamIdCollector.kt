/*
 * Turns a mixed list of suggestions into a live flow of resolved entries for the collector. Each
 * function keeps the first suggestion for each distinct id, in order. If no suggestion qualifies,
 * it emits one empty list. Otherwise it observes the store for those ids and pairs each result
 * position with the suggestion at the same index, building a placeholder from the suggestion when
 * a row is null.
 */
package unnamed

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

suspend fun StreamOwner.collectChildIds(collector: FlowCollector<List<ChildStream>>, suggestions: List<Suggestion2>) {
    // LinkedHashSet keeps first-seen order and rejects repeats, so childSuggestions stays
    // index-aligned with idsList; ids A, B, A give [A, B] and two kept suggestions.
    val childIds = LinkedHashSet<Uuid>()
    val childSuggestions = ArrayList<Suggestion2>()

    for (suggestion in suggestions) {
        val id = when (suggestion) {
            is ChildSuggestion -> suggestion.id
            is ChildContactSuggestion -> suggestion.id
            else -> null
        }
        if (id != null && childIds.add(id)) {
            childSuggestions.add(suggestion)
        }
    }

    // With no ids the source is never queried; one empty list is emitted and the function returns.
    if (childIds.isEmpty()) {
        collector.emit(emptyList())
        return
    }

    val idsList = childIds.toList()
    val children = childSource.observe { childSource.queryChildren(idsList) }
        .deduplicated()
        .withUpdates { childSource.update(it) }
        .deduplicated()

    collector.emitAll(children.map { list ->
        buildList<ChildStream> {
            // Pairs entries only up to the shorter list, so extra results or suggestions are
            // dropped.
            repeat(minOf(list.size, childSuggestions.size)) { i ->
                val child = list[i]
                val suggestion = childSuggestions[i]
                if (child == null) {
                    // The cast requires the suggestion at this index to be a ChildSuggestion; any
                    // other type throws ClassCastException.
                    suggestion as ChildSuggestion
                    add(NativeContactChild(suggestion.id, suggestion.name, suggestion.details, emptyList(), null, null))
                } else {
                    add(child.copy())
                }
            }
        }
    })
}

suspend fun StreamOwner.collectContactIds(collector: FlowCollector<List<EmitterType>>, suggestions: List<Suggestion2>) {
    val contactIds = LinkedHashSet<Uuid>()
    val contactSuggestions = ArrayList<Suggestion2>()

    for (suggestion in suggestions) {
        val id = when (suggestion) {
            is ContactSuggestion -> suggestion.id
            is ContactChildSuggestion -> suggestion.id
            else -> null
        }
        if (id != null && contactIds.add(id)) {
            contactSuggestions.add(suggestion)
        }
    }

    if (contactIds.isEmpty()) {
        collector.emit(emptyList())
        return
    }

    // mapIndexed reads contactSuggestions by profile position, relying on profiles arriving in
    // contactIds order.
    collector.emitAll(repository.observeProfiles(contactIds.toList()).deduplicated().map<List<Profile>, List<EmitterType>> { profiles ->
        profiles.mapIndexed { index, profile ->
            val suggestion = contactSuggestions[index]
            if (profile == null) {
                val id = when (suggestion) {
                    is ContactSuggestion -> suggestion.id
                    else -> (suggestion as ContactChildSuggestion).id
                }
                // A missing profile becomes a stub with the suggestion's id and an empty set.
                ProfileStub(id, emptySet())
            } else {
                profile.copy()
            }
        }
    })
}
