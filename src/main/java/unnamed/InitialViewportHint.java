/*
 * Viewport hint subtype whose only added behaviour is a multi-line toString listing the four
 * offsets passed to the parent constructor.
 */
package unnamed;

public final class InitialViewportHint
extends ViewportHintData {
    public InitialViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }

    @Override
    public final String toString() {
        // Each continuation line has indentation followed by a | marker, and the whole text is
        // handed to TextMargins.stripMargin; the last field keeps a trailing comma.
        return TextMargins.stripMargin("ViewportHint.Initial(\n            |    presentedItemsBefore=" + this.presentedItemsBefore + ",\n            |    presentedItemsAfter=" + this.presentedItemsAfter + ",\n            |    originalPageOffsetFirst=" + this.originalPageOffsetFirst + ",\n            |    originalPageOffsetLast=" + this.originalPageOffsetLast + ",\n            |)");
    }
}
