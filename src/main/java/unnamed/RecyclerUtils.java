package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list set-up of the reactions dialog (MessagesFragment): its rows stand one under the other,
 * so the list gets a vertical LinearLayoutManager (a RecyclerView without a layout manager shows
 * no rows).
 */
public final class RecyclerUtils {
    private RecyclerUtils() {
    }

    public static void configure(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }
}
