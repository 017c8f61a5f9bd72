/*
 * Ordered, serializable list of `LabeledOption` entries whose labels must be unique. `addKeyword`
 * checks by scanning every existing entry, and `toString` joins entries in insertion order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class KeywordList implements Serializable {
    public final ArrayList keywords;

    public KeywordList() {
        this.keywords = new ArrayList();
    }

    /**
     * A label already present makes `throwIllegalArgument` run and leaves the list unchanged. The
     * new entry is appended only after every existing label has been compared; a null `label` on
     * the new entry throws on `equals`.
     */
    public final void addKeyword(LabeledOption keyword) {
        String label = keyword.label;
        Iterator iterator = this.keywords.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                boolean added = this.keywords.add(keyword);
                return;
            }

            Object item = iterator.next();
            String LabeledOption = ((LabeledOption) item).label;

            if (label.equals(LabeledOption)) {
                ThrowHelper.throwIllegalArgument("Duplicate keyword: " + label);
                return;
            }

        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Iterator<Object> iterator = this.keywords.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                return builder.toString();
            }

            Object next = iterator.next();
            LabeledOption LabeledOption = (LabeledOption) next;
            int length = builder.length();

            if (length != 0) {
                // No separator goes before the first entry. Later entries are preceded by ";" and
                // two spaces, so two options print as "a;  b", each using its own `toString`.
                builder.append(";  ");
            }

            builder.append(LabeledOption);
        }
    }
}
