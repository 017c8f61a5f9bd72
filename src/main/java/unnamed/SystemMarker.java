package unnamed;

/**
 * A row that stands for no message of a sender: a notice in place of a message.
 */
public final class SystemMarker implements MessageBody {
    public static final SystemMarker INSTANCE = new SystemMarker();

    private SystemMarker() {
    }
}
