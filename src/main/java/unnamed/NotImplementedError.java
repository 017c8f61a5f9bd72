package unnamed;

public final class NotImplementedError extends Error {
    /**
     * The int argument is ignored; the message is always the default text.
     */
    public NotImplementedError(int i) {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String str) {
        super(str);
    }
}
