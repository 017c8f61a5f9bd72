/*
 * Runs text through EmojiCompat, either to render emoji or to strip them, gated by a global
 * readiness flag; when the flag is unset or processing throws, callers get back their input.
 */
package unnamed;

import android.text.Spannable;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;

public abstract class EmojiUtils {

    /**
     * Both methods skip EmojiCompat entirely until this is set true, returning their input
     * unchanged.
     */
    public static boolean emojiReady;

    public static final List<Integer> emojiBaseChars = CollectionUtilsKt.listOf(new Integer[]{35, 42, 48, 49,
            50, 51, 52, 53, 54, 55, 56, 57, 169, 174, 8252, 8265, 8482, 8505, 8596, 8597,
            8598, 8599, 8600, 8601, 8617, 8618, 9000, 9167, 9410, 9642, 9643, 9654,
            9664, 9723, 9724, 9745, 10004, 10006, 10035, 10145, 10548, 11014, 11015});

    public static CharSequence emojify(int resContentDescription, CharSequence cs0) {
        CharSequence processEmotes;
        if (emojiReady) {
            try {
                // resContentDescription lands in EmojiCompat's maximum-emoji-count argument; a
                // null result also falls back to the input.
                processEmotes = EmojiCompat.get().process(cs0, 0, cs0.length(), resContentDescription, 1);
            }
            catch (Throwable err) {
                Log2.logError("emoji", err);
                return cs0;
            }
            if (processEmotes != null) {
                return processEmotes;
            }
        }
        return cs0;
    }

    public static CharSequence emojifyWithSpans(CharSequence cs0) {
        // Throws NullPointerException on null input before any processing.
        cs0.getClass();
        CharSequence processed;
        if (emojiReady) {
            try {
                // Processing a String copy drops any spans the caller's text carried, and
                // Integer.MAX_VALUE leaves the emoji count uncapped.
                processed = EmojiCompat.get().process(cs0.toString(),
                        0, cs0.length(), Integer.MAX_VALUE, 1);
            }
            catch (Throwable err) {
                Log2.logError("emoji", err);
                // On failure the input is used instead, and it is still stripped of EmojiSpans if
                // it is Spannable.
                processed = cs0;
            }
            if (processed instanceof Spannable) {
                Spanned mixed = (Spanned)processed;
                Object[] sp = mixed.getSpans(0, mixed.length(), EmojiSpan.class);
                sp.getClass();
                List ranges = new ArrayList(sp.length);
                for(Object r : sp) {
                    EmojiSpan e = (EmojiSpan)r;
                    ranges.add(Ranges.until(
                            ((Spannable)processed).getSpanStart(e), ((Spannable)processed).getSpanEnd(e)));
                }
                // Ranges are cut last-first so each deletion leaves the offsets of earlier spans
                // valid.
                Iterator iterator = CollectionsKt.reversed(ranges).iterator();
                while (iterator.hasNext()) {
                    IntRange r2 = (IntRange) iterator.next();
                    // until makes an end-exclusive range, so getLast() + 1 restores the span end
                    // as the exclusive end of the cut.
                    processed = StringSplitter.replaceRange(processed, r2.getFirst(), r2.getLast() + 1, "");
                }
                return processed;
            }
        }
        return cs0;
    }
}
