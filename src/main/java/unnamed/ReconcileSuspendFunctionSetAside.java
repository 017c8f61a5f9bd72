/*
 * Rebuilds a loading or failure result so that each item in its list carries a state taken from a
 * list of status entries, then appends extra rule items whose keys the source items lack. invoke
 * casts its three inputs, copies them into a fresh instance and runs invokeSuspend on that
 * instance. invokeSuspend builds an id-to-entry map once, then takes one of three branches by the
 * shape of the state: a LoadingResult, a FailureSource holding a Success, or a FailureSource
 * holding an IndexErrorSource. Each branch runs the same merge and wraps the merged list back in
 * the same shape, carrying the other fields over. Only caseIndex 0 does any work.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.Continuation;

/*
 * ReconcileSuspendFunction's case 0, set aside; its lines (from invoke and from
 * invokeSuspend) stand here unchanged, and this file stays out of the build. The only file that
 * creates ReconcileSuspendFunction is CollectionFragment, with case 1 (the list join); nothing
 * creates case 0, and it needs SourceItem, ReconciledItem, StatusEntry, Payload, EntryStatus and
 * more whose content nothing shows. ReconcileSuspendFunction throws IllegalStateException for it.
 */
final class ReconcileSuspendFunctionSetAside {
    /**
     * Inputs for the case 0 work, written by invoke onto a new instance and read back at the top
     * of invokeSuspend: the result to rebuild, the extra rule items and the status entries.
     */
    Object state;
    List rules;
    List entries;
    /**
     * Selects the behaviour of both methods; only 0 has a body, and any other value makes invoke
     * and invokeSuspend return null without reading the fields.
     */
    int caseIndex;

    /**
     * Takes the state, the rule list, the status entries and the continuation as untyped arguments
     * and casts each to its expected type, so a wrongly typed argument fails at its cast with
     * ClassCastException before any work starts.
     */
    final Object invoke(Object param1, Object param2, Object param3, Object $completion) {
        switch (caseIndex) {
            case 0:
                Resource state = (Resource) param1;
                List rules = (List) param2;
                List entries = (List) param3;
                Continuation completion = (Continuation) $completion;
                // The work runs on a new instance rather than on this one, so two calls never
                // share the captured fields.
                ReconcileSuspendFunction
                        result = new ReconcileSuspendFunction(4, 0, completion);
                result.state = state;
                result.rules = rules;
                result.entries = entries;
                // invokeSuspend is called directly with Unit2.INSTANCE as the resume value, and
                // whatever it returns becomes the result of invoke.
                return result.invokeSuspend(Unit2.INSTANCE);
        }
        return null;
    }

