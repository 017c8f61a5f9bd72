package unnamed;

/**
 * A one-argument callback (onSuccess, onAction): Kotlin's Function1 under the name these screens
 * use. It is a {@link SuspendAction6}, so it can be handed wherever the files ask for one.
 */
public interface Action1 extends SuspendAction6 {
}
