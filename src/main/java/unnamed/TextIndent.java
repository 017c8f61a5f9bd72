/*
 * Immutable pair of packed text-unit values. Equality, hashing and text form all go through
 * TextUnit helpers, and None builds both values with DpUtil.fromInt(0).
 */
package unnamed;

/**
 * Paragraph indentation: the indent of the first line and the indent of the remaining lines.
 */
public final class TextIndent {

    public final long firstLine;

    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;

        TextIndent textIndent = (TextIndent) other;

        // TextUnit.isEqual compares the packed values, and both the first-line and the rest-line
        // indent must match.
        if (!TextUnit.isEqual(this.firstLine, textIndent.firstLine)) return false;
        if (!TextUnit.isEqual(this.restLine, textIndent.restLine)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        TextUnitType[] converters = TextUnit.$converters;
        int result = AnchorTypes.hashLong(this.firstLine);
        // The first-line hash is multiplied by 31 before the rest-line hash is added, so swapping
        // the two indents usually changes the result.
        result = 31 * result + AnchorTypes.hashLong(this.restLine);
        return result;
    }

    @Override
    public final String toString() {
        // The result reads TextIndent(firstLine=…, restLine=…), with each value formatted by
        // TextUnit.formatUnit.
        return ItemFactory.concat("TextIndent(firstLine=", TextUnit.formatUnit(this.firstLine), ", restLine=", TextUnit.formatUnit(this.restLine), ")");
    }

    public static final TextIndent None = new TextIndent(DpUtil.fromInt(0), DpUtil.fromInt(0));
}
