package unnamed;

/**
 * An attachment import that failed; message is the reason shown and stored with the attachment.
 */
public final class MediaError extends ValueBase {
    public final String message;

    public MediaError(String message) {
        message.getClass();
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MediaError && message.equals(((MediaError) other).message));
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaError(message=" + message + ")";
    }
}
