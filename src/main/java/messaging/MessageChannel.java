package messaging;

/**
 * Channel through which a password reset message was sent, as the server names it in the reset
 * response ("sms" or "email"); OnboardingAdapter maps the wire string to a constant by value.
 */
public enum MessageChannel {
    Sms("sms"),
    Email("email");

    public final String value;

    MessageChannel(String value) {
        this.value = value;
    }
}
