package contactlist;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A listener on a list adapter's differ, told each time a new list is committed; the kind is the one its
 * screen makes it with. Kind 3 (AddClassmateFragment, over its contact list): when the committed list is
 * another list than before (a new search text filters the contacts), the list is scrolled back to its
 * first row, so the best matches show.
 */
@SuppressWarnings("rawtypes")
public final class ListCallback implements AsyncListDiffer.ListListener {
    public final int kind;
    public final Object target;

    public ListCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        switch (kind) {
            case 3:
                if (!previousList.equals(currentList)) {
                    ((RecyclerView) target).scrollToPosition(0);
                }
                return;
            default:
                throw new IllegalStateException("ListCallback kind " + kind);
        }
    }
}
