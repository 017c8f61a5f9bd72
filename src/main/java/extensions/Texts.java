package extensions;

import android.text.Spannable;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;

import app.messenger.core.util.log.LogsKt;

import java.util.Arrays;

/**
 * Text clean-up of the name steps: normalize(text) drops the emojis from typed text (EmojiCompat
 * marks each emoji with an EmojiSpan, and the marked ranges are cut out), as the setup's first
 * name step does before it drops the digits.
 */
public final class Texts {
    private Texts() {
    }

    public static CharSequence normalize(CharSequence text) {
        CharSequence processed;
        try {
            processed = EmojiCompat.get().process(text.toString(), 0, text.length(), Integer.MAX_VALUE,
                    EmojiCompat.REPLACE_STRATEGY_ALL);
        } catch (RuntimeException e) {
            LogsKt.logError(e);
            return text;
        }
        // Only a Spannable result carries EmojiSpans; a plain result means nothing was replaced.
        if (!(processed instanceof Spannable)) {
            return text;
        }
        Spannable spannable = (Spannable) processed;
        EmojiSpan[] spans = spannable.getSpans(0, spannable.length(), EmojiSpan.class);
        // Cut from the end so the earlier ranges keep their positions.
        Arrays.sort(spans, (a, b) -> Integer.compare(spannable.getSpanStart(b), spannable.getSpanStart(a)));
        StringBuilder result = new StringBuilder(spannable);
        for (EmojiSpan span : spans) {
            result.delete(spannable.getSpanStart(span), spannable.getSpanEnd(span));
        }
        return result;
    }
}
