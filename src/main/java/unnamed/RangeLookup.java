/*
 * Builds RangeGlyphs for each DynamicRange from a RangeConfig and a level. The constructor keeps
 * only ranges whose glyph map is non-empty, and lookup answers fully specified ranges from that
 * table alone. For any other range, lookup checks whether some kept range satisfies its bit depth
 * and encoding, then caches either new glyphs or null in lazyEntries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.collections.EmptySet;

/**
 * Maps ranges to their [RangeGlyphs]. Fully specified ranges are resolved up front;
 * other ranges are matched against them on first lookup and the result is cached.
 */
public final class RangeLookup {

    /**
     * Starts with no ranges, so entries stays empty and every lookup returns null.
     */
    public static final RangeLookup DEFAULT = new RangeLookup(RangeConfig.DEFAULT, 1, EmptySet.INSTANCE);

    public final RangeConfig settings;

    public final int level;

    public final LinkedHashMap entries;

    public final LinkedHashMap lazyEntries;

    public final Set keys;

    public RangeLookup(RangeConfig settings, int level, Set set) {
        this.settings = settings;
        this.level = level;
        this.entries = new LinkedHashMap();
        this.lazyEntries = new LinkedHashMap();
        for (Object key : set) {
            DynamicRange dynamicRange = (DynamicRange) key;
            RangeGlyphs glyphs = new RangeGlyphs(new RangeSource(this.settings, dynamicRange), this.level);
            // A range is kept only when its glyph map has at least one key.
            if (!new ArrayList<>(glyphs.map.keySet()).isEmpty()) {
                entries.put(dynamicRange, glyphs);
            }
        }
        // keys is the key-set view of entries, not a separate copy.
        this.keys = entries.keySet();
    }

    public final RangeGlyphs lookup(DynamicRange dynamicRange) {
        if (dynamicRange.isFullySpecified()) {
            return (RangeGlyphs) entries.get(dynamicRange);
        }
        Object cached = lazyEntries.get(dynamicRange);
        // An unresolvable range is stored as null, which reads back the same as a miss, so it is
        // checked again on every call.
        if (cached == null) {
            Set keys = entries.keySet();
            boolean resolvable = true;
            if (!dynamicRange.isFullySpecified()) {
                Iterator it = keys.iterator();
                Object match;
                while (true) {
                    if (it.hasNext()) {
                        match = it.next();
                        DynamicRange candidate = (DynamicRange) match;
                        Checks4.checkState("Fully specified range is not actually fully specified.", candidate.isFullySpecified());
                        // Bit depth 0 matches any candidate depth; otherwise the depths must be
                        // equal. Encoding 0 likewise matches any encoding. For example, depth 0
                        // with encoding 0 matches the first kept range.
                        if (dynamicRange.bitDepth == 0 || dynamicRange.bitDepth == candidate.bitDepth) {
                            Checks4.checkState("Fully specified range is not actually fully specified.", candidate.isFullySpecified());
                            int encoding = dynamicRange.encoding;
                            // Encoding 2 matches any candidate encoding except 1.
                            if (encoding == 0 || (encoding == 2 && candidate.encoding != 1) || encoding == candidate.encoding) {
                                break;
                            }
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                if (match == null) {
                    resolvable = false;
                }
            } else {
                resolvable = keys.contains(dynamicRange);
            }
            RangeGlyphs created;
            if (resolvable) {
                // The glyphs are built for the requested range itself, not for the candidate that
                // matched it.
                created = new RangeGlyphs(new RangeSource(settings, dynamicRange), level);
            } else {
                created = null;
            }
            lazyEntries.put(dynamicRange, created);
            cached = created;
        }
        return (RangeGlyphs) cached;
    }
}
