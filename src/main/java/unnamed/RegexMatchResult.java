/*
 * One regex match over an input. range gives the matched span with an exclusive end, so start 2
 * and end 5 give 2..4. next searches again from the end of this match, using a fresh matcher for
 * the same pattern over the same input.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RegexMatchResult {
    public List<String> nextResult;
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroups groups;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(0, this);
    }

    public final IntRange range() {
        Matcher matcher = this.matcher;
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match moves the search one position further, so the same empty match is not
        // found again: 3..3 resumes at 4, while a match at 3..6 resumes at 6. A resume point past
        // the input length gives null.
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence input = this.input;
        if (nextIndex <= input.length()) {
            Matcher nextMatcher = matcher.pattern().matcher(input);
            nextMatcher.getClass();
            return AppUtils.findMatch(nextMatcher, nextIndex, input);
        }
        return null;
    }
}
