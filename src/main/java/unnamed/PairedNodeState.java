/*
 * Tracks a pair of s01 nodes that share one stream slot: start, and end, which may be null. Each
 * node moves through its r0 value, where 0 means inactive. advance moves a node from 1 to 2,
 * resume moves it from 2 back to 1, and reset returns it to 0 and clears its streams. The state
 * field picks which node is current, and values 2, 3 and 4 count as transitioning. The pending
 * flags mark nodes that still owe the z.q() and r() calls made in finish.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;

public final class PairedNodeState {
    public int state;
    public int slot;
    public Object start;
    public Object end;
    public boolean startPending;
    public boolean endPending;

    public static void resume(s01 n) {
        // Only a node at r0 2 is moved back to 1 and has t() called; any other value is left as it
        // is.
        if (n.r0 == 2) {
            Preconditions.p(n.r0 == 2);
            n.r0 = 1;
            n.t();
        }
    }

    public static boolean isActive(s01 n) {
        return n.r0 != 0;
    }

    public static void setFinishTime(s01 n, long time) {
        n.x0 = true;
        if (n instanceof gvc) {
            gvc t = (gvc) n;
            Preconditions.p(t.x0);
            t.U0 = time;
        }
    }

    public void reset(s01 n, Source2 helper) {
        // The node must belong to this pair. An inactive node returns without any change.
        Preconditions.p(n == start || n == end);
        if (!isActive(n)) {
            return;
        }
        // If the helper's o0 is this node, the helper's o0 and p0 are cleared and its X is set.
        if (n == helper.o0) {
            helper.p0 = null;
            helper.o0 = null;
            helper.X = true;
        }
        // resume first lowers r0 from 2 to 1, so the following check holds for either active
        // value.
        resume(n);
        Preconditions.p(n.r0 == 1);
        n.Z.q();
        n.r0 = 0;
        n.s0 = null;
        n.t0 = null;
        n.x0 = false;
        n.n();
        n.A0 = null;
    }

    public int activeCount() {
        // Gives 0, 1 or 2. start is read without a null check, while end is checked for null.
        return (isActive((s01) start) ? 1 : 0) + ((end != null && isActive((s01) end)) ? 1 : 0);
    }

    public s01 findActive(pw7 cache) {
        if (cache == null) return null;
        // A node matches when its s0 is the same object as the cache's stream at this slot. Start
        // is tried before end.
        SampleStream stream = cache.c[slot];
        if (stream == null) return null;
        if (((s01) start).s0 == stream) return (s01) start;
        if (end != null && ((s01) end).s0 == stream) return (s01) end;
        return null;
    }

    public boolean isReady(pw7 cache, s01 n) {
        int a = slot;
        // A null node, or a node without a stream, counts as ready.
        if (n == null) return true;
        SampleStream phoneStream = cache.c[a];
        SampleStream nStream = n.s0;
        if (nStream == null) return true;
        if (nStream == phoneStream) {
            // When the streams match, the node is ready if the stream is null or n.k() is true. It
            // is also ready when g.h is set, cache.m exists with e true, and the node is a gvc or
            // a k78 or its w0 has reached m.e().
            if (phoneStream == null || n.k()) return true;
            pw7 next = cache.m;
            if (cache.g.h && next != null && next.e && (n instanceof gvc || n instanceof k78 || n.w0 >= next.e())) {
                return true;
            }
        }
        // otherwise ready only when the stream belongs to the following period
        pw7 prev = cache.m;
        if (prev != null && prev.c[a] == n.s0) return true;
        return false;
    }

    public boolean isTransitioning() {
        int d = state;
        return d == 2 || d == 4 || d == 3;
    }

    public boolean hasActiveNode() {
        int d = state;
        // States 0, 2 and 4 read start. Every other state reads end, without a null check.
        if (d == 0 || d == 2 || d == 4) {
            return isActive((s01) start);
        }
        return ((s01) end).r0 != 0;
    }

    public void finish(boolean first) {
        if (first) {
            // Only a pending node, which must be at r0 0, is finished, and clearing the flag makes
            // a repeat call do nothing.
            if (startPending) {
                s01 n = (s01) start;
                Preconditions.p(n.r0 == 0);
                n.Z.q();
                n.r();
                startPending = false;
            }
        } else {
            if (endPending) {
                s01 n = (s01) end;
                Preconditions.p(n.r0 == 0);
                n.Z.q();
                n.r();
                endPending = false;
            }
        }
    }


    public int update(s01 n, pw7 cache, SectionReader disabled, Source2 helper) {
        s01 a = (s01) start;
        int d = slot;
        // The return codes are 1 when n needs nothing, 3 after n.y receives new formats and the
        // slot's stream, 0 while n.l() is false, and 1 after a reset.
        if (n == null || n.r0 == 0) return 1;

        // start is skipped in states 2 and 4, and end is skipped in state 3.
        if (n == a && (state == 2 || state == 4)) return 1;
        if (n == end && state == 3) return 1;

        // bgState is true when n no longer reads the cache's stream at this slot. If disabled.m(d)
        // is true and the stream still matches, nothing is done.
        boolean bgState = n.s0 != cache.c[d];
        boolean stored = disabled.m(d);
        if (stored && !bgState) return 1;

        if (!n.x0) {
            // Formats come from the TrackSelection for this slot; a null selection gives an empty
            // array.
            TrackSelection s = ((TrackSelection[]) disabled.n0)[d];
            int len = s != null ? s.length() : 0;
            androidx.media3.common.Format[] formats = new androidx.media3.common.Format[len];
            for (int i = 0; i < len; i++) {
                s.getClass();
                formats[i] = s.getFormat(i);
            }
            SampleStream stream = cache.c[d];
            // The slot's stream must be non-null here, or getClass() throws.
            stream.getClass();
            n.y(formats, stream, cache.e(), cache.p, cache.g.a);
            return 3;
        }

        if (!n.l()) return 0;

        reset(n, helper);

        // Passing n == a makes finish act on the pending flag that belongs to the node that was
        // reset.
        if (!stored || isTransitioning()) {
            finish(n == a);
        }
        return 1;
    }

    public void syncActive() {
        // Each inactive node gets its pending finish. end is handled only when it is present, and
        // only when its r0 is 0.
        if (!isActive((s01) start)) finish(true);
        if (end != null) {
            if (((s01) end).r0 != 0) return;
            finish(false);
        }
    }

    public void advance() {
        s01 first = (s01) start;
        s01 second = (s01) end;
        // At most one node advances per call: start if it is at r0 1 and state is not 4, otherwise
        // end if it is at 1 and state is not 3.
        if (first.r0 == 1 && state != 4) {
            Preconditions.p(first.r0 == 1);
            first.r0 = 2;
            first.s();
        } else if (second != null && second.r0 == 1 && state != 3) {
            Preconditions.p(second.r0 == 1);
            second.r0 = 2;
            second.s();
        }
    }
}
