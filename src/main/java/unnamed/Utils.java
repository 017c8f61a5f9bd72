package unnamed;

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
 * Static helpers shared by unrelated callers; each method stands on its own and keeps no state.
 */
public abstract class Utils {
    public static boolean hasFlag(FlagSet flags) {
        return flags.isSet(7);
    }

    /**
     * Maps 1 to "OK" and 2 to "BAD_CONFIG"; every other value gives the literal string "null", not
     * a null reference.
     */
    public static String configStatusName(int status) {
        if(status != 1) {
            return status != 2 ? "null" : "BAD_CONFIG";
        }
        return "OK";
    }

    /**
     * Codes 1 to 10 map to JSON token names in stream order; anything else gives the string
     * "null".
     */
    public static String tokenTypeName(int type) {
        switch(type) {
            case 1: 
                return "BEGIN_ARRAY";
            case 2: 
                return "END_ARRAY";
            case 3: 
                return "BEGIN_OBJECT";
            case 4: 
                return "END_OBJECT";
            case 5: 
                return "NAME";
            case 6: 
                return "STRING";
            case 7: 
                return "NUMBER";
            case 8: 
                return "BOOLEAN";
            case 9: 
                return "NULL";
            case 10: 
                return "END_DOCUMENT";
            default: 
                return "null";
        }
    }

    public static void bindPlayerTime(TimeLabelBinding binding, ItemHolderWithListener holder, DownloadItem item, PlayerState timeProvider) {
        TextView view = binding.getLabel();
        long duration = item.duration;
        // Multiplying by 1000 and then dividing by 1000 leaves the value unchanged unless the
        // product overflows. Example: a duration of 3725 gives 1:02:05.
        long seconds = duration * 1000 / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        String text;
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        Locale locale = Locale.ROOT;
        // The hour field appears only when nonzero, so 125 seconds shows as "02:05" and never as
        // "0:02:05".
        if(hours > 0) {
            text = String.format(locale, "%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes % 60, seconds % 60}, 3));
        }
        else {
            text = String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds % 60}, 2));
        }
        view.setText(text);
        // Only the initial label is set here; the task scheduled under the "player" key handles
        // later updates.
        CoroutineTask task = new CoroutineTask(timeProvider, item, binding, null, 7);
        holder.delegate.schedule("player", task);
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

    /**
     * Inputs 0 to 9 map to 1 to 10; anything else maps to 0, which callers can use to spot an
     * invalid value.
     */
    public static int toOneBased(int zeroBased) {
        switch(zeroBased) {
            case 0: 
                return 1;
            case 1: 
                return 2;
            case 2: 
                return 3;
            case 3: 
                return 4;
            case 4: 
                return 5;
            case 5: 
                return 6;
            case 6: 
                return 7;
            case 7: 
                return 8;
            case 8: 
                return 9;
            case 9: 
                return 10;
            default: 
                return 0;
        }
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
     * Flipping the sign bit of both operands lets a signed compare give the unsigned order. For
     * example, -1 counts as the largest value.
     */
    public static int compareUnsigned(long a, long b) {
        return Long.compare(a ^ 0x8000000000000000L, 0x8000000000000000L ^ b);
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
     * The state check tests expectedKey, but the lookup uses key; the two can differ.
     */
    public static Object getMappedValue(HashMap map, Uri expectedKey, Uri key) {
        Checks.checkState(map.containsKey(expectedKey));
        return map.get(key);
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

    public static Set singletonSet(String value) {
        HashSet set = new HashSet(1);
        Objects.requireNonNull(value);
        // A new set never rejects its first add, so the duplicate branch is never taken.
        if(set.add(value)) {
            return Collections.unmodifiableSet(set);
        }
        Unreachable.failDuplicate("duplicate element: ", value);
        return null;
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

    /**
     * v1 is stored under key and v2 under key2. If the two keys are equal, v2 overwrites v1.
     */
    public static void putPair(int v1, SerializerMap map, String key, int v2, String key2) {
        map.put(key, v1);
        map.put(key2, v2);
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

    public static void throwCastError(Object value) {
        throw new ClassCastException();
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

    public static boolean isPresent(ArrayList list) {
        return list != null;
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
}
