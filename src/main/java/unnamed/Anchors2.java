package unnamed;

/** The last step of a generated toString (GroupCallMember): appends the value and the suffix, returns the text. */
public final class Anchors2 {
    private Anchors2() {
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        return StringBuilders.appendAndBuild(builder, value, suffix);
    }
}
