/*
 * Orders BoundedNode items by their bounds for reading-order sorting: top edge first, then left
 * edge, then bottom, then right. The reverse flag flips only the horizontal comparisons, so rows
 * stay top to bottom while order within a row can run right to left. Each comparison refills the
 * two reusable Rect fields, so one instance shares them across calls.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final NodeHost host;
    public final boolean reverse;
    /**
     * Scratch rectangles, overwritten on every compare, so no Rect is allocated per comparison.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();

    public RectPositionComparator(boolean reverse, NodeHost host) {
        this.reverse = reverse;
        this.host = host;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The host is only null-checked; the ordering uses bounds alone.
        NodeHost host = this.host;
        host.getClass();

        BoundedNode firstItem = (BoundedNode) first;
        Rect firstRect = this.firstBounds;
        firstItem.getBounds(firstRect);

        BoundedNode secondItem = (BoundedNode) second;
        Rect secondRect = this.secondBounds;
        secondItem.getBounds(secondRect);

        int firstTop = firstRect.top;
        int secondTop = secondRect.top;
        // Vertical order never depends on reverse: a top of 10 sorts before a top of 20 either
        // way.
        if (firstTop < secondTop) {
            return -1;
        }
        if (firstTop > secondTop) {
            return 1;
        }

        int firstLeft = firstRect.left;
        int secondLeft = secondRect.left;
        // With equal tops and lefts 5 and 20, this returns -1 normally but 1 when reversed.
        boolean reversed = this.reverse;
        if (firstLeft < secondLeft) {
            return reversed ? 1 : -1;
        }
        if (firstLeft > secondLeft) {
            return reversed ? -1 : 1;
        }

        // Equal top-left corners fall back to the bottom edges, then the right edges.
        int firstBottom = firstRect.bottom;
        int secondBottom = secondRect.bottom;
        if (firstBottom < secondBottom) {
            return -1;
        }
        if (firstBottom > secondBottom) {
            return 1;
        }

        int firstRight = firstRect.right;
        int secondRight = secondRect.right;
        if (firstRight < secondRight) {
            return reversed ? 1 : -1;
        }
        if (firstRight > secondRight) {
            return reversed ? -1 : 1;
        }
        // Zero only when all four edges match.
        return 0;
    }
}
