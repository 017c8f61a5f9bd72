package unnamed;

/**
 * The state of a load. Loading (the class) is a load in progress with its input; the constants
 * are the phases of loading a chat's messages: Loading while a fetch is pending or nothing is
 * known yet, Done once the last message is fetched, Error when the fetch stopped short of it.
 */
public abstract class LoadState extends RequestState {
    public static final LoadState Loading = new Phase("Loading");
    public static final LoadState Done = new Phase("Done");
    public static final LoadState Error = new Phase("Error");

    LoadState() {
    }

    /** The value the load produced: null unless it is done (UiState2). */
    public Object get() {
        return null;
    }

    static final class Phase extends LoadState {
        private final String name;

        Phase(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
