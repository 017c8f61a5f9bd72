package layout;

/**
 * Where the messages layout fills from: the adapter position of the anchor item and the edge
 * (coordinate) the next item is laid against. A removed item being animated out leaves a second
 * edge (secondaryCoordinate, Integer.MIN_VALUE when none) that the following items of one side
 * are laid against; secondaryFromEnd tells which side (outgoing messages when true).
 */
public final class AnchorInfo {
    public int position = -1;
    public int coordinate = Integer.MIN_VALUE;
    public int secondaryCoordinate = Integer.MIN_VALUE;
    public boolean secondaryFromEnd;

    /** Forgets the anchor: no position, no edges. */
    public void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.secondaryCoordinate = Integer.MIN_VALUE;
        this.secondaryFromEnd = false;
    }

    /** Forgets the anchor, as reset() does. */
    public static void reset(AnchorInfo anchor) {
        anchor.reset();
    }

    /** The side of the secondary edge, under the name the Kotlin layout manager reads it by. */
    public boolean getSecondaryFlag() {
        return this.secondaryFromEnd;
    }

    public void setSecondaryFlag(boolean fromEnd) {
        this.secondaryFromEnd = fromEnd;
    }

    @Override
    public String toString() {
        return "AnchorInfo(position=" + this.position + ", coordinate=" + this.coordinate
                + ", secondaryCoordinate=" + this.secondaryCoordinate + ", secondaryFromEnd=" + this.secondaryFromEnd + ")";
    }
}
