// VoipResourceController's set-aside kind (mode 1). This file stays out of the build.
//
// Nothing creates mode 1: its only creator is SuspendingDispatch's else branch, and every
// SuspendingDispatch is created with kind 8, 20 or 24 (VoipHost, DocumentSyncSession,
// CollectionFragment), which have their own branches. Its body needs more than small mends:
// EntryResolver, ResolvedEntry, IndexedRef's use, EntriesState and ResolvedEntries are missing
// classes whose content nothing shows. The lines below are moved unchanged, in a function taking
// the collector's target and argument.

package unnamed

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal suspend fun VoipResourceController.resolveEntries(target: Any?, value: Any?, argument: Any?) {
        val downstream = target as FlowCollector<Any?>
        val resolver = value as EntryResolver
        val items = argument as ItemList<Any?>
        val entries: ItemList<Any?>
        if (items.isEmpty()) {
            entries = ItemLists.empty
        } else {
            entries = ItemList(items.size)
            // Unresolved refs are skipped; position counts only resolved ones, so indices
            // stay contiguous, e.g. refs A,B,C with B unresolved give A=0, C=1.
            entries.ensureCapacity(entries.size + items.size)
            var position = 0
            for (i in 0 until items.size) {
                val ref = items.content[i] as ItemRef
                val resolved = resolver.resolve(ref.id)
                val entry = if (resolved == null) {
                    null
                } else {
                    ResolvedEntry(IndexedRef(ref.id, ref.data, position++), resolved)
                }
                if (entry != null) entries.add(entry)
            }
        }
        downstream.emit(EntriesState(ResolvedEntries(entries)))
}
