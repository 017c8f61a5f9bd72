package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * InfoIconUtils' set-aside member: collectFilteredItems. This file stays out of the build: the
 * lines below are InfoIconUtils' own, unchanged (put them back in InfoIconUtils to restore it).
 *
 * No file calls collectFilteredItems, and it needs more than small mends: it is Compose
 * foundation's text context menu collection (the builder's `addFilter$foundation`, an internal
 * member, the items, the separator, the node traversal and the menu data: poc, qoc, cpc, roc, jh4,
 * uue, toc, gea, ie8, o), internal in the Compose foundation on the class path.
 */
public abstract class InfoIconUtilsSetAside {

    // Collects the items registered by the nodes, keeps those accepted by every filter and
    // drops leading, repeated and trailing separators.
    public static final roc collectFilteredItems(final jh4 node) {
        final poc builder = new poc();
        final o addFilter = new o(1, builder, poc.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 7);
        final gea collector = new gea(22, builder);
        final gea visitor = new gea(collector, addFilter);
        uue.e(node, toc.a, visitor);
        final ie8 result = new ie8();
        final ie8 items = builder.a;
        final Object[] itemArray = items.a;
        final int itemCount = items.b;
        boolean atStart = true;
        qoc previous = null;
        final cpc separator = cpc.b;
        for (int i = 0; i < itemCount; i++) {
            final qoc item = (qoc) itemArray[i];
            // Separators before the first item are skipped, and atStart stays true until a
            // non-separator arrives, so any number of leading separators is dropped.
            if (atStart && item == separator) {
                continue;
            }
            atStart = false;
            // Compares with the last kept item rather than the raw previous one, so a separator
            // next to a filtered-out item still collapses with an earlier separator.
            if (item == separator && previous == separator) {
                continue;
            }
            boolean accepted = true;
            // Separators bypass the filters and are always kept here; only the leading, repeated
            // and trailing rules can remove them.
            if (item != separator) {
                final ie8 filters = builder.b;
                final Object[] filterArray = filters.a;
                final int filterCount = filters.b;
                for (int j = 0; j < filterCount; j++) {
                    // An item is kept only if every filter returns true; with no filters
                    // registered, every item passes.
                    if (!(Boolean) ((Function1) filterArray[j]).invoke(item)) {
                        accepted = false;
                        break;
                    }
                }
            }
            if (accepted) {
                result.b(item);
                previous = item;
            }
        }
        // Items are scanned in order, so a trailing separator can only be the last kept element;
        // one removal suffices because repeats were already dropped. Example: [sep, A, sep, sep,
        // B, sep] becomes [A, sep, B].
        final qoc last = !result.k() ? (qoc) result.a[result.b - 1] : null;
        if (last == separator) {
            result.p(result.b - 1);
        }
        return new roc(result.e());
    }
}