    /**
     * Reads the captured fields, builds the id-to-entry map once, then picks a branch by the
     * runtime type of the state. Each branch returns a newly built object of the same shape and
     * writes nothing back into the input state.
     */
    final Object invokeSuspend(Object $result) {
        switch (caseIndex) {
            case 0:
                {
                    Resource state = (Resource) this.state;
                    List rules = this.rules;
                    // entries is read as an Iterable here, because it is only walked once to fill
                    // the map and sized through collectionSizeOrDefault.
                    Iterable entries = this.entries;
                    // A failed resume value is rethrown here before any work starts.
                    ResultUtils.throwOnFailure($result);
                    // The map is sized for the entry count (10 when unknown) with a floor of 16 so
                    // it does not grow while filling.
                    int expectedCapacity = MapSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10));
                    // For example, if mapCapacity gives 4 for a short list, capacity becomes 16; a
                    // result of 40 is used as it stands.
                    int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
                    LinkedHashMap entryMap = new LinkedHashMap<>(capacity);
                    // A null element in entries fails with NullPointerException at the id read. An
                    // entry whose status is null gets the same absent state as an item with no
                    // entry, because only a non-null status is looked up in the switch map.
                    for (Object entry : entries) {
                        String id = ((StatusEntry) entry).id;
                        // A later entry with the same id replaces an earlier one, so the last
                        // status for an id wins.
                        entryMap.put(new ItemKey(id), entry);
                    }
                    // A success result keeps its completion flag and rebuilds only the item list;
                    // null items stay null.
                    boolean isSuccess = state instanceof LoadingResult;
                    // The absent and fixed states are single shared instances reused for every
                    // item that gets them, while a FlagState is built anew for each item.
                    AbsentState absentState = AbsentState.INSTANCE;
                    FixedState fixedState = FixedState.INSTANCE;
                    if (isSuccess) {
                        LoadingResult successState = (LoadingResult) state;
                        // Copied unchanged into the LoadingResult returned at the end of this
                        // branch.
                        boolean isComplete = successState.isLoading;
                        Object items = successState.items;
                        ItemList merged;
                        if (items != null) {
                            ItemList source = (ItemList) items;
                            merged = new ItemList();
                            // required is the new list's current size plus every source item, so
                            // it covers the reconciled items but not the rule items appended
                            // later.
                            int required = merged.size + source.size;
                            Object[] storage = merged.content;
                            // Storage is grown once up front so adding every source item does not
                            // resize repeatedly.
                            if (storage.length < required) {
                                merged.resizeStorage(required, storage);
                            }
                            Object[] sourceContent = source.content;
                            int sourceSize = source.size;
                            // Walks the source's backing array only up to its size, not its
                            // length, so slots past the size are never read.
                            for (int i = 0; i < sourceSize; i++) {
                                SourceItem item = (SourceItem) sourceContent[i];
                                Payload payload = item.payload;
                                String id = item.key.value;
                                // The id is wrapped in a new ItemKey exactly as it was when the
                                // map was filled, so whether a lookup matches depends on how
                                // ItemKey compares the ids it wraps.
                                StatusEntry entry = (StatusEntry) entryMap.get(new ItemKey(id));
                                EntryStatus status;
                                if (entry != null) {
                                    status = entry.status;
                                } else {
                                    status = null;
                                }
                                int branch;
                                // An item with no entry is marked absent rather than treated as an
                                // error.
                                if (status == null) {
                                    branch = -1;
                                } else {
                                    // The switch map turns the status ordinal into a branch
                                    // number; a value it holds outside 1 to 4, such as 0, falls
                                    // through to noBranchMatched below.
                                    branch = EntryStatusSwitch.$SwitchMap$unnamed$EntryStatus[status.ordinal()];
                                }
                                ItemState itemState;
                                if (branch != -1) {
                                    // The first status maps to an unset flag state, the second to
                                    // the fixed state; the third and fourth are never expected and
                                    // end with an error.
                                    if (branch != 1) {
                                        if (branch != 2) {
                                            if (branch != 3 && branch != 4) {
                                                // Any branch number other than 1 to 4 leaves the
                                                // method through noBranchMatched, with no merged
                                                // list built.
                                                IllegalStateHelper.noBranchMatched();
                                                return null;
                                            }
                                            Failures.error("unreachable");
                                            return null;
                                        }
                                        itemState = fixedState;
                                    } else {
                                        itemState = new FlagState(false);
                                    }
                                } else {
                                    itemState = absentState;
                                }
                                // Reconciled items keep the source order, and rules are appended
                                // after them.
                                merged.add(new ReconciledItem(payload, itemState));
                            }
                            // A rule is added only when no source item has the same key, so source
                            // items always take priority over rules.
                            if (!rules.isEmpty()) {
                                // Keys are gathered from the source items, not from the merged
                                // list. So two rules sharing a key that no source item has are
                                // both appended, while duplicate source keys collapse into one
                                // entry in the set.
                                HashSet presentKeys = new HashSet<>();
                                Object[] keyContent = source.content;
                                int keyCount = source.size;
                                for (int i = 0; i < keyCount; i++) {
                                    String id = ((SourceItem) keyContent[i]).key.value;
                                    presentKeys.add(new ItemKey(id));
                                }
                                // Each rule is cast to ReconciledItem and added as the same
                                // object, so the merged list shares rule objects with the rules
                                // list. Example: source keys A and B, an entry for A whose status
                                // maps to branch 2 and none for B, and rules keyed B and C give [A
                                // fixed, B absent, C rule].
                                for (ReconciledItem rule : (List<ReconciledItem>) rules) {
                                    String id = rule.payload.key.value;
                                    if (!presentKeys.contains(new ItemKey(id))) {
                                        merged.add(rule);
                                    }
                                }
                            }
                        } else {
                            // With no source items the rules are not added either, so the rebuilt
                            // result holds a null list even when rules is not empty.
                            merged = null;
                        }
                        // A new LoadingResult is returned; the input state object stays as it was.
                        return new LoadingResult(merged, isComplete);
                    }
                    // A failure keeps its error shape: payload successes and index errors are
                    // rebuilt with merged items, and any other error fails with no match.
                    if (state instanceof FailureSource) {
                        // Only the outcome is read from a FailureSource; each handled case returns
                        // a new FailureSource around a new outcome.
                        ErrorInfo2 error = ((FailureSource) state).outcome;
                        // This branch repeats the success merge but assumes items are never null.
                        if (error instanceof Success) {
                            // The data is cast to ItemList, so data of another type fails here
                            // with ClassCastException.
                            ItemList source = (ItemList) ((Success) error).data;
                            ItemList merged = new ItemList();
                            int required = merged.size + source.size;
                            Object[] storage = merged.content;
                            if (storage.length < required) {
                                merged.resizeStorage(required, storage);
                            }
                            Object[] sourceContent = source.content;
                            int sourceSize = source.size;
                            for (int i = 0; i < sourceSize; i++) {
                                SourceItem item = (SourceItem) sourceContent[i];
                                Payload payload = item.payload;
                                String id = item.key.value;
                                StatusEntry entry = (StatusEntry) entryMap.get(new ItemKey(id));
                                EntryStatus status;
                                if (entry != null) {
                                    status = entry.status;
                                } else {
                                    status = null;
                                }
                                int branch;
                                if (status == null) {
                                    branch = -1;
                                } else {
                                    branch = EntryStatusSwitch.$SwitchMap$unnamed$EntryStatus[status.ordinal()];
                                }
                                ItemState itemState;
                                if (branch != -1) {
                                    if (branch != 1) {
                                        if (branch != 2) {
                                            if (branch != 3 && branch != 4) {
                                                IllegalStateHelper.noBranchMatched();
                                                return null;
                                            }
                                            Failures.error("unreachable");
                                            return null;
                                        }
                                        itemState = fixedState;
                                    } else {
                                        itemState = new FlagState(false);
                                    }
                                } else {
                                    itemState = absentState;
                                }
                                merged.add(new ReconciledItem(payload, itemState));
                            }
                            // As in the success branch, rules are checked against the source keys
                            // only.
                            if (!rules.isEmpty()) {
                                HashSet presentKeys = new HashSet<>();
                                Object[] keyContent = source.content;
                                int keyCount = source.size;
                                for (int i = 0; i < keyCount; i++) {
                                    String id = ((SourceItem) keyContent[i]).key.value;
                                    presentKeys.add(new ItemKey(id));
                                }
                                for (ReconciledItem rule : (List<ReconciledItem>) rules) {
                                    String id = rule.payload.key.value;
                                    if (!presentKeys.contains(new ItemKey(id))) {
                                        merged.add(rule);
                                    }
                                }
                            }
                            // The merged list is wrapped in a new Success and then in a new
                            // FailureSource, so the result has the same two-level shape as the
                            // input.
                            Success payloadSuccess = new Success(merged);
                            return new FailureSource(payloadSuccess);
                        }
                        // An index error keeps its error info and body; only its items are merged,
                        // and null items stay null.
                        if (error instanceof IndexErrorSource) {
                            // The error info and body are passed on as the same objects into the
                            // rebuilt IndexErrorSource; only the items are replaced.
                            IndexErrorSource indexError = (IndexErrorSource) error;
                            ErrorInfo errorInfo = indexError.error;
                            ErrorBody body = indexError.body;
                            Object items = indexError.items;
                            ItemList merged;
                            // items is held as an Object and cast only when it is non-null, so a
                            // null list skips both the merge and the rule append.
                            if (items != null) {
                                ItemList source = (ItemList) items;
                                merged = new ItemList();
                                int required = merged.size + source.size;
                                Object[] storage = merged.content;
                                if (storage.length < required) {
                                    merged.resizeStorage(required, storage);
                                }
                                Object[] sourceContent = source.content;
                                int sourceSize = source.size;
                                for (int i = 0; i < sourceSize; i++) {
                                    SourceItem item = (SourceItem) sourceContent[i];
                                    Payload payload = item.payload;
                                    String id = item.key.value;
                                    StatusEntry entry = (StatusEntry) entryMap.get(new ItemKey(id));
                                    EntryStatus status;
                                    if (entry != null) {
                                        status = entry.status;
                                    } else {
                                        status = null;
                                    }
                                    int branch;
                                    if (status == null) {
                                        branch = -1;
                                    } else {
                                        branch = EntryStatusSwitch.$SwitchMap$unnamed$EntryStatus[status.ordinal()];
                                    }
                                    ItemState itemState;
                                    if (branch != -1) {
                                        if (branch != 1) {
                                            if (branch != 2) {
                                                if (branch != 3 && branch != 4) {
                                                    IllegalStateHelper.noBranchMatched();
                                                    return null;
                                                }
                                                Failures.error("unreachable");
                                                return null;
                                            }
                                            itemState = fixedState;
                                        } else {
                                            itemState = new FlagState(false);
                                        }
                                    } else {
                                        itemState = absentState;
                                    }
                                    merged.add(new ReconciledItem(payload, itemState));
                                }
                                if (!rules.isEmpty()) {
                                    HashSet presentKeys = new HashSet<>();
                                    Object[] keyContent = source.content;
                                    int keyCount = source.size;
                                    for (int i = 0; i < keyCount; i++) {
                                        String id = ((SourceItem) keyContent[i]).key.value;
                                        presentKeys.add(new ItemKey(id));
                                    }
                                    for (ReconciledItem rule : (List<ReconciledItem>) rules) {
                                        String id = rule.payload.key.value;
                                        if (!presentKeys.contains(new ItemKey(id))) {
                                            merged.add(rule);
                                        }
                                    }
                                }
                            } else {
                                merged = null;
                            }
                            // The rebuilt error gets the original error info and body with the
                            // merged list, which is null when the input had no items.
                            IndexErrorSource rebuilt = new IndexErrorSource(errorInfo, body, merged);
                            return new FailureSource(rebuilt);
                        }
                        // Error types other than the two handled here are not supported.
                        IllegalStateHelper.noBranchMatched();
                        return null;
                    }
                    // State must be a success or a failure; anything else fails with no match.
                    IllegalStateHelper.noBranchMatched();
                    return null;
                }
        }
        // Reached only for a caseIndex other than 0.
        return null;
    }
}
