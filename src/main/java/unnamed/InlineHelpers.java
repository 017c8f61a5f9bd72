package unnamed;

/**
 * Builder helper of the model classes' toString: appends two labelled values in turn.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static StringBuilder N(StringBuilder builder, String firstLabel, Object first, String secondLabel, Object second) {
        return builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }
}
