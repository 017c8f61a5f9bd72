/*
 * Base for a media timeline made of windows, each covering a contiguous range of periods by index;
 * subclasses supply the counts and fill caller-provided window and period objects on request. From
 * these it derives navigation in plain index order, conversion of a window position into a period
 * uid and offset, and equality and hashing over all windows, all periods and the navigation order.
 * Each call overwrites the objects passed in, so callers reuse them rather than hold on to
 * results.
 */
package unnamed;

import android.util.Pair;

public abstract class Timeline {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        Padding.register(0);
        Padding.register(1);
        Padding.register(2);
    }

    /**
     * The shuffled flag is ignored here, so both orders are plain index order unless a subclass
     * overrides this.
     */
    public int getFirstWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        return 0;
    }

    public abstract int getIndexOfPeriod(Object obj);

    public abstract TimelinePeriod getPeriod(int i, TimelinePeriod timelinePeriod, boolean includeUid);

    public abstract int getPeriodCount();

    public TimelinePeriod getPeriodByUid(Object obj, TimelinePeriod timelinePeriod) {
        return getPeriod(getIndexOfPeriod(obj), timelinePeriod, true);
    }

    public final Pair getPeriodPositionUs(MediaTimelineWindow mediaTimelineWindow, TimelinePeriod timelinePeriod, int i, long positionUs) {
        Pair periodPositionUsInternal = getPeriodPositionUsInternal(mediaTimelineWindow, timelinePeriod, i, positionUs, 0L);
        // getClass() acts as a null check, so a position that resolves to unset makes this method
        // throw instead of returning null.
        periodPositionUsInternal.getClass();
        return periodPositionUsInternal;
    }

    public final Pair getPeriodPositionUsInternal(MediaTimelineWindow mediaTimelineWindow, TimelinePeriod timelinePeriod, int i, long positionUs, long projectionUs) {
        Preconditions.checkIndex(i, getWindowCount());
        getWindow(i, mediaTimelineWindow, projectionUs);
        // An unset position falls back to the window's default. If that is also unset, there is no
        // position and the result is null.
        if (positionUs == -9223372036854775807L) {
            positionUs = mediaTimelineWindow.defaultPositionUs;
            if (positionUs == -9223372036854775807L) {
                return null;
            }
        }
        int i2 = mediaTimelineWindow.firstPeriodIndex;
        getPeriod(i2, timelinePeriod, false);
        // Finds the last period in the window that starts at or before the position. For example,
        // with periods starting at 0, 5000 and 9000 µs and a position of 7000, period 1 is kept
        // because period 2 starts after 7000.
        while (i2 < mediaTimelineWindow.lastPeriodIndex && timelinePeriod.positionInWindowUs != positionUs) {
            int i3 = i2 + 1;
            if (getPeriod(i3, timelinePeriod, false).positionInWindowUs > positionUs) {
                break;
            } else {
                i2 = i3;
            }
        }
        // Fetched again with the uid, since the scan asked for periods without it.
        getPeriod(i2, timelinePeriod, true);
        long periodPositionUs = positionUs - timelinePeriod.positionInWindowUs;
        long durationUs = timelinePeriod.durationUs;
        // The offset into the period is clamped to [0, duration − 1] when the duration is known,
        // or only to 0 and above otherwise. For example, position 7000 in a period starting at
        // 5000 gives 2000; with a 1500 µs duration it becomes 1499.
        long jMax = Math.max(0L, durationUs != -9223372036854775807L ? Math.min(periodPositionUs, durationUs - 1) : periodPositionUs);
        Object obj = timelinePeriod.uid;
        obj.getClass();
        return Pair.create(obj, Long.valueOf(jMax));
    }

    public final void getWindowWithoutPosition(int i, MediaTimelineWindow mediaTimelineWindow) {
        getWindow(i, mediaTimelineWindow, 0L);
    }

    public abstract int getWindowCount();

    public int getLastWindowIndex(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    public int getNextIndex(int i, int i2, boolean shuffled) {
        // Mode 0 stops after the last window with -1, mode 1 stays on the same window, and mode 2
        // wraps from last to first. Any other mode goes to the no-branch-matched helper.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    if (i == getLastWindowIndex(shuffled)) {
                        return getFirstWindowIndex(shuffled);
                    }
                    return i + 1;
                }
                IllegalStateHelper.throwNoWhenBranchMatched();
                return 0;
            }
            return i;
        }
        if (i == getLastWindowIndex(shuffled)) {
            return -1;
        }
        return i + 1;
    }

    public final int getNextWindowIndex(int i, TimelinePeriod timelinePeriod, MediaTimelineWindow mediaTimelineWindow, int i2, boolean shuffled) {
        int i3 = getPeriod(i, timelinePeriod, false).windowIndex;
        // Only a window's last period moves to the next window's first period, and it gets -1 when
        // mode 0 ends at the last window; earlier periods just advance by one.
        if (getWindow(i3, mediaTimelineWindow, 0L).lastPeriodIndex == i) {
            int nextIndex = getNextIndex(i3, i2, shuffled);
            if (nextIndex == -1) {
                return -1;
            }
            return getWindow(nextIndex, mediaTimelineWindow, 0L).firstPeriodIndex;
        }
        return i + 1;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Timeline) {
                Timeline timeline = (Timeline) obj;
                // The cheap count checks run before any window or period is fetched.
                if (timeline.getWindowCount() != getWindowCount() || timeline.getPeriodCount() != getPeriodCount()) {
                    return false;
                }
                MediaTimelineWindow mediaTimelineWindow = new MediaTimelineWindow();
                TimelinePeriod timelinePeriod = new TimelinePeriod();
                MediaTimelineWindow mediaTimelineWindow2 = new MediaTimelineWindow();
                TimelinePeriod timelinePeriod2 = new TimelinePeriod();
                for (int i = 0; i < getWindowCount(); i++) {
                    if (!getWindow(i, mediaTimelineWindow, 0L).equals(timeline.getWindow(i, mediaTimelineWindow2, 0L))) {
                        return false;
                    }
                }
                for (int i2 = 0; i2 < getPeriodCount(); i2++) {
                    if (!getPeriod(i2, timelinePeriod, true).equals(timeline.getPeriod(i2, timelinePeriod2, true))) {
                        return false;
                    }
                }
                // The navigation order is compared as well, by stepping forward with mode 0 from
                // the first to the last index. An empty timeline has -1 for both, so the loop
                // doesn't run.
                int firstWindowIndex = getFirstWindowIndex(true);
                if (firstWindowIndex != timeline.getFirstWindowIndex(true)) {
                    return false;
                }
                int lastWindowIndex = getLastWindowIndex(true);
                if (lastWindowIndex != timeline.getLastWindowIndex(true)) {
                    return false;
                }
                while (firstWindowIndex != lastWindowIndex) {
                    int nextIndex = getNextIndex(firstWindowIndex, 0, true);
                    if (nextIndex != timeline.getNextIndex(firstWindowIndex, 0, true)) {
                        return false;
                    }
                    firstWindowIndex = nextIndex;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Mirror of getNextIndex: mode 0 returns -1 before the first window, and mode 2 wraps from
     * first to last.
     */
    public int getPreviousIndex(int i, int i2, boolean shuffled) {
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    if (i == getFirstWindowIndex(shuffled)) {
                        return getLastWindowIndex(shuffled);
                    }
                    return i - 1;
                }
                IllegalStateHelper.throwNoWhenBranchMatched();
                return 0;
            }
            return i;
        }
        if (i == getFirstWindowIndex(shuffled)) {
            return -1;
        }
        return i - 1;
    }

    public abstract Object getUidOfPeriod(int i);

    public abstract MediaTimelineWindow getWindow(int i, MediaTimelineWindow mediaTimelineWindow, long projectionUs);

    public int hashCode() {
        MediaTimelineWindow mediaTimelineWindow = new MediaTimelineWindow();
        TimelinePeriod timelinePeriod = new TimelinePeriod();
        // Starts from the window count plus 217. It folds in each window, then the period count
        // and each period, then each index in forward order, using the usual multiplier of 31.
        int windowCount = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            windowCount = (windowCount * 31) + getWindow(i, mediaTimelineWindow, 0L).hashCode();
        }
        int periodCount = getPeriodCount() + (windowCount * 31);
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            periodCount = (periodCount * 31) + getPeriod(i2, timelinePeriod, true).hashCode();
        }
        // The walk ends when getNextIndex returns -1 after the last window.
        for (int firstWindowIndex = getFirstWindowIndex(true); firstWindowIndex != -1; firstWindowIndex = getNextIndex(firstWindowIndex, 0, true)) {
            periodCount = (periodCount * 31) + firstWindowIndex;
        }
        return periodCount;
    }
}
