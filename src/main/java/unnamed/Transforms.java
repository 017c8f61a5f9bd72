package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The reactions dialog's second combine (MessagesFragment; kotlinx combine through SuspendFlowSink
 * kind 1): the dialog's rows (SeedValue) and the filter chosen with the chips
 * (ReactionsViewModel.selectedFilter: an emoji, or null for all) give a ReactionListState: every
 * emoji for the chips, and the rows whose emoji is the filter's (all of them with no filter).
 */
public final class Transforms implements Function3 {
    public static final Transforms IDENTITY = new Transforms();

    private Transforms() {
    }

    @Override
    public final Object invoke(Object rows, Object filter, Object continuation) {
        List all = (List) rows;
        String selected = (String) filter;
        LinkedHashSet<String> emojis = new LinkedHashSet<>();
        ArrayList shown = new ArrayList();
        for (Object item : all) {
            ReactionRow row = (ReactionRow) item;
            emojis.add(row.emoji());
            if (selected == null || selected.equals(row.emoji())) {
                shown.add(row);
            }
        }
        return new ReactionListState(new ArrayList<>(emojis), selected, shown);
    }
}
