/*
 * Caches one Matcher per Pattern in a size-capped LinkedHashMap and hands back reset matchers
 * instead of creating new ones.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternMatcherCache extends LinkedHashMap<Pattern, Matcher> {
    public static final int NONE;
    public final int variant;

    static {
        NONE = 0;
    }

    public PatternMatcherCache(int i, float f, boolean z, int i2) {
        super(i, f, z);
        this.variant = i2;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.variant) {
            case 0:
                // Variant 0 keeps at most 4 entries and any other variant keeps 32. With access
                // order enabled the least recently used pattern is evicted; otherwise the oldest
                // inserted one goes.
                return size() > 4;
            default:
                return size() > 32;
        }
    }

    public Matcher getMatcher(String str, Pattern pattern) {
        Matcher matcher = get(pattern);
        if (matcher == null) {
            Matcher matcher2 = pattern.matcher(str);
            put(pattern, matcher2);
            return matcher2;
        }
        // The cached matcher is shared, so this reset discards any state a caller still holds from
        // an earlier call with the same pattern.
        matcher.reset(str);
        return matcher;
    }
}
