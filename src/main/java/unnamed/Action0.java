package unnamed;

/**
 * A no-argument callback (onDone, onClose, onSelect): Kotlin's Function0 under the name these
 * screens use. It is a {@link Callback2}, so it can be handed wherever the files ask for one.
 */
public interface Action0 extends Callback2 {
}
