/*
 * Keeps timed cues in a list sorted by start time and answers playback queries over it: which cue
 * is active at a time, when the active cue next or last changed, and which cues can be dropped. An
 * end time equal to Long.MIN_VALUE + 1 is treated as open-ended throughout. addCue keeps the order
 * that the lookups rely on, since findInsertionIndex, getCueAt and discardBefore all scan from the
 * front and stop at the first later start. The same list also receives arbitrary contributions and
 * providers through addContribution and addCueSource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CueTimeline implements CueSource {
    public final ArrayList cues;

    /**
     * An argument of 3 only presizes the list to capacity 9; any other value gives a default list.
     */
    public CueTimeline(int i) {
        switch (i) {
            case 3:
                this.cues = new ArrayList(9);
                return;
            default:
                this.cues = new ArrayList();
                return;
        }
    }

    @Override // unnamed.CueSource
    public boolean addCue(CueInput cueInput, long positionTime) {
        long startTime = cueInput.startTime;
        // A start time equal to the open-end marker is rejected.
        Guard.check(startTime != -9223372036854775807L);
        boolean active;
        if (startTime <= positionTime) {
            long endTime = cueInput.endTime;
            if (endTime == -9223372036854775807L || positionTime < endTime) {
                active = true;
            } else {
                active = false;
            }
        } else {
            active = false;
        }
        ArrayList arrayList = this.cues;
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            // Insertion goes after the last cue with an equal or earlier start, so cues sharing a
            // start time keep their arrival order.
            if (startTime >= ((CueInput) arrayList.get(i)).startTime) {
                arrayList.add(i + 1, cueInput);
                return active;
            }
            if (((CueInput) arrayList.get(i)).startTime <= positionTime) {
                active = false;
            }
        }
        arrayList.add(0, cueInput);
        return active;
    }

    /**
     * Linear scan returning how many cues start at or before j. Example: starts 0, 10, 10, 20 and
     * j = 10 give 3.
     */
    public int findInsertionIndex(long j) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.cues;
            if (i >= arrayList.size()) {
                return arrayList.size();
            }
            if (j < ((CueInput) arrayList.get(i)).startTime) {
                return i;
            }
            i++;
        }
    }

    public List getCueList() {
        return this.cues;
    }

    public void addContribution(Object obj) {
        if (obj != null) {
            this.cues.add(obj);
            return;
        }
        ErrorLog.error("Set contributions cannot be null");
    }

    public void addCueSource(CueProvider cueProvider) {
        cueProvider.getClass();
        this.cues.add(cueProvider);
    }

    public CueView createView() {
        return new CueView(this.cues);
    }

    public CueTimeline(CueTimelineBuilder cueTimelineBuilder) {
        cueTimelineBuilder.getClass();
        this.cues = new ArrayList();
    }

    public CueTimeline(ArrayList arrayList) {
        // Rejects an empty list with the given message, then uses the caller's list as the backing
        // list.
        ComposeNode.checkArgument("APIs must not be empty.", !arrayList.isEmpty());
        this.cues = arrayList;
    }

    public static CueArray createDefaultInstance() {
        return new CueArray(2, false);
    }

    @Override // unnamed.CueSource
    public long getNextCueTime(long j) {
        ArrayList arrayList = this.cues;
        if (!arrayList.isEmpty()) {
            if (j < ((CueInput) arrayList.get(0)).startTime) {
                return ((CueInput) arrayList.get(0)).startTime;
            }
            for (int i = 1; i < arrayList.size(); i++) {
                long j2 = ((CueInput) arrayList.get(i)).startTime;
                if (j < j2) {
                    long j3 = ((CueInput) arrayList.get(i - 1)).endTime;
                    // The previous cue's end only counts if it is a real end, still ahead of j,
                    // and before the next start; otherwise the next start is the change point.
                    if (j3 == -9223372036854775807L || j3 <= j || j3 >= j2) {
                        return j2;
                    }
                    return j3;
                }
            }
            long j4 = ((CueInput) CollectionUtil.last(arrayList)).endTime;
            if (j4 == -9223372036854775807L || j >= j4) {
                return Long.MIN_VALUE;
            }
            return j4;
        }
        return Long.MIN_VALUE;
    }

    @Override // unnamed.CueSource
    public ColumnMarker getCueAt(long j) {
        int findInsertionIndex = findInsertionIndex(j);
        if (findInsertionIndex == 0) {
            return ColumnFactory.o0;
        }
        CueInput cueInput = (CueInput) this.cues.get(findInsertionIndex - 1);
        long j2 = cueInput.endTime;
        if (j2 == -9223372036854775807L || j < j2) {
            return cueInput.column;
        }
        return ColumnFactory.o0;
    }

    @Override // unnamed.CueSource
    public void clear() {
        this.cues.clear();
    }

    @Override // unnamed.CueSource
    public long getPreviousCueTime(long j) {
        ArrayList arrayList = this.cues;
        if (!arrayList.isEmpty() && j >= ((CueInput) arrayList.get(0)).startTime) {
            for (int i = 1; i < arrayList.size(); i++) {
                long j2 = ((CueInput) arrayList.get(i)).startTime;
                if (j == j2) {
                    return j2;
                }
                if (j < j2) {
                    CueInput cueInput = (CueInput) arrayList.get(i - 1);
                    long j3 = cueInput.endTime;
                    if (j3 != -9223372036854775807L && j3 <= j) {
                        return j3;
                    }
                    return cueInput.startTime;
                }
            }
            CueInput cueInput2 = (CueInput) CollectionUtil.last(arrayList);
            long j4 = cueInput2.endTime;
            if (j4 != -9223372036854775807L && j >= j4) {
                return j4;
            }
            return cueInput2.startTime;
        }
        return -9223372036854775807L;
    }

    @Override // unnamed.CueSource
    public void discardBefore(long j) {
        int findInsertionIndex = findInsertionIndex(j);
        if (findInsertionIndex == 0) {
            return;
        }
        ArrayList arrayList = this.cues;
        long j2 = ((CueInput) arrayList.get(findInsertionIndex - 1)).endTime;
        arrayList.subList(0, j2 == -9223372036854775807L || j2 >= j ? findInsertionIndex - 1 : findInsertionIndex).clear();
    }
}
