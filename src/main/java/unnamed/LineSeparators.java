/*
 * Holds shared line-ending constants: "\n", "\r\n", and a g84 built from "\n" with 7.
 */
package unnamed;

public abstract class LineSeparators {
    public static final to5 newline = to5.y("\n");
    public static final to5 crlf = to5.y("\r\n");
    public static final g84 lineFeedSplitter = new g84("\n", 7);
}
