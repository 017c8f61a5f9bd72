package unnamed;

import messaging.AudioPlayer;
import android.net.Uri;
import android.widget.TextView;
import java.util.Collections;
import java.util.Objects;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Set aside, out of the build: static members R8 merged into Utils that no file calls, moved here
 * unchanged: readFwInfo, readIntSetting, isLevelEnabled, toPackedFormat, toPackedSize,
 * toPackedCount, singletonList, casResult, checkNotNull, casNextNode, setPrevIfNull, casStatus,
 * addPair, casState, casSequence and casRoot. Each needs more than small mends: OptionBundle,
 * OptionKeys, FwInfo, LevelLogger, AnchorTypes.convert, ListElement, DeferredState, StateValue,
 * QueueNode, LockFreeRef, LinkedNode, StatusHolder, NodeStatus, PermutationMatcher's surface
 * configs and PendingState are missing (library internals of kotlinx.coroutines, camera and
 * logging whose content nothing shows). Callers would name them as Utils.*.
 * Also hasFlag (its only caller is BackgroundTaskDispatcher kind 5, and nothing creates a
 * BackgroundTaskDispatcher; FlagSet is missing) and putPair (its only caller is IsoCountryCodes'
 * static initializer, and nothing uses IsoCountryCodes; SerializerMap is missing: it reads as
 * kotlin's MapBuilder), appendNew and checkAll (no caller; PermutationMatcher and ChatTypingUtils
 * are out of the build, their closures hold some 760 failing files).
 */
final class UtilsSetAside {
    private UtilsSetAside() {
    }

