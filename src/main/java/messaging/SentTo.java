package messaging;

/**
 * Recipient of a password reset message: the user or the user's parent ("user" or "parent" on
 * the wire); OnboardingAdapter maps the wire string to a constant by value.
 */
public enum SentTo {
    User("user"),
    Parent("parent");

    public final String value;

    SentTo(String value) {
        this.value = value;
    }
}
