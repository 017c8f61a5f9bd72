package unnamed;

/**
 * A one-argument function (a predicate, onInvite, onDelete): Kotlin's Function1 under the name
 * these files use. It is a {@link SuspendAction6}, so it can be handed wherever the files ask for
 * one.
 */
public interface UnaryCallback extends SuspendAction6 {
}