    public static FwInfo readFwInfo(OptionBundle results) {
        // FwInfo.DEFAULT is returned when the bundle has no entry; the getClass call throws if the
        // stored value is null.
        FwInfo info = (FwInfo)results.get(OptionKeys.FW_INFO, FwInfo.DEFAULT);
        info.getClass();
        return info;
    }
    public static int readIntSetting(OptionBundle results) {
        // The stored value is unboxed, so a null entry throws instead of falling back to 0.
        return (int)(Integer)results.get(OptionKeys.INT_SETTING, 0);
    }
    /**
     * Levels 1 to 5 mean ERROR, WARN, INFO, DEBUG and TRACE. Each is first turned into a severity
     * of 40 down to 0, and that severity picks the logger check.
     */
    public static boolean isLevelEnabled(LevelLogger logger, int level) {
        int severity;
        if(level == 1) {
            severity = 40;
        }
        else if(level == 2) {
            severity = 30;
        }
        else if(level == 3) {
            severity = 20;
        }
        else if(level == 4) {
            severity = 10;
        }
        else if(level == 5) {
            severity = 0;
        }
        else {
            // levels outside 1..5 end in a NullPointerException
            throw null;
        }
        if(severity != 0) {
            if(severity != 10) {
                if(severity != 20) {
                    if(severity != 30) {
                        if(severity == 40) {
                            return logger.isErrorEnabled();
                        }
                        // Every valid level hits one of the branches above, so this failure path
                        // runs only if a severity has no branch.
                        String levelName = level == 1 ? "ERROR" : (level == 2 ? "WARN" : (level == 3 ? "INFO" : (level == 4 ? "DEBUG" : (level == 5 ? "TRACE" : "null"))));
                        Failures.failWith(levelName, "] not recognized.", "Level [");
                        return false;
                    }
                    return logger.isWarnEnabled();
                }
                return logger.isInfoEnabled();
            }
            return logger.isDebugEnabled();
        }
        return logger.isTraceEnabled();
    }
    public static final int toPackedFormat(int size) {
        return AnchorTypes.convert(size);
    }
    public static final int toPackedSize(int size) {
        return AnchorTypes.convert(size);
    }
    public static final int toPackedCount(int size) {
        return AnchorTypes.convert(size);
    }
    /**
     * A null item throws before the list is built. The returned list cannot be modified.
     */
    public static List singletonList(ListElement item) {
        ArrayList list = new ArrayList(1);
        Objects.requireNonNull(item);
        list.add(item);
        return Collections.unmodifiableList(list);
    }
    /**
     * The CAS is retried only while the field still equals prev. If another thread has already
     * changed it, the method returns without writing.
     */
    public static void casResult(DeferredState deferred, Object prev, StateValue state) {
        AtomicReferenceFieldUpdater updater = DeferredState.STATE_UPDATER;
        // retry only while the field still holds the expected value
        do {
            if(updater.compareAndSet(deferred, prev, state)) {
                return;
            }
        } while(updater.get(deferred) == prev);
    }
    public static void checkNotNull(QueueNode jobNode) {
        if(jobNode != null) {
            return;
        }
        Failures.failNull();
    }
    /**
     * Same retry pattern: give up quietly once the current value is no longer prevNode.
     */
    public static void casNextNode(LockFreeRef ref, Object prevNode, LinkedNode node) {
        AtomicReferenceFieldUpdater updater = LockFreeRef.CUR_REF_UPDATER;
        do {
            if(updater.compareAndSet(ref, prevNode, node)) {
                return;
            }
        } while(updater.get(ref) == prevNode);
    }
    /**
     * Sets the prev link only while it is still null. A link already set by another thread is left
     * as it is.
     */
    public static void setPrevIfNull(LinkedNode node, LinkedNode prevNode) {
        AtomicReferenceFieldUpdater updater = LinkedNode.PREV_UPDATER;
        do {
            if(updater.compareAndSet(node, null, prevNode)) {
                return;
            }
        } while(updater.get(node) == null);
    }
    /**
     * The swap happens only while the status still equals previousStatus; otherwise the call does
     * nothing.
     */
    public static void casStatus(StatusHolder statusClass, NodeStatus previousStatus, NodeStatus status) {
        AtomicReferenceFieldUpdater updater = StatusHolder.STATUS_UPDATER;
        do {
            if(updater.compareAndSet(statusClass, previousStatus, status)) {
                return;
            }
        } while(updater.get(statusClass) == previousStatus);
    }
    public static void addPair(PermutationMatcher matcher, SurfaceConfig2 config1, CaptureFormat captureFormat, SurfaceSize size1, SizeCategory size2) {
        matcher.add(config1);
        matcher.add(SurfaceConfigs.create(captureFormat, size1, size2));
    }
    /**
     * Returns false when another thread changed the state first, so the caller can tell whether
     * its transition won.
     */
    public static boolean casState(DeferredState deferred, PendingState previousState, Object state) {
        AtomicReferenceFieldUpdater updater = DeferredState.STATE_UPDATER;
        do {
            if(updater.compareAndSet(deferred, previousState, state)) {
                return true;
            }
        } while(updater.get(deferred) == previousState);
        return false;
    }
    /**
     * Returns true only if this call installed node2 as the sequence link.
     */
    public static boolean casSequence(QueueNode node, QueueNode prevNode, QueueNode node2) {
        AtomicReferenceFieldUpdater updater = QueueNode.SEQUENCE_UPDATER;
        do {
            if(updater.compareAndSet(node, prevNode, node2)) {
                return true;
            }
        } while(updater.get(node) == prevNode);
        return false;
    }
    /**
     * Returns true only if this call replaced prevNode with node2 as the root.
     */
    public static boolean casRoot(QueueNode node, QueueNode prevNode, QueueNode node2) {
        AtomicReferenceFieldUpdater updater = QueueNode.ROOT_UPDATER;
        do {
            if(updater.compareAndSet(node, prevNode, node2)) {
                return true;
            }
        } while(updater.get(node) == prevNode);
        return false;
    }

    public static boolean hasFlag(FlagSet flags) {
        return flags.isSet(7);
    }
    /**
     * v1 is stored under key and v2 under key2. If the two keys are equal, v2 overwrites v1.
     */
    public static void putPair(int v1, SerializerMap map, String key, int v2, String key2) {
        map.put(key, v1);
        map.put(key2, v2);
    }

    /**
     * The passed matcher is stored as it is, and a fresh empty matcher is returned for the caller
     * to keep filling.
     */
    public static PermutationMatcher appendNew(ArrayList list, PermutationMatcher matcher) {
        list.add(matcher);
        return new PermutationMatcher();
    }
    /**
     * Each value goes through packHighBits on its own, one after another; any return values are
     * dropped.
     */
    public static void checkAll(int value1, int value2, int value3, int value4, int value5) {
        ChatTypingUtils.packHighBits(value1);
        ChatTypingUtils.packHighBits(value2);
        ChatTypingUtils.packHighBits(value3);
        ChatTypingUtils.packHighBits(value4);
        ChatTypingUtils.packHighBits(value5);
    }
}
