package unnamed;

/**
 * The role of a dialog button; the ordinal is the button's slot. Side by side the buttons run
 * neutral, negative, positive from the start; stacked, positive comes first.
 */
public enum ButtonRole {
    Positive,
    Negative,
    Neutral;

    public static final ButtonRole[] horizontalOrder = {Neutral, Negative, Positive};
    public static final ButtonRole[] verticalOrder = {Positive, Negative, Neutral};
    public static final ButtonRole[] HORIZONTAL_ORDER = horizontalOrder;
    public static final ButtonRole[] VERTICAL_ORDER = verticalOrder;
}
