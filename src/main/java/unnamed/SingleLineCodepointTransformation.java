/*
 * Per-codepoint mapping that ignores its first argument. It turns codepoint 10 (line feed) into 32
 * (space), turns 13 into 65279, and passes every other codepoint through unchanged.
 */
package unnamed;

public final class SingleLineCodepointTransformation implements IntCombiner {
    public static final SingleLineCodepointTransformation INSTANCE = new SingleLineCodepointTransformation();

    @Override
    public final int combine(int unused, int codepoint) {
        if (codepoint == 10) {
            return 32;
        }

        if (codepoint == 13) {
            return 65279;
        }

        return codepoint;
    }

    @Override
    public final String toString() {
        return "SingleLineCodepointTransformation";
    }
}
