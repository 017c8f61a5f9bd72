package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The orderings the plain-text plugin sorts its charsets by, picked by kind: 10 orders charsets by
 * name; every other kind orders (charset, quality) pairs by quality, highest first.
 */
public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 10:
                return ComparisonsKt.compareValues(((Charset) first).name(), ((Charset) second).name());
            default:
                // The arguments are reversed, so the highest quality sorts first.
                return ComparisonsKt.compareValues((Float) ((Argument) second).second, (Float) ((Argument) first).second);
        }
    }
}
