package unnamed;

/** A clipboard of the UI; ClipboardSink is the one backed by the platform ClipboardManager. */
public interface ClipboardSource {
}
