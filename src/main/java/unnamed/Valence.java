/*
 * Three valences with two fixed display orders: neutralFirstOrder is Neutral, Negative, Positive,
 * and positiveFirstOrder is Positive, Negative, Neutral.
 */
package unnamed;

public enum Valence {
    Positive
    , Neutral
    , Negative;

    public static final EnumCompanion factory = new EnumCompanion(6);
    public static final Valence[] neutralFirstOrder;
    public static final Valence[] positiveFirstOrder;

    private Valence() {
    }

    static {
        Valence[] neutralFirst = new Valence[]{Neutral, Negative, Positive};
        neutralFirstOrder = neutralFirst;
        Valence[] positiveFirst = new Valence[]{Positive, Negative, Neutral};
        positiveFirstOrder = positiveFirst;
    }
}
