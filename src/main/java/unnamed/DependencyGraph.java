/*
 * Tracks which dependents read which values and, given a set of changed objects, works out which
 * dependents must be notified. recordRead stores a read in a dependent's pending map and links the
 * value to that dependent in dependents. For a Lazy value it also saves the current value in
 * lastValues and maps each of the Lazy's own inputs to it in observers. propagate walks a change
 * set and adds direct dependents to toNotify. For each observing Lazy it compares the cached value
 * with lastValues, notifying its dependents only on a difference and otherwise queuing it in
 * deferred to be recorded again. removeScopeIf and removeObservation undo these links.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class DependencyGraph {
    public Object payload;
    public ObjectIntMap entries;
    /**
     * Set while the observers of one changed object are being processed. A nested propagate call
     * made during that time skips observer processing and leaves the deferred flush to the outer
     * call.
     */
    public boolean dispatching;
    /**
     * While positive, recordRead returns at once and records nothing.
     */
    public int suspendDepth;
    public final Function1 owner;
    public int pendingId;
    /**
     * Maps each recorded value to what read it. An entry is read back either as a Filter holding
     * several dependents or as a single dependent object, which is why every reader branches on
     * instanceof Filter.
     */
    public final Catalog2 dependents;
    /**
     * Keyed by dependent. Each value is an ObjectIntMap from a value that dependent read to the
     * generation stamp of that read. It is filled through recordRead and scanned by removeScopeIf.
     */
    public final Catalog2 pendingChanges;
    /**
     * Collects the dependents that propagate found affected.
     */
    public final Filter toNotify;
    /**
     * Lazy values whose recomputed value compared equal to the last recorded one. propagate
     * records them again at its end and then clears this buffer.
     */
    public final ArrayBuffer deferred;
    public final FlushTask flusher;
    /**
     * Maps each input of a Lazy (a key of its cached state's entries) to the Lazy value or values
     * that read it. It is rebuilt per Lazy in recordRead.
     */
    public final Catalog2 observers;
    /**
     * Holds each Lazy's value5 as of its last recordRead with a new generation. propagate compares
     * against it.
     */
    public final HashMap lastValues;

    public DependencyGraph(Function1 owner) {
        this.owner = owner;
        this.pendingId = -1;
        this.dependents = SavedStateUtilsKt.createMap();
        this.pendingChanges = new Catalog2();
        this.toNotify = new Filter();
        // Starts with a backing array of 16 slots.
        this.deferred = new ArrayBuffer(0, new Lazy[16]);
        this.flusher = new FlushTask(1, this);
        this.observers = SavedStateUtilsKt.createMap();
        this.lastValues = new HashMap<>();
    }

    /**
     * Returns true when at least one dependent was added to toNotify during this call. A change
     * set that touches nothing recorded returns false, although queued Lazy values may still be
     * recorded again at the end.
     */
    public final boolean propagate(Set set) {
        boolean changes = false;
        // Fallback comparison for any Lazy whose own checker is null.
        EqualityChecker checker = VariantPolicy.VARIANT_8;

        // Hash tables are scanned eight control bytes at a time; a byte below 0x80 marks a full slot.
        if (set instanceof TrackingSet) {
            // A TrackingSet is walked through its backing hash table rather than through the Set
            // iterator. The work done per element is the same as in the iterator branch below.
            Filter tracked = ((TrackingSet) set).backingSet;
            Object[] keys = tracked.slotKeys;
            long[] ctrl = tracked.controlBytes;
            // Groups run from index 0 to length-2, so the last long of the control array is never
            // scanned. A control array shorter than two longs means there is nothing to visit.
            int end = ctrl.length - 2;
            if (end >= 0) {
                for (int i = 0; ; i++) {
                    long word = ctrl[i];
                    // A byte contributes 0x80 here only when its high bit is set and its low bit
                    // clear. The group is skipped only when all eight bytes look like that, so a
                    // single full slot makes the test below pass.
                    long full = (~word << 7) & word & 0x8080808080808080L;
                    if (full != 0x8080808080808080L) {
                        // limit is 8 for every group before end and 7 for group end. With i < end,
                        // ~(i - end) is non-negative, so the shift gives 0. With i == end, ~0 is
                        // -1, so the shift gives 1.
                        int limit = 8 - (~(i - end) >>> 31);
                        for (int j = 0; j < limit; j++) {
                            // The low byte of word belongs to slot j because word is shifted right
                            // by 8 after each slot.
                            if ((word & 0xFF) < 128) {
                                // Each group covers eight consecutive slots, so byte 3 of group 2
                                // is slot 19.
                                int slot = (i << 3) + j;
                                Object n = keys[slot];

                                // recordRead sets flag 2 on each BitFlagState it registers, so a
                                // BitFlagState without that flag is passed over. Objects of any
                                // other type are always examined.
                                if (!(n instanceof BitFlagState) || ((BitFlagState) n).hasFlag(2)) {
                                    // Only a changed object that is an input of some recorded Lazy
                                    // has observers to recheck.
                                    if (!this.dispatching && this.observers.containsKey(n)) {

                                        // Raised before any checker or cached-state call so that a
                                        // propagate re-entered from them cannot start observer
                                        // processing of its own.
                                        this.dispatching = true;

                                        try {
                                            // A null entry here simply means no observer work for
                                            // n.
                                            Object updaters = this.observers.get(n);

                                            if (updaters != null) {
                                                // Several Lazy values observe n, so each full slot
                                                // of the Filter is a Lazy to recheck.
                                                if (updaters instanceof Filter) {
                                                    Filter uf = (Filter) updaters;
                                                    Object[] uk = uf.slotKeys;
                                                    long[] sc = uf.controlBytes;
                                                    int se = sc.length - 2;

                                                    if (se >= 0) {
                                                        for (int si = 0; ; si++) {
                                                            long sword = sc[si];
                                                            long sfull = (~sword << 7) & sword & 0x8080808080808080L;

                                                            if (sfull != 0x8080808080808080L) {
                                                                int slim = 8 - (~(si - se) >>> 31);

                                                                for (int sj = 0; sj < slim; sj++) {
                                                                    if ((sword & 0xFF) < 128) {
                                                                        Lazy cn = (Lazy) uk[(si << 3) + sj];
                                                                        // The value5 saved when cn was last registered. It
                                                                        // is null if nothing was saved.
                                                                        Object last = this.lastValues.get(cn);

                                                                        EqualityChecker ck = cn.checker;
                                                                        // A Lazy's own checker, when present, takes
                                                                        // precedence over VARIANT_8.
                                                                        if (ck == null) ck = checker;

                                                                        // Only a real change in cn's cached value reaches
                                                                        // cn's dependents. If the recomputed value5 equals
                                                                        // the saved one, cn goes to deferred and notifies
                                                                        // nobody.
                                                                        if (!ck.isEqual(cn.getCachedState().value5, last)) {
                                                                            // These are the dependents of cn, not of n. A Lazy
                                                                            // that changed passes the change on to whatever read
                                                                            // it.
                                                                            Object deps = this.dependents.get(cn);
                                                                            if (deps != null) {
                                                                                if (deps instanceof Filter) {
                                                                                    Filter df = (Filter) deps;
                                                                                    Object[] dk = df.slotKeys;
                                                                                    long[] dc = df.controlBytes;
                                                                                    int de = dc.length - 2;

                                                                                    if (de >= 0) {
                                                                                        for (int di = 0; ; di++) {
                                                                                            long dword = dc[di];
                                                                                            long dfull = (~dword << 7) & dword & 0x8080808080808080L;

                                                                                            if (dfull != 0x8080808080808080L) {
                                                                                                int dlim = 8 - (~(di - de) >>> 31);

                                                                                                for (int dj = 0; dj < dlim; dj++) {
                                                                                                    if ((dword & 0xFF) < 128) {
                                                                                                        // Every full slot of the dependents Filter is added,
                                                                                                        // and changes records that this call found something
                                                                                                        // to notify.
                                                                                                        this.toNotify.add(dk[(di << 3) + dj]);
                                                                                                        changes = true;
                                                                                                    }
                                                                                                    dword >>= 8;
                                                                                                }

                                                                                                // Only the final group scans fewer than eight slots,
                                                                                                // so this exits right after it.
                                                                                                if (dlim != 8) break;
                                                                                            }

                                                                                            // Reaching the last group ends the scan even when
                                                                                            // that group was skipped as empty.
                                                                                            if (di == de) break;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // A single dependent is stored directly rather than
                                                                                    // in a Filter.
                                                                                    this.toNotify.add(deps);
                                                                                    changes = true;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // An unchanged Lazy is queued so that, after the
                                                                            // scan, it is recorded again with the current
                                                                            // generation for each of its dependents.
                                                                            this.deferred.add(cn);
                                                                        }
                                                                    }

                                                                    sword >>= 8;
                                                                }

                                                                if (slim != 8) break;
                                                            }

                                                            if (si == se) break;
                                                        }
                                                    }
                                                } else {
                                                    // Single-observer form of the loop above, with the
                                                    // same comparison and the same routing to toNotify
                                                    // or deferred.
                                                    Lazy cn = (Lazy) updaters;
                                                    Object last = this.lastValues.get(cn);

                                                    EqualityChecker ck = cn.checker;
                                                    if (ck == null) ck = checker;

                                                    // With no entry in lastValues, last is null, so any
                                                    // non-null cached value counts as a change under a
                                                    // checker that separates null from other values.
                                                    if (!ck.isEqual(cn.getCachedState().value5, last)) {
                                                        Object deps = this.dependents.get(cn);
                                                        if (deps != null) {
                                                            if (deps instanceof Filter) {
                                                                Filter df = (Filter) deps;
                                                                Object[] dk = df.slotKeys;
                                                                long[] dc = df.controlBytes;
                                                                int de = dc.length - 2;

                                                                if (de >= 0) {
                                                                    for (int di = 0; ; di++) {
                                                                        long dword = dc[di];
                                                                        long dfull = (~dword << 7) & dword & 0x8080808080808080L;

                                                                        if (dfull != 0x8080808080808080L) {
                                                                            int dlim = 8 - (~(di - de) >>> 31);

                                                                            for (int dj = 0; dj < dlim; dj++) {
                                                                                if ((dword & 0xFF) < 128) {
                                                                                    this.toNotify.add(dk[(di << 3) + dj]);
                                                                                    changes = true;
                                                                                }
                                                                                dword >>= 8;
                                                                            }

                                                                            if (dlim != 8) break;
                                                                        }

                                                                        if (di == de) break;
                                                                    }
                                                                }
                                                            } else {
                                                                this.toNotify.add(deps);
                                                                changes = true;
                                                            }
                                                        }
                                                    } else {
                                                        // Queued only when the comparison found no change.
                                                        this.deferred.add(cn);
                                                    }
                                                }
                                            }

                                        } finally {
                                            // Reset in finally so that an exception from a checker
                                            // or getCachedState does not leave dispatching stuck
                                            // at true. That would block observer processing and
                                            // the deferred flush in every later call.
                                            this.dispatching = false;
                                        }
                                    }

                                    // Direct readers of n are notified whether or not any
                                    // observing Lazy changed.
                                    Object gets = this.dependents.get(n);

                                    if (gets != null) {
                                        if (gets instanceof Filter) {
                                            Filter df = (Filter) gets;
                                            Object[] dk = df.slotKeys;
                                            long[] dc = df.controlBytes;
                                            int de = dc.length - 2;

                                            if (de >= 0) {
                                                for (int di = 0; ; di++) {
                                                    long dword = dc[di];
                                                    long dfull = (~dword << 7) & dword & 0x8080808080808080L;

                                                    if (dfull != 0x8080808080808080L) {
                                                        int dlim = 8 - (~(di - de) >>> 31);

                                                        for (int dj = 0; dj < dlim; dj++) {
                                                            if ((dword & 0xFF) < 128) {
                                                                this.toNotify.add(dk[(di << 3) + dj]);
                                                                changes = true;
                                                            }
                                                            dword >>= 8;
                                                        }

                                                        if (dlim != 8) break;
                                                    }

                                                    if (di == de) break;
                                                }
                                            }
                                        } else {
                                            // n has exactly one recorded dependent.
                                            this.toNotify.add(gets);
                                            changes = true;
                                        }
                                    }
                                }
                            }

                            // Brings the next slot's control byte into the low byte.
                            word >>= 8;
                        }

                        // Leaves the outer scan after the final, seven-slot group has been
                        // visited.
                        if (limit != 8) break;
                    }

                    // Also ends the scan when the last group held no full slot and so was never
                    // entered.
                    if (i == end) break;
                }
            }

        } else {
            // Any other Set is handled element by element through its iterator, along the same
            // path as the hash-table branch.
            for (Object n : set) {

                // Same flag 2 filter as above.
                if (!(n instanceof BitFlagState) || ((BitFlagState) n).hasFlag(2)) {
                    if (!this.dispatching && this.observers.containsKey(n)) {

                        this.dispatching = true;

                        try {
                            // Either a Filter of Lazy values or a single Lazy.
                            Object updaters = this.observers.get(n);

                            if (updaters != null) {
                                if (updaters instanceof Filter) {
                                    Filter uf = (Filter) updaters;
                                    Object[] uk = uf.slotKeys;
                                    long[] sc = uf.controlBytes;
                                    int se = sc.length - 2;

                                    if (se >= 0) {
                                        for (int si = 0; ; si++) {
                                            long sword = sc[si];
                                            long sfull = (~sword << 7) & sword & 0x8080808080808080L;

                                            if (sfull != 0x8080808080808080L) {
                                                int slim = 8 - (~(si - se) >>> 31);

                                                for (int sj = 0; sj < slim; sj++) {
                                                    if ((sword & 0xFF) < 128) {
                                                        Lazy cn = (Lazy) uk[(si << 3) + sj];
                                                        Object last = this.lastValues.get(cn);

                                                        EqualityChecker ck = cn.checker;
                                                        if (ck == null) ck = checker;

                                                        // A changed value sends cn's dependents to toNotify,
                                                        // and an equal one sends cn to deferred.
                                                        if (!ck.isEqual(cn.getCachedState().value5, last)) {
                                                            Object deps = this.dependents.get(cn);
                                                            if (deps != null) {
                                                                if (deps instanceof Filter) {
                                                                    Filter df = (Filter) deps;
                                                                    Object[] dk = df.slotKeys;
                                                                    long[] dc = df.controlBytes;
                                                                    int de = dc.length - 2;

                                                                    if (de >= 0) {
                                                                        for (int di = 0; ; di++) {
                                                                            long dword = dc[di];
                                                                            long dfull = (~dword << 7) & dword & 0x8080808080808080L;

                                                                            if (dfull != 0x8080808080808080L) {
                                                                                int dlim = 8 - (~(di - de) >>> 31);

                                                                                for (int dj = 0; dj < dlim; dj++) {
                                                                                    if ((dword & 0xFF) < 128) {
                                                                                        this.toNotify.add(dk[(di << 3) + dj]);
                                                                                        changes = true;
                                                                                    }
                                                                                    dword >>= 8;
                                                                                }

                                                                                if (dlim != 8) break;
                                                                            }

                                                                            if (di == de) break;
                                                                        }
                                                                    }
                                                                } else {
                                                                    this.toNotify.add(deps);
                                                                    changes = true;
                                                                }
                                                            }
                                                        } else {
                                                            // Recorded again once the whole set has been
                                                            // processed.
                                                            this.deferred.add(cn);
                                                        }
                                                    }

                                                    sword >>= 8;
                                                }

                                                if (slim != 8) break;
                                            }

                                            if (si == se) break;
                                        }
                                    }

                                } else {
                                    // Only one Lazy observes n here.
                                    Lazy cn = (Lazy) updaters;

                                    Object last = this.lastValues.get(cn);
                                    EqualityChecker ck = cn.checker;
                                    if (ck == null) ck = checker;

                                    if (!ck.isEqual(cn.getCachedState().value5, last)) {
                                        Object deps = this.dependents.get(cn);

                                        if (deps != null) {
                                            if (deps instanceof Filter) {
                                                Filter df = (Filter) deps;
                                                Object[] dk = df.slotKeys;

                                                long[] dc = df.controlBytes;
                                                int de = dc.length - 2;

                                                if (de >= 0) {
                                                    for (int di = 0; ; di++) {
                                                        long dword = dc[di];
                                                        long dfull = (~dword << 7) & dword & 0x8080808080808080L;

                                                        if (dfull != 0x8080808080808080L) {
                                                            int dlim = 8 - (~(di - de) >>> 31);

                                                            for (int dj = 0; dj < dlim; dj++) {
                                                                if ((dword & 0xFF) < 128) {
                                                                    this.toNotify.add(dk[(di << 3) + dj]);
                                                                    changes = true;
                                                                }
                                                                dword >>= 8;
                                                            }

                                                            if (dlim != 8) break;
                                                        }

                                                        if (di == de) break;
                                                    }
                                                }
                                            } else {
                                                this.toNotify.add(deps);
                                                changes = true;
                                            }
                                        }
                                    } else {
                                        this.deferred.add(cn);
                                    }
                                }
                            }

                        } finally {
                            // Cleared even if a checker or getCachedState threw.
                            this.dispatching = false;
                        }
                    }

                    // The element's own readers are added regardless of the observer outcome.
                    Object gets = this.dependents.get(n);
                    if (gets != null) {
                        if (gets instanceof Filter) {
                            Filter df = (Filter) gets;
                            Object[] dk = df.slotKeys;
                            long[] dc = df.controlBytes;
                            int de = dc.length - 2;

                            if (de >= 0) {
                                for (int di = 0; ; di++) {
                                    long dword = dc[di];
                                    long dfull = (~dword << 7) & dword & 0x8080808080808080L;

                                    if (dfull != 0x8080808080808080L) {
                                        int dlim = 8 - (~(di - de) >>> 31);

                                        for (int dj = 0; dj < dlim; dj++) {
                                            if ((dword & 0xFF) < 128) {
                                                this.toNotify.add(dk[(di << 3) + dj]);
                                                changes = true;
                                            }
                                            dword >>= 8;
                                        }

                                        if (dlim != 8) break;
                                    }

                                    if (di == de) break;
                                }
                            }
                        } else {
                            // A single dependent is added directly.
                            this.toNotify.add(gets);
                            changes = true;
                        }
                    }
                }
            }
        }

        // Runs only when no observer processing is in progress, so a nested call leaves the queue
        // for the outer call to flush.
        if (!this.dispatching && this.deferred.size != 0) {

            // Slots 0 to size-1 of the backing array hold the queued Lazy values.
            int limit = this.deferred.size;
            Object[] items = this.deferred.content;

            for (int i = 0; i < limit; i++) {

                Lazy n = (Lazy) items[i];

                // The current snapshot id, folded to an int by xoring its high and low halves,
                // becomes the generation stamp. For example, id 0x100000002 xored with 0x1 gives
                // 0x100000003, and the int cast keeps 3.
                long z = SnapshotSystem.current().id();
                int xorshifted = (int) (z ^ (z >>> 32));

                Object gets = this.dependents.get(n);
                if (gets != null) {

                    if (gets instanceof Filter) {

                        Filter df = (Filter) gets;

                        Object[] dk = df.slotKeys;
                        long[] dc = df.controlBytes;

                        int de = dc.length - 2;

                        if (de >= 0) {

                            for (int di = 0; ; di++) {

                                long dword = dc[di];
                                long dfull = (~dword << 7) & dword & 0x8080808080808080L;

                                if (dfull != 0x8080808080808080L) {

                                    int dlim = 8 - (~(di - de) >>> 31);

                                    for (int dj = 0; dj < dlim; dj++) {

                                        if ((dword & 0xFF) < 128) {

                                            Object dep = dk[(di << 3) + dj];

                                            // A dependent's pending map is created on first use,
                                            // so recordRead never receives null here.
                                            ObjectIntMap ps = (ObjectIntMap) this.pendingChanges.get(dep);
                                            if (ps == null) {
                                                ps = new ObjectIntMap();
                                                this.pendingChanges.put(dep, ps);
                                            }

                                            // recordRead rebuilds n's lastValues entry and
                                            // observer links only when the generation stored for n
                                            // in ps differs from xorshifted.
                                            recordRead(n, xorshifted, dep, ps);
                                        }

                                        dword >>= 8;
                                    }

                                    if (dlim != 8) break;
                                }

                                if (di == de) break;
                            }
                        }

                    } else {

                        // Single-dependent form of the same re-recording.
                        ObjectIntMap ps = (ObjectIntMap) this.pendingChanges.get(gets);
                        if (ps == null) {
                            ps = new ObjectIntMap();
                            this.pendingChanges.put(gets, ps);
                        }

                        recordRead(n, xorshifted, gets, ps);
                    }
                }
            }

            // Emptied after the flush so the next propagate starts with nothing queued.
            this.deferred.clear();
        }

        return changes;
    }
    /**
     * Records that dep read value in generation gen, with pending as dep's map from value to
     * generation. A Lazy value whose stored generation differs from gen, including a first
     * insertion unless gen is -1, gets its saved value and observer links rebuilt. The first
     * insertion of value into pending also links dep to value in dependents.
     */
    public final void recordRead(Object value, int gen, Object dep, ObjectIntMap pending) {
        // Reads are dropped entirely while suspended, leaving pending, dependents and observers
        // unchanged.
        if (this.suspendDepth > 0) return;

        int existing;
        // A negative result means value was absent, and its bitwise complement is the reserved
        // slot. For example, -6 becomes slot 5 and existing becomes -1.
        int slot = pending.findOrInsertSlot(value);

        if (slot < 0) {
            existing = -1;
            slot ^= 0xFFFFFFFF;
        } else {
            existing = pending.slotValues[slot];
        }

        // Key and generation are written in both cases, so an existing entry only has its
        // generation overwritten.
        pending.slotKeys[slot] = value;
        pending.slotValues[slot] = gen;

        // A repeat read with the same generation leaves lastValues and observers as they are.
        if (value instanceof Lazy && existing != gen) {

            Lazy n = (Lazy) value;
            CachedStateNode s = n.getCachedState();

            // propagate later compares the Lazy's value5 against this snapshot to decide whether
            // its dependents need notifying.
            this.lastValues.put(value, s.value5);

            // The keys of the cached state's entries are the inputs this Lazy read on its last
            // computation.
            ObjectIntMap currentParentPledgeStates = s.entries;
            Catalog2 current = this.observers;

            // Old observer links are removed first, so inputs the Lazy no longer reads stop
            // pointing at it. The loop below then adds the current ones.
            SavedStateUtilsKt.removeValueEverywhere(current, value);

            Object[] changeSet = currentParentPledgeStates.slotKeys;
            long[] localCtrl = currentParentPledgeStates.controlBytes;

            int localEnd = localCtrl.length - 2;
            if (localEnd >= 0) {
                for (int localIdx = 0; ; localIdx++) {
                    long localWord = localCtrl[localIdx];

                    long localFull = (~localWord << 7) & localWord & 0x8080808080808080L;
                    if (localFull != 0x8080808080808080L) {

                        int localLim = 8 - (~(localIdx - localEnd) >>> 31);
                        for (int i = 0; i < localLim; i++) {

                            if ((localWord & 0xFF) < 128) {
                                // Each input is cast to StateMerger, so every key of entries must
                                // be one.
                                StateMerger p = (StateMerger) changeSet[(localIdx << 3) + i];

                                // Flag 2 lets propagate examine this input when it appears in a
                                // change set.
                                if (p instanceof BitFlagState) {
                                    ((BitFlagState) p).setFlag(2);
                                }

                                // The input now maps to this Lazy, so a change to the input
                                // triggers a recheck of the Lazy's value.
                                SavedStateUtilsKt.addValue(current, p, value);
                            }

                            localWord >>= 8;
                        }

                        if (localLim != 8) break;
                    }

                    if (localIdx == localEnd) break;
                }
            }
        }

        // Only a new entry in pending links dep to value. Repeat reads rely on the link made the
        // first time.
        if (existing == -1) {

            if (value instanceof BitFlagState) {
                ((BitFlagState) value).setFlag(2);
            }

            SavedStateUtilsKt.addValue(this.dependents, value, dep);
        }
    }
    /**
     * Removes dep from value's dependents. When a Lazy value is left with no dependents at all,
     * its observer links and saved value are dropped as well, so propagate stops rechecking it.
     * pendingChanges is not touched here.
     */
    public final void removeObservation(Object dep, Object value) {
        Catalog2 map = this.dependents;
        SavedStateUtilsKt.removeValue(map, value, dep);
        // A Lazy that some other dependent still reads keeps its observers and lastValues entries.
        if (value instanceof Lazy && !map.containsKey(value)) {
            SavedStateUtilsKt.removeValueEverywhere(this.observers, value);
            this.lastValues.remove(value);
        }
    }
    /**
     * For each pendingChanges key that the predicate accepts, unlinks every value that dependent
     * read and then deletes its entry. Keys the predicate rejects are left alone. The result is
     * cast to Boolean, so the predicate must return a non-null Boolean.
     */
    public final void removeScopeIf(KeyPredicate predicate) {

        Catalog2 map = this.pendingChanges;

        long[] ctrl = map.controlBytes;
        int end = ctrl.length - 2;
        // A control array shorter than two longs holds no entries to test.
        if (end < 0) return;

        for (int i = 0; ; i++) {

            long word = ctrl[i];
            long full = (~word << 7) & word & 0x8080808080808080L;

            if (full != 0x8080808080808080L) {

                int limit = 8 - (~(i - end) >>> 31);

                for (int j = 0; j < limit; j++) {

                    if ((word & 0xFF) < 128) {

                        int slot = (i << 3) + j;

                        Object n = map.slotKeys[slot];
                        ObjectIntMap set = (ObjectIntMap) map.slotValues[slot];

                        // Evaluated once per entry, and the same result drives both the unlinking
                        // and the removal below.
                        boolean v = (Boolean) predicate.invoke(n);

                        if (v) {

                            Object[] ck = set.slotKeys;
                            int[] cv = set.slotValues;

                            long[] sc = set.controlBytes;
                            int se = sc.length - 2;

                            if (se >= 0) {

                                for (int si = 0; ; si++) {

                                    long sword = sc[si];
                                    long sfull = (~sword << 7) & sword & 0x8080808080808080L;

                                    if (sfull != 0x8080808080808080L) {

                                        int slim = 8 - (~(si - se) >>> 31);

                                        for (int sj = 0; sj < slim; sj++) {

                                            if ((sword & 0xFF) < 128) {

                                                int slot2 = (si << 3) + sj;

                                                Object x = ck[slot2];
                                                int xv = cv[slot2];

                                                // Unlinks dependent n from each value recorded in
                                                // its pending map.
                                                removeObservation(n, x);
                                            }

                                            sword >>= 8;
                                        }

                                        if (slim != 8) break;
                                    }

                                    if (si == se) break;
                                }
                            }
                        }

                        // Removal comes after the unlinking, while the value set is still
                        // reachable through set.
                        if (v) {
                            // This group's control bytes were already copied into word, so
                            // removing this slot does not change which remaining slots of the
                            // group are visited.
                            map.removeAt(slot);
                        }
                    }

                    word >>= 8;
                }

                if (limit != 8) break;
            }

            if (i == end) break;
        }
    }
}
