/*
 * Lazy producer over a list, selected by kind. Kind 0 returns the value of the first entry, read
 * as an ItemsSource. Any other kind returns the list without a blank first or last string entry,
 * as a view over the same ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListTrimmer implements Function0 {
    public final ArrayList items;
    public final int kind;

    public ListTrimmer(int kind, ArrayList list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        int start = 0;
        int kind = this.kind;
        ArrayList list = this.items;
        switch (kind) {
            case 0:
                // This expects a non-empty list, because get(0) on an empty ArrayList throws.
                Object result = ((ItemsSource) list.get(0)).value();
                return result;
            default:
                if (list.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                // Skip a blank first entry and a blank last entry
                if (((CharSequence) CollectionsKt.first(list)).length() == 0 && list.size() > 1) {
                    start = 1;
                }
                // The last entry is dropped when it is blank, even if it is also the first. For
                // example, [""] gives start 0 and end 0, which is an empty view, while ["", "a",
                // ""] gives ["a"].
                int end = (((CharSequence) CollectionsKt.last(list)).length() != 0 ? list.size() : list.size() - 1);
                List res = list.subList(start, end);
                return res;
        }
    }
}
