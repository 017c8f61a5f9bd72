package unnamed;

/**
 * Builder helper of the model classes' toString: appends two labelled flags in turn.
 */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static StringBuilder appendBooleanPair(StringBuilder builder, String firstLabel, boolean first, String secondLabel, boolean second) {
        return builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }
}
