/*
 * Lower-cases a string in the default locale and title-cases the first letter of each word found
 * by a word BreakIterator. Locale and iterator are captured once at construction; setText changes
 * the shared iterator, so calls on one instance must not overlap. Output is built lazily, and the
 * input is returned as it is when no segment needed a change.
 */
package unnamed;

import kotlin.text.CharsKt;
import java.text.BreakIterator;
import java.util.Locale;

public final class WordCapitalizer {

    public final Locale locale;
    public final BreakIterator wordBreaker;

    public WordCapitalizer() {
        Locale locale = Locale.getDefault();
        locale.getClass();
        this.locale = locale;
        this.wordBreaker = BreakIterator.getWordInstance(this.locale);
    }

    public final String capitalizeWords(String input) {
        input.getClass();
        Locale locale = this.locale;
        // Lowering first means only word starts end up upper-case: "hELLO wORLD" becomes "Hello
        // World".
        String lower = input.toLowerCase(locale);
        lower.getClass();
        BreakIterator breaker = this.wordBreaker;
        breaker.setText(lower);
        int start = breaker.first();
        int end = breaker.next();
        ObjectFactory factory = new ObjectFactory(26);
        // The builder is only created once a word actually needs capitalizing.
        StatefulValue builder = Lazies.create(LazyMode.NONE, factory);
        int pos = start;
        int nextEnd;
        for (; end != -1; end = nextEnd) {
            // Only the first character of each break segment is tested, so segments opening with a
            // space, digit or punctuation are copied unchanged. Trace for "ab cd" (boundaries 0,
            // 2, 3, 5): "A" and "b" are appended, then " ", "C" and "d".
            if (Character.isLowerCase(lower.charAt(pos))) {
                if (start < pos) {
                    ((StringBuilder) builder.getValue()).append(lower, start, pos);
                }
                ((StringBuilder) builder.getValue()).append(CharsKt.titlecase(lower.charAt(pos), locale));
                if (end > ++pos) {
                    ((StringBuilder) builder.getValue()).append(lower, pos, end);
                }
                // start marks how far lower has already been copied into the builder.
                start = end;
            }
            nextEnd = breaker.next();
            pos = end;
        }
        if (builder.isInitialized()) {
            int length = lower.length();
            if (start < length) {
                ((StringBuilder) builder.getValue()).append(lower, start, length);
            }
            return ((StringBuilder) builder.getValue()).toString();
        }
        // Reached when no segment began with a lower-case letter: "42 !" comes back as it is, not
        // lower-cased.
        return input;
    }
}
