package unnamed;

/** kotlin.time.Duration's static side under another name the files use; see Dispatchers4. */
public final class Durations extends Dispatchers4 {
    private Durations() {
    }
}
