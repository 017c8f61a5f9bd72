/*
 * Splits a path at each "/" and keeps the first two parts as parent and name. compareTo scores
 * another pair by which parts match: 3 when both match, 2 for the parent only, 1 for the name only
 * and 0 for neither.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SlashSplitPair implements Comparable {
    public final String parent;
    public final String name;

    public SlashSplitPair(String path) {
        Pattern pattern = Pattern.compile("/");
        StringSplitter.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(path);
        List parts;
        // Without a slash, the whole path becomes a single part.
        if (!matcher.find()) {
            parts = CollectionUtilsKt.singletonListOf(path.toString());
        } else {
            ArrayList found = new ArrayList<>(10);
            int start = 0;
            do {
                // Empty parts are kept here, so "a//b" yields "a", "" and "b".
                found.add(path.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            found.add(path.subSequence(start, path.length()).toString());
            parts = found;
        }
        // Trailing empty parts are dropped before taking the first two.
        List trimmed;
        if (!parts.isEmpty()) {
            // Walking back from the end finds the last non-empty part, and take keeps everything
            // up to it, so "a/b/" gives "a" and "b" with the trailing empty part gone.
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    this.parent = (String) trimmed.get(0);
                    this.name = (String) trimmed.get(1);
                    return;
                }
            }
        }
        trimmed = EmptyList.INSTANCE;
        this.parent = (String) trimmed.get(0);
        this.name = (String) trimmed.get(1);
    }

    public final int compareWith(SlashSplitPair other) {
        int score;
        // Intrinsics.areEqual compares null-safely; a parent match adds 2 and a name match adds 1,
        // so the two cases give distinct scores.
        if (Intrinsics.areEqual(this.parent, other.parent)) {
            score = 2;
        } else {
            score = 0;
        }
        return Intrinsics.areEqual(this.name, other.name) ? score + 1 : score;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParent() {
        return this.parent;
    }

    @Override
    public final int compareTo(Object other) {
        return compareWith((SlashSplitPair) other);
    }
}
