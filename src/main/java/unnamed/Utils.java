/*
 * Static helpers with no shared state: names for status and token codes, a player's duration
 * label, unsigned comparison and small collection checks.
 */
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

public abstract class Utils {
    /**
     * 1 maps to OK, 2 to BAD_CONFIG, and any other code to the string "null".
     */
    public static String configStatusName(int status) {
        if(status != 1) {
            return status != 2 ? "null" : "BAD_CONFIG";
        }
        return "OK";
    }

    /**
     * Codes 1 to 10 map to token names; any other value gives the string "null".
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

    /**
     * The item's duration is used as seconds and shown as h:mm:ss once it reaches an hour, else
     * mm:ss: 3725 gives 1:02:05 and 65 gives 01:05. A task is then scheduled under the key
     * "player" on the holder's delegate.
     */
    public static void bindPlayerTime(VoiceMessagePlayer binding, ItemHolderWithListener holder, DownloadItem item, AudioPlayer timeProvider) {
        TextView view = binding.getTimeView();
        long duration = item.duration;
        long seconds = duration * 1000 / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        String text;
        Locale locale = Locale.ROOT;
        if(hours > 0) {
            text = String.format(locale, "%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes % 60, seconds % 60}, 3));
        }
        else {
            text = String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds % 60}, 2));
        }
        view.setText(text);
        CoroutineTask task = new CoroutineTask(timeProvider, item, binding, null, 7);
        holder.delegate.schedule("player", task);
    }

    /**
     * Maps 0 to 9 onto 1 to 10; anything else returns 0.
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

    public static int compareUnsigned(long a, long b) {
        // Flipping the sign bit of both values turns unsigned order into signed order: -1 (all
        // ones) becomes the largest, so compareUnsigned(-1, 1) is positive.
        return Long.compare(a ^ 0x8000000000000000L, 0x8000000000000000L ^ b);
    }

    /**
     * Requires expectedKey to be present, then looks up key, which may be a different URI.
     */
    public static Object getMappedValue(HashMap map, Uri expectedKey, Uri key) {
        Checks.checkState(map.containsKey(expectedKey));
        return map.get(key);
    }

    /**
     * A null value throws before the add; a fresh set of one always accepts it, so the
     * unmodifiable set is returned.
     */
    public static Set singletonSet(String value) {
        HashSet set = new HashSet(1);
        Objects.requireNonNull(value);
        if(set.add(value)) {
            return Collections.unmodifiableSet(set);
        }
        Unreachable.failDuplicate("duplicate element: ", value);
        return null;
    }

    /**
     * Throws whatever value is passed.
     */
    public static void throwCastError(Object value) {
        throw new ClassCastException();
    }

    public static boolean isPresent(ArrayList list) {
        return list != null;
    }

}
