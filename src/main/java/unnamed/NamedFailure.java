package unnamed;

/**
 * A failure that carries the message to show under the field, for example the server's text for
 * a rejected registration.
 */
public final class NamedFailure extends BaseFailure {
    public final String message;

    public NamedFailure(String message) {
        this.message = message;
    }
}
