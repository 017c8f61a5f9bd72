package unnamed;

/**
 * A no-argument function: Kotlin's {@link kotlin.jvm.functions.Function0} under the name the
 * compose files use for their callbacks. It is a {@link Callback2} (and so a {@link Dialog2}), the
 * other names for the same function type, so it can be handed where the files ask for those.
 */
public interface SimpleAction extends Callback2 {
}
