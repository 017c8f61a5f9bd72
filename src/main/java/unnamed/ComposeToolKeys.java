package unnamed;

public abstract class ComposeToolKeys {
    public static final CoroutineScope3 COMPOSE_TOOL;

    static {
        // A single key is shared through this static holder.
        COMPOSE_TOOL = new CoroutineScope3("messages.compose.tool");
    }
}
