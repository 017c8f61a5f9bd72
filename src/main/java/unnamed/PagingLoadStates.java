/*
 * Tracks three inputs for each oj7 load type: a y3 block state, an optional stored kj7 state, and
 * a shared queue of pending z3 requests. From these it derives the oo4 state reported for each
 * type. computeLoadState gives a pending request of that type first claim, then a stored state,
 * then a value chosen from the block state. nextPendingRequest picks the next request allowed to
 * run, and setBlockState and setStoredState replace single slots by ordinal.
 */
package unnamed;

import java.util.Iterator;

public final class PagingLoadStates {
    public boolean enabled;
    public final y3[] blockStates;
    public final kj7[] storedStates;
    public final bh0 pendingRequests;

    public PagingLoadStates() {
        // Both arrays have one slot per oj7 constant, indexed by ordinal; every type starts
        // UNBLOCKED with no stored state.
        int stateCount = oj7.values().length;
        y3[] states = new y3[stateCount];
        int index = 0;
        for (int stateIndex = 0; stateIndex < stateCount; stateIndex++) {
            states[stateIndex] = y3.UNBLOCKED;
        }
        blockStates = states;
        int storedCount = oj7.values().length;
        kj7[] stored = new kj7[storedCount];
        for (; index < storedCount; index++) {
            stored[index] = null;
        }
        storedStates = stored;
        pendingRequests = new bh0();
    }

    public final void removePending(oj7 loadType) {
        loadType.getClass();
        w matcher = new w(2, loadType);
        o73.y(this.pendingRequests, matcher);
    }

    public final nj7 computeLoadStates() {
        oo4 refresh = computeLoadState(oj7.REFRESH);
        oo4 append = computeLoadState(oj7.APPEND);
        oo4 prepend = computeLoadState(oj7.PREPEND);
        // The nj7 constructor takes refresh, prepend, append in that order, not the order they are
        // computed in.
        return new nj7(refresh, prepend, append);
    }

    public final oo4 computeLoadState(oj7 loadType) {
        y3 blockState = blockStates[loadType.ordinal()];
        bh0 pending = this.pendingRequests;
        pendingCheck: {
            if (!pending.isEmpty()) {
                Iterator iterator = pending.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break pendingCheck;
                    }
                } while (((z3) iterator.next()).a != loadType);
                // A pending request of this type wins unless a refresh is required
                if (blockState != y3.REQUIRES_REFRESH) {
                    return lj7.b;
                }
            }
        }
        // A stored state wins over the block state whenever no pending request decided the result
        // above.
        kj7 stored = storedStates[loadType.ordinal()];
        if (stored != null) {
            return stored;
        }
        // Block ordinals 0 and 2 both give mj7.c. Ordinal 1 gives mj7.b, except for the load type
        // mapped to case 1 in the switch table, which falls through to mj7.c. Any other ordinal
        // goes to yq9.e.
        int ordinal = blockState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    yq9.e();
                    return null;
                }
            } else {
                switch (a4.$SwitchMap$unnamed$oj7[loadType.ordinal()]) {
                    case 1:
                        break;
                    default:
                        return mj7.b;
                }
            }
        }
        return mj7.c;
    }

    public final ic9 nextPendingRequest() {
        Iterator iterator = pendingRequests.iterator();
        Object candidate;
        oj7 type;
        // First pending non-refresh request whose type is not blocked
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            type = ((z3) candidate).a;
        } while (type == oj7.REFRESH || this.blockStates[type.ordinal()] != y3.UNBLOCKED);
        z3 request = (z3) candidate;
        if (request != null) {
            oj7 requestType = request.a;
            dc9 state = request.b;
            // The chosen request stays in the queue; only its type and state are copied into the
            // returned ic9, and null means none qualifies.
            return new ic9(requestType, state);
        }
        return null;
    }

    public final void setBlockState(oj7 loadType, y3 state) {
        loadType.getClass();
        blockStates[loadType.ordinal()] = state;
    }

    public final void setStoredState(oj7 loadType, kj7 state) {
        loadType.getClass();
        storedStates[loadType.ordinal()] = state;
    }
}
